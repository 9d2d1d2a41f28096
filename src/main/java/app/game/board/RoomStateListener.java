package app.game.board;

import android.content.Context;

/**
 * Tells the user a room's state: ROOM_STATE {"message": text}.
 */
final class RoomStateListener implements AppSettings.Listener {

	private final Context context;

	RoomStateListener(Context context) {
		this.context = context;
	}

	@Override
	public void onReceive(GameMessage message) {
		if (message.type == GameMessage.ROOM_STATE) {
			ToastHelper.show(context, message.payload.optString("message"));
		}
	}
}
