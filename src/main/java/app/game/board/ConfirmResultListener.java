/*
 * Acts on a confirmation dialog's answer. Only YES does anything: it resets the login form and
 * then submits the stored message and username.
 */
package app.game.board;

import bigkool.gamehd.LoginActivity;

final class ConfirmResultListener implements DialogType.ResultListener {
    final ConfirmDialogTask parent;
    private final String username;
    private final String message;

    ConfirmResultListener(ConfirmDialogTask parent, String message, String username) {
        this.parent = parent;
        this.message = message;
        this.username = username;
    }

    @Override
    public final void onResult(int result) {
        // Any result other than DialogType.YES is ignored. The form is reset before submit is
        // called.
        if (result == DialogType.YES) {
            LoginActivity.resetForm(parent.activity);
            LoginActivity.submit(parent.activity, message, username);
        }
    }
}
