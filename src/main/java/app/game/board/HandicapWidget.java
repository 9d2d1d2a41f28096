package app.game.board;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The exact scores (the Tisobong tab).
 */
public final class HandicapWidget extends CollapsibleView {

	public HandicapWidget(Context context, AttributeSet attrs) {
		super(context, attrs, ResultType.TiSo1a0, 41);
	}
}
