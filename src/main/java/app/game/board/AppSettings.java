package app.game.board;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The session with the game server: its address (the settings game.host and game.port, this
 * machine by default), the connection, the user, and the listeners that get what arrives, on the
 * UI thread.
 */
public final class AppSettings {

	/** Gets each message that arrives. */
	public interface Listener {
		void onReceive(GameMessage message);
	}

	/** The logged-in user. */
	public static final class User {
		private long chips;

		public synchronized long getChips() {
			return chips;
		}

		public synchronized void addChips(long amount) {
			chips += amount;
		}
	}

	/** A socket to the server, with a thread that reads its lines. */
	public final class Connection {
		final Socket socket;
		private final ExecutorService writer = Executors.newSingleThreadExecutor();

		Connection(Socket socket) {
			this.socket = socket;
			Thread reader = new Thread(this::read, "server-reader");
			reader.setDaemon(true);
			reader.start();
		}

		private void read() {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = in.readLine()) != null) {
					GameMessage message = GameMessage.parse(line);
					mainThread.post(() -> dispatch(message));
				}
			} catch (Exception e) {
				Log.i("AppSettings", "connection ended: " + e);
			}
		}

		void write(byte[] bytes) {
			writer.execute(() -> {
				try {
					OutputStream out = socket.getOutputStream();
					out.write(bytes);
					out.flush();
				} catch (IOException e) {
					Log.w("AppSettings", "cannot send", e);
				}
			});
		}

		public void close() {
			writer.shutdown();
			try {
				socket.close();
			} catch (IOException e) {
				Log.w("AppSettings", "close", e);
			}
			if (connection == this) {
				connection = null;
			}
		}
	}

	private static AppSettings instance;

	public static synchronized AppSettings getInstance() {
		if (instance == null) {
			instance = new AppSettings();
		}
		return instance;
	}

	public String host = System.getProperty("game.host", "127.0.0.1");
	public int port = Integer.getInteger("game.port", 5225);
	public int zone;
	public volatile Connection connection;
	public final UserFlags userFlags = new UserFlags();
	private final User user = new User();
	private final Handler mainThread = new Handler(Looper.getMainLooper());
	private volatile Listener listener;
	private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

	public User getUser() {
		return user;
	}

	/** Opens the connection, closing an earlier one. */
	public void connect() throws IOException {
		if (connection != null) {
			connection.close();
		}
		connection = new Connection(new Socket(host, port));
	}

	public void send(GameMessage message) {
		send((message.toLine() + "\n").getBytes(StandardCharsets.UTF_8));
	}

	/** Writes raw bytes; with no connection nothing is sent. */
	public void send(byte[] bytes) {
		Connection c = connection;
		if (c == null) {
			Log.w("AppSettings", "not connected, nothing sent");
			return;
		}
		c.write(bytes);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/** Adds a listener in place of an earlier one of its kind. */
	public void addListener(Listener added) {
		listeners.removeIf(l -> l.getClass() == added.getClass());
		listeners.add(added);
	}

	/** Registers a room under this device's id. */
	public void addRoom(String name, String deviceId) {
		send(new GameMessage(GameMessage.ADD_ROOM, new PacketData().with("name", name).with("device", deviceId)));
	}

	public void addRoomListener(Listener added) {
		addListener(added);
	}

	void dispatch(GameMessage message) {
		if (message.type == GameMessage.LOGIN_OK) {
			user.addChips(message.payload.optLong("chips") - user.getChips());
			userFlags.bits = message.payload.optLong("flags");
			ServerConfig.apply(message.payload);
		}
		if (message.type == GameMessage.LOGIN_OK || message.type == GameMessage.BADGE) {
			BadgeType.MAIN_MENU = message.payload.optInt("badge");
		}
		Listener current = listener;
		if (current != null) {
			current.onReceive(message);
		}
		for (Listener added : listeners) {
			added.onReceive(message);
		}
	}
}
