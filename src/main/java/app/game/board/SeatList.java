package app.game.board;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The players by seat (an empty seat holds null); iteration goes over the players in seat order.
 */
final class SeatList implements Iterable<SeatInfo> {

	final SeatInfo[] seats = new SeatInfo[TableType.Kind.TABLE6.seats];

	void add(SeatInfo player) {
		seats[player.seat] = player;
	}

	@Override
	public Iterator<SeatInfo> iterator() {
		List<SeatInfo> players = new ArrayList<SeatInfo>();
		for (SeatInfo player : seats) {
			if (player != null) {
				players.add(player);
			}
		}
		return players.iterator();
	}
}
