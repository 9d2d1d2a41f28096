package app.game.board;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Routes the server's messages to the six-seat table's BoardListener callbacks. Payloads:
 * GAME_STATE {phase, cursor, mySeat, minBet, dealer, duration (ms), players}, PLAYER_ACTION
 * {action: a PlayerAction's name, data}, DEAL {players}, SEAT_CHANGED {seat}, SEATS_UPDATED
 * {seats: [n, ...], players}, BET_CHANGED {bet}, TIMER_TICK {delta (ms)}, LEAVE_TABLE {};
 * players is [{seat, x, y, ready, status}, ...].
 */
final class ResumeListener implements AppSettings.Listener {

	final GameActivity2 table;

	ResumeListener(GameActivity2 table) {
		this.table = table;
	}

	@Override
	public void onReceive(GameMessage message) {
		PacketData data = message.payload;
		switch (message.type) {
		case GameMessage.GAME_STATE:
			BoardState state = table.gameScene.state;
			state.phase = data.optInt("phase", state.phase);
			state.cursor = data.optInt("cursor", state.cursor);
			state.mySeat = data.optInt("mySeat", state.mySeat);
			state.minBet = data.optInt("minBet", state.minBet);
			state.dealer = data.optInt("dealer", state.dealer);
			state.duration = data.optInt("duration", state.duration);
			if (data.has("players")) {
				state.players = players(data);
			}
			table.onGameStateChanged();
			break;
		case GameMessage.PLAYER_ACTION:
			table.onPlayerAction(PlayerAction.valueOf(data.optString("action")), data.optInt("data"));
			break;
		case GameMessage.DEAL:
			table.onDealCards(players(data));
			break;
		case GameMessage.SEAT_CHANGED:
			table.onSeatChanged(data.optInt("seat"));
			break;
		case GameMessage.SEATS_UPDATED:
			JSONArray list = data.optJSONArray("seats");
			int[] seats = new int[list.length()];
			for (int i = 0; i < seats.length; i++) {
				seats[i] = list.optInt(i);
			}
			table.onSeatsUpdated(seats, players(data));
			break;
		case GameMessage.BET_CHANGED:
			table.onBetChanged(data.optInt("bet"));
			break;
		case GameMessage.TIMER_TICK:
			table.onTimerTick(data.optInt("delta"));
			break;
		case GameMessage.LEAVE_TABLE:
			table.onLeaveTable();
			break;
		default:
			break;
		}
	}

	/** The payload's players, each in its seat. */
	private static SeatList players(PacketData data) {
		SeatList players = new SeatList();
		JSONArray list = data.optJSONArray("players");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject p = list.optJSONObject(i);
			SeatInfo player = new SeatInfo();
			player.seat = p.optInt("seat");
			player.x = (float) p.optDouble("x", 0);
			player.y = (float) p.optDouble("y", 0);
			player.ready = p.optBoolean("ready");
			player.status = p.optInt("status");
			players.add(player);
		}
		return players;
	}
}
