package app.game.board;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's links for games: "mode;target;message" by game id.
 */
public final class GameLinkConfig {

	public final List<GameLinkEntry> entries = new ArrayList<GameLinkEntry>();
}
