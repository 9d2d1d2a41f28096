/*
 * Tests LoginActivity against a StubServer: a form submit sends LOGIN and opens the lobby, a
 * server ERROR or an unreachable port shows the message in an InfoDialog, and ConfirmDialogTask
 * either leaves the form as it was or clears it and submits.
 */
package app.game.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.bkdex.danhbai.gameonline.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bigkool.gamehd.LoginActivity;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private StubServer server;
	private LoginActivity activity;

	@Before
	public void start() throws Exception {
		server = TestSupport.server();
		Application app = RuntimeEnvironment.getApplication();
		// Uses the package's launch intent, the one the launcher would send.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		activity = (LoginActivity) Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	private String dialogMessage() throws InterruptedException {
		TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InfoDialog);
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dlg_message)).getText().toString();
	}

	@Test
	public void loginReachesServerAndOpensLobby() throws Exception {
		// Only the input field is filled, so the password goes out as an empty string; the stub's
		// reply here gives a balance of 100000 chips.
		LoginActivity.getInputField(activity).setText("an");
		activity.findViewById(R.id.login_button).performClick();
		String login = server.await(GameMessage.LOGIN, 5000);
		assertTrue(login, login.contains("\"user\":\"an\"") && login.contains("\"password\":\"\""));
		TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(100000, AppSettings.getInstance().getUser().getChips());
	}

	@Test
	public void serverErrorShowsItsMessage() throws Exception {
		LoginActivity.submit(activity, "an", "x");
		// Waiting for the LOGIN first makes the ERROR answer a pending login.
		server.await(GameMessage.LOGIN, 5000);
		server.send(GameMessage.ERROR, "{\"message\":\"Sai m\u1eadt kh\u1ea9u\"}");
		assertEquals("Sai m\u1eadt kh\u1ea9u", dialogMessage());
	}

	@Test
	public void unreachableServerShowsDialog() throws Exception {
		// Nothing listens on port 1; each TestSupport.server() call sets the port again, so the
		// change does not carry over to later tests.
		AppSettings.getInstance().port = 1;
		LoginActivity.submit(activity, "an", "x");
		assertEquals(activity.getString(R.string.login_unreachable), dialogMessage());
	}

	@Test
	public void confirmYesResetsAndSubmitsCapturedStrings() throws Exception {
		LoginActivity.getInputField(activity).setText("an");
		// Cancel must leave the input text alone and send no LOGIN within 300 ms.
		activity.runOnUiThread(new ConfirmDialogTask(activity, "Ti\u1ebfp t\u1ee5c?", "m1"));
		TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InfoDialog);
		ShadowDialog.getLatestDialog().findViewById(R.id.dlg_cancel).performClick();
		assertEquals("an", LoginActivity.getInputField(activity).getText().toString());
		assertNull(server.await(GameMessage.LOGIN, 300));

		activity.runOnUiThread(new ConfirmDialogTask(activity, "Ti\u1ebfp t\u1ee5c?", "m1"));
		// The earlier InfoDialog is still the latest one, so this waits until the new dialog is
		// showing.
		TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.dlg_ok).performClick();
		// Ok empties the field and logs in with the task's user "m1", with the field's former text
		// as the password.
		assertEquals("", LoginActivity.getInputField(activity).getText().toString());
		String login = server.await(GameMessage.LOGIN, 5000);
		assertTrue(login, login.contains("\"user\":\"m1\"") && login.contains("\"password\":\"an\""));
	}
}
