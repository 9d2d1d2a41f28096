package app.game.board;

/**
 * What a round moved: the chips won (negative when lost).
 */
class ResultPayload {
	final long chips;

	ResultPayload(long chips) {
		this.chips = chips;
	}
}
