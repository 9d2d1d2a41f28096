package app.game.board;

/**
 * Hands the choice of a full-match result to the fragment.
 */
final class AllMatchSelectionListener implements ResultSelectorView.SelectedListener {

	private final MatchDetailFragment fragment;

	AllMatchSelectionListener(MatchDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelected(TabHeader header, TabHeader previous) {
		fragment.selectTab(MatchDetailFragment.DetailTab.KetquaCaTran, header, previous);
	}
}
