package app.game.board;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import com.bkdex.danhbai.gameonline.R;

import bigkool.gamehd.LoginActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A screen that, when created, builds its engine, resources and scene through the hooks
 * createEngineOptions, onCreateResources, onCreateScene and onEnterScene, in that order.
 */
public abstract class BaseActivity extends FragmentActivity {

	private static final ExecutorService TASKS = Executors.newCachedThreadPool();

	/** The background task that is running, and the dialog shown meanwhile with its bar. */
	public final class Loading {
		public Future<?> task;
		public Dialog dialog;
		ProgressHost progress;

		/** Asks whether to leave; YES runs onYes. */
		public void confirmExit(Runnable onYes) {
			confirm(getString(R.string.confirm_exit), onYes);
		}

		/** Asks the question; YES runs onYes. */
		void confirm(String question, Runnable onYes) {
			InfoDialog ask = new InfoDialog(BaseActivity.this, R.layout.dlg_confirm, DialogType.Kind.Confirm, question);
			ask.confirmListener = result -> {
				if (result == DialogType.YES) {
					onYes.run();
				}
			};
			ask.show();
		}
	}

	public Engine engine;
	/** The same engine as engine. */
	public Engine engineOptions;
	public final Loading loading = new Loading();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loading.progress = new ProgressHost(this);
		loading.dialog = new Dialog(this);
		loading.dialog.setTitle(R.string.loading);
		loading.dialog.setContentView(loading.progress.progressView);
		engineOptions = engine = createEngineOptions();
		if (engine != null) {
			getWindow().addFlags((engine.options.keepScreenOn ? WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON : 0)
					| (engine.options.fullscreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0));
		}
		onCreateResources();
		Scene scene = onCreateScene();
		if (engine != null) {
			engine.scene = scene;
		}
		onEnterScene();
	}

	/** The engine's music players and sound pool are stopped and released with the screen. */
	@Override
	protected void onDestroy() {
		if (engine != null) {
			for (Music music : engine.musicManager.tracks) {
				music.mediaPlayer.release();
			}
			engine.soundManager.pool.release();
		}
		super.onDestroy();
	}

	public Engine createEngineOptions() {
		return null;
	}

	public void onCreateResources() {
	}

	public Scene onCreateScene() {
		return null;
	}

	public void onEnterScene() {
	}

	/** Ends the session: the connection is closed and the login screen opens. */
	void backToLogin() {
		AppSettings settings = AppSettings.getInstance();
		if (settings.connection != null) {
			settings.connection.close();
		}
		startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
	}

	/** Runs the task off the UI thread, with the loading dialog shown, and its bar polled, until it ends. */
	public void runTask(Runnable task) {
		loading.dialog.show();
		loading.progress.startPolling(0);
		loading.task = TASKS.submit(() -> {
			try {
				task.run();
			} finally {
				runOnUiThread(loading.dialog::dismiss);
			}
		});
	}
}
