/*
 * Tests TableState's play rules with no Android code: hands are built from rank strings,
 * isValidPlay is checked for leads and for beating the play on the table, and getHintCards must
 * offer the lowest play in the hand that beats it.
 */
package app.game.board;

import static org.junit.Assert.*;

import org.junit.Test;

public class SamRulesTest {

	/** Cards by rank in "3456789TJQKA2", each rank's n-th card in suit row n. */
	static CardList cards(String ranks) {
		CardList list = new CardList();
		for (int i = 0; i < ranks.length(); i++) {
			// The row counts earlier copies of the same rank: splitting the prefix by it with
			// limit -1 gives copies + 1 pieces, so the second 3 in "3345" splits "3" into two
			// pieces and gets row 1.
			int row = ranks.substring(0, i).split(ranks.substring(i, i + 1), -1).length - 1;
			list.addCard(new CardPos("3456789TJQKA2".indexOf(ranks.charAt(i)), row));
		}
		return list;
	}

	/** Four players; seat 0 has put this play on the table. */
	static TableState table(String play) {
		TableState table = new TableState(4);
		for (PlayerSeat seat : table.seats) {
			seat.status = 1;
		}
		if (!play.isEmpty()) {
			// applyCards must return false for every play these tests put down.
			assertFalse(table.applyCards(cards(play)));
		}
		return table;
	}

	@Test
	public void aPlayBeatsItsKindAndLengthWithAHigherTop() {
		// In each pair the second play beats the first and not the reverse, including four of a
		// kind over a single 2 and A23 as the lowest straight.
		String[][] beats = {{"5", "6"}, {"K", "2"}, {"55", "66"}, {"555", "AAA"}, {"5555", "6666"},
				{"345", "456"}, {"A23", "234"}, {"234", "345"}, {"JQK", "QKA"}, {"3456", "4567"}, {"2", "3333"}};
		for (String[] b : beats) {
			assertTrue(b[1] + " over " + b[0], table(b[0]).isValidPlay(cards(b[1])));
			assertFalse(b[0] + " over " + b[1], table(b[1]).isValidPlay(cards(b[0])));
		}
		// Equal tops, different sizes, different kinds or lengths, and four 3s against K or 22
		// must all fail.
		String[][] fails = {{"6", "6"}, {"55", "666"}, {"6", "77"}, {"345", "5678"}, {"345", "777"}, {"K", "3333"}, {"22", "3333"}};
		for (String[] f : fails) {
			assertFalse(f[1] + " over " + f[0], table(f[0]).isValidPlay(cards(f[1])));
		}
		for (String lead : new String[] {"3", "22", "KKKK", "A23", "2345", "QKA", "3456789TJQ"}) {
			assertTrue(lead, table("").isValidPlay(cards(lead)));
		}
		// Leads must not be empty, unmatched, wrapped past 2, gapped, mixed, or five of a rank.
		for (String none : new String[] {"", "34", "KA2", "QKA2", "3335", "22222", "35", "3567"}) {
			assertFalse(none, table("").isValidPlay(cards(none)));
		}
	}

	static String hint(String play, String hand) {
		TableState table = table(play);
		// For hand "3345677772" a 3 is 0,y, a 7 is 4,0 to 4,3 and the 2 is 12,0, so the only pair
		// beating 33 is 7s and the four 7s beat a lone 2.
		table.getMySeat().deal(cards(hand));
		StringBuilder cells = new StringBuilder();
		for (CardPos card : table.getHintCards()) {
			cells.append((int) card.x).append(',').append((int) card.y).append(' ');
		}
		return cells.toString().trim();
	}

	@Test
	public void hintsTheLowestPlayThatBeats() {
		String hand = "3345677772";
		assertEquals("0,0", hint("", hand));
		assertEquals("1,0", hint("3", hand));
		assertEquals("4,0 4,1", hint("33", hand));
		assertEquals("1,0 2,0 3,0", hint("345", hand));
		assertEquals("12,0 0,0 1,0", hint("A23", hand));
		assertEquals("4,0 4,1 4,2 4,3", hint("2", hand));
		assertEquals("", hint("KK", hand));
		assertEquals("", hint("4567", hand));
	}
}
