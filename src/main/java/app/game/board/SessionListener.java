package app.game.board;

import org.json.JSONArray;

/**
 * Routes the server's messages to the card table. Cards come as deck cells: {"cards": [[x, y], ...]}.
 */
final class SessionListener implements AppSettings.Listener {

	final GameTableActivity table;

	SessionListener(GameTableActivity table) {
		this.table = table;
	}

	@Override
	public void onReceive(GameMessage message) {
		PacketData data = message.payload;
		switch (message.type) {
		case GameMessage.GAME_STATE:
			table.controller.state.update(data);
			// An earlier phase's buttons go; the new state shows its own.
			((TableController) table.controller).prepareTurn();
			table.onGameStateChanged();
			break;
		case GameMessage.PLAYER_CARDS:
			table.onPlayerCards(data.optInt("seat"), cards(data));
			break;
		case GameMessage.CARDS_PLAYED:
			table.onCardsPlayed(cards(data));
			break;
		case GameMessage.TABLE_MESSAGE:
			table.onMessage(data);
			break;
		case GameMessage.CARD_SWIPE:
			table.onCardSwipe(data.optInt("seat"), data.optInt("dir"));
			break;
		case GameMessage.CARD_TOGGLED:
			table.onCardToggled(data.optInt("index"), data.optBoolean("manual"));
			break;
		default:
			break;
		}
	}

	/** The payload's cards; none (a pass) when it has no list. */
	static CardList cards(PacketData data) {
		CardList list = new CardList();
		JSONArray cells = data.optJSONArray("cards");
		for (int i = 0; cells != null && i < cells.length(); i++) {
			JSONArray cell = cells.optJSONArray(i);
			list.addCard(new CardPos(cell.optInt(0), cell.optInt(1)));
		}
		return list;
	}
}
