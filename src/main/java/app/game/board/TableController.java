package app.game.board;

import java.util.List;

/**
 * The Sâm table on screen, over its state: my hand, the last play in the middle, the buttons, and
 * four seat views around the table (slot n shows the seat n places after mine).
 */
public class TableController extends BaseController implements BoardHost {

	/** The table's scene. */
	public final class TableView {
		public final Layer scene;

		TableView(Layer scene) {
			this.scene = scene;
		}

		/** Lays the seats out around mine again and marks the scene to be drawn. */
		public void redraw() {
			for (PositionedView seatView : seatViews) {
				seatView.refresh();
			}
			playedCards.layout();
			mark(scene);
		}

		private void mark(Entity entity) {
			entity.transformDirty = true;
			for (Entity child : entity.children) {
				mark(child);
			}
		}
	}

	final GameTableActivity activity;
	public final TableView view;
	/** The last play. */
	public final CardGroup playedCards = new CardGroup();
	private final PositionedView[] seatViews = new PositionedView[4];
	/** The lost-turn mark of each slot's seat. */
	final Sprite[] passMarks = new Sprite[4];

	public TableController(GameTableActivity activity) {
		this.activity = activity;
		TableState table = new TableState(activity.getTableType().seats);
		state = table;
		buttons = new ButtonBar(activity.rootLayout, 4);
		List<Layer> layers = activity.engine.layers;
		view = new TableView(layers.get(layers.size() - 1));
		playedCards.x = BoardAssets.screenWidth / 2;
		playedCards.y = 220;
		view.scene.attachChild(playedCards);
		for (PlayerSeat seat : table.seats) {
			view.scene.attachChild(seat.cards);
		}
		for (int n = 0; n < seatViews.length; n++) {
			seatViews[n] = new PositionedView(this);
			seatViews[n].attach(new SlotSpec(BoardAssets.font18, 12));
			seatViews[n].setPosition(n);
			passMarks[n] = new Sprite(0, 0, BoardAssets.getLostTurnRegion());
			passMarks[n].setVisible(false);
			seatViews[n].attachChild(passMarks[n]);
			view.scene.attachChild(seatViews[n]);
		}
	}

	@Override
	public PlayerSeat seatAt(int position) {
		TableState table = (TableState) state;
		return table.seats[(table.mySeat + position) % table.seatCount];
	}

	public PositionedView getSeatView(int n) {
		return seatViews[n];
	}

	/** Leaving asks (a Confirm) while a hand is on; otherwise it asks nothing (null). */
	public DialogType.Kind getDialog() {
		return state.phase >= 1 && state.phase < 100 ? DialogType.Kind.Confirm : null;
	}

	/** Leaving a hand costs what the penalty swipe costs: a bet for each card but one. */
	@Override
	public long getPenalty() {
		return state.minBet * (((TableState) state).maxCards - 1);
	}

	/** The server deals me my hand, or shows another seat's cards at its place. */
	public void playerCards(int idx, CardList list) {
		TableState table = (TableState) state;
		if (idx == table.mySeat) {
			table.getMySeat().deal(list);
		} else {
			table.seats[idx].count = list.size();
			CardGroup shown = seatViews[(idx - table.mySeat + table.seatCount) % table.seatCount].cards;
			shown.clear();
			shown.addCards(list);
		}
		view.redraw();
	}

	/** {"title", "text"}: a notice. */
	public void handleMessage(PacketData pd) {
		showNotice(pd.optString("title"), pd.optString("text"));
	}

	public void showNotice(String title, String text) {
		ToastHelper.show(activity, text.isEmpty() ? title : title + ": " + text);
	}

	/** Card i of my hand goes up or down; the player's own taps count only while input is on. */
	public void toggleCard(int i, boolean manual) {
		CardGroup hand = ((TableState) state).getMySeat().cards;
		if (hand.selectable && (!manual || Card.inputEnabled)) {
			hand.get(i).setSelected(!hand.get(i).selected);
		}
	}

	/** The buttons go while the turn's cards move. */
	public void prepareTurn() {
		buttons.setMode(0, 0);
	}

	/** The card goes from my hand to the table. */
	public void moveToTable(Card card) {
		card.setSelected(false);
	}

	/** My hand with nothing selected, in order. */
	public void resetHand() {
		CardGroup hand = ((TableState) state).getMySeat().cards;
		for (Card card : hand) {
			card.setSelected(false);
		}
		hand.arrangeHand();
	}

	/** Passing goes on in this round: the seats that passed show the lost-turn mark. */
	public void enablePass() {
		for (int n = 0; n < passMarks.length; n++) {
			passMarks[n].x = seatViews[n].x;
			passMarks[n].y = seatViews[n].y;
			passMarks[n].setVisible(seatAt(n).passed);
		}
	}

	/** The last play goes; the marks follow the round (a new one has none). */
	public void clearTable() {
		playedCards.clear();
		enablePass();
	}

	/** The turn is over: cards can be dragged again, and the buttons follow the state. */
	public void endTurn() {
		Card.dragEnabled = true;
		activity.onGameStateChanged();
	}

	public static void callSam(boolean call) {
		GameClient.send(GameMessage.CALL_SAM, new PacketData().with("call", call));
	}

	public static void passTurn() {
		GameClient.send(GameMessage.PASS, new PacketData());
	}
}
