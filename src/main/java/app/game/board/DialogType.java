/*
 * Dialog result codes, YES 1 and NO 0, and dialog kinds.
 */
package app.game.board;

public final class DialogType {

	public static final int YES = 1;
	public static final int NO = 0;

	public enum Kind {
		Information,
		Confirm
	}

	public interface ResultListener {
		void onResult(int result);
	}
}
