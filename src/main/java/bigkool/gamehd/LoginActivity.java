/*
 * Builds a login form in code; a tap registers the activity as the AppSettings listener, then
 * connects and sends a LOGIN message from a worker thread. Server replies come back through
 * onReceive: LOGIN_OK starts the lobby activity chosen from the stored host, port and zone, ERROR
 * shows an info dialog and CONFIRM a confirm dialog, each with text from the payload. A connect or
 * send failure shows the unreachable dialog instead.
 */
package bigkool.gamehd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bkdex.danhbai.gameonline.R;

import java.io.IOException;

import app.game.board.AppSettings;
import app.game.board.ConfirmDialogTask;
import app.game.board.GameMessage;
import app.game.board.GameUtils;
import app.game.board.PacketData;
import app.game.board.ShowInfoDialogTask;

/**
 * The app's start: user name, password and a login button. The server's answer opens the lobby,
 * tells an error, or asks to confirm.
 */
public class LoginActivity extends Activity implements AppSettings.Listener {

	private EditText userField;
	private EditText passwordField;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout form = new LinearLayout(this);
		form.setOrientation(LinearLayout.VERTICAL);
		userField = new EditText(this);
		userField.setHint(R.string.login_user);
		passwordField = new EditText(this);
		passwordField.setHint(R.string.login_password);
		Button login = new Button(this);
		login.setId(R.id.login_button);
		login.setText(R.string.login_button);
		// The field texts are read at click time on the UI thread, before submit hands them to the
		// worker thread.
		login.setOnClickListener(v -> submit(this, userField.getText().toString(), passwordField.getText().toString()));
		form.addView(userField);
		form.addView(passwordField);
		form.addView(login);
		setContentView(form);
	}

	public static EditText getInputField(LoginActivity activity) {
		return activity.userField;
	}

	public static void resetForm(LoginActivity activity) {
		activity.userField.setText("");
		activity.passwordField.setText("");
	}

	/** Connects and logs in on a background thread; the answer comes to onReceive. */
	public static void submit(LoginActivity activity, String user, String password) {
		AppSettings settings = AppSettings.getInstance();
		// The listener is set before the thread starts, so no reply can arrive before onReceive is
		// registered.
		settings.setListener(activity);
		new Thread(() -> {
			try {
				settings.connect();
				settings.send(new GameMessage(GameMessage.LOGIN, new PacketData().with("user", user).with("password", password)));
			} catch (IOException e) {
				// Network failures never reach onReceive; the dialog is posted with runOnUiThread
				// because this runs on the login thread.
				activity.runOnUiThread(new ShowInfoDialogTask(activity, activity.getString(R.string.login_unreachable)));
			}
		}, "login").start();
	}

	@Override
	public void onReceive(GameMessage message) {
		switch (message.type) {
		case GameMessage.LOGIN_OK:
			AppSettings s = AppSettings.getInstance();
			startActivity(new Intent(this, GameUtils.getLobbyClass(s.host, s.port, s.zone)));
			break;
		case GameMessage.ERROR:
			runOnUiThread(new ShowInfoDialogTask(this, message.payload.optString("message")));
			break;
		case GameMessage.CONFIRM:
			runOnUiThread(new ConfirmDialogTask(this, message.payload.optString("title"), message.payload.optString("message")));
			break;
		default:
			break;
		}
	}
}
