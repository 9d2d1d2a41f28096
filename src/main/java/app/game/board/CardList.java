package app.game.board;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Cards in order: a play to send, or the cards shown on a table.
 */
public class CardList extends Entity implements Iterable<CardPos> {

	/** The space between cards laid side by side. */
	static final float SPACING = 30f;

	private final List<CardPos> cards = new ArrayList<CardPos>();

	public CardList() {
		super(0, 0);
	}

	public void addCard(CardPos card) {
		cards.add(card);
	}

	public void add(int index, CardPos card) {
		cards.add(index, card);
	}

	/** Shows the card in this list's place on the table. */
	public void attachCard(CardPos card) {
		attachChild(card);
	}

	public int size() {
		return cards.size();
	}

	public CardPos get(int index) {
		return cards.get(index);
	}

	@Override
	public Iterator<CardPos> iterator() {
		return cards.iterator();
	}

	/** Four of a kind: four cards of one rank. */
	public boolean isSpecial() {
		if (cards.size() != 4) {
			return false;
		}
		for (CardPos card : cards) {
			if (card.x != cards.get(0).x) {
				return false;
			}
		}
		return true;
	}

	/** Marks each card to be redrawn where it was made. */
	public void layout() {
		for (CardPos card : cards) {
			card.transformDirty = true;
		}
	}
}
