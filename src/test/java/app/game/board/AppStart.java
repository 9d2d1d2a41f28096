package app.game.board;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bkdex.danhbai.gameonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import bigkool.gamehd.LoginActivity;
import server.StubServer;

/**
 * The program's start under Robolectric (README): the stand-in server on this machine, the
 * launcher screen, a login, the lobby, and with -Dopen=TITLE the screen that lobby icon opens,
 * each screen printed as text. The host's part is done as a phone does it: the media player knows
 * the app's sounds, and the device has an id.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4e60");
		try (StubServer server = new StubServer(AppSettings.getInstance().port)) {
			// The user has every game, the soccer and lode ones too.
			server.settings.setProperty("flags", "6");
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
			print(login);
			LoginActivity.getInputField((LoginActivity) login).setText(System.getProperty("user", "player1"));
			login.findViewById(R.id.login_button).performClick();
			TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
			Intent next = shadowOf(login).getNextStartedActivity();
			Activity lobby = show(next);
			String open = System.getProperty("open");
			if (open != null) {
				open(lobby, open);
			}
		}
	}

	/** Taps the lobby icon over this title and prints what it opens: a screen, a link or a toast. */
	private static void open(Activity lobby, String title) throws Exception {
		TextView label = find(lobby.getWindow().getDecorView(), title);
		if (label == null) {
			System.out.println("=== no icon " + title + " in the lobby");
			return;
		}
		View icon = ((ViewGroup) label.getParent()).getChildAt(0);
		(icon instanceof ViewGroup ? ((ViewGroup) icon).getChildAt(0) : icon).performClick();
		TestSupport.waitFor(() -> shadowOf(lobby).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
		Intent next = shadowOf(lobby).getNextStartedActivity();
		if (next == null) {
			System.out.println("=== toast: " + ShadowToast.getTextOfLatestToast());
		} else if (next.getComponent() == null) {
			System.out.println("=== opens " + next.getDataString());
		} else {
			show(next);
		}
	}

	/** Opens the screen that the Intent names, lets it settle, and prints it. */
	private static Activity show(Intent next) throws Exception {
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		print(screen);
		return screen;
	}

	private static TextView find(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return (TextView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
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
