/*
 * Loads asset sound files into a manager's pool, prefixing each name with the path set last. The
 * prefix is static, so it applies to every later create call.
 */
package app.game.board;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

/**
 * Loads sounds from the assets folder last set.
 */
public final class SoundFactory {

	private static String assetPath = "";

	public static void setAssetPath(String path) {
		assetPath = path;
	}

	public static Sound create(SoundManager manager, Context context, String file) throws IOException {
		// try-with-resources closes the descriptor once load returns. The Sound keeps only the id
		// the pool gave back.
		try (AssetFileDescriptor fd = context.getAssets().openFd(assetPath + file)) {
			return new Sound(manager, manager.pool.load(fd, 1));
		}
	}
}
