package app.game.board;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The table's buttons in a row at the bottom. A mode shows the first items from the left and the
 * last ones from the right, and hides the rest.
 */
public class ButtonBar {

	/** A button: its label, and what a tap does. */
	public static final class Item {
		public final Button button;
		String label = "";
		ConfirmCallback listener;

		Item(Button button) {
			this.button = button;
			button.setOnClickListener(v -> listener.onConfirm());
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public void setListener(ConfirmCallback listener) {
			this.listener = listener;
		}
	}

	public final Item[] items;

	public ButtonBar(FrameLayout root, int count) {
		LinearLayout row = new LinearLayout(root.getContext());
		items = new Item[count];
		for (int i = 0; i < count; i++) {
			items[i] = new Item(new Button(root.getContext()));
			items[i].button.setVisibility(View.GONE);
			row.addView(items[i].button);
		}
		root.addView(row, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	/** Shows items 0..left-1 and the last right ones, hides the rest, and puts the labels on. */
	public void setMode(int left, int right) {
		for (int i = 0; i < items.length; i++) {
			items[i].button.setVisibility(i < left || i >= items.length - right ? View.VISIBLE : View.GONE);
		}
		refresh();
	}

	/** Puts each item's label on its button. */
	public void refresh() {
		for (Item item : items) {
			item.button.setText(item.label);
		}
	}
}
