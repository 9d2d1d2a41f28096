/*
 * Drives a GameActivity2 table against the test server: each test pushes GAME_STATE, DEAL or
 * BET_CHANGED JSON and waits until the scene reflects it, then checks the four action buttons,
 * dealt cards, the round clock or what the table sent back. Each test starts from
 * TestSupport.connected() and closes the server afterwards.
 */
package app.game.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bkdex.danhbai.gameonline.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BettingTableTest {

	private StubServer server;
	private ActivityController<GameActivity2> opened;
	private GameActivity2 table;
	private BoardState state;
	private ActionButton[] buttons;

	@Before
	public void start() throws Exception {
		server = TestSupport.connected();
		opened = Robolectric.buildActivity(GameActivity2.class).setup();
		table = opened.get();
		state = table.gameScene.state;
		buttons = table.gameScene.buttonBar.buttons;
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	/**
	 * Waiting on a condition that the handled message makes true keeps assertions from running
	 * before the table has processed it.
	 */
	private void send(int type, String json, BooleanSupplier done) throws Exception {
		server.send(type, json);
		TestSupport.waitFor(done);
	}

	/** Seats 0 and 1 taken (mine is 1, ready or not), cursor on turn, a minimum bet of 500. */
	private void turn(int phase, int cursor, boolean ready) throws Exception {
		// The wait checks phase and cursor only, not the ready flag or minBet.
		send(GameMessage.GAME_STATE, "{\"phase\":" + phase + ",\"cursor\":" + cursor + ",\"mySeat\":1,\"minBet\":500,"
				+ "\"players\":[{\"seat\":0,\"ready\":true},{\"seat\":1,\"ready\":" + ready + "}]}",
				() -> state.phase == phase && state.cursor == cursor);
	}

	/**
	 * Sets the balance to exactly chips by adding the difference: going from 1500 to 1000 adds
	 * -500.
	 */
	private static void chips(long chips) {
		AppSettings.User user = AppSettings.getInstance().getUser();
		user.addChips(chips - user.getChips());
	}

	/**
	 * Each button gives its label, or - when hidden, then a semicolon, so four hidden buttons read
	 * -;-;-;-;.
	 */
	private String shown() {
		StringBuilder shown = new StringBuilder();
		for (ActionButton b : buttons) {
			shown.append(b.getVisibility() == View.VISIBLE ? b.getText() : "-").append(';');
		}
		return shown.toString();
	}

	@Test
	public void buttonsShowOnMyTurnInPhase3() throws Exception {
		assertTrue(server.await(GameMessage.GAME_STATE, 5000).contains("\"seats\":6"));
		chips(1000);
		turn(3, 1, true);
		assertEquals("T\u1ed1 t\u1ea5t;T\u1ed1;Theo;\u00dap b\u1ecf;", shown());
		send(GameMessage.BET_CHANGED, "{\"bet\":1000}", () -> table.gameScene.bet == 1000);
		// After BET_CHANGED raises the bet to 1000, the first two buttons hide and the last two
		// stay.
		assertEquals("-;-;Theo;\u00dap b\u1ecf;", shown());
		turn(3, 0, true);
		// Cursor 0, not my seat, hides all four, and so does phase 4 with the cursor on me.
		assertEquals("-;-;-;-;", shown());
		turn(3, 1, true);
		turn(4, 1, true);
		assertEquals("-;-;-;-;", shown());
	}

	@Test
	public void foldAsksAndOnlyYesLeaves() throws Exception {
		turn(3, 1, true);
		buttons[3].performClick();
		// Answering no keeps the table open; only yes finishes it, sends LEAVE and starts
		// MenuActivity.
		table.rootLayout.findViewById(R.id.table_dialog_no).performClick();
		assertFalse(table.isFinishing());
		buttons[3].performClick();
		table.rootLayout.findViewById(R.id.table_dialog_yes).performClick();
		assertTrue(table.isFinishing());
		assertNotNull(server.await(GameMessage.LEAVE, 5000));
		assertEquals(MenuActivity.class.getName(), shadowOf(table).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void dealInPhase4StartsTheTurnPastTheDealer() throws Exception {
		String players = "{\"players\":[{\"seat\":5,\"status\":2,\"ready\":true,\"x\":500,\"y\":40},"
				+ "{\"seat\":0,\"x\":100,\"y\":300},{\"seat\":1,\"ready\":true,\"x\":250,\"y\":380}]}";
		send(GameMessage.GAME_STATE, "{\"phase\":4,\"dealer\":5,\"mySeat\":1,\"duration\":60000}", () -> state.phase == 4);
		// Seat 0 carries no ready flag; after this deal both the turn and the start seat are
		// expected at seat 1.
		send(GameMessage.DEAL, players, () -> state.phase == 3);
		assertEquals(1, state.cursor);
		assertEquals(1, state.startSeat);
		CardList cards = table.gameScene.cards;
		assertEquals(3, cards.size());
		// Cards follow seat order 0, 1, 5, each at its player's x and y, not the order of the
		// players list.
		float[][] at = {{100, 300}, {250, 380}, {500, 40}};
		for (int i = 0; i < at.length; i++) {
			assertEquals(at[i][0], cards.get(i).x, 0);
			assertEquals(at[i][1], cards.get(i).y, 0);
		}
		assertEquals(View.VISIBLE, buttons[3].getVisibility());
		// A second deal on the same table: over 400 ms the clock may fall by no more than the
		// elapsed time plus three timer periods.
		send(GameMessage.GAME_STATE, "{\"phase\":4}", () -> state.phase == 4);
		send(GameMessage.DEAL, players, () -> state.phase == 3);
		int left = table.gameScene.timeLeft;
		long start = System.currentTimeMillis();
		Thread.sleep(400);
		int fell = left - table.gameScene.timeLeft;
		assertTrue(fell + " ms of clock", fell <= System.currentTimeMillis() - start + 3 * RoundTimer.UpdateTask.PERIOD);
	}

	@Test
	public void aTableResumedTwiceHandlesADealOnce() throws Exception {
		// After two pause and resume cycles, one deal must add exactly two cards and send no
		// REPORT within 300 ms.
		opened.pause().resume().pause().resume();
		send(GameMessage.GAME_STATE, "{\"phase\":4,\"dealer\":0,\"mySeat\":1}", () -> state.phase == 4);
		send(GameMessage.DEAL, "{\"players\":[{\"seat\":0,\"ready\":true},{\"seat\":1,\"ready\":true}]}",
				() -> state.phase == 3);
		assertEquals(2, table.gameScene.cards.size());
		assertNull(server.await(GameMessage.REPORT, 300));
	}

	@Test
	public void dealOutsidePhase4IsReported() throws Exception {
		turn(3, 0, true);
		// This DEAL, sent in phase 3, has no wait of its own; the BET_CHANGED after it is awaited
		// instead, and then the DEAL must have added no cards and sent a REPORT.
		server.send(GameMessage.DEAL, "{\"players\":[{\"seat\":2,\"ready\":true}]}");
		send(GameMessage.BET_CHANGED, "{\"bet\":7}", () -> table.gameScene.bet == 7);
		assertNotNull(server.await(GameMessage.REPORT, 5000));
		assertEquals(0, table.gameScene.cards.size());
	}

	@Test
	public void callIsSentAndStartNeedsTurnReadinessAndChips() throws Exception {
		assertFalse(table.canStartGame());
		turn(3, 0, false);
		assertFalse(table.canStartGame());
		turn(3, 1, true);
		// 999 chips fail and 1000 pass, twice the minBet of 500 that turn sends.
		chips(999);
		assertFalse(table.canStartGame());
		chips(1000);
		assertTrue(table.canStartGame());
		buttons[2].performClick();
		assertTrue(server.await(GameMessage.BET_ACTION, 5000).contains("\"action\":\"CALL\""));
	}
}
