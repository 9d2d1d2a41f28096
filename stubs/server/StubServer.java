/*
 * A plain stand-in for the game server, which is not part of this program. It listens on this
 * machine (loopback), accepts a login and answers with the config from its own settings, prints
 * each message it receives (type and payload), and sends the messages that its operator types
 * ("TYPE {json payload}" a line) or that a run hands it through send(). Messages are lines of
 * JSON: {"type": n, "time": ms, "data": {...}}.
 *
 * Run it alone: java stubs/server/StubServer.java [port] [settings.properties]
 */
package server;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer implements AutoCloseable {

	static final int LOGIN = 1;
	static final int LOGIN_OK = 2;
	private static final Pattern TYPE = Pattern.compile("\"type\"\\s*:\\s*(\\d+)");

	/**
	 * What a login is answered with: chips, event, order, flags, links, fanpage, startPage, badge,
	 * and match (one soccer match: "id;team1;team2").
	 */
	public final Properties settings = new Properties();
	private final ServerSocket socket;
	private final List<PrintWriter> clients = new CopyOnWriteArrayList<PrintWriter>();
	private final BlockingQueue<String> received = new LinkedBlockingQueue<String>();

	public StubServer(int port) throws IOException {
		settings.setProperty("chips", "100000");
		settings.setProperty("event", "true");
		settings.setProperty("order", "");
		settings.setProperty("flags", "0");
		settings.setProperty("fanpage", "http://127.0.0.1/fanpage");
		settings.setProperty("startPage", "http://127.0.0.1/start");
		settings.setProperty("badge", "0");
		settings.setProperty("match", "1;Ha Noi;Hai Phong");
		socket = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(this::accept, "stub-accept");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	private void accept() {
		try {
			while (true) {
				Socket client = socket.accept();
				PrintWriter out = new PrintWriter(client.getOutputStream(), true, StandardCharsets.UTF_8);
				clients.add(out);
				Thread reader = new Thread(() -> read(client, out), "stub-client");
				reader.setDaemon(true);
				reader.start();
			}
		} catch (IOException closed) {
			// the server was closed
		}
	}

	private void read(Socket client, PrintWriter out) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				int type = typeOf(line);
				System.out.println("received type " + type + ": " + line);
				if (type == LOGIN) {
					out.println(message(LOGIN_OK, loginAnswer()));
				}
				received.add(line);
			}
		} catch (IOException e) {
			// the client went away
		} finally {
			clients.remove(out);
		}
	}

	static int typeOf(String line) {
		Matcher m = TYPE.matcher(line);
		return m.find() ? Integer.parseInt(m.group(1)) : -1;
	}

	private String loginAnswer() {
		String[] match = settings.getProperty("match").split(";");
		StringBuilder links = new StringBuilder();
		for (String link : settings.getProperty("links", "").split("\\|")) {
			int eq = link.indexOf('=');
			if (eq > 0) {
				links.append(links.length() == 0 ? "" : ",").append("{\"id\":").append(link.substring(0, eq).trim())
						.append(",\"data\":").append(quote(link.substring(eq + 1))).append('}');
			}
		}
		return "{\"chips\":" + settings.getProperty("chips") + ",\"event\":" + settings.getProperty("event")
				+ ",\"order\":[" + settings.getProperty("order") + "],\"flags\":" + settings.getProperty("flags")
				+ ",\"links\":[" + links + "],\"fanpage\":" + quote(settings.getProperty("fanpage"))
				+ ",\"startPage\":" + quote(settings.getProperty("startPage")) + ",\"badge\":" + settings.getProperty("badge")
				+ ",\"match\":{\"id\":" + match[0].trim() + ",\"team1\":" + quote(match[1]) + ",\"team2\":" + quote(match[2]) + "}}";
	}

	static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	static String message(int type, String data) {
		return "{\"type\":" + type + ",\"time\":" + System.currentTimeMillis() + ",\"data\":" + data + "}";
	}

	/** Sends a message of this type, its payload a JSON object, to every client. */
	public void send(int type, String data) {
		String line = message(type, data);
		for (PrintWriter client : clients) {
			client.println(line);
		}
	}

	public int port() {
		return socket.getLocalPort();
	}

	public int clientCount() {
		return clients.size();
	}

	/** The next received line of this type, skipping others; null when none comes in time. */
	public String await(int type, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		String line;
		while ((line = received.poll(Math.max(0, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null) {
			if (typeOf(line) == type) {
				return line;
			}
		}
		return null;
	}

	@Override
	public void close() throws IOException {
		socket.close();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("game.port", 5225);
		StubServer server = new StubServer(port);
		if (args.length > 1) {
			try (FileReader in = new FileReader(args[1], StandardCharsets.UTF_8)) {
				server.settings.load(in);
			}
		}
		System.out.println("stand-in server on 127.0.0.1:" + port + "; type: TYPE {json payload}");
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = console.readLine()) != null) {
			String[] parts = line.trim().split("\\s+", 2);
			if (!parts[0].isEmpty()) {
				server.send(Integer.parseInt(parts[0]), parts.length > 1 ? parts[1] : "{}");
			}
		}
	}
}
