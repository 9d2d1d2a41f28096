/*
 * Passes its fixed game id to the grid's listener, read at tap time; with no listener nothing
 * happens.
 */
package app.game.board;

import android.view.View;

final class GameIconClickListener implements View.OnClickListener {

	final GameGridView grid;
	private final int gameId;

	GameIconClickListener(GameGridView grid, int gameId) {
		this.grid = grid;
		this.gameId = gameId;
	}

	@Override
	public void onClick(View v) {
		if (grid.listener != null) {
			grid.listener.onGameClick(gameId);
		}
	}
}
