/*
 * Dispatches each received message by type to one GameHost call, reading that call's arguments
 * from the payload.
 */
package app.game.board;

/**
 * Routes the server's messages to the slot-machine screen.
 */
final class MachineSessionListener implements AppSettings.Listener {

	final GameHost host;

	MachineSessionListener(GameHost host) {
		this.host = host;
	}

	@Override
	public void onReceive(GameMessage message) {
		PacketData data = message.payload;
		switch (message.type) {
		case GameMessage.GO_LOBBY:
			host.goToLobby();
			break;
		case GameMessage.ERROR:
			// Without a network the error is the connection's, and the user is told so.
			if (host.isNetworkAvailable()) {
				host.onError(data.optString("message"));
			} else {
				host.showDialog(host.getActivity().getString(com.bkdex.danhbai.gameonline.R.string.no_network));
			}
			break;
		case GameMessage.EXIT:
			host.exitGame();
			break;
		case GameMessage.LOGOUT:
			host.logout();
			break;
		case GameMessage.PROGRESS:
			// A missing or non-numeric field reaches the host as 0, through optInt.
			host.onProgress(data.optInt("current"));
			break;
		case GameMessage.NOTICE:
			host.onNoticeText(data.optString("text"));
			break;
		case GameMessage.SHOW_DIALOG:
			host.showDialog(data.optString("message"));
			break;
		case GameMessage.RESTART_COUNTDOWN:
			host.restartCountdown(data.optInt("initial"), data.optInt("duration"));
			break;
		// Every other message type is left alone here.
		default:
			break;
		}
	}
}
