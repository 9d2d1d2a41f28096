package app.game.board;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The images placed on a texture. dirty marks that the items changed since the texture was last
 * drawn.
 */
public class SpriteFrame implements TextureBase {

	public final List<Item> items = new ArrayList<Item>();
	public boolean dirty;

	/** One image at its offset, cut into cols x rows cells. */
	public static final class Item {
		public final String file;
		public final Bitmap bitmap;
		public final int x, y, cols, rows;

		Item(String file, Bitmap bitmap, int x, int y, int cols, int rows) {
			this.file = file;
			this.bitmap = bitmap;
			this.x = x;
			this.y = y;
			this.cols = cols;
			this.rows = rows;
		}
	}
}
