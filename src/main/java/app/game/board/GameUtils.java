package app.game.board;

import android.content.Context;
import android.provider.Settings;

public final class GameUtils {

	/** The lobby screen for the session's server and zone. */
	public static Class<?> getLobbyClass(String host, int port, int zone) {
		return MenuActivity.class;
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
