package app.game.board;

import android.view.View;

/**
 * Shows or hides the exact-score widget when its header is tapped.
 */
final class HandicapClickListener implements View.OnClickListener {

	private final MatchDetailFragment fragment;

	HandicapClickListener(MatchDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MatchDetailFragment.toggleVisibility(fragment.handicapAllMatchWidget);
	}
}
