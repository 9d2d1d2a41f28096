package app.game.board;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A result selector that its header tap shows or hides (MatchDetailFragment.toggleVisibility).
 */
public abstract class CollapsibleView extends ResultSelectorView {

	CollapsibleView(Context context, AttributeSet attrs, ResultType first, int count) {
		super(context, attrs, first, count);
	}

	public final void setItemSelectedListener(SelectedListener listener) {
		setSelectedListener(listener);
	}

	/** The selected result, or null while there is none. */
	public final TabHeader currentHeader() {
		return selectedIndex != -1 ? itemAt(selectedIndex) : null;
	}
}
