/*
 * Answers the dialog that offers where the game moved: on YES it opens the stored target through
 * LinkTarget, as a web link or not; any other result does nothing.
 */
package app.game.board;

/**
 * YES opens the target the game was moved to.
 */
final class ForceOpenListener implements DialogType.ResultListener {

	final MainMenuFragment fragment;
	private final InfoDialog dialog;
	private final boolean isWebLink;
	private final String target;

	ForceOpenListener(MainMenuFragment fragment, InfoDialog dialog, boolean isWebLink, String target) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.isWebLink = isWebLink;
		this.target = target;
	}

	@Override
	public void onResult(int result) {
		if (result == DialogType.YES) {
			LinkTarget.open(fragment, isWebLink, target);
		}
	}
}
