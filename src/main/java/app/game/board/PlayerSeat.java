package app.game.board;

import java.util.Arrays;

/**
 * A seat at the table: its status (2: not in this hand), its cards, whether it has passed in this
 * round, and the bets it won (+) or lost (-) in this hand.
 */
public class PlayerSeat {

	/** The hand by deck cell. */
	public static final class Grid {
		final Card[][] cells = new Card[13][5];

		public Card getAt(float x, float y) {
			return cells[(int) x][(int) y];
		}
	}

	public int status = 2;
	/** Cards in its hand. */
	public int count;
	public boolean passed;
	public int points;
	public final CardGroup cards = new CardGroup();
	public final Grid grid = new Grid();

	/** Its cards are still to be dealt: it has none, nothing is at stake. */
	public boolean isDealing() {
		return count == 0;
	}

	public void shift(int bets) {
		points += bets;
	}

	/** The seat's hand is now these cards. */
	void deal(CardList list) {
		cards.clear();
		for (Card[] column : grid.cells) {
			Arrays.fill(column, null);
		}
		cards.addCards(list);
		for (Card card : cards) {
			grid.cells[(int) card.x][(int) card.y] = card;
		}
		count = list.size();
		cards.setVisible(true);
		cards.setMovable(true);
		cards.setSelectable(true);
		cards.arrangeHand();
	}
}
