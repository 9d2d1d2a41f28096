package app.game.board;

/**
 * Hands the choice of a handicap to the fragment.
 */
final class ChapBongItemListener implements ResultSelectorView.SelectedListener {

	private final MatchDetailFragment fragment;

	ChapBongItemListener(MatchDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelected(TabHeader header, TabHeader previous) {
		fragment.selectTab(MatchDetailFragment.DetailTab.Chapbong, header, previous);
	}
}
