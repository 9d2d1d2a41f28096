package app.game.board;

/**
 * A seat's place on the table: an anchor (x, y) where the seat's hand and the cards it shows lie,
 * and a label with its cards left at (labelX, labelY). The host tells which seat a position shows.
 */
public class BaseSlotView extends Entity {

	final BoardHost host;
	public int position;
	public float labelX;
	public float labelY;
	public Text label;
	/** Cards the seat shows face up. */
	public final CardGroup cards = new CardGroup();

	public BaseSlotView(BoardHost host) {
		super(0, 0);
		this.host = host;
		attachChild(cards);
	}

	/** Gives the view its label, made to the spec. */
	public void attach(SlotSpec spec) {
		label = new Text(labelX, labelY, spec.font, "", spec.maxChars);
		attachChild(label);
		updateLabels();
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/** Shows the seat as it is now. */
	public void refresh() {
		updateLabels();
	}

	/** Brings the seat's hand and the shown cards to the anchor. */
	public void updateBounds() {
		CardGroup hand = host.seatAt(position).cards;
		hand.x = cards.x = x;
		hand.y = cards.y = y;
	}

	/** The label tells the seat's cards left; a seat out of the hand has none. */
	public void updateLabels() {
		PlayerSeat seat = host.seatAt(position);
		label.setText(seat.status == 2 ? "" : String.valueOf(seat.count));
	}

	/** Puts the label and the cards where the layout says. */
	public void applyLayout() {
		label.x = labelX;
		label.y = labelY;
		cards.layout();
		host.seatAt(position).cards.layout();
		transformDirty = true;
	}

	public void clearCards() {
		cards.clear();
	}
}
