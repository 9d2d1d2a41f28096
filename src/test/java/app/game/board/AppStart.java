package app.game.board;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bkdex.danhbai.gameonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bigkool.gamehd.LoginActivity;
import server.StubServer;

/**
 * The program's start under Robolectric (README): the stand-in server on this machine, the
 * launcher screen, a login, and the lobby, each screen printed as text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		try (StubServer server = new StubServer(AppSettings.getInstance().port)) {
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
			print(login);
			LoginActivity.getInputField((LoginActivity) login).setText(System.getProperty("user", "player1"));
			login.findViewById(R.id.login_button).performClick();
			TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
			Intent next = shadowOf(login).getNextStartedActivity();
			Activity lobby = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			shadowOf(android.os.Looper.getMainLooper()).idle();
			print(lobby);
		}
	}

	static void print(Activity activity) {
		System.out.println("=== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
		print(activity.getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			System.out.println(indent + view.getClass().getSimpleName() + " \"" + text.getText() + "\""
					+ (text.getHint() == null ? "" : " (" + text.getHint() + ")"));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
