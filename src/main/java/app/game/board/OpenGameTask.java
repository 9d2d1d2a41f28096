package app.game.board;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a game's table, entering its zone on the server; a game with no table here gets a toast.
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
		Activity activity = fragment.getActivity();
		activity.runOnUiThread(() -> {
			switch (gameId) {
			case 5:
				joinZone(gameId);
				fragment.startActivity(new Intent(activity, GameTableActivity.class));
				break;
			case 1:
			case 2:
			case 3:
			case 6:
				joinZone(gameId);
				fragment.startActivity(new Intent(activity, GameActivity2.class));
				break;
			case 17:
				joinZone(gameId);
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
