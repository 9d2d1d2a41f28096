package app.game.board;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Makes a font from a typeface file in the assets folder last set.
 */
public final class FontLoader {

	private static String folder = "";

	public static void setFolder(String path) {
		folder = path;
	}

	public static TextFont load(GlTexture texture, Context context, String file) {
		Typeface face = Typeface.createFromAsset(context.getAssets(), folder + file);
		return new TextFont(texture, face, 32, Color.WHITE);
	}
}
