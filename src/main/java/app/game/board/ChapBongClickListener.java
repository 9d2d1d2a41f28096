package app.game.board;

import android.view.View;

/**
 * Shows or hides the handicap widget when its header is tapped.
 */
final class ChapBongClickListener implements View.OnClickListener {

	private final MatchDetailFragment fragment;

	ChapBongClickListener(MatchDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MatchDetailFragment.toggleVisibility(fragment.chapBongWidget);
	}
}
