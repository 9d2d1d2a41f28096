/*
 * Play-button callback: it collects the positions of the selected cards in my hand, checks them
 * locally, and only then sends them with GameClient.sendCards.
 */
package app.game.board;

final class PlayCardListener implements ConfirmCallback {

	final GameTableActivity activity;
	
	PlayCardListener(GameTableActivity a) {
		activity = a;
	}
	
	@Override
	public void onConfirm() {
		TableController ctr = (TableController) activity.controller;
		CardGroup myCards = ((TableState) ctr.state).getMySeat().cards;
		CardList selected = new CardList();
		for (Card card : myCards) {
			if (card.selected) {
				selected.addCard(new CardPos(card.x, card.y));
			}
		}
		// An empty selection and an invalid play each end with a toast, and nothing is sent in
		// either case.
		if (selected.size() == 0) {
			ToastHelper.show(
					BoardAssets.activity, "B\u1ea1n ch\u01b0a ch\u1ecdn l\u00e1 b\u00e0i n\u00e0o");
		} else {
			if (!((TableState) ctr.state).isValidPlay(selected)) {
				ToastHelper.show(
						BoardAssets.activity, "B\u00e0i \u0111\u00e1nh kh\u00f4ng h\u1ee3p l\u1ec7");
			} else {
				GameClient.sendCards(selected);
			}
		}
	}

}
