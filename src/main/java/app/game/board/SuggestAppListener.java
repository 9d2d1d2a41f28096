/*
 * Acts on the answer to a dialog that suggests an app or link. YES hands the target and isWebLink
 * to LinkTarget.open. Any other result runs an OpenGameTask for gameId through the fragment's
 * activity, so the game opens as usual.
 */
package app.game.board;

/**
 * YES opens the suggested target; another answer opens the game as usual.
 */
final class SuggestAppListener implements DialogType.ResultListener {

	final MainMenuFragment fragment;
	private final InfoDialog dialog;
	private final boolean isWebLink;
	private final String target;
	private final int gameId;

	SuggestAppListener(MainMenuFragment fragment, InfoDialog dialog, boolean isWebLink, String target, int gameId) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.isWebLink = isWebLink;
		this.target = target;
		this.gameId = gameId;
	}

	@Override
	public void onResult(int result) {
		if (result == DialogType.YES) {
			LinkTarget.open(fragment, isWebLink, target);
		} else {
			((BaseActivity) fragment.getActivity()).runTask(new OpenGameTask(fragment, gameId));
		}
	}
}
