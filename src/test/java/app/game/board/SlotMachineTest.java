/*
 * Tests MainGameActivity, a countdown game scene, with a connected StubServer. It covers the sound
 * preference applied to the engine's volumes, RESTART_COUNTDOWN handling and its chip cost, the
 * back dialog and LEAVE, logout, exit, and how CountdownTimer's task ticks. Static assets in
 * BoardAssets, UiAssets and SoundBank persist between activities and tests, so the first test
 * clears some of them to show the scene loads its own.
 */
package app.game.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.WindowManager;

import com.bkdex.danhbai.gameonline.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.TimerTask;

import bigkool.gamehd.LoginActivity;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SlotMachineTest {

	private StubServer server;
	private ActivityController<MainGameActivity> opened;

	@Before
	public void start() throws Exception {
		// Every media source gets a 1000 ms duration so MediaPlayer can prepare and play under
		// Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		server = TestSupport.connected();
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	private MainGameActivity open(boolean sound) {
		// commit writes synchronously, so the activity built next reads this value.
		RuntimeEnvironment.getApplication().getSharedPreferences("ArcherPrefsFile", Context.MODE_PRIVATE)
				.edit().putBoolean("setsound", sound).commit();
		opened = Robolectric.buildActivity(MainGameActivity.class).setup();
		return opened.get();
	}

	@Test
	public void opensWithTheSoundSettingAndItsOwnCountdownImage() {
		// No card table has loaded the stopwatch in this process.
		BoardAssets.stopwatchTexture = null;
		BoardAssets.font32 = null;
		// Clearing the font and width as well makes the scene load its own countdown assets.
		BoardAssets.screenWidth = 0;
		MainGameActivity on = open(true);
		int flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN;
		assertEquals(flags, on.getWindow().getAttributes().flags & flags);
		CountdownTimer timer = ((GameScene) on.engine.scene).timer;
		// The timer's background texture must be registered with the engine and hold exactly one
		// image.
		assertTrue(on.engine.textureManager.textures.contains(timer.background.region.texture));
		assertEquals(1, timer.background.region.texture.items.size());
		assertTrue(on.engine.textureManager.fonts.contains(timer.timerText.font));
		assertEquals(165f, timer.background.x, 0);
		assertEquals(1f, on.engine.soundManager.volume, 0);
		assertEquals(1f, on.engine.musicManager.volume, 0);
		assertTrue(SoundBank.music.mediaPlayer.isPlaying());
		assertEquals(6, UiAssets.mainTexture.items.size());
		// A second activity with sound off sets both volumes to 0, while the shared music player
		// keeps playing.
		MainGameActivity off = open(false);
		assertEquals(0f, off.engine.soundManager.volume, 0);
		assertEquals(0f, off.engine.musicManager.volume, 0);
		assertTrue(SoundBank.music.mediaPlayer.isPlaying());
	}

	@Test
	public void eachRestartReplacesTheCountdownAndShowsItFromTheNewValue() throws Exception {
		MainGameActivity activity = open(true);
		CountdownTimer timer = ((GameScene) activity.engine.scene).timer;
		// Stopping the scene's own countdown leaves only the server's restarts running; pot 500
		// sets their chip cost.
		timer.stop();
		timer.pot = 500;
		long chips = AppSettings.getInstance().getUser().getChips();
		server.send(GameMessage.RESTART_COUNTDOWN, "{\"initial\":10,\"duration\":30}");
		TestSupport.waitFor(() -> timer.durationSeconds == 30);
		TimerTask first = timer.countdownTask;
		server.send(GameMessage.RESTART_COUNTDOWN, "{\"initial\":20,\"duration\":31}");
		TestSupport.waitFor(() -> timer.durationSeconds == 31);
		// After two restarts with pot 500 the balance is 1000 lower.
		assertEquals(chips - 1000, AppSettings.getInstance().getUser().getChips());
		// cancel() returns false for a task already cancelled, which proves the second restart
		// stopped the first one.
		assertFalse("the first countdown still runs", first.cancel());
		assertTrue(timer.background.visible);
		// Cancelling the live task keeps its timer thread from ticking, so one manual run gives a
		// fixed value.
		timer.countdownTask.cancel();
		timer.countdownTask.run();
		// 20 + 24 - 30 (the first restart's duration) + 96
		assertEquals("110", timer.timerText.text);
	}

	@Test
	public void backAsksThenLeavesAndTheMusicStops() throws Exception {
		MainGameActivity activity = open(true);
		activity.onBackPressed();
		// Cancel sends no LEAVE; ok sends a non-forced LEAVE, and GO_LOBBY starts the next
		// activity.
		ShadowDialog.getLatestDialog().findViewById(R.id.dlg_cancel).performClick();
		assertNull(server.await(GameMessage.LEAVE, 300));
		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.dlg_ok).performClick();
		assertTrue(server.await(GameMessage.LEAVE, 5000).contains("\"force\":false"));
		server.send(GameMessage.GO_LOBBY, "{}");
		TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		MediaPlayer music = SoundBank.music.mediaPlayer;
		// Destroying the activity must release the music player to its END state.
		opened.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
	}

	@Test
	public void logoutClosesTheConnectionAndOpensLogin() throws Exception {
		MainGameActivity activity = open(true);
		// LOGOUT closes the connection on both ends, clears the session's connection and opens
		// login.
		server.send(GameMessage.LOGOUT, "{}");
		TestSupport.waitFor(() -> server.clientCount() == 0);
		assertNull(AppSettings.getInstance().connection);
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitCancelsTheCountdownAndOpensLogin() {
		MainGameActivity activity = open(true);
		CountdownTimer timer = ((GameScene) activity.engine.scene).timer;
		// exitGame clears both countdown fields and sets UiAssets.loadState to 1.
		activity.exitGame();
		assertNull(timer.tickTimer);
		assertNull(timer.countdownTask);
		assertEquals(1, UiAssets.loadState);
		// A restart that still arrives counts down again.
		activity.restartCountdown(10, 30);
		assertSame(timer.countdownTask, timer.tickTimer);
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void countdownShowsSecondsThenHides() {
		CountdownTimer timer = new CountdownTimer();
		// start shows the background; its task is cancelled so that only the hand-made task below
		// ticks.
		timer.start(5);
		timer.countdownTask.cancel();
		assertTrue(timer.background.visible);
		CountdownTimer.CountdownTask task = timer.new CountdownTask(5);
		// A task for 5 seconds shows 5 down to 1 on its first five runs and hides the background
		// on the sixth.
		for (int second = 5; second >= 1; second--) {
			task.run();
			assertEquals(String.valueOf(second), timer.timerText.text);
		}
		task.run();
		assertFalse(timer.background.visible);
	}
}
