package app.game.board;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** Starts the stand-in server for a test and waits on the UI thread. */
final class TestSupport {

	/** A stand-in on a free loopback port, with the session pointed at it and not connected. */
	static StubServer server() throws Exception {
		StubServer server = new StubServer(0);
		AppSettings settings = AppSettings.getInstance();
		if (settings.connection != null) {
			settings.connection.close();
		}
		settings.port = server.port();
		return server;
	}

	/** Connects the session to the stand-in. */
	static StubServer connected() throws Exception {
		StubServer server = server();
		AppSettings.getInstance().connect();
		waitFor(() -> server.clientCount() == 1);
		return server;
	}

	/** Runs the UI thread's queue until the condition holds (or fails after five seconds). */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in time");
			}
			Thread.sleep(10);
		}
	}
}
