package com.airline.b2c.ALCSConnect;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringJoiner;

/**
 * A session with the airline's reservation host (ALCS), whose host and port are read from the
 * setting alcs.properties. Requests and replies are lines of tab separated UTF-8 text.
 */
public class ALCSConnect {

	private BufferedReader reader;
	private Writer writer;

	/**
	 * Opens a session and signs in with office, user and password.
	 */
	public void connect(String office, String user, String password) throws Exception {
		open("SIGNIN", office, user, password);
	}

	/**
	 * Opens a session and signs in with office, user, password, organization and WSAP id.
	 */
	public void connect(String office, String user, String password, String organization, String wsapId) throws Exception {
		open("SIGNIN", office, user, password, organization, wsapId);
	}

	private void open(Object... signIn) throws Exception {
		Properties setting = new Properties();
		try (InputStream in = ALCSConnect.class.getResourceAsStream("/alcs.properties")) {
			setting.load(in);
		}
		Socket socket = new Socket(setting.getProperty("alcs.host"), Integer.parseInt(setting.getProperty("alcs.port")));
		reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
		send(signIn);
	}

	/**
	 * Sends one request and returns the lines of the host's reply. An error reply throws an
	 * Exception carrying the host's words.
	 */
	public List<String> send(Object... fields) throws Exception {
		StringJoiner request = new StringJoiner("\t", "", "\n");
		for (Object field : fields) {
			request.add(field == null ? "" : field.toString().replaceAll("[\t\r\n]", " "));
		}
		writer.write(request.toString());
		writer.flush();
		List<String> reply = new ArrayList<String>();
		for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
			reply.add(line);
		}
		if (reply.isEmpty()) {
			throw new Exception("The host closed the session");
		}
		if (!reply.get(0).equals("OK")) {
			throw new Exception(reply.get(0).substring(4));
		}
		return reply.subList(1, reply.size());
	}
}
