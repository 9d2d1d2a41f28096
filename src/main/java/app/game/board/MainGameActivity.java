/*
 * Hosts an engine scene on a 450 by 640 portrait camera: it builds the engine, loads textures,
 * fonts, the countdown and sounds, installs the session listener and creates the GameScene. Its
 * GameHost methods let other code send the player to the lobby or the login screen, show info
 * dialogs and restart the scene's countdown. goToLobby and exitGame both cancel the loading task,
 * dismiss the loading dialog and start their target with FLAG_ACTIVITY_CLEAR_TOP. The dialog field
 * holds the latest info dialog so that onStop and onDestroy can dismiss it.
 */
package app.game.board;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;

import bigkool.gamehd.LoginActivity;

import com.bkdex.danhbai.gameonline.R;

public class MainGameActivity extends BaseActivity implements GameHost {

	public ScreenScale camera;
	/**
	 * Set by onCreateScene; exitGame checks it for null, while restartCountdown casts it to
	 * GameScene without a check.
	 */
	private Scene scene;
	InfoDialog dialog = null;

	@Override
	public Activity getActivity() {
		return this;
	} 

	@Override
	public void goToLobby() {
		// loading.dialog is dismissed unconditionally, so it must exist here even when no task is
		// running.
		if (loading.task != null) {
			loading.task.cancel(true);
		}
		loading.dialog.dismiss();
		// The lobby class is chosen from the saved host, port and zone.
		Class clazz = GameUtils.getLobbyClass(
				AppSettings.getInstance().host, 
				AppSettings.getInstance().port, 
				AppSettings.getInstance().zone);
		Intent intent = new Intent(this, clazz);
		// CLEAR_TOP removes the activities above an existing instance of the target from the back
		// stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	@Override
	protected void onStop() {
		if (dialog != null) {
			dialog.dismiss();
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void onError(String message) {

	}

	@Override
	public void exitGame() {
		UiAssets.loadState = 1;
		// All five timer tasks are cancelled and set to null so that none runs after leaving; a
		// null scene or timer skips this step.
		if (scene != null) {
			GameScene gs = (GameScene) scene;
			if (gs.timer != null) {
				CountdownTimer timer = gs.timer;
				if (timer.tickTimer != null) {
					timer.tickTimer.cancel();
					timer.tickTimer = null;
				}
				if (timer.spinTask != null) {
					timer.spinTask.cancel();
					timer.spinTask = null;
				}
				if (timer.countdownTask != null) {
					timer.countdownTask.cancel();
					timer.countdownTask = null;
				}
				if (timer.flashTask != null) {
					timer.flashTask.cancel();
					timer.flashTask = null;
				}
				if (timer.payoutTask != null) {
					timer.payoutTask.cancel();
					timer.payoutTask = null;
				}
			}
		}
		if (loading.task != null) {
			loading.task.cancel(true);
		}
		loading.dialog.dismiss();
		Intent intentLogin = new Intent(this, LoginActivity.class);
		intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intentLogin);
	}
	
	@Override
	public void logout() {
		// An empty byte array goes out while the connection is still open; the connection, if
		// there is one, is closed afterwards.
		AppSettings.getInstance().send(new byte[0]);
		AppSettings settings = AppSettings.getInstance();
		if (settings.connection != null) {
			settings.connection.close();
		}
		Intent intentLogin = new Intent(this, LoginActivity.class);
		intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intentLogin);
	}
	
	@Override
	public void onProgress(int current) {
		
	}

	@Override
	public void onNoticeText(String text) {
		
	}
	
	@Override
	public void onBackPressed() {
		// Back press defers to loading.confirmExit and hands it an ExitRunnable that sends the
		// leave request.
		loading.confirmExit(new ExitRunnable(this));
	}

	@Override
	public boolean isNetworkAvailable() {
	    ConnectivityManager cm = 
	    		(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    // With no active network the call returns null, which counts as unavailable; a network
	    // that is still connecting counts as available.
	    return (cm.getActiveNetworkInfo() != null) 
	    		&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	@Override
	public Engine createEngineOptions() {
		camera = new ScreenScale(450.0F, 640.0F);
		EngineOptions engineOptions = new EngineOptions(EngineOptions.Orientation.PORTRAIT,
				new Dimension(450.0F, 640.0F), camera);
		engineOptions.keepScreenOn = true;
		engineOptions.fullscreen = true;
		return new Engine(engineOptions);
	}

	@Override
	public void onCreateResources() {
		UiAssets.activity = this;
		final String BASE_PATH = "aaaa/bbbb/";
		TextureLoader.setFolder(BASE_PATH);
		// Six images share one 1024 by 1024 texture at the given offsets, and the texture is
		// registered only after all of them are loaded into it.
		UiAssets.mainTexture = new GlTexture(1024, 1024, TextureFormat.DEFAULT);
		TextureLoader.loadImage(UiAssets.mainTexture, UiAssets.activity, "fruit8888485948.png", 500, 289, 5, 2);
		TextureLoader.loadImage(UiAssets.mainTexture, UiAssets.activity, "led8888485948.png", 836, 423, 2, 1);
		TextureLoader.loadImage(UiAssets.mainTexture, UiAssets.activity, "number8888485948.png", 409, 303, 5, 2);
		TextureLoader.loadImage(UiAssets.mainTexture, UiAssets.activity, "numberbg8888485948.png", 340, 771, 1, 1);
		TextureLoader.loadImage(UiAssets.mainTexture, UiAssets.activity, "button8888485948.png", 399, 505, 2, 1);
		TextureLoader.loadImage(UiAssets.mainTexture, UiAssets.activity, "ratebg8888485948.png", 409, 352, 2, 2);
		engine.textureManager.addTextures(UiAssets.mainTexture);
		
        TextureLoader.setFolder(BASE_PATH);
        UiAssets.dialogTexture = new GlTexture(256, 64, TextureFormat.DEFAULT);
       	// The normal and clicked dialog buttons sit at x 0 and x 117 in a 256 by 64 texture.
       	TextureLoader.loadImage(UiAssets.dialogTexture, UiAssets.activity, "btn_dialog_normal8888485948.png", 0, 0, 1, 1);
       	TextureLoader.loadImage(UiAssets.dialogTexture, UiAssets.activity, "btn_dialog_clicked8888485948.png", 117, 0, 1, 1);
        engine.textureManager.addTextures(UiAssets.dialogTexture);

        UiAssets.centerTexture = new GlTexture(512, 512, TextureFormat.DEFAULT);
        TextureLoader.loadImage(UiAssets.centerTexture, UiAssets.activity, "xeng_center8888485948.png", 0, 0, 1, 1);
        engine.textureManager.addTextures(UiAssets.centerTexture);
        
        UiAssets.fontTexture = new GlTexture(256, 256, TextureFormat.DEFAULT);
        Typeface face = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        // A bold default typeface at size 22 renders into its own texture; the texture and the
        // font are registered with separate managers.
        UiAssets.font = new TextFont(UiAssets.fontTexture, face, 22.0F, -1);
        engine.textureManager.addTextures(UiAssets.fontTexture);
        engine.fontManager.addFonts(UiAssets.font);

		// The scene's countdown: its stopwatch and font, centred on the camera's width.
		BoardAssets.screenWidth = (int) camera.width;
		BoardAssets.loadCountdown(this);
		engine.textureManager.addTextures(BoardAssets.stopwatchTexture);
		engine.fontManager.addFonts(BoardAssets.font32);

		SoundBank.loadMusicAndEffects(this);
		AppSettings.getInstance().setListener(new MachineSessionListener(this));
	}

	@Override
	public Scene onCreateScene() {
		engine.layers.add(new BaseScene());
		scene = new GameScene(this);
		scene.background = new Color(0.078431375F, 0.15686275F);
		return scene;
	}

	@Override
	public void onEnterScene() {
		// Sound defaults to on; off sets both sound and music volume to 0, on sets both to 1, and
		// a missing manager throws in either case.
		boolean sound = getSharedPreferences("ArcherPrefsFile", Context.MODE_PRIVATE).getBoolean("setsound", true);
		if (!sound) {
			if (engine.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			engine.soundManager.setVolume(0f);
			if (engine.musicManager == null) {
				throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
			}
			engine.musicManager.setVolume(0f);
		} else {
			if (engine.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			engine.soundManager.setVolume(1f);
			if (engine.musicManager == null) {
				throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
			}
			engine.musicManager.setVolume(1f);
		}
		// Music starts either way, so with sound off it plays at volume 0.
		SoundBank.music.mediaPlayer.start();
	}

	@Override
	public void showDialog(String message) {
		InfoDialog dlg = new InfoDialog(this, R.layout.dlg_confirm, DialogType.Kind.Information, message);
		dlg.show();
		dialog = dlg;
	}

	@Override
	public void restartCountdown(int initial, int duration) {
		GameScene gs = (GameScene) scene;
		CountdownTimer timer = gs.timer;
		// initial gains 120 minus the old durationSeconds before duration replaces it, e.g.
		// initial 10 with an old durationSeconds of 30 gives 10 + 24 - 30 + 96 = 100.
		initial += 24 - timer.durationSeconds + 96;
		// addChips gets the pot negated, so a pot of 50 passes -50.
		AppSettings.getInstance().getUser().addChips(-timer.pot);
		timer.durationSeconds = duration;
		// The old tick timer is dropped so only the new CountdownTask runs. That task fires every
		// tickPeriod, starting one period from now, shows the sprite, and is the tick timer that
		// the next restart drops.
		if (timer.tickTimer != null) {
			timer.tickTimer.cancel();
		}
		timer.tickTimer = null;
		timer.countdownTask = timer.new CountdownTask(initial);
		BoardAssets.timer.scheduleAtFixedRate(timer.countdownTask, CountdownTimer.tickPeriod, CountdownTimer.tickPeriod);
		timer.tickTimer = timer.countdownTask;
		timer.background.setVisible(true);
	}

}
