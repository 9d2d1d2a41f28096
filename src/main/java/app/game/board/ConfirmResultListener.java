package app.game.board;

import bigkool.gamehd.LoginActivity;

/**
 * Acts on the Confirm dialog result using the strings captured when that dialog was opened.
 */
final class ConfirmResultListener implements DialogType.ResultListener {
    final ConfirmDialogTask parent;
    private final String message;
    private final String title;

    ConfirmResultListener(ConfirmDialogTask parent2, String title2, String message2) {
        parent = parent2;
        title = title2;
        message = message2;
    }

    @Override
    public final void onResult(int result) {
        // Only YES acts. Any other result leaves the form untouched.
        if (result == DialogType.YES) {
            // The form is reset before submit, which gets the captured strings instead of the
            // cleared fields.
            LoginActivity.resetForm(parent.activity);
            LoginActivity.submit(parent.activity, title, message);
        }
    }
}
