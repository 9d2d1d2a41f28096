/*
 * Registers the room under the owner's device id, then adds a RoomStateListener built from that
 * same context, in that order.
 */
package app.game.board;

final class AddRoomTask implements Runnable {

	final RoomHost owner;
	private final String roomName;
	
	AddRoomTask(RoomHost owner, String roomName) {
		this.owner = owner;
		this.roomName = roomName;
	}
	
	@Override
	public final void run() {
		AppSettings.getInstance().addRoom(roomName, GameUtils.getDeviceId(owner.activity.context));
		AppSettings.getInstance().addRoomListener(new RoomStateListener(owner.activity.context));
	}
}
