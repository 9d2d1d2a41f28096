package app.game.board;

/**
 * What a player does on its turn.
 */
enum PlayerAction {
	FOLD, CALL, RAISE, ALL_IN;

	/** Sends this action as my bet. */
	void send() {
		GameClient.send(GameMessage.BET_ACTION, new PacketData().with("action", name()));
	}
}
