package app.game.board;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The handicaps given by the home side, then by the away side.
 */
public final class ChapBongWidget extends CollapsibleView {

	public ChapBongWidget(Context context, AttributeSet attrs) {
		super(context, attrs, ResultType.ChuNhaCuaTren3p5, 30);
	}
}
