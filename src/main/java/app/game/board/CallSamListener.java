/*
 * Confirm callback for the Sam button: it shows a ChoiceDialog over the table's root layout, and
 * SamDialogListener sends the call only on a YES answer.
 */
package app.game.board;

final class CallSamListener implements ConfirmCallback {

	final GameTableActivity activity;
	
	CallSamListener(GameTableActivity a) {
		activity = a;
	}
	
	@Override
	public void onConfirm() {
		String text = "B\u1ea1n ch\u1eafc ch\u1eafn mu\u1ed1n b\u00e1o S\u00e2m?";
		activity.choiceDialog = new ChoiceDialog(activity, text);
		activity.choiceDialog.show(activity.rootLayout);
		activity.choiceDialog.listener = new SamDialogListener(this);
	}

}
