/*
 * Holds, in static fields, the settings the server sends after a login. apply sets all six fields
 * from one payload, so nothing from an earlier payload outlasts a later one.
 */
package app.game.board;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the server configures after a login.
 */
public final class ServerConfig {

	public static boolean hasEvent;
	/** The menu's game ids in the server's order. */
	public static byte[] reservedBytes = new byte[0];
	public static GameLinkConfig gameLinks;
	public static String fanpageUrl;
	public static String startPageUrl;
	/** The soccer match: id, team1, team2. */
	public static JSONObject match;

	static void apply(PacketData data) {
		hasEvent = data.optBoolean("event");
		JSONArray order = data.optJSONArray("order");
		// A missing order list gives an empty array rather than null.
		reservedBytes = new byte[order == null ? 0 : order.length()];
		for (int i = 0; i < reservedBytes.length; i++) {
			reservedBytes[i] = (byte) order.optInt(i);
		}
		JSONArray links = data.optJSONArray("links");
		// Cleared first, so a payload without links drops the previous link config.
		gameLinks = null;
		if (links != null) {
			gameLinks = new GameLinkConfig();
			for (int i = 0; i < links.length(); i++) {
				JSONObject link = links.optJSONObject(i);
				gameLinks.entries.add(new GameLinkEntry((byte) link.optInt("id"), link.optString("data")));
			}
		}
		fanpageUrl = data.optString("fanpage", null);
		startPageUrl = data.optString("startPage", null);
		match = data.optJSONObject("match");
	}
}
