package app.game.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads images from the assets folder last set into a texture's items.
 */
public final class TextureLoader {

	private static String folder = "";

	public static void setFolder(String path) {
		folder = path;
	}

	/** Places the image at x, y; a file that cannot be read leaves the texture as it was. */
	public static void loadImage(GlTexture texture, Context context, String file, int x, int y, int cols, int rows) {
		try (InputStream in = context.getAssets().open(folder + file)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			texture.items.add(new SpriteFrame.Item(file, bitmap, x, y, cols, rows));
			texture.dirty = true;
		} catch (IOException e) {
			Log.e("TextureLoader", "cannot read " + folder + file, e);
		}
	}

	/** Clears the rectangle of size at x, y: every image that starts inside it is taken off. */
	public static void fill(GlTexture texture, Dimension size, int x, int y) {
		texture.items.removeIf(item -> item.x >= x && item.y >= y
				&& item.x < x + size.width && item.y < y + size.height);
		texture.dirty = true;
	}
}
