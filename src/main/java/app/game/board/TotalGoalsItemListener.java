package app.game.board;

/**
 * Hands the choice of a total-goals line to the fragment.
 */
final class TotalGoalsItemListener implements ResultSelectorView.SelectedListener {

	private final MatchDetailFragment fragment;

	TotalGoalsItemListener(MatchDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelected(TabHeader header, TabHeader previous) {
		fragment.selectTab(MatchDetailFragment.DetailTab.Tongsobong, header, previous);
	}
}
