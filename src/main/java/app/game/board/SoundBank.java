/*
 * Holds static sound and music handles that four loaders fill, one for each kind of game activity.
 * Each loader first sets the shared asset path on SoundFactory (and MusicFactory for music), then
 * creates its sounds one by one, checking before each that the activity's engine options have a
 * manager. An IOException is caught and printed, which skips every creation after the failing one.
 * An IllegalStateException is not caught and leaves the loader. Because the fields and asset paths
 * are static, a later loader call overwrites what an earlier one set.
 */
package app.game.board;

import java.io.IOException;

public final class SoundBank {

	/* COMMON */
	public static Sound alertSound;
	public static Sound laughSound;
	/**
	 * Both loadCommonSounds and loadMusicAndEffects assign clickSound, so whichever of the two
	 * runs last leaves its handle here.
	 */
	public static Sound clickSound;
	public static Sound dealCardSound;
	public static Sound joinGameSound;
	
	/* XENG */
	public static Music music;
	/**
	 * These effects and the music above are set only by loadMusicAndEffects, so they stay null
	 * until it has run.
	 */
	public static Sound spinSound;
	public static Sound winSound;
	public static Sound loseSound;
	public static Sound shotSound;
	public static Sound moneySound;
	
	public static boolean loaded = false;
	
	/* COTUONG */
	public static Sound coMoveSound;
	/**
	 * These five are filled only by loadCoTuongSounds.
	 */
	public static Sound coThuaSound;
	public static Sound coThangSound;
	public static Sound coGongSound;
	public static Sound coAnQuanSound;
	
	/* CHAN */
	public static Sound[] chanSounds;
	/**
	 * Each loadChanSounds call makes these arrays anew, with lengths 2, 3, 10 and 2 for the chan,
	 * duoi, dino and u groups.
	 */
	public static Sound[] duoiSounds;
	public static Sound chiuSound;
	public static Sound[] dinoSounds;
	public static Sound[] uSounds;
	
	
/** Public Functions */
	
	/** Load cac dang am thanh mac dinh:
	 * join_game.wav, deal_card.wav, alert.ogg, laught.ogg, xeng_click.mp3
	 */
	public static void loadCommonSounds(GameActivity activity) {
		// The asset path is static factory state, so it must be set before the creations below,
		// whose file names resolve against it; another loader running in between would change it.
		SoundFactory.setAssetPath("xxxx/");
		try {
			// This check runs before every creation, and its IllegalStateException falls outside
			// the IOException catch, so the method exits while any sounds already made stay
			// assigned.
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			joinGameSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "join_game8888485948.wav");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dealCardSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "deal_card8888485948.wav");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			alertSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "alert8888485948.ogg");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			laughSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "laught8888485948.ogg");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			clickSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "xeng_click8888485948.mp3");
		}
		catch (IOException e) {
			// After an IOException the rest of the try block is skipped, so later fields keep
			// their earlier values, which are null on a first load.
			e.printStackTrace();
		}
	}
	
	/** Load am thanh cho cotuong*/
	public static void loadCoTuongSounds(GameActivity activity) {
		// This subfolder path stays in force for SoundFactory until another loader sets its own
		// path.
		SoundFactory.setAssetPath("xxxx/cotuong/");
		try {
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			coAnQuanSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "co_an_quan8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			coMoveSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "co_di_chuyen8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			coGongSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "co_gong8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			coThangSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "co_thang8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			coThuaSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "co_thua8888485948.mp3");
		}
		catch (IOException e) { e.printStackTrace(); }
	}
	
	/** Load nhac nen va am thanh xeng */
	public static void loadMusicAndEffects(MainGameActivity activity) {
		SoundFactory.setAssetPath("xxxx/");
		// Music and sounds come from separate factories, and each keeps its own asset path, so
		// both paths are set.
		MusicFactory.setAssetPath("xxxx/");
		try {
			// The music check tests musicManager, while each sound check below tests soundManager.
			if (activity.engineOptions.musicManager == null) {
				throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
			}
			music = MusicFactory.create(activity.engineOptions.musicManager, activity, "xeng_music8888485948.mp3");
			// Looping is set as soon as the music is created, so playback repeats; if the creation
			// throws, this line is not reached.
			music.mediaPlayer.setLooping(true);
			
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			spinSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "xeng_spin8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			winSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "xeng_win8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			// This replaces any clickSound that loadCommonSounds set before.
			clickSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "xeng_click8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			moneySound = SoundFactory.create(activity.engineOptions.soundManager, activity, "xeng_money8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			loseSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "xeng_lose8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			shotSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "xeng_shot8888485948.mp3");
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/** Load am thanh cho chan*/
	public static void loadChanSounds(ChanActivity activity) {
		SoundFactory.setAssetPath("xxxx/chan/");
		try {
			// The array is made before its slots are filled, so if creating anluon fails,
			// chanSounds[1] stays null and the duoi, chiu, dino and u fields keep their earlier
			// values.
			chanSounds = new Sound[2];
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			chanSounds[0] = SoundFactory.create(activity.engineOptions.soundManager, activity, "anchoso8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			chanSounds[1] = SoundFactory.create(activity.engineOptions.soundManager, activity, "anluon8888485948.mp3");
			
			// Its three slots are filled in order 0 to 2, so a failure at slot 1 leaves slots 1
			// and 2 null.
			duoiSounds = new Sound[3];
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			duoiSounds[0] = SoundFactory.create(activity.engineOptions.soundManager, activity, "duoian8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			duoiSounds[1] = SoundFactory.create(activity.engineOptions.soundManager, activity, "duoidung8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			duoiSounds[2] = SoundFactory.create(activity.engineOptions.soundManager, activity, "duoiluon8888485948.mp3");
			
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			chiuSound = SoundFactory.create(activity.engineOptions.soundManager, activity, "chiu8888485948.mp3");
			
			// Slots 0 to 9 are filled in order, so a failure at slot k leaves slots k to 9 null
			// and also skips uSounds.
			dinoSounds = new Sound[10];
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dinoSounds[0] = SoundFactory.create(activity.engineOptions.soundManager, activity, "dinotluon8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dinoSounds[1] = SoundFactory.create(activity.engineOptions.soundManager, activity, "baovecheocanh8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dinoSounds[2] = SoundFactory.create(activity.engineOptions.soundManager, activity, "oihetnhiroi8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dinoSounds[3] = SoundFactory.create(activity.engineOptions.soundManager, activity, "hettamroi8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dinoSounds[4] = SoundFactory.create(activity.engineOptions.soundManager, activity, "hetturoi8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dinoSounds[5] = SoundFactory.create(activity.engineOptions.soundManager, activity, "hetnguroi8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dinoSounds[6] = SoundFactory.create(activity.engineOptions.soundManager, activity, "hetlucroi8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dinoSounds[7] = SoundFactory.create(activity.engineOptions.soundManager, activity, "hetthatroi8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dinoSounds[8] = SoundFactory.create(activity.engineOptions.soundManager, activity, "hetbatroi8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			dinoSounds[9] = SoundFactory.create(activity.engineOptions.soundManager, activity, "hetcuuroi8888485948.mp3");
			
			// This pair is made last, so any earlier failure leaves uSounds from a previous call,
			// or null if none ran.
			uSounds = new Sound[2];
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			uSounds[0] = SoundFactory.create(activity.engineOptions.soundManager, activity, "uluon8888485948.mp3");
			if (activity.engineOptions.soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			uSounds[1] = SoundFactory.create(activity.engineOptions.soundManager, activity, "uroi8888485948.mp3");
		}
		catch (IOException e) {
			// On an IOException the loader returns normally, so callers cannot tell from the
			// return that some slots stay null.
			e.printStackTrace();
		}
	}
}
