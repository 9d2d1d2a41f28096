/*
 * Exercises ChanActivity and two related screens against the test server: the score grid's tap
 * counting, account lock handling, chat tab switching, the profile history button, room
 * registration, the state request and start button, the loading dialog's poll, result chips, and
 * copying a BaseState into an ExtendedState. Each test gets a connected server from TestSupport
 * and closes it afterwards.
 */
package app.game.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.bkdex.danhbai.gameonline.R;

import bigkool.gamehd.LoginActivity;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChanTest {

	private StubServer server;
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void start() throws Exception {
		server = TestSupport.connected();
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	/**
	 * Taps the grid positions in order through performItemClick with a null view, then returns the
	 * label's text.
	 */
	private static String tap(GridAdapterHolder h, int... positions) {
		for (int p : positions) {
			h.grid.performItemClick(null, p, p);
		}
		return h.label.getText().toString();
	}

	@Test
	public void gridCountsRemovesTogglesAndScores() {
		ChanActivity table = Robolectric.buildActivity(ChanActivity.class).setup().get();
		GridAdapterHolder h = table.scoreGrid;
		assertSame(h.grid.getParent().getParent(), table.rootLayout);
		// Three taps on 0 count 3, then position 5 adds one and another 0 makes 5.
		assertEquals("3", tap(h, 0, 0, 0));
		assertEquals("4", tap(h, 5));
		assertEquals("5", tap(h, 0));
		// Tom at 4: the next tap removes it, and BachThu keeps its count
		assertEquals("1", tap(h, 0));
		// Only position 5 stays in selected; tapping it again drops the count to 0.
		assertEquals(Arrays.asList(5), h.selected);
		assertEquals("0", tap(h, 5));
		// Five taps on 3 count 5, and a sixth resets the count to 0.
		assertEquals("5", tap(h, 3, 3, 3, 3, 3));
		assertEquals("0", tap(h, 3));
	}

	@Test
	public void lockBeforeToastWithAttempts() throws Exception {
		ChanActivity table = Robolectric.buildActivity(ChanActivity.class).setup().get();
		// A lock with 5 attempts finishes the table, starts LoginActivity, and puts the attempt
		// count into the toast.
		server.send(GameMessage.ACCOUNT_LOCKED, "{\"attempts\":5}");
		TestSupport.waitFor(table::isFinishing);
		assertEquals(LoginActivity.class.getName(), shadowOf(table).getNextStartedActivity().getComponent().getClassName());
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(" 5 l\u1ea7n"));
	}

	@Test
	public void chatTabsSwitchViews() {
		// Exactly one tab view shows at a time, and only the active tab's button has a background.
		ChatPanel p = Robolectric.buildActivity(ChanActivity.class).setup().get().chatPanel;
		p.recentTabButton.performClick();
		assertEquals(View.GONE, p.chatView.getVisibility());
		assertEquals(View.VISIBLE, p.recentView.getVisibility());
		assertNotNull(p.recentTabButton.getBackground());
		assertNull(p.chatTabButton.getBackground());
		p.chatTabButton.performClick();
		assertEquals(View.VISIBLE, p.chatView.getVisibility());
		assertEquals(View.GONE, p.recentView.getVisibility());
		assertNotNull(p.chatTabButton.getBackground());
		assertNull(p.recentTabButton.getBackground());
	}

	@Test
	public void profileHistoryButtonOpensHistory() {
		ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		profile.historyButton.performClick();
		assertEquals(HistoryActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tableRegistersItsRoomThenListens() throws Exception {
		// The ADD_ROOM message must carry the zone number as the room name and the Android id as
		// the device.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-9");
		AppSettings.getInstance().zone = 17;
		Robolectric.buildActivity(ChanActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		String add = server.await(GameMessage.ADD_ROOM, 5000);
		assertTrue(add, add.contains("\"name\":\"17\"") && add.contains("\"device\":\"dev-9\""));
		// The text of a ROOM_STATE message is shown as a toast.
		server.send(GameMessage.ROOM_STATE, "{\"message\":\"full\"}");
		TestSupport.waitFor(() -> "full".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void resumeAsksStateAndStartButtonSendsStart() throws Exception {
		ChanActivity table = Robolectric.buildActivity(ChanActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Resuming sends a GAME_STATE request carrying a four-seat table.
		assertTrue(server.await(GameMessage.GAME_STATE, 5000).contains("\"seats\":4"));
		table.findViewById(R.id.start_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(server.await(GameMessage.START, 5000));
	}

	@Test
	public void loadingPollEndsWhenLoadingCloses() throws Exception {
		ChanActivity table = Robolectric.buildActivity(ChanActivity.class).setup().get();
		CountDownLatch release = new CountDownLatch(1);
		// The task blocks on the latch, holding the loading dialog open with poll status 1; after
		// countDown the status turns 2 and the dialog closes.
		table.runTask(() -> {
			try {
				release.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		});
		assertTrue(table.loading.dialog.isShowing());
		assertEquals(1, table.loading.progress.pollState.status.intValue());
		release.countDown();
		TestSupport.waitFor(() -> table.loading.progress.pollState.status == 2);
		assertFalse(table.loading.dialog.isShowing());
	}

	@Test
	public void serverResultUpdatesChipsBeforeShown() throws Exception {
		ChanActivity table = Robolectric.buildActivity(ChanActivity.class).setup().get();
		// The line must show the balance read before the result plus the 500 chips, so the chips
		// are added before the line becomes visible.
		long chips = AppSettings.getInstance().getUser().getChips();
		server.send(GameMessage.RESULT, "{\"chips\":500,\"title\":\"Th\u1eafng\"}");
		TextView line = table.resultScreen.controller.view;
		TestSupport.waitFor(() -> line.getVisibility() == View.VISIBLE);
		assertEquals("Th\u1eafng: " + (chips + 500), line.getText().toString());
	}

	@Test
	public void extendedStateCopiesEveryField() {
		// Constructor values and assigned fields must all carry over, while sequence, never set,
		// is expected as 0.
		BaseState s = new BaseState(2, 30L, true);
		s.extra = 4;
		s.active = true;
		s.counter = 7;
		s.label = "x";
		ExtendedState e = new ExtendedState(s);
		assertEquals(Arrays.asList(2, 30L, true, 4, true, 7, "x", 0L),
				Arrays.asList(e.mode, e.value, e.flag, e.extra, e.active, e.counter, e.label, e.sequence));
	}
}
