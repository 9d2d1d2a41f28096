package app.game.board;

/**
 * A card by its cell in the deck sheet: x its rank's column, y its suit's row. As a card on the
 * table, x and y are where it stands.
 */
public class CardPos extends Entity {

	public CardPos(float x, float y) {
		super(x, y);
	}
}
