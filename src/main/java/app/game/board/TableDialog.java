/*
 * Builds a translucent dark panel with a message and YES and NO buttons. show adds it, centred, to
 * a root view. A tap removes the panel from that parent and then passes the button's result to the
 * subclass's deliver.
 */
package app.game.board;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bkdex.danhbai.gameonline.R;

/**
 * A question shown over a table's views, with YES and NO; an answer closes it and is delivered.
 */
abstract class TableDialog {

	public static final int YES = 1;
	public static final int NO = 0;

	private final LinearLayout panel;

	TableDialog(Context context, String text) {
		panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		// ARGB with alpha 0xCC, so the table stays faintly visible behind the dark panel.
		panel.setBackgroundColor(0xCC000000);
		TextView message = new TextView(context);
		message.setId(R.id.table_dialog_message);
		message.setText(text);
		message.setTextColor(0xFFFFFFFF);
		panel.addView(message);
		panel.addView(button(context, R.id.table_dialog_yes, R.string.yes, YES));
		panel.addView(button(context, R.id.table_dialog_no, R.string.no, NO));
	}

	/**
	 * The lambda captures result, so each button always delivers the value it was built with: YES
	 * (1) or NO (0).
	 */
	private Button button(Context context, int id, int label, int result) {
		Button button = new Button(context);
		button.setId(id);
		button.setText(label);
		button.setOnClickListener(v -> {
			((ViewGroup) panel.getParent()).removeView(panel);
			deliver(result);
		});
		return button;
	}

	/**
	 * Call this only while the panel has no parent. Android refuses to add a view that already has
	 * one, so a second show before an answer throws.
	 */
	public void show(ViewGroup root) {
		root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	abstract void deliver(int result);
}
