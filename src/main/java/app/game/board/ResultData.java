package app.game.board;

/**
 * A round's result with the title shown for it.
 */
final class ResultData extends ResultPayload {
	final String title;

	ResultData(long chips, String title) {
		super(chips);
		this.title = title;
	}
}
