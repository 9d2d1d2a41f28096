package app.game.board;

/**
 * A line of text of at most maxChars characters, measured with its font.
 */
public class Text extends Entity {

	public final TextFont font;
	public final int maxChars;
	public String text;
	public float width;
	public float height;

	public Text(float x, float y, TextFont font, String text, int maxChars) {
		super(x, y);
		this.font = font;
		this.maxChars = maxChars;
		setText(text);
	}

	public void setText(String value) {
		text = value.length() > maxChars ? value.substring(0, maxChars) : value;
		width = font == null ? 0 : font.measureWidth(text);
		height = font == null ? 0 : font.measureHeight(text);
	}
}
