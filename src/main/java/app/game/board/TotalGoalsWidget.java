package app.game.board;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The total-goals lines, over and under 0.5 to 6.5.
 */
public final class TotalGoalsWidget extends CollapsibleView {

	public TotalGoalsWidget(Context context, AttributeSet attrs) {
		super(context, attrs, ResultType.TongSoBongTren0p5, 14);
	}
}
