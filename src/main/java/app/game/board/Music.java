/*
 * Wraps one MediaPlayer so MusicManager can reach it when the volume changes.
 */
package app.game.board;

import android.media.MediaPlayer;

public final class Music {

	public final MediaPlayer mediaPlayer;

	Music(MediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
	}
}
