/*
 * Screen settings: orientation, size and camera are fixed when made; keepScreenOn and fullscreen
 * start false, and BaseActivity turns them into window flags.
 */
package app.game.board;

public final class EngineOptions {

	public enum Orientation {
		PORTRAIT,
		LANDSCAPE
	}

	public final Orientation orientation;
	public final Dimension size;
	public final ScreenScale camera;
	public boolean keepScreenOn;
	public boolean fullscreen;

	public EngineOptions(Orientation orientation, Dimension size, ScreenScale camera) {
		this.orientation = orientation;
		this.size = size;
		this.camera = camera;
	}
}
