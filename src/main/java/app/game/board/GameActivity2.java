/*
 * Runs a six-seat table whose GameScene is made in onCreateScene and then gets the board events,
 * such as player actions, seat and bet changes, timer ticks and leaving. Rule checks gate starting
 * a game and the chip balance, and the action button bar is rebuilt from the scene's phase and
 * turn cursor. Dealing is accepted only in phase 4: it adds the dealt seats, starts the round and
 * a timer task, lays out face-down cards and picks the first ready seat from the dealer.
 */
package app.game.board;

public class GameActivity2 extends GameActivity implements BoardListener {

	@Override
	public final void onCreate() {
		BoardAssets.loadScene(this, 0, true);
		setupLayout();
	}
	
	@Override
	protected final TableType.Kind getTableType() {
		return TableType.Kind.TABLE6;
	}
	
	@Override
	public final void onResumeGame() {
		AppSettings.getInstance().addListener(new ResumeListener(this));
		super.onResumeGame();
	}
	
	@Override
	public final Scene onCreateScene() {
		// The layer is added before the scene is built, and the gameScene set here is read by the
		// handlers below, so this must run before them.
		engineOptions.layers.add(new Layer());
		gameScene = new GameScene(this);
		return gameScene;
	}
	
	@Override
	protected final boolean canStartGame() {
		if (gameScene.getCurrentTurn() == null) return false;
		if (!gameScene.state.getMyPlayer().ready) return false;
		return super.canStartGame();
	}
	
	@Override
	public final void updateActionButtons() {
		super.updateActionButtons();
		switch (gameScene.state.phase) {
			// 3: round in progress
			case 3:
				// Buttons are set up only when the turn cursor sits on the local seat.
				boolean myTurn = (gameScene.state.cursor == gameScene.state.mySeat);
				if (myTurn) {
					ActionButton fold = gameScene.buttonBar.buttons[3];
					fold.setText("\u00dap b\u1ecf");
					fold.setOnClickListener(new LeaveGameListener(this));
					
					ActionButton call = gameScene.buttonBar.buttons[2];
					call.setText("Theo");
					call.setOnClickListener(new FollowListener(this));
					
					if (gameScene.hasRaiseOption()) {
						ActionButton raise = gameScene.buttonBar.buttons[1];
						raise.setText("T\u1ed1");
						raise.setOnClickListener(new RaiseListener(this));
						
						ActionButton autoRaise = gameScene.buttonBar.buttons[0];
						autoRaise.setText("T\u1ed1 t\u1ea5t");
						autoRaise.setOnClickListener(new AutoRaiseOffListener(this));
						
						// The two showButtons calls differ only by whether the raise pair in slots
						// 1 and 0 was set up as well.
						gameScene.buttonBar.showButtons(2, 2);
						return;
					}
					else {
						gameScene.buttonBar.showButtons(0, 2);
						return;
					}
				}
				// not our turn: hide the buttons as in phase 4
			case 4:
				gameScene.buttonBar.hideButtons();
				break;
			default:
				break;
		}
	}
	
	@Override
	protected final boolean hasEnoughChips() {
		// For example, with a minBet of 500 the user needs at least 1000 chips.
		return (AppSettings.getInstance().getUser().getChips() >= gameScene.state.minBet * 2);
	}
	
	@Override
	public final void onPlayerAction(PlayerAction action, int data) {
		gameScene.handleAction(action, data);
	}
	
	@Override
	public final void onDealCards(SeatList players) {
		GameScene scene = gameScene;
		// cards can only be dealt while waiting (phase 4); otherwise report it to the server
		if (scene.state.phase != 4) {
			// An empty-payload message of type 59 is sent, and nothing on the board changes.
			PacketData body = new PacketData();
			GameMessage packet = new GameMessage();
			packet.payload = body;
			packet.type = GameMessage.REPORT;
			packet.timestamp = System.currentTimeMillis();
			AppSettings.getInstance().send(packet);
			return;
		}
		
		BoardState state = scene.state;
		for (SeatInfo player : players) {
			state.players.add(player);
		}
		
		scene.resetSeats();
		scene.startRound();
		
		RoundTimer.UpdateTask timerTask = new RoundTimer.UpdateTask(scene, scene.getState().duration);
		// The update task first runs after 20 ms and then every 20 ms on the shared timer.
		BoardAssets.timer.scheduleAtFixedRate(timerTask, 20, 20);
		
		for (SeatInfo player : players) {
			CardSprite card = new CardSprite(player.x, player.y, CardAssets.backTexture, 187.0F);
			int size = scene.cards.size();
			scene.cards.attachCard(card);
			// The index is the size read before attaching, so each card goes at the end of the
			// list.
			scene.cards.add(size, card);
		}
		
		scene.cards.layout();
		
		state.cursor = state.dealer;
		// The cursor moves on one seat if the dealer seat has no active player or has status 2,
		// and then keeps moving until it reaches a ready player, so at least one dealt player must
		// be ready.
		if (state.getActivePlayer() == null || state.getActivePlayer().status == 2) {
			state.cursor = state.nextSeat(state.cursor);
		}
		while (!state.getActivePlayer().ready) {
			state.cursor = state.nextSeat(state.cursor);
		}
		// The start seat is stored and phase 3 is set before the three refresh calls run.
		state.startSeat = state.cursor;
		state.phase = 3;
		scene.refreshBoard();
		scene.scoreboard.update();
		scene.refresh();
	}
	
	@Override
	public final void onSeatChanged(int seat) {
		gameScene.updateSeat(seat);
	}

	@Override
	public final void onSeatsUpdated(int[] seats, SeatList players) {
		gameScene.updateSeats(seats, players);
	}

	@Override
	public final void onBetChanged(int betAmount) {
		gameScene.setBet(betAmount);
	}
	
	@Override
	public final void onTimerTick(int delta) {
		gameScene.tick(delta);
	}
	
	@Override
	public final void onLeaveTable() {
		gameScene.leaveTable();
	}
}
