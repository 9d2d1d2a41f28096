package app.game.board;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bkdex.danhbai.gameonline.R;

/**
 * A message with OK, and Cancel for the Confirm kind. Each button reports its result to
 * confirmListener and closes the dialog.
 */
public class InfoDialog extends Dialog {

	public DialogType.ResultListener confirmListener;

	public InfoDialog(Context context, int layout, DialogType.Kind kind, String message) {
		super(context);
		setContentView(layout);
		((TextView) findViewById(R.id.dlg_message)).setText(message);
		findViewById(R.id.dlg_ok).setOnClickListener(v -> close(DialogType.YES));
		View cancel = findViewById(R.id.dlg_cancel);
		cancel.setVisibility(kind == DialogType.Kind.Confirm ? View.VISIBLE : View.GONE);
		cancel.setOnClickListener(v -> close(DialogType.NO));
	}

	private void close(int result) {
		dismiss();
		if (confirmListener != null) {
			confirmListener.onResult(result);
		}
	}
}
