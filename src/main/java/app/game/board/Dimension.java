/*
 * An immutable width and height pair, such as a screen size.
 */
package app.game.board;

public final class Dimension {

	public final float width;
	public final float height;

	public Dimension(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
