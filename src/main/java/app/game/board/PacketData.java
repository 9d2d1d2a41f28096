package app.game.board;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The payload of a message: named values.
 */
public class PacketData extends JSONObject {

	public PacketData() {
	}

	PacketData(String json) throws JSONException {
		super(json);
	}

	/** Sets a value, for building a payload in one expression. */
	public PacketData with(String name, Object value) {
		try {
			put(name, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return this;
	}
}
