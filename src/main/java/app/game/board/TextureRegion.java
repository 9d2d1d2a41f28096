package app.game.board;

/**
 * A rectangle of a texture, cut into cols x rows equal cells.
 */
public final class TextureRegion {

	public final GlTexture texture;
	public final int x, y, width, height, cols, rows;

	public TextureRegion(GlTexture texture, int x, int y, int width, int height, int cols, int rows) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.cols = cols;
		this.rows = rows;
	}
}
