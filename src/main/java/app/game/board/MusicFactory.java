/*
 * Builds a prepared MediaPlayer for an asset file under the prefix last given to setAssetPath. It
 * sets the player to the manager's volume and adds it to the manager's tracks, so later volume
 * changes reach it too.
 */
package app.game.board;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Loads music from the assets folder last set, at the manager's volume.
 */
public final class MusicFactory {

	/**
	 * Prepended as it stands, so a folder needs its own trailing slash; when empty, files are read
	 * from the assets root.
	 */
	private static String assetPath = "";

	public static void setAssetPath(String path) {
		assetPath = path;
	}

	public static Music create(MusicManager manager, Context context, String file) throws IOException {
		MediaPlayer player = new MediaPlayer();
		// try-with-resources closes the descriptor once setDataSource returns; if an IOException
		// is thrown, nothing is added to the manager.
		try (AssetFileDescriptor fd = context.getAssets().openFd(assetPath + file)) {
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
		player.prepare();
		player.setVolume(manager.volume, manager.volume);
		Music music = new Music(player);
		manager.tracks.add(music);
		return music;
	}
}
