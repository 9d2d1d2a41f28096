package app.game.board;

/**
 * A card dealt face down: its back's image at (x, y), drawn width wide.
 */
final class CardSprite extends CardPos {

	final TextureRegion texture;
	final float width;

	CardSprite(float x, float y, TextureRegion texture, float width) {
		super(x, y);
		this.texture = texture;
		this.width = width;
	}
}
