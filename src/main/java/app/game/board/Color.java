package app.game.board;

/**
 * A scene's background colour: red and green parts from 0 to 1, blue 0.
 */
public final class Color {

	public final float red;
	public final float green;

	public Color(float red, float green) {
		this.red = red;
		this.green = green;
	}
}
