/*
 * Logs in to a StubServer whose settings (flags, event, order, links, chips) shape its replies,
 * then opens MenuActivity and tests the lobby. The tests cover the game grid's content and row
 * split, taps that join a zone or show a toast, menu links that ask before opening a store page or
 * a URL, the badge, and the side menu. open creates the server that the @After method closes, so
 * it must run first in each test; a test that opens twice closes the first server in between.
 */
package app.game.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.bkdex.danhbai.gameonline.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import bigkool.gamehd.LoginActivity;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {

	private StubServer server;
	private MenuActivity lobby;

	/** Logs in to the stand-in with these settings and opens the lobby. */
	private MainMenuFragment open(String flags, String event, String order, String links) throws Exception {
		server = TestSupport.server();
		server.settings.setProperty("flags", flags);
		server.settings.setProperty("event", event);
		server.settings.setProperty("order", order);
		server.settings.setProperty("links", links);
		// A chip count that changes between runs, e.g. a nanoTime ending in 123456789 gives 56789,
		// so waiting for exactly this balance proves the reply to this login arrived and not a
		// leftover from an earlier test.
		server.settings.setProperty("chips", String.valueOf(System.nanoTime() % 100000));
		long chips = Long.parseLong(server.settings.getProperty("chips"));
		AppSettings.getInstance().connect();
		// The LOGIN carries empty data; the server answers from its settings.
		GameClient.send(GameMessage.LOGIN, new PacketData());
		TestSupport.waitFor(() -> AppSettings.getInstance().getUser().getChips() == chips);
		lobby = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// Idling the main looper lets the lobby's fragment and grid finish building before the
		// test reads them.
		shadowOf(Looper.getMainLooper()).idle();
		return lobby.menu;
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	private String started() throws InterruptedException {
		// Peek waits without consuming; the following get removes the intent, so the next call
		// sees the next start.
		TestSupport.waitFor(() -> shadowOf(lobby).peekNextStartedActivity() != null);
		Intent intent = shadowOf(lobby).getNextStartedActivity();
		// Explicit intents give the activity class name, implicit ones their data URI, such as a
		// market or web link.
		return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
	}

	@Test
	public void gridFollowsFlagsAndOrderInTwoRows() throws Exception {
		// Flags "2" with the event on shows 21 games split 11 over 10; with flags "0", order
		// "5,99,18" gives only 5 and 18, dropping 99, and order "99" still ends the list with 13.
		GameGridView grid = open("2", "true", "", "").gridView;
		List<Integer> all = Arrays.asList(18, 21, 19, 20, 17, 0, 4, 23, 5, 2, 1, 6, 3, 14, 15, 7, 10, 9, 11, 8, 12);
		assertEquals(all, grid.gameIds);
		assertEquals(11, grid.firstRow.getChildCount());
		assertEquals(10, grid.secondRow.getChildCount());
		server.close();
		grid = open("0", "true", "5,99,18", "").gridView;
		assertEquals(Arrays.asList(5, 18), grid.gameIds);
		server.close();
		grid = open("0", "true", "99", "").gridView;
		assertEquals(Integer.valueOf(13), grid.gameIds.get(grid.gameIds.size() - 1));
	}

	@Test
	public void tapOnSamOpensItsTable() throws Exception {
		MainMenuFragment menu = open("0", "false", "", "");
		// Ids alternate between rows: index 6 is child 3 of the first row, just as index 3 is
		// child 1 of the second.
		assertEquals(Integer.valueOf(5), menu.gridView.gameIds.get(6));
		((android.view.ViewGroup) menu.gridView.firstRow.getChildAt(3)).getChildAt(0).performClick();
		assertEquals(GameTableActivity.class.getName(), started());
		// Tapping game 5 opens the table activity and joins zone 5.
		assertTrue(server.await(GameMessage.JOIN_ZONE, 5000).contains("\"zone\":5"));
	}

	@Test
	public void suggestAsksOnlyWhenTheAppIsMissing() throws Exception {
		// A links entry reads item=mode;target;message; in suggest mode the dialog shows the
		// message.
		MainMenuFragment menu = open("0", "false", "", "2=suggest;vn.other.app;Cài ứng dụng mới?");
		MainMenuFragment.openMenuItem(menu, 2);
		assertEquals("Cài ứng dụng mới?", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dlg_message)).getText());
		ShadowDialog.getLatestDialog().findViewById(R.id.dlg_ok).performClick();
		assertEquals("market://details?id=vn.other.app", started());
		PackageInfo installed = new PackageInfo();
		installed.packageName = "vn.other.app";
		// Once the target package is installed, the same item starts GameActivity2 directly.
		shadowOf(lobby.getPackageManager()).installPackage(installed);
		MainMenuFragment.openMenuItem(menu, 2);
		assertEquals(GameActivity2.class.getName(), started());
	}

	@Test
	public void forceAsksAndOpensTheTarget() throws Exception {
		// Force mode asks with its message, then opens the target URL.
		MainMenuFragment menu = open("0", "false", "", "17=force;http://127.0.0.1/chan;Đã chuyển");
		MainMenuFragment.openMenuItem(menu, 17);
		ShadowDialog.getLatestDialog().findViewById(R.id.dlg_ok).performClick();
		assertEquals("http://127.0.0.1/chan", started());
	}

	@Test
	public void gameWithoutTableShowsToastAndBadgeFollowsServer() throws Exception {
		MainMenuFragment menu = open("0", "false", "", "");
		// Game 0 (index 3, second row child 1) has no table: it shows a toast and sends no
		// JOIN_ZONE within 300 ms.
		assertEquals(Integer.valueOf(0), menu.gridView.gameIds.get(3));
		((android.view.ViewGroup) menu.gridView.secondRow.getChildAt(1)).getChildAt(0).performClick();
		TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("ph\u00e1t tri\u1ec3n"));
		assertNull(server.await(GameMessage.JOIN_ZONE, 300));
		server.send(GameMessage.BADGE, "{\"badge\":3}");
		TestSupport.waitFor(() -> menu.gridView.badgeView.getVisibility() == View.VISIBLE);
		assertEquals("3", menu.gridView.badgeView.getText().toString());
		// A zero badge makes the view INVISIBLE, not GONE.
		server.send(GameMessage.BADGE, "{\"badge\":0}");
		TestSupport.waitFor(() -> menu.gridView.badgeView.getVisibility() == View.INVISIBLE);
	}

	@Test
	public void sideMenuOpensWithItsButtonAndEachEntryWorks() throws Exception {
		open("0", "false", "", "");
		ListView entries = lobby.findViewById(R.id.side_menu);
		android.view.ViewGroup root = (android.view.ViewGroup) entries.getParent();
		// The menu follows the lobby content among its parent's children, so it draws over it.
		assertTrue(root.indexOfChild(entries) > root.indexOfChild(lobby.findViewById(R.id.lobby_content)));
		assertEquals(View.GONE, entries.getVisibility());
		lobby.findViewById(R.id.menu_button).performClick();
		assertEquals(View.VISIBLE, entries.getVisibility());
		// Entry 0 opens the profile and closes the menu; 1 opens a web activity with the start URL
		// extra; 2 flips the sound preference; 3 logs out.
		entries.performItemClick(null, 0, 0);
		assertEquals(ProfileActivity.class.getName(), started());
		assertEquals(View.GONE, entries.getVisibility());
		entries.performItemClick(null, 1, 1);
		Intent web = shadowOf(lobby).getNextStartedActivity();
		assertEquals("http://127.0.0.1/start", web.getStringExtra("START_PAGE_URL_KEY"));
		// A missing preference reads as true.
		boolean sound = lobby.getSharedPreferences("ArcherPrefsFile", Context.MODE_PRIVATE).getBoolean("setsound", true);
		entries.performItemClick(null, 2, 2);
		assertEquals(!sound, lobby.getSharedPreferences("ArcherPrefsFile", Context.MODE_PRIVATE).getBoolean("setsound", true));
		entries.performItemClick(null, 3, 3);
		assertEquals(LoginActivity.class.getName(), started());
		// Logging out also clears the session's connection.
		assertNull(AppSettings.getInstance().connection);
	}
}
