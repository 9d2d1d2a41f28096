package app.game.board;

/**
 * The six-seat table's card images, from scene 0's.
 */
final class CardAssets {

	/** A card's back: the card background's frames. */
	static final TextureRegion backTexture = BoardAssets.getCardBgRegion();
}
