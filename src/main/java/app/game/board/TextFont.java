/*
 * Holds an anti-aliased Paint set from typeface, size and colour and measures strings with it; the
 * texture is only carried alongside.
 */
package app.game.board;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * A typeface at a size and colour, drawn into its texture.
 */
public class TextFont {

	public final GlTexture texture;
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public TextFont(GlTexture texture, Typeface typeface, float size, int color) {
		this.texture = texture;
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setColor(color);
	}

	public float measureWidth(String text) {
		return paint.measureText(text);
	}

	public float measureHeight(String text) {
		Rect bounds = new Rect();
		// The height is the glyphs' tight bounds, not the font's line height, so it changes with
		// the letters measured.
		paint.getTextBounds(text, 0, text.length(), bounds);
		return bounds.height();
	}
}
