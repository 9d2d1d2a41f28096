package app.game.board;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A game's scene, with the countdown that starts with it. On a card table it also holds the
 * board: its state, the action buttons (in the table's views), the dealt cards, the bet and the
 * round's clock.
 */
public class GameScene extends Scene {

	final BaseActivity activity;
	public final CountdownTimer timer = new CountdownTimer();
	public final BoardState state = new BoardState();
	public final ButtonBar buttonBar;
	public CardList cards = new CardList();
	public final Scoreboard scoreboard = new Scoreboard();
	/** Marks the seat on turn. */
	final Sprite turnMark = new Sprite(0, 0, BoardAssets.getActiveIconRegion());
	/** The bet to call. */
	int bet;
	/** The round's time left, in ms. */
	int timeLeft;
	/** The round's clock that runs. */
	RoundTimer.UpdateTask clock;

	public GameScene(BaseActivity activity) {
		this.activity = activity;
		timer.attachTo(this);
		timer.start(timer.initialSeconds);
		buttonBar = new ButtonBar(activity);
		if (activity instanceof GameActivity) {
			((GameActivity) activity).rootLayout.addView(buttonBar,
					new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
			turnMark.setVisible(false);
			attachChild(cards);
			attachChild(scoreboard);
			attachChild(turnMark);
		}
	}

	/** The action buttons, in a row: 0 on the left. */
	public static final class ButtonBar extends LinearLayout {

		public final ActionButton[] buttons = new ActionButton[4];

		ButtonBar(Context context) {
			super(context);
			for (int i = 0; i < buttons.length; i++) {
				buttons[i] = new ActionButton(context);
				addView(buttons[i]);
			}
			hideButtons();
		}

		/** Shows the first left buttons and the last right ones; hides the rest. */
		public void showButtons(int left, int right) {
			for (int i = 0; i < buttons.length; i++) {
				buttons[i].setVisibility(i < left || i >= buttons.length - right ? VISIBLE : GONE);
			}
		}

		public void hideButtons() {
			showButtons(0, 0);
		}
	}

	/** The bet and the round's time left. */
	public final class Scoreboard extends Text {

		Scoreboard() {
			super(10, 10, BoardAssets.font22, "", 24);
		}

		public void update() {
			setText("C\u01b0\u1ee3c " + bet + "  " + timeLeft / 1000 + "s");
		}
	}

	public BoardState getState() {
		return state;
	}

	public SeatInfo getCurrentTurn() {
		return state.getActivePlayer();
	}

	/** A raise needs more chips than the bet to call. */
	public boolean hasRaiseOption() {
		return AppSettings.getInstance().getUser().getChips() > bet;
	}

	/** The player on turn folds (it is out of the round) or bets data. */
	public void handleAction(PlayerAction action, int data) {
		if (action == PlayerAction.FOLD) {
			state.getActivePlayer().status = 2;
		} else {
			setBet(data);
		}
	}

	/** The last round's cards leave the table. */
	public void resetSeats() {
		children.remove(cards);
		cards = new CardList();
		attachChild(cards);
	}

	/** A round starts at the minimum bet, with its whole duration. */
	public void startRound() {
		bet = state.minBet;
		timeLeft = state.duration;
	}

	/** Puts the turn mark on the seat on turn. */
	public void refreshBoard() {
		SeatInfo player = state.getActivePlayer();
		turnMark.setVisible(player != null);
		if (player != null) {
			turnMark.x = player.x;
			turnMark.y = player.y;
			turnMark.transformDirty = true;
		}
	}

	/** The table's buttons follow the state. */
	public void refresh() {
		((GameActivity) activity).onGameStateChanged();
	}

	/** I moved to this seat. */
	public void updateSeat(int seat) {
		state.mySeat = seat;
		refresh();
	}

	/** These seats now hold the given players (none where players has none). */
	public void updateSeats(int[] seats, SeatList players) {
		for (int seat : seats) {
			state.players.seats[seat] = players.seats[seat];
		}
		refreshBoard();
	}

	public void setBet(int amount) {
		bet = amount;
		scoreboard.update();
		refresh();
	}

	/** The round's clock moves on by delta ms. */
	public void tick(int delta) {
		timeLeft = Math.max(0, timeLeft - delta);
		scoreboard.update();
	}

	/** The server took me off the table. */
	public void leaveTable() {
		exitGame();
	}

	/** Tells the server I leave, and returns to the lobby. */
	public static void exitGame() {
		BoardAssets.activity.leaveTable();
	}
}
