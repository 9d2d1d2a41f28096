package app.game.board;

/**
 * Hands the choice of an exact score to the fragment.
 */
final class HandicapItemListener implements ResultSelectorView.SelectedListener {

	private final MatchDetailFragment fragment;

	HandicapItemListener(MatchDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelected(TabHeader header, TabHeader previous) {
		fragment.selectTab(MatchDetailFragment.DetailTab.Tisobong, header, previous);
	}
}
