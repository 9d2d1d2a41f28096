package app.game.board;

import java.util.ArrayList;
import java.util.List;

/**
 * The music tracks, and the volume they play at.
 */
public final class MusicManager {

	final List<Music> tracks = new ArrayList<Music>();
	public float volume = 1f;

	public void setVolume(float volume) {
		this.volume = volume;
		for (Music music : tracks) {
			music.mediaPlayer.setVolume(volume, volume);
		}
	}
}
