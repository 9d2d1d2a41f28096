/*
 * Quick-select callback: it replaces the current selection in my hand with the positions from
 * getHintCards.
 */
package app.game.board;

final class QuickSelectListener implements ConfirmCallback {
	
	final GameTableActivity activity;
	
	QuickSelectListener(GameTableActivity a) {
		activity = a;
	}

	@Override
	public void onConfirm() {
		TableController ctr = (TableController) activity.controller;
		HintList list = ((TableState) ctr.state).getHintCards();
		CardGroup myCards = ((TableState) ctr.state).getMySeat().cards;
		// Every card is deselected first, so cards outside the hint end unselected; a hint
		// position that matches no card is skipped.
		for (int k = 0; k < myCards.size(); k++) {
			myCards.get(k).setSelected(false);
		}
		for (CardPos pos : list) {
			for (int k = 0; k < myCards.size(); k++) {
				if (myCards.get(k).x == pos.x && myCards.get(k).y == pos.y) {
					myCards.get(k).setSelected(true);
				}
			}
		}
	}
	
}
