package app.game.board;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Cards side by side, centred on the group's x, y: a hand, or the cards played.
 */
public class CardGroup extends Entity implements Iterable<Card> {

	private final List<Card> cards = new ArrayList<Card>();
	/** A locked hand keeps the order its player gave it. */
	public boolean locked;
	public boolean movable = true;
	public boolean selectable = true;

	public CardGroup() {
		super(0, 0);
	}

	public int size() {
		return cards.size();
	}

	public Card get(int index) {
		return cards.get(index);
	}

	@Override
	public Iterator<Card> iterator() {
		return cards.iterator();
	}

	/** The card in this deck cell, or null. */
	public Card findCard(int x, int y) {
		for (Card card : cards) {
			if (card.x == x && card.y == y) {
				return card;
			}
		}
		return null;
	}

	/** Shows the card in this group's place. */
	public void attach(Card card) {
		attachChild(card);
	}

	public void add(int index, Card card) {
		cards.add(index, card);
	}

	public void remove(Card card) {
		cards.remove(card);
		children.remove(card);
	}

	void clear() {
		cards.clear();
		children.clear();
	}

	/** The cards of the list, coming from the group's place. */
	void addCards(CardList list) {
		for (CardPos p : list) {
			Card card = new Card(p.x, p.y, x, y);
			attach(card);
			add(size(), card);
		}
	}

	/** Orders the hand by rank, then suit (unless locked), and lays it out. */
	public void arrangeHand() {
		if (!locked) {
			cards.sort(Comparator.comparingDouble((Card c) -> c.x).thenComparingDouble(c -> c.y));
		}
		layout();
	}

	/** Places the cards in order, a selected one raised. */
	public void layout() {
		for (int i = 0; i < cards.size(); i++) {
			Card card = cards.get(i);
			card.px = x + (i - (cards.size() - 1) / 2f) * CardList.SPACING;
			card.py = y - (card.selected ? Card.RAISE : 0);
			card.transformDirty = true;
		}
	}

	public void setMovable(boolean movable) {
		this.movable = movable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}
}
