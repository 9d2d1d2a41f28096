/*
 * When leaving is confirmed, builds a ConfirmDialog on the activity, shows it in the root layout,
 * then attaches LeaveConfirmCallback to handle the answer.
 */
package app.game.board;

final class LeaveGameListener implements OnLeaveListener {

	final GameActivity2 activity;
	
	LeaveGameListener(GameActivity2 currentActivity) {
		activity = currentActivity;
	}
	
	@Override
	public final void onLeaveConfirmed() {
		activity.dialog = new ConfirmDialog(activity, "B\u1ea1n ch\u1eafc ch\u1eafn mu\u1ed1n \u00fap b\u1ecf?");
		activity.dialog.show(activity.rootLayout);
		activity.dialog.listener = new LeaveConfirmCallback(this);
	}
}
