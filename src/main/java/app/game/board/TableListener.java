package app.game.board;

/**
 * What the server tells a card table, routed to it by a SessionListener.
 */
public interface TableListener {

	void onGameStateChanged();

	void onPlayerCards(int playerIdx, CardList list);

	/** An empty list is a pass. */
	void onCardsPlayed(CardList list);

	void onMessage(PacketData pd);

	void onCardSwipe(int seat, int dir);

	void onCardToggled(int index, boolean manual);
}
