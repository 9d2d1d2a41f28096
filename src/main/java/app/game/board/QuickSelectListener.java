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
		CardGroup g2 = ((TableState) ctr.state).getMySeat().cards;
		// All selections are cleared first, so only hinted cards end up selected. A hint with no
		// matching card in the hand selects nothing.
		for (int k = 0; k < g2.size(); k++) {
			g2.get(k).setSelected(false);
		}
		for (CardPos pos : list) {
			for (int k = 0; k < g2.size(); k++) {
				if (g2.get(k).x == pos.x && g2.get(k).y == pos.y) {
					g2.get(k).setSelected(true);
				}
			}
		}
	}
	
}
