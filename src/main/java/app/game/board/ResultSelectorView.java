package app.game.board;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bkdex.danhbai.gameonline.R;

/**
 * A column of result buttons, each holding its TabHeader. A tap selects that result and reports
 * it, with the one selected before (or null), to the listener. As a plain view it shows the
 * full-match results when its id is result_allmatch, else the first-half ones.
 */
public class ResultSelectorView extends LinearLayout {

	public interface SelectedListener {
		void onSelected(TabHeader header, TabHeader previous);
	}

	/** -1 while nothing is selected. */
	public int selectedIndex = -1;
	private SelectedListener listener;

	public ResultSelectorView(Context context, AttributeSet attrs) {
		this(context, attrs, attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
				== R.id.result_allmatch ? ResultType.ChuNhaThangCaTran : ResultType.ChuNhaThangHiepMot, 3);
	}

	/** Shows count results from first on. */
	ResultSelectorView(Context context, AttributeSet attrs, ResultType first, int count) {
		super(context, attrs);
		setOrientation(VERTICAL);
		for (int i = 0; i < count; i++) {
			ResultType type = ResultType.values()[first.ordinal() + i];
			Button button = new Button(context);
			button.setText(type.name());
			button.setTag(new TabHeader(type));
			int index = i;
			button.setOnClickListener(v -> select(index));
			addView(button);
		}
	}

	public final TabHeader itemAt(int index) {
		return (TabHeader) getChildAt(index).getTag();
	}

	public final void setSelectedListener(SelectedListener listener) {
		this.listener = listener;
	}

	private void select(int index) {
		TabHeader previous = selectedIndex != -1 ? itemAt(selectedIndex) : null;
		selectedIndex = index;
		listener.onSelected(itemAt(index), previous);
	}
}
