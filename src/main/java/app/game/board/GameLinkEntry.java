/*
 * Pairs a game id with its link data string from the server.
 */
package app.game.board;

public final class GameLinkEntry {

	public final byte gameId;
	public final String data;

	public GameLinkEntry(byte gameId, String data) {
		this.gameId = gameId;
		this.data = data;
	}
}
