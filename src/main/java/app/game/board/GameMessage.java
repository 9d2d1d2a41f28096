/*
 * One message of the game protocol: its type, send time and JSON payload. The two-argument
 * constructor stamps the current time on an outgoing message, toLine turns a message into one JSON
 * line, and parse rebuilds a message from a received line.
 */
package app.game.board;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message between the app and the game server, sent as a line of JSON:
 * {"type": n, "time": ms, "data": {...}}.
 */
public class GameMessage {

	// ----- the message types, both ways -----
	public static final int LOGIN = 1;
	public static final int LOGIN_OK = 2;
	public static final int ERROR = 3;
	public static final int CONFIRM = 4;
	public static final int JOIN_ZONE = 5;
	public static final int START = 6;
	public static final int LEAVE = 7;
	public static final int PLAY_CARDS = 8;
	public static final int CALL_SAM = 9;
	public static final int PASS = 10;
	public static final int BET_ACTION = 11;
	public static final int ADD_ROOM = 12;
	public static final int ROOM_STATE = 13;
	public static final int BADGE = 14;
	public static final int ACCOUNT_LOCKED = 15;
	public static final int RESULT = 16;
	public static final int GO_LOBBY = 20;
	public static final int EXIT = 21;
	public static final int LOGOUT = 22;
	public static final int PROGRESS = 23;
	public static final int NOTICE = 24;
	public static final int SHOW_DIALOG = 25;
	public static final int RESTART_COUNTDOWN = 26;
	public static final int GAME_STATE = 30;
	public static final int PLAYER_CARDS = 31;
	public static final int CARDS_PLAYED = 32;
	public static final int TABLE_MESSAGE = 33;
	public static final int CARD_SWIPE = 34;
	public static final int CARD_TOGGLED = 35;
	public static final int PLAYER_ACTION = 40;
	public static final int DEAL = 41;
	public static final int SEAT_CHANGED = 42;
	public static final int SEATS_UPDATED = 43;
	public static final int BET_CHANGED = 44;
	public static final int TIMER_TICK = 45;
	public static final int LEAVE_TABLE = 46;
	/** A play or deal the table refused. */
	public static final int REPORT = 59;

	public int type;
	/**
	 * Milliseconds since the epoch; a parsed line with no time field gives 0, because optLong
	 * defaults to 0.
	 */
	public long timestamp;
	public PacketData payload;

	/**
	 * Left empty for parse, which fills every field itself.
	 */
	public GameMessage() {
	}

	public GameMessage(int type, PacketData payload) {
		this.type = type;
		this.timestamp = System.currentTimeMillis();
		this.payload = payload;
	}

	String toLine() {
		// A null payload is written as an empty object, so the line always carries a data field.
		return new PacketData().with("type", type).with("time", timestamp)
				.with("data", payload == null ? new PacketData() : payload).toString();
	}

	/**
	 * Throws JSONException if the line is not a JSON object or its type is missing or not a
	 * number; time and data may be absent.
	 */
	static GameMessage parse(String line) throws JSONException {
		JSONObject json = new JSONObject(line);
		GameMessage message = new GameMessage();
		message.type = json.getInt("type");
		message.timestamp = json.optLong("time");
		JSONObject data = json.optJSONObject("data");
		// The payload is rebuilt from the data object's text; absent or non-object data becomes an
		// empty payload, never null.
		message.payload = new PacketData(data == null ? "{}" : data.toString());
		return message;
	}
}
