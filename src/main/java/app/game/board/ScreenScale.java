package app.game.board;

/**
 * The virtual resolution the scene is drawn in, scaled to the screen.
 */
public final class ScreenScale {

	public final float width;
	public final float height;

	public ScreenScale(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
