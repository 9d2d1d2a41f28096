package app.game.board;

/** How a seat view's label looks: its font and length. */
public final class SlotSpec {

	final TextFont font;
	final int maxChars;

	public SlotSpec(TextFont font, int maxChars) {
		this.font = font;
		this.maxChars = maxChars;
	}
}
