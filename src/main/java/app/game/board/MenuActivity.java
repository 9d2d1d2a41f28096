package app.game.board;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.bkdex.danhbai.gameonline.R;

/**
 * The lobby: the game menu, and over it a side menu of four entries (profile, start page, sound,
 * logout) that its menu button opens.
 */
public class MenuActivity extends BaseActivity implements AppSettings.Listener {

	/** The side menu, slid in and out. */
	public SideMenu owner;
	MainMenuFragment menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.lobby_title);
		FrameLayout root = new FrameLayout(this);
		FrameLayout content = new FrameLayout(this);
		content.setId(R.id.lobby_content);
		root.addView(content);
		ListView entries = new ListView(this);
		entries.setId(R.id.side_menu);
		entries.setBackgroundColor(0xEE202830);
		entries.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.side_menu)));
		entries.setOnItemClickListener(new MenuItemClickListener(this));
		root.addView(entries, new FrameLayout.LayoutParams((int) (200 * getResources().getDisplayMetrics().density), FrameLayout.LayoutParams.MATCH_PARENT));
		owner = new SideMenu(entries);
		Button open = new Button(this);
		open.setId(R.id.menu_button);
		open.setText(R.string.menu_button);
		open.setOnClickListener(v -> owner.animateToggle());
		root.addView(open, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
		setContentView(root);
		menu = new MainMenuFragment();
		getSupportFragmentManager().beginTransaction().add(R.id.lobby_content, menu).commit();
		entries.bringToFront();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppSettings.getInstance().setListener(this);
	}

	@Override
	public void onReceive(GameMessage message) {
		if (message.type == GameMessage.BADGE) {
			menu.setBadgeCount(BadgeType.MAIN_MENU);
		}
	}

	public String getStartPageUrl() {
		return ServerConfig.startPageUrl;
	}

	/** Turns the sound setting that the games read on or off. */
	static void runMenuAction(MenuActivity activity) {
		SharedPreferences prefs = activity.getSharedPreferences("ArcherPrefsFile", Context.MODE_PRIVATE);
		boolean sound = !prefs.getBoolean("setsound", true);
		prefs.edit().putBoolean("setsound", sound).apply();
		ToastHelper.show(activity, activity.getString(sound ? R.string.sound_on : R.string.sound_off));
	}

	/** Logs out: the connection is closed and the login screen opens. */
	void performAction() {
		backToLogin();
	}
}
