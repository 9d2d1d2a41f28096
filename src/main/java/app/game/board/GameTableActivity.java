/*
 * Drives the TABLE4 card table by turning table events into calls on TableController and
 * TableState, and by binding the action buttons for each phase. onGameStateChanged relabels and
 * rebinds the buttons, and onCardsPlayed checks a play, moves its cards onto the table and ends
 * the turn. The button listeners read the controller built in createController and cast it and its
 * state, so that controller must exist before any event arrives.
 */
package app.game.board;

public class GameTableActivity extends GameActivity implements TableListener {

	@Override
	public void initGameState() {
		BoardAssets.loadScene(this, 1, false);
		for (int id : new int[] {10, 12, 13}) {
			BoardAssets.getResultRegion(id);
		}
	}

	@Override
	public void onEnterScene() {
		AppSettings.getInstance().setListener(new SessionListener(this));
		super.onEnterScene();
	}

	@Override
	public BaseController createController() {
		engine.layers.add(new BaseScene());
		controller = new TableController(this);
		return controller;
	}

	@Override
	protected String getCannotLeaveMessage() {
		// Grouping separators come from the default locale, e.g. a penalty of 15000 becomes 15,000
		// in an English locale.
		String moneyText = String.format("%,d", controller.getPenalty());
		return String.format("B\u1ea1n s\u1ebd b\u1ecb ph\u1ea1t %s$. B\u1ea1n c\u00f3 ch\u1eafc ch\u1eafn mu\u1ed1n tho\u00e1t?", moneyText);
	}

	@Override
	protected boolean shouldConfirmExit() {
		TableController c = (TableController) controller;
		// With no controller dialog the exit is not confirmed; otherwise it is confirmed only when
		// my seat is not dealing and the superclass also asks for confirmation.
		if (c.getDialog() == null) {
			return false;
		} else {
			return !((TableState) c.state).getMySeat().isDealing() && super.shouldConfirmExit();
		}
	}

	@Override
	public void onGameStateChanged() {
		super.onGameStateChanged();
		// Phases 2 and 4 may bind buttons and return early; phase 3 and the cases that break
		// refresh the buttons below, and any other phase returns without refreshing.
		switch (controller.state.phase) {
		case 2: {
			int status = (controller.state.getActivePlayer() == null) ?
					2 : controller.state.getActivePlayer().status;
			if (status != 2) {
				controller.buttons.items[0].setLabel("B\u00e1o S\u00e2m");
				controller.buttons.items[0].setListener(new CallSamListener(this));
				controller.buttons.items[1].setLabel("Kh\u00f4ng b\u00e1o");
				controller.buttons.items[1].setListener(new NoCallListener(this));
				controller.buttons.setMode(2, 0);
				return;
			}
			break;
		}
		case 3:
			break;
		case 4: {
			GameState state = controller.state;
			// Buttons are bound only on my own turn: when not leading, slots 1, 3 and 0 get play,
			// pass and quick select; when leading, only slot 0 gets play.
			if (state.currentTurn == state.mySeat) {
				if (!((TableState) controller.state).isLeading()) {
					controller.buttons.items[1].setLabel("\u0110\u00e1nh b\u00e0i");
					controller.buttons.items[1].setListener(new PlayCardListener(this));
					controller.buttons.items[3].setLabel("B\u1ecf l\u01b0\u1ee3t");
					controller.buttons.items[3].setListener(new PassTurnListener(this));
					controller.buttons.items[0].setLabel("Ch\u1ecdn nhanh");
					controller.buttons.items[0].setListener(new QuickSelectListener(this));
					controller.buttons.setMode(2, 1);
				} else {
					controller.buttons.items[0].setLabel("\u0110\u00e1nh b\u00e0i");
					controller.buttons.items[0].setListener(new PlayCardListener(this));
					controller.buttons.setMode(1, 0);
				}
				// onCardsPlayed sets this to true when my cards go out, and it is cleared here
				// once the turn comes back to me.
				controller.waitingForPlay = false;
				return;
			}
			break;
		}
		default:
			return;
		}
		controller.buttons.refresh();
	}

	@Override
	public void onPlayerCards(int playerIdx, CardList list) {
		((TableController) controller).playerCards(playerIdx, list);
	}

	@Override
	public void onCardsPlayed(CardList list) {
		boolean accepted;
		TableController ctr = (TableController) controller;
		// Outside phase 4 every play is rejected; in phase 4 a play on my turn is rejected as soon
		// as one of its positions is empty in my grid.
		if (ctr.state.phase != 4) {
			accepted = false;
		} else {
			accepted = true;
			// on my own turn every played card must still be in my hand
			if (ctr.state.currentTurn == ctr.state.mySeat) {
				for (CardPos cardPos : list) {
					if (((TableState) ctr.state).getMySeat().grid.getAt(cardPos.x, cardPos.y) == null) {
						accepted = false;
						break;
					}
				}
			}
		}
		if (!accepted) {
			PacketData pd = new PacketData();
			GameMessage msg = new GameMessage();
			msg.payload = pd;
			msg.type = GameMessage.REPORT;
			msg.timestamp = System.currentTimeMillis();
			AppSettings.getInstance().send(msg);
		} else {
			ctr.prepareTurn();
			boolean error = false;
			boolean myTurn = ctr.state.currentTurn == ctr.state.mySeat;
			if (myTurn) {
				ctr.waitingForPlay = true;
				Card.inputEnabled = false;
				Card.dragEnabled = false;
			}
			// An empty list is a pass: history is cleared, the turn advances, the hand is reset,
			// and the table is cleared when the state then reports leading.
			if (list.size() == 0) {
				((TableState) ctr.state).getHistory().clear();
				((TableState) ctr.state).advanceTurn();
				ctr.resetHand();
				if (((TableState) ctr.state).canPass()) {
					ctr.enablePass();
				}
				if (((TableState) ctr.state).isLeading()) {
					ctr.clearTable();
				}
			} else {
				if (list.isSpecial()) {
					SoundBank.laughSound.play();
				}
				ctr.clearTable();
				int seat = ctr.state.currentTurn;
				if (seat == ctr.state.mySeat) {
					// My own cards are moved out of my hand; other seats' cards are created at
					// that seat's hand position shifted 37 left and 52 up, and each card is
					// appended at the end of playedCards.
					for (CardPos cardPos : list) {
						Card c = ((TableState) ctr.state).getMySeat().cards.findCard((int) cardPos.x, (int) cardPos.y);
						ctr.moveToTable(c);
						((TableState) ctr.state).getMySeat().cards.remove(c);
						int index = ctr.playedCards.size();
						ctr.playedCards.attach(c);
						ctr.playedCards.add(index, c);
					}
					((TableState) ctr.state).getMySeat().cards.arrangeHand();
				} else {
					for (CardPos p : list) {
						Card card = new Card(p.x, p.y,
								((TableState) ctr.state).seats[seat].cards.x - 37f,
								((TableState) ctr.state).seats[seat].cards.y - 52f);
						int index = ctr.playedCards.size();
						ctr.playedCards.attach(card);
						ctr.playedCards.add(index, card);
					}
				}
				ctr.playedCards.layout();
				// When applyCards returns false, the last history step is undone, the hand is
				// reset and endTurn runs; when it returns true, none of these run.
				error = ((TableState) ctr.state).applyCards(list);
				if (!error) {
					((TableState) ctr.state).getHistory().undo();
					ctr.resetHand();
				}
			}
			if (!error) {
				ctr.endTurn();
			}
			ctr.view.redraw();
			Card.inputEnabled = true;
		}
	}

	@Override
	public void onMessage(PacketData pd) {
		((TableController) controller).handleMessage(pd);
	}

	@Override
	public void onCardSwipe(int i, int dir) {
		TableController ctr = (TableController) controller;
		ctr.prepareTurn();
		TableState ts = (TableState) ctr.state;
		ts.endRound();
		// For example, dir = 1 and maxCards = 13 give a shift of -12 for the swiped seat and of 1
		// for each other seat in play.
		int swipedShift = -dir * (ts.maxCards - 1);
		int otherShift = Math.round(0.95f * dir);
		ts.seats[i].shift(swipedShift);
		// The swiped seat, empty seats and seats with status 2 get no otherShift.
		for (int n = 0; n < ts.seatCount; n++) {
			if (ts.seats[n] != null) {
				if (ts.seats[n].status != 2) {
					if (n != i) {
						ts.seats[n].shift(otherShift);
					}
				}
			}
		}
		ctr.showNotice("Ph\u1ea1t", "");
		PlayerSeat mySeat = ts.getMySeat();
		mySeat.cards.locked = false;
		mySeat.cards.setVisible(false);
		mySeat.cards.setMovable(false);
		mySeat.cards.setSelectable(false);
		for (int n = 0; n < 4; n++) {
			if (ctr.getSeatView(n) != null) {
				ctr.getSeatView(n).clearCards();
			}
		}
		// Phase 100 falls to the default case of onGameStateChanged, which returns without
		// touching the buttons.
		ts.phase = 100;
		ctr.view.redraw();
	}

	@Override
	protected TableType.Kind getTableType() {
		return TableType.Kind.TABLE4;
	}

	@Override
	protected boolean hasEnoughChips() {
		// Enough chips means at least ten minimum bets, e.g. a minBet of 500 needs 5000 chips.
		return AppSettings.getInstance().getUser().getChips() >= 10 * controller.state.minBet;
	}

	@Override
	public void onCardToggled(int i, boolean manual) {
		((TableController) controller).toggleCard(i, manual);
	}
	
}
