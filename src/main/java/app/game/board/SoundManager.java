package app.game.board;

import android.media.SoundPool;

/**
 * The pool the sounds are loaded into, and their common volume.
 */
public final class SoundManager {

	public final SoundPool pool = new SoundPool.Builder().setMaxStreams(5).build();
	public float volume = 1f;

	public void setVolume(float volume) {
		this.volume = volume;
	}
}
