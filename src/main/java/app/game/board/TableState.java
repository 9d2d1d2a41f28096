package app.game.board;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A Sâm table: the seats, the play to beat, and Sâm's rules. A card's deck cell has its suit's row
 * in y and its rank's column in x: 3 4 5 6 7 8 9 10 J Q K A 2 are columns 0..12.
 * A play is one to four cards of a rank, or a straight of three or more ranks in a row (A-2-3
 * lowest, Q-K-A highest, none past A). It beats a play of its kind and length with a lower top,
 * and four of a kind also beats a single 2.
 */
public class TableState extends GameState {

	/**
	 * The table's unsettled plays: applyCards puts each one here, its caller takes one the rules
	 * accept back off with undo(), and a pass clears them; what stays are plays the rules refused.
	 */
	public static final class History extends ArrayList<CardList> {
		public void undo() {
			remove(size() - 1);
		}
	}

	private static final int NONE = Integer.MIN_VALUE;

	public final int seatCount;
	public final PlayerSeat[] seats;
	public int maxCards = 10;
	/** The play to beat (null: the seat to play leads) and the seat that made it. */
	CardList table;
	int leader = -1;
	private final History history = new History();

	public TableState(int seatCount) {
		this.seatCount = seatCount;
		seats = new PlayerSeat[seatCount];
		for (int i = 0; i < seatCount; i++) {
			seats[i] = new PlayerSeat();
		}
	}

	public PlayerSeat getMySeat() {
		return seats[mySeat];
	}

	public History getHistory() {
		return history;
	}

	@Override
	public PlayerSeat getActivePlayer() {
		return currentTurn >= 0 && currentTurn < seatCount ? seats[currentTurn] : null;
	}

	/** Also takes "seats": [{"status", "count"}, ...] (null: empty); out of play, the round ends. */
	@Override
	void update(PacketData data) {
		super.update(data);
		JSONArray list = data.optJSONArray("seats");
		for (int i = 0; list != null && i < seatCount; i++) {
			JSONObject seat = list.optJSONObject(i);
			seats[i].status = seat == null ? 2 : seat.optInt("status");
			seats[i].count = seat == null ? 0 : seat.optInt("count");
		}
		if (phase != 4) {
			endRound();
		}
	}

	public boolean isLeading() {
		return table == null;
	}

	public boolean canPass() {
		return !isLeading();
	}

	/** The seat to play passes: it sits out the rest of the round, and the turn moves on. */
	public void advanceTurn() {
		seats[currentTurn].passed = true;
		nextTurn();
	}

	/** The turn goes to the next seat still in the round; back at the leader, it leads a new one. */
	private void nextTurn() {
		int n = currentTurn;
		do {
			n = (n + 1) % seatCount;
		} while (n != leader && n != currentTurn && (seats[n].status == 2 || seats[n].passed));
		if (n == leader) {
			table = null;
			for (PlayerSeat seat : seats) {
				seat.passed = false;
			}
		}
		currentTurn = n;
	}

	/**
	 * Puts the play of the seat to play on the table's history, out of its hand. A play the rules
	 * take becomes the one to beat and the turn moves on; returns whether they refuse it.
	 */
	public boolean applyCards(CardList list) {
		history.add(list);
		PlayerSeat seat = seats[currentTurn];
		for (CardPos card : list) {
			seat.grid.cells[(int) card.x][(int) card.y] = null;
		}
		seat.count -= list.size();
		if (!isValidPlay(list)) {
			return true;
		}
		table = list;
		leader = currentTurn;
		nextTurn();
		return false;
	}

	/** The hand is over: no play to beat, no passes. */
	public void endRound() {
		table = null;
		leader = -1;
		history.clear();
		for (PlayerSeat seat : seats) {
			seat.passed = false;
		}
	}

	/** A play, and one that beats the table unless leading. */
	public boolean isValidPlay(CardList list) {
		int[] play = combo(list);
		return play != null && (table == null || beats(play, combo(table)));
	}

	static boolean beats(int[] play, int[] table) {
		return play[0] == table[0] && play[1] == table[1] && play[2] > table[2]
				|| play[0] == 0 && play[1] == 4 && table[0] == 0 && table[1] == 1 && table[2] == 12;
	}

	/**
	 * The play's kind (0 cards of a rank, 1 a straight), length and top: the rank, or a straight's
	 * top place in A 2 3 .. K A (-2..11). Null when it is no play.
	 */
	static int[] combo(CardList list) {
		int n = list.size();
		int[] ranks = new int[n];
		for (int i = 0; i < n; i++) {
			ranks[i] = (int) list.get(i).x;
		}
		Arrays.sort(ranks);
		if (n > 0 && ranks[0] == ranks[n - 1]) {
			return n <= 4 ? new int[] {0, n, ranks[0]} : null;
		}
		if (n < 3) {
			return null;
		}
		int top = run(ranks);
		if (top == NONE) {
			// A and 2 below 3
			for (int i = 0; i < n; i++) {
				ranks[i] -= ranks[i] >= 11 ? 13 : 0;
			}
			Arrays.sort(ranks);
			top = run(ranks);
		}
		return top == NONE ? null : new int[] {1, n, top};
	}

	/** The top of sorted places in a row with no 2 on top, or NONE. */
	private static int run(int[] places) {
		for (int i = 1; i < places.length; i++) {
			if (places[i] != places[0] + i) {
				return NONE;
			}
		}
		return places[places.length - 1] == 12 ? NONE : places[places.length - 1];
	}

	/** The lowest play of my hand that beats the table; leading, my lowest card. */
	public HintList getHintCards() {
		CardGroup hand = getMySeat().cards;
		int[] t = table == null ? new int[] {0, 1, -1} : combo(table);
		for (int top = t[2] + 1; top <= 12; top++) {
			HintList hint = new HintList();
			if (t[0] == 0 ? take(hand, top, t[1], hint) : top < 12 && straight(hand, top, t[1], hint)) {
				return hint;
			}
		}
		// four of a kind over a single 2
		for (int rank = 0; t[0] == 0 && t[1] == 1 && t[2] == 12 && rank < 12; rank++) {
			HintList hint = new HintList();
			if (take(hand, rank, 4, hint)) {
				return hint;
			}
		}
		return new HintList();
	}

	/** Adds n cards of the rank from the hand; whether it has them. */
	private static boolean take(CardGroup hand, int rank, int n, HintList hint) {
		for (Card card : hand) {
			if (card.x == rank && n > 0) {
				hint.addCard(new CardPos(card.x, card.y));
				n--;
			}
		}
		return n == 0;
	}

	private static boolean straight(CardGroup hand, int top, int length, HintList hint) {
		for (int place = top - length + 1; place <= top; place++) {
			if (place < -2 || !take(hand, place < 0 ? place + 13 : place, 1, hint)) {
				return false;
			}
		}
		return true;
	}
}
