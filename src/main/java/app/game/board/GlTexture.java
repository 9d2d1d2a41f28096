/*
 * A sprite frame that records a texture's width, height and pixel format, all fixed at
 * construction.
 */
package app.game.board;

public class GlTexture extends SpriteFrame {

	public final int width;
	public final int height;
	public final TextureFormat format;

	public GlTexture(int width, int height, TextureFormat format) {
		this.width = width;
		this.height = height;
		this.format = format;
	}
}
