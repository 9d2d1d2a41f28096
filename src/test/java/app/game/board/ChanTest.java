package app.game.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
		assertEquals("3", tap(h, 0, 0, 0));
		assertEquals("4", tap(h, 5));
		assertEquals("5", tap(h, 0));
		// Tom at 4: the next tap removes it, and BachThu keeps its count
		assertEquals("1", tap(h, 0));
		assertEquals(Arrays.asList(5), h.selected);
		assertEquals("0", tap(h, 5));
		assertEquals("5", tap(h, 3, 3, 3, 3, 3));
		assertEquals("0", tap(h, 3));
	}

	@Test
	public void lockBeforeToastWithAttempts() throws Exception {
		ChanActivity table = Robolectric.buildActivity(ChanActivity.class).setup().get();
		server.send(GameMessage.ACCOUNT_LOCKED, "{\"attempts\":5}");
		TestSupport.waitFor(table::isFinishing);
		assertEquals(LoginActivity.class.getName(), shadowOf(table).getNextStartedActivity().getComponent().getClassName());
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(" 5 l\u1ea7n"));
	}

	@Test
	public void chatTabsSwitchViews() {
		ChatPanel p = new ChatPanel(app);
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
	public void historyButtonOpensHistory() {
		HistoryHost host = Robolectric.buildActivity(HistoryHost.class).setup().get();
		host.historyButton.performClick();
		assertEquals(HistoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void roomRegisteredThenListened() throws Exception {
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-9");
		new RoomHost(app).addRoom("r1");
		shadowOf(Looper.getMainLooper()).idle();
		String add = server.await(GameMessage.ADD_ROOM, 5000);
		assertTrue(add, add.contains("\"name\":\"r1\"") && add.contains("\"device\":\"dev-9\""));
		server.send(GameMessage.ROOM_STATE, "{\"message\":\"full\"}");
		TestSupport.waitFor(() -> "full".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void delayedStartAndStateRefreshReachServer() throws Exception {
		new ConnectorTask(1000).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(server.await(GameMessage.START, 200));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNotNull(server.await(GameMessage.START, 5000));
		new GameStateHolder(TableType.Kind.TABLE4).requestRefresh();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(server.await(GameMessage.GAME_STATE, 5000).contains("\"seats\":4"));
	}

	@Test
	public void pollStopsWhenViewHides() throws Exception {
		Activity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		ProgressHost host = new ProgressHost(screen);
		screen.setContentView(host.progressView);
		host.startPolling(40);
		TestSupport.waitFor(() -> host.progressView.getProgress() == 40);
		assertEquals(1, host.pollState.status.intValue());
		host.progressView.setVisibility(View.GONE);
		TestSupport.waitFor(() -> host.pollState.status == 2);
	}

	@Test
	public void resultUpdatedBeforeShown() {
		ResultScreen screen = new ResultScreen(app);
		long chips = AppSettings.getInstance().getUser().getChips();
		screen.showResult(new ResultData(500, "Th\u1eafng"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Th\u1eafng: " + (chips + 500), screen.controller.view.getText().toString());
		assertEquals(View.VISIBLE, screen.controller.view.getVisibility());
	}

	@Test
	public void extendedStateCopiesEveryField() {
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
