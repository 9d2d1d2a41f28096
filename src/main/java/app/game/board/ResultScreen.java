package app.game.board;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * A round's result: the user's chips take it, then a line shows it with the new total.
 */
final class ResultScreen {

	static final class Controller {
		final TextView view;

		Controller(TextView view) {
			this.view = view;
		}

		void update(ResultPayload result) {
			AppSettings.getInstance().getUser().addChips(result.chips);
		}

		void show(ResultData result) {
			view.setText(result.title + ": " + AppSettings.getInstance().getUser().getChips());
			view.setVisibility(View.VISIBLE);
		}
	}

	final Controller controller;

	ResultScreen(Context context) {
		controller = new Controller(new TextView(context));
		controller.view.setVisibility(View.GONE);
	}

	/** Shows a result on the UI thread, from any thread. */
	void showResult(ResultData result) {
		new Handler(Looper.getMainLooper()).post(new ResultUpdateTask(this, result));
	}
}
