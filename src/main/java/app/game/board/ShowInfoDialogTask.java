/*
 * Shows an information dialog built from the confirm layout, passing the given message where
 * ConfirmDialogTask passes a title, when run.
 */
package app.game.board;

import bigkool.gamehd.LoginActivity;

import com.bkdex.danhbai.gameonline.R;

public final class ShowInfoDialogTask implements Runnable {
    final LoginActivity activity;
    private final String message;

    public ShowInfoDialogTask(LoginActivity owner, String message) {
        activity = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        new InfoDialog(activity, R.layout.dlg_confirm, DialogType.Kind.Information, message).show();
    }
}
