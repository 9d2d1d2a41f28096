/*
 * Handles the answer to the Sam confirmation: only the YES choice sends callSam(true), and any
 * other index does nothing.
 */
package app.game.board;

final class SamDialogListener implements ChoiceDialog.Listener {

	final CallSamListener callSamListener;
	
	SamDialogListener(CallSamListener l) {
		callSamListener = l;
	}
	
	@Override
	public void onDialogResult(int index) {
		if (index == ChoiceDialog.YES) {
			TableController.callSam(true);
		}
	}
	
}
