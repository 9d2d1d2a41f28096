/*
 * Shows a confirmation dialog titled with the given title when run. It then hands the message and
 * the current username to a ConfirmResultListener, which acts on the user's answer.
 */
package app.game.board;

import bigkool.gamehd.LoginActivity;

import com.bkdex.danhbai.gameonline.R;

public final class ConfirmDialogTask implements Runnable {
    final LoginActivity activity;
    private final String message;
    private final String title;

    public ConfirmDialogTask(LoginActivity owner, String title, String message) {
        activity = owner;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void run() {
        // The username is read from the login input when run executes, not when the task is built,
        // so it reflects the field at that moment.
        String username = LoginActivity.getInputField(activity).getText().toString();
        InfoDialog dialog = new InfoDialog(activity, R.layout.dlg_confirm, DialogType.Kind.Confirm, title);
        dialog.show();
        dialog.confirmListener = new ConfirmResultListener(this, message, username);
    }
}
