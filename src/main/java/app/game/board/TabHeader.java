package app.game.board;

/**
 * One result a user can pick. MatchDetailFragment binds it to its match and titles it
 * "team1 - team2" when it is reported.
 */
public final class TabHeader {

	public final ResultType type;
	public final MatchEntry matchHolder = new MatchEntry();
	public String title;

	TabHeader(ResultType type) {
		this.type = type;
	}
}
