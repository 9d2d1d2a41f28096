package app.game.board;

import org.json.JSONArray;

/**
 * The requests a table sends to the server.
 */
public final class GameClient {

	public static void sendStart() {
		send(GameMessage.START, new PacketData());
	}

	/** force: leave even while a game is running (and take its penalty). */
	public static void sendLeave(boolean force) {
		send(GameMessage.LEAVE, new PacketData().with("force", force));
	}

	public static void sendCards(CardList cards) {
		JSONArray list = new JSONArray();
		for (CardPos card : cards) {
			list.put(new JSONArray().put((int) card.x).put((int) card.y));
		}
		send(GameMessage.PLAY_CARDS, new PacketData().with("cards", list));
	}

	static void send(int type, PacketData data) {
		AppSettings.getInstance().send(new GameMessage(type, data));
	}
}
