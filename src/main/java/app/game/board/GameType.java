package app.game.board;

/**
 * The ù grid's entries, in the grid's order. The first five count up; BachThu toggles.
 */
enum GameType {
	Tom("Tôm"),
	Leo("Lèo"),
	Chiu("Chíu"),
	ThienKhai("Thiên khai"),
	Bon("Bòn"),
	BachThu("Bạch thủ");

	private final String title;

	GameType(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return title;
	}
}
