package app.game.board;

import android.app.Activity;

/**
 * What the server can ask of the slot-machine screen.
 */
public interface GameHost {

	Activity getActivity();

	void goToLobby();

	void onError(String message);

	void exitGame();

	void logout();

	void onProgress(int current);

	void onNoticeText(String text);

	boolean isNetworkAvailable();

	void showDialog(String message);

	void restartCountdown(int initial, int duration);
}
