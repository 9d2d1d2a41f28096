package app.game.board;

import android.app.Activity;
import android.content.Intent;

/**
 * Enters a game's zone on the server and opens its table.
 */
final class OpenGameTask implements Runnable {

	final MainMenuFragment fragment;
	private final int gameId;

	OpenGameTask(MainMenuFragment fragment, int gameId) {
		this.fragment = fragment;
		this.gameId = gameId;
	}

	static void joinZone(int zone) {
		AppSettings.getInstance().zone = zone;
		GameClient.send(GameMessage.JOIN_ZONE, new PacketData().with("zone", zone));
	}

	@Override
	public void run() {
		joinZone(gameId);
		Activity activity = fragment.getActivity();
		activity.runOnUiThread(() -> {
			switch (gameId) {
			case 5:
				fragment.startActivity(new Intent(activity, GameTableActivity.class));
				break;
			case 1:
			case 2:
			case 3:
			case 6:
				fragment.startActivity(new Intent(activity, GameActivity2.class));
				break;
			case 17:
				fragment.startActivity(new Intent(activity, ChanActivity.class));
				break;
			default:
				// No table here for this game: openMenuItem's toast for an id it does not handle.
				MainMenuFragment.openMenuItem(fragment, -1);
				break;
			}
		});
	}
}
