/*
 * Tests the card-table activity against a StubServer. Each test starts with a connected session
 * and a built GameTableActivity, then pushes game messages from the server and checks the
 * controller's buttons, toasts and TableState, or reads what the client sends back. The helpers
 * state, deal, send and refused each push one message and then pump the main looper through
 * TestSupport.waitFor until a visible change appears, so the assertions that follow see the
 * applied message. Most tests call deal before state so that the hand already exists when the play
 * phase begins.
 */
package app.game.board;

import static org.junit.Assert.*;

import android.view.View;

import com.bkdex.danhbai.gameonline.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GameTableTest {

	private StubServer server;
	private GameTableActivity table;
	private TableController ctr;
	private TableState ts;

	@Before
	public void open() throws Exception {
		// connected() returns only once the server counts one client, so every message sent
		// afterwards reaches this activity's connection.
		server = TestSupport.connected();
		table = Robolectric.buildActivity(GameTableActivity.class).setup().get();
		// Both casts assume the activity builds these concrete controller and state types; any
		// other type fails every test here with a ClassCastException.
		ctr = (TableController) table.controller;
		ts = (TableState) ctr.state;
		// Building the activity must make the client send a GAME_STATE message naming four seats
		// within five seconds; otherwise setup fails before any test body runs.
		assertTrue(server.await(GameMessage.GAME_STATE, 5000).contains("\"seats\":4"));
	}

	@After
	public void close() throws Exception {
		// Each test gets a new server on a new free port, so the old one must close or its client
		// would linger.
		server.close();
	}

	/** My seat 0, a 500 bet, four players with ten cards each. */
	private void state(int phase, int turn) throws Exception {
		// repeat(3) yields three seat objects that each end in a comma, and the fourth closes the
		// array without one, so the JSON stays valid with exactly four seats.
		server.send(GameMessage.GAME_STATE, "{\"phase\":" + phase + ",\"turn\":" + turn + ",\"mySeat\":0,\"minBet\":500,\"seats\":["
				+ "{\"status\":1,\"count\":10},".repeat(3) + "{\"status\":1,\"count\":10}]}");
		// If phase and turn already hold these values, as with a second state(4, 0), the wait
		// returns at once without proving that the message was applied.
		TestSupport.waitFor(() -> ts.phase == phase && ts.currentTurn == turn);
	}

	/** Deals me 3 3 4 5 6 7 8 9 J 2. */
	private CardGroup deal() throws Exception {
		// Each pair is [x, y]: x is the rank index used in SamRulesTest (0 is a 3, 8 a J, 12 a 2)
		// and y is that rank's row, so [0,0] and [0,1] are the two 3s.
		server.send(GameMessage.PLAYER_CARDS, "{\"seat\":0,\"cards\":[[0,0],[0,1],[1,0],[2,0],[3,0],[4,0],[5,0],[6,0],[8,0],[12,0]]}");
		TestSupport.waitFor(() -> ts.getMySeat().cards.size() == 10);
		return ts.getMySeat().cards;
	}

	private void send(int type, String data) throws Exception {
		// Packs history size, turn and phase into one number, e.g. history 0, turn 3, phase 4
		// gives 40300; a change to any of them alters it while history and turn stay under 100,
		// and a message that changes none of them makes the wait time out.
		int before = ts.getHistory().size() + ts.currentTurn * 100 + ts.phase * 10000;
		server.send(type, data);
		TestSupport.waitFor(() -> ts.getHistory().size() + ts.currentTurn * 100 + ts.phase * 10000 != before);
	}

	/** The play is refused: a report goes back. */
	private void refused(String cells) throws Exception {
		// No state change is expected, so the wait polls the server for the client's REPORT reply
		// instead, 20 ms per try.
		server.send(GameMessage.CARDS_PLAYED, "{\"cards\":[" + cells + "]}");
		TestSupport.waitFor(() -> {
			try {
				return server.await(GameMessage.REPORT, 20) != null;
			} catch (InterruptedException e) {
				// BooleanSupplier cannot throw a checked exception, so the interrupt is rethrown
				// as a test failure.
				throw new AssertionError(e);
			}
		});
	}

	private String tap(int item) {
		ButtonBar.Item it = ctr.buttons.items[item];
		// A hidden button fails here instead of being clicked; the label is read after the click.
		assertEquals(View.VISIBLE, it.button.getVisibility());
		it.button.performClick();
		return it.button.getText().toString();
	}

	@Test
	public void samCallAsksThenSends() throws Exception {
		// Phase 2 on my turn: item 1 sends a false call at once, item 0 first opens a confirm
		// dialog, and only its yes button sends a true call.
		state(2, 0);
		assertEquals("Kh\u00f4ng b\u00e1o", tap(1));
		assertTrue(server.await(GameMessage.CALL_SAM, 5000).contains("\"call\":false"));
		assertEquals("B\u00e1o S\u00e2m", tap(0));
		table.rootLayout.findViewById(R.id.table_dialog_no).performClick();
		assertNull(server.await(GameMessage.CALL_SAM, 300));
		tap(0);
		table.rootLayout.findViewById(R.id.table_dialog_yes).performClick();
		assertTrue(server.await(GameMessage.CALL_SAM, 5000).contains("\"call\":true"));
	}

	@Test
	public void eachStateLeavesOnlyItsPhasesButtons() throws Exception {
		state(2, 0);
		// Moving from phase 2 to 3 must hide every button phase 2 showed, and phase 4 brings item
		// 0 back.
		state(3, 0);
		for (ButtonBar.Item it : ctr.buttons.items) {
			assertNotEquals(View.VISIBLE, it.button.getVisibility());
		}
		state(4, 0);
		assertEquals(View.VISIBLE, ctr.buttons.items[0].button.getVisibility());
	}

	@Test
	public void leadingPlaysTheSelectedCards() throws Exception {
		deal();
		state(4, 0);
		assertEquals(View.GONE, ctr.buttons.items[3].button.getVisibility());
		assertEquals("\u0110\u00e1nh b\u00e0i", tap(0));
		assertEquals("B\u1ea1n ch\u01b0a ch\u1ecdn l\u00e1 b\u00e0i n\u00e0o", ShadowToast.getTextOfLatestToast());
		// Indices 0 and 2 are a 3 and a 4, which is no legal combination, so the next tap only
		// raises a toast.
		for (int i : new int[] {0, 2}) {
			server.send(GameMessage.CARD_TOGGLED, "{\"index\":" + i + "}");
		}
		// Toggles are handled in order, so seeing index 2 selected means index 0 is too.
		TestSupport.waitFor(() -> ts.getMySeat().cards.get(2).selected);
		tap(0);
		assertEquals("B\u00e0i \u0111\u00e1nh kh\u00f4ng h\u1ee3p l\u1ec7", ShadowToast.getTextOfLatestToast());
		// Toggling index 2 again clears it and index 1 adds the second 3, leaving a pair of 3s
		// that is sent as it was dealt.
		ctr.toggleCard(2, true);
		ctr.toggleCard(1, true);
		tap(0);
		assertTrue(server.await(GameMessage.PLAY_CARDS, 5000).contains("[[0,0],[0,1]]"));
		server.send(GameMessage.TABLE_MESSAGE, "{\"title\":\"S\u00e2m\",\"text\":\"x\"}");
		TestSupport.waitFor(() -> "S\u00e2m: x".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void followingQuickSelectsAndPasses() throws Exception {
		CardGroup hand = deal();
		state(4, 3);
		// Seat 3 plays a 4 ([1,1]), which moves the turn to me; quick select must then pick only
		// the single 5 (x 2), the lowest card that beats it.
		send(GameMessage.CARDS_PLAYED, "{\"cards\":[[1,1]]}");
		assertEquals(1, ctr.playedCards.size());
		assertEquals("Ch\u1ecdn nhanh", tap(0));
		for (Card card : hand) {
			assertEquals(card.x == 2, card.selected);
		}
		assertEquals("\u0110\u00e1nh b\u00e0i", tap(1));
		assertTrue(server.await(GameMessage.PLAY_CARDS, 5000).contains("[[2,0]]"));
		assertEquals("B\u1ecf l\u01b0\u1ee3t", tap(3));
		assertNotNull(server.await(GameMessage.PASS, 5000));
	}

	@Test
	public void myPlaysAreTakenOrReported() throws Exception {
		CardGroup hand = deal();
		// Before any play phase the played cards are refused; at phase 4, [7,0] (a 10) is not in
		// the dealt hand and is refused too, so the hand keeps ten cards.
		refused("[0,0]");
		state(4, 0);
		refused("[7,0]");
		assertEquals(10, hand.size());
		// My pair of 3s is taken: two cards leave the hand and its grid, two lie on the table, and
		// the turn moves to seat 1.
		send(GameMessage.CARDS_PLAYED, "{\"cards\":[[0,0],[0,1]]}");
		assertEquals(8, hand.size());
		assertEquals(2, ctr.playedCards.size());
		assertNull(ts.getMySeat().grid.getAt(0, 1));
		assertEquals(1, ts.currentTurn);
		assertEquals(0, ts.getHistory().size());
		assertTrue(Card.inputEnabled && Card.dragEnabled);
	}

	@Test
	public void passesEndTheRoundAtTheLeader() throws Exception {
		deal();
		// Seat 1 plays a 6 ([3,1]); the empty message is a pass from seat 2, which moves the turn
		// to 3 and marks seat 2.
		state(4, 1);
		send(GameMessage.CARDS_PLAYED, "{\"cards\":[[3,1]]}");
		send(GameMessage.CARDS_PLAYED, "{}");
		assertEquals(3, ts.currentTurn);
		assertTrue(ctr.passMarks[2].visible);
		// a 4 does not beat the 6: the turn stays, the play waits in the history
		send(GameMessage.CARDS_PLAYED, "{\"cards\":[[1,1]]}");
		assertEquals(3, ts.currentTurn);
		send(GameMessage.CARDS_PLAYED, "{}");
		// Seat 3's pass drops its rejected 4 from the history.
		assertEquals(0, ts.getHistory().size());
		assertTrue(ts.canPass());
		// The third pass returns the round to seat 1, whose 6 stood unbeaten: it leads, the table
		// is cleared and the pass marks hide.
		send(GameMessage.CARDS_PLAYED, "{}");
		assertEquals(1, ts.currentTurn);
		assertTrue(ts.isLeading());
		assertEquals(0, ctr.playedCards.size());
		assertFalse(ctr.passMarks[2].visible || ctr.passMarks[3].visible);
	}

	@Test
	public void swipeFinesTheSeat() throws Exception {
		CardGroup hand = deal();
		state(4, 0);
		// Seat 1 needs cards on show so the test can see the swipe clear its view.
		server.send(GameMessage.PLAYER_CARDS, "{\"seat\":1,\"cards\":[[5,1],[6,1]]}");
		TestSupport.waitFor(() -> ctr.getSeatView(1).cards.size() == 2);
		// A swipe by seat 1 ends the hand as phase 100, moves points from seat 1 to seat 2 and
		// locks my hand.
		send(GameMessage.CARD_SWIPE, "{\"seat\":1,\"dir\":1}");
		assertEquals(100, ts.phase);
		assertEquals(-9, ts.seats[1].points);
		assertEquals(1, ts.seats[2].points);
		assertFalse(hand.visible || hand.selectable || hand.movable);
		assertEquals(0, ctr.getSeatView(1).cards.size());
		assertEquals("Ph\u1ea1t", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingAsksWithThePenaltyWhileAHandIsOn() throws Exception {
		// No confirm before any state or in phase 1; only the play phase asks, and its message
		// includes the penalty amount.
		assertFalse(table.shouldConfirmExit());
		server.send(GameMessage.GAME_STATE, "{\"phase\":1,\"seats\":[{\"status\":1}]}");
		TestSupport.waitFor(() -> ts.phase == 1);
		assertFalse(table.shouldConfirmExit());
		state(4, 0);
		assertTrue(table.shouldConfirmExit());
		assertTrue(table.getCannotLeaveMessage().contains(" 4,500$."));
		AppSettings.User user = AppSettings.getInstance().getUser();
		// Sets the balance to exactly 4999, which fails the chip check; one more chip passes it,
		// so the limit lies between the two.
		user.addChips(4999 - user.getChips());
		assertFalse(table.hasEnoughChips());
		user.addChips(1);
		assertTrue(table.hasEnoughChips());
	}

	@Test
	public void seatViewsStandInFourSlots() {
		float w = BoardAssets.screenWidth;
		// Expected x, y and label offsets for seats 0 to 3; (int) w / 2 truncates half the screen
		// width, matching the view's own rounding.
		float[][] slots = {{(int) w / 2, 380, -50, 0}, {w - 50, 240, -150, 0}, {(int) w / 2, 60, -50, 20}, {50, 240, 0, 0}};
		for (int n = 0; n < 4; n++) {
			PositionedView v = ctr.getSeatView(n);
			assertArrayEquals(slots[n], new float[] {v.x, v.y, v.labelX - v.x, v.labelY - v.y}, 0);
			// Each seat's card group shares its view's x.
			assertEquals(v.x, ctr.seatAt(n).cards.x, 0);
		}
		PositionedView v = ctr.getSeatView(3);
		// setPosition stores the slot number without moving the view, so x stays 50.
		v.setPosition(7);
		assertEquals(7, v.position);
		assertEquals(50, v.x, 0);
	}
}
