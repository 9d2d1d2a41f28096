package app.game.board;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Registers a room for a screen and then listens to its state, on the UI thread.
 */
final class RoomHost {

	/** The screen the room is for. */
	static final class Screen {
		final Context context;

		Screen(Context context) {
			this.context = context;
		}
	}

	final Screen activity;

	RoomHost(Context context) {
		activity = new Screen(context);
	}

	void addRoom(String name) {
		new Handler(Looper.getMainLooper()).post(new AddRoomTask(this, name));
	}
}
