/*
 * Hands a tapped game id from the game grid to MainMenuFragment.openMenuItem, together with the
 * fragment it holds.
 */
package app.game.board;

final class ListenerAdapter implements GameGridView.Listener {

	final MainMenuFragment fragment;

	ListenerAdapter(MainMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onGameClick(int gameId) {
		MainMenuFragment.openMenuItem(fragment, gameId);
	}
}
