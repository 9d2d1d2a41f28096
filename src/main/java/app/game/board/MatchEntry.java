package app.game.board;

/**
 * The match a picked result is for.
 */
public final class MatchEntry {

	public int matchId;

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}
}
