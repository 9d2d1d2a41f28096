/*
 * An Entity at an x, y position that holds one texture region.
 */
package app.game.board;

public class Sprite extends Entity {

	public final TextureRegion region;

	public Sprite(float x, float y, TextureRegion region) {
		super(x, y);
		this.region = region;
	}
}
