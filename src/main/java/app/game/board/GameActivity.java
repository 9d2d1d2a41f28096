package app.game.board;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bkdex.danhbai.gameonline.R;

/**
 * A card table. The base calls each hook at its moment: onCreate (initGameState, then
 * setupLayout) when the resources load, createController when the scene is made, onEnterScene
 * after it, onResumeGame when the screen resumes, onGameStateChanged (and so updateActionButtons)
 * when the server changes the table's state, canStartGame and hasEnoughChips on the start button,
 * and shouldConfirmExit then getCannotLeaveMessage on back.
 */
public abstract class GameActivity extends BaseActivity {

	public Renderer renderer;
	/** The table's views; its dialogs show in it. */
	public FrameLayout rootLayout;
	public GameScene gameScene;
	public BaseController controller;
	public ConfirmDialog dialog;
	public ChoiceDialog choiceDialog;
	ChatPanel chatPanel;
	ResultScreen resultScreen;
	GameStateHolder stateHolder;

	@Override
	public Engine createEngineOptions() {
		BoardAssets.updateScreenScaleHorizontal(this);
		Engine engine = new Engine(new EngineOptions(EngineOptions.Orientation.LANDSCAPE,
				new Dimension(BoardAssets.screenWidth, 480), BoardAssets.screenScale));
		renderer = engine.textureManager;
		return engine;
	}

	@Override
	public void onCreateResources() {
		BoardAssets.initActivity(this);
		stateHolder = new GameStateHolder(getTableType());
		onCreate();
	}

	/** Loads the table's images and builds its views. */
	public void onCreate() {
		initGameState();
		setupLayout();
	}

	public void initGameState() {
	}

	/** The table's views: a start button, the chat, the round's result line, and room for the dialogs. */
	public void setupLayout() {
		rootLayout = new FrameLayout(this);
		Button start = new Button(this);
		start.setId(R.id.start_button);
		start.setText(R.string.start_game);
		start.setOnClickListener(v -> {
			if (canStartGame()) {
				new ConnectorTask(0).run();
			} else {
				ToastHelper.show(this, getString(R.string.cannot_start));
			}
		});
		rootLayout.addView(start);
		chatPanel = new ChatPanel(this);
		rootLayout.addView(chatPanel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
		resultScreen = new ResultScreen(this);
		rootLayout.addView(resultScreen.controller.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		setContentView(rootLayout);
	}

	@Override
	public Scene onCreateScene() {
		Scene scene = new Scene();
		controller = createController();
		return scene;
	}

	public BaseController createController() {
		return null;
	}

	@Override
	public void onEnterScene() {
		AppSettings.getInstance().addListener(new LockListener(this));
		AppSettings.getInstance().addListener(new ResultListener(resultScreen));
		new RoomHost(this).addRoom(String.valueOf(AppSettings.getInstance().zone));
		onGameStateChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		onResumeGame();
	}

	/** Asks the server for this table's state; its answer comes to the listeners. */
	public void onResumeGame() {
		stateHolder.requestRefresh();
	}

	protected abstract TableType.Kind getTableType();

	public void onGameStateChanged() {
		updateActionButtons();
	}

	public void updateActionButtons() {
	}

	protected boolean canStartGame() {
		return hasEnoughChips();
	}

	protected boolean hasEnoughChips() {
		return true;
	}

	protected boolean shouldConfirmExit() {
		return true;
	}

	protected String getCannotLeaveMessage() {
		return getString(R.string.confirm_exit);
	}

	@Override
	public void onBackPressed() {
		if (!shouldConfirmExit()) {
			leaveTable();
			return;
		}
		loading.confirm(getCannotLeaveMessage(), this::leaveTable);
	}

	/** Tells the server and returns to the lobby. */
	void leaveTable() {
		GameClient.sendLeave(true);
		AppSettings s = AppSettings.getInstance();
		startActivity(new Intent(this, GameUtils.getLobbyClass(s.host, s.port, s.zone)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
	}

	/** The account is locked: the session ends and the login screen opens. */
	public static void onAccountLocked(GameActivity activity) {
		activity.backToLogin();
	}
}
