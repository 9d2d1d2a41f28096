package app.game.board;

/**
 * Hands the choice of a first-half result to the fragment.
 */
final class HalfTimeSelectionListener implements ResultSelectorView.SelectedListener {

	private final MatchDetailFragment fragment;

	HalfTimeSelectionListener(MatchDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelected(TabHeader header, TabHeader previous) {
		fragment.selectTab(MatchDetailFragment.DetailTab.KetquaHiep1, header, previous);
	}
}
