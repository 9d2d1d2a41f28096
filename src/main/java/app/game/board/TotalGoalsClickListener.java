package app.game.board;

import android.view.View;

/**
 * Shows or hides the total-goals widget when its header is tapped.
 */
final class TotalGoalsClickListener implements View.OnClickListener {

	private final MatchDetailFragment fragment;

	TotalGoalsClickListener(MatchDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MatchDetailFragment.toggleVisibility(fragment.totalGoalsWidget);
	}
}
