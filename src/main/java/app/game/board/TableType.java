package app.game.board;

public final class TableType {

	/** A table by its number of seats. */
	public enum Kind {
		TABLE4(4),
		TABLE6(6);

		public final int seats;

		Kind(int seats) {
			this.seats = seats;
		}
	}
}
