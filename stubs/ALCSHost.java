/*
 * A stand-in for the airline's reservation host (ALCS), which can't be had here; not the real host.
 * Start it from the project's root with: java stubs/ALCSHost.java
 * It listens on loopback at the port of src/main/resources/alcs.properties, a session per
 * connection, and keeps in memory its flights (flown every day), the seats sold per flight and
 * date, PNRs under six-character record locators and e-tickets under 13-digit numbers.
 * Its protocol is its own: a request is a line of tab separated UTF-8 fields, the verb first; a
 * reply is "OK" or "ERR " and the reason, then its lines, then an empty line. Sign-in takes any
 * non-empty office, user and password. A session's requests build its open transaction (a new
 * PNR, or one retrieved) until END stores it; IGNORE, an error or the end of the session drops
 * it and gives back the seats it took.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.TreeMap;

public class ALCSHost {

	/** Flight -> departure city, arrival city, departure time, arrival time, seats. */
	static final Map<String, String[]> FLIGHTS = new TreeMap<>(Map.of(
			"AE1261", new String[] {"TSA", "KNH", "0730", "0830", "72"},
			"AE1263", new String[] {"TSA", "KNH", "1200", "1300", "72"},
			"AE1262", new String[] {"KNH", "TSA", "0900", "1000", "72"},
			"AE403", new String[] {"KNH", "XMN", "1100", "1130", "50"},
			"AE991", new String[] {"XMN", "RMQ", "1400", "1545", "158"}));
	/** Flight and date -> seats sold. */
	static final Map<String, Integer> SOLD = new HashMap<>();
	static final Map<String, Pnr> PNRS = new HashMap<>();
	static final Map<String, Ticket> TICKETS = new HashMap<>();
	static final Random RANDOM = new Random();

	public static void main(String[] args) throws Exception {
		Properties setting = new Properties();
		try (Reader reader = new FileReader("src/main/resources/alcs.properties")) {
			setting.load(reader);
		}
		int port = Integer.parseInt(setting.getProperty("alcs.port"));
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
			System.out.println("ALCS stand-in listening on " + server.getLocalSocketAddress());
			while (true) {
				Session session = new Session();
				session.socket = server.accept();
				new Thread(session).start();
			}
		}
	}

	static class Pnr implements Cloneable {
		String locator, group, receiver;
		int groupCount;
		ArrayList<String> names = new ArrayList<>(), elements = new ArrayList<>();
		/** Flight, cabin, from, to, date, status, seats; replaced, never changed, so copies stay apart. */
		ArrayList<String[]> segments = new ArrayList<>();

		Pnr copy() throws CloneNotSupportedException {
			Pnr pnr = (Pnr) clone();
			pnr.names = new ArrayList<>(names);
			pnr.elements = new ArrayList<>(elements);
			pnr.segments = new ArrayList<>(segments);
			return pnr;
		}
	}

	static class Ticket {
		String number, office, pnr, passenger;
		double sellPrice;
		/** Segment number, cities, rbd, status. */
		List<String[]> coupons = new ArrayList<>();
		List<String> values;
	}

	static class Session implements Runnable {
		Socket socket;
		String office;
		Pnr work;
		/** Seats taken by the open transaction, per flight and date. */
		Map<String, Integer> held = new HashMap<>();

		public void run() {
			try (Socket s = socket;
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
					Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8)) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					StringBuilder reply = new StringBuilder();
					synchronized (ALCSHost.class) {
						try {
							reply.append("OK");
							for (String answer : answer(line.split("\t", -1))) {
								reply.append("\n").append(answer);
							}
						} catch (Exception e) {
							drop();
							reply = new StringBuilder("ERR " + (e.getMessage() == null ? e : e.getMessage()));
						}
					}
					out.write(reply + "\n\n");
					out.flush();
				}
			} catch (Exception e) {
				// the session ended
			} finally {
				synchronized (ALCSHost.class) {
					drop();
				}
			}
		}

		List<String> answer(String[] f) throws Exception {
			List<String> lines = new ArrayList<>();
			if (office == null && !f[0].equals("SIGNIN")) {
				throw new Exception("not signed in");
			}
			switch (f[0]) {
			case "SIGNIN": // office, user, password[, organization, wsap id]
				if (f.length < 4 || f[1].isEmpty() || f[2].isEmpty() || f[3].isEmpty()) {
					throw new Exception("sign-in refused: office, user and password are required");
				}
				office = f[1];
				break;
			case "AVAIL": // airline, from, to, date
				for (Map.Entry<String, String[]> flight : FLIGHTS.entrySet()) {
					String[] v = flight.getValue();
					if (flight.getKey().startsWith(f[1]) && v[0].equals(f[2]) && v[1].equals(f[3])) {
						lines.add(String.join("\t", flight.getKey(), v[0], v[1], v[2], v[3], "" + seatsLeft(flight.getKey(), f[4])));
					}
				}
				break;
			case "SELL": // airline, flight number, cabin, from, to, date, book status, seats
				String flight = f[1] + f[2];
				String[] v = FLIGHTS.get(flight);
				if (v == null || !v[0].equals(f[4]) || !v[1].equals(f[5])) {
					throw new Exception("no flight " + flight + " from " + f[4] + " to " + f[5]);
				}
				String status = "WAITLISTED";
				if (f[7].equals("NN")) {
					int left = seatsLeft(flight, f[6]);
					if (Integer.parseInt(f[8]) > left) {
						throw new Exception("only " + left + " seats left on " + flight + " " + f[6]);
					}
					take(flight + " " + f[6], Integer.parseInt(f[8]));
					status = "CONFIRMED";
				} else if (!f[7].equals("PE")) {
					throw new Exception("unknown book status " + f[7]);
				}
				work().segments.add(new String[] {flight, f[3], f[4], f[5], f[6], status, f[8]});
				break;
			case "RETRIEVE": // record locator
				drop();
				work = stored(f[1]).copy();
				return display(work);
			case "NAME": // last name, first name, type, birthday, id
				if (work().groupCount > 0 && work.names.size() >= work.groupCount) {
					throw new Exception("the group of " + work.groupCount + " has all its names");
				}
				work.names.add(f[1] + "/" + f[2] + optional(" TYPE ", f[3]) + optional(" BIRTHDAY ", f[4]) + optional(" ID ", f[5]));
				break;
			case "INFANT": // number of the adult, last name, first name, birthday
				int adult = passenger(work(), f[1]) - 1;
				work.names.set(adult, work.names.get(adult) + " INFANT " + f[2] + "/" + f[3] + optional(" BIRTHDAY ", f[4]));
				break;
			case "GROUP": // name, head count
				work().group = f[1];
				work.groupCount = Integer.parseInt(f[2]);
				break;
			case "ELEM": // kind, text
				work().elements.add(f[1] + " " + f[2]);
				break;
			case "CANCEL": // segment number
				int n = segment(work(), f[1]) - 1;
				String[] seg = work.segments.get(n).clone();
				if (seg[5].equals("CANCELLED")) {
					throw new Exception("segment " + f[1] + " is cancelled already");
				}
				if (seg[5].equals("CONFIRMED")) {
					take(seg[0] + " " + seg[4], -Integer.parseInt(seg[6]));
				}
				seg[5] = "CANCELLED";
				work.segments.set(n, seg);
				break;
			case "TKNO": // passenger number, ticket number, segment numbers
				passenger(work(), f[1]);
				work.elements.add("TICKET " + f[2] + " PASSENGER " + f[1] + " SEGMENTS " + f[3]);
				break;
			case "END": // receiver
				Pnr done = work();
				done.receiver = f[1];
				if (done.locator == null) {
					done.locator = newKey(PNRS, "", 6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
				}
				PNRS.put(done.locator, done);
				work = null;
				held.clear();
				return display(done);
			case "IGNORE":
				drop();
				break;
			case "DISPLAY": // record locator
				return display(stored(f[1]));
			case "ISSUE": // record locator, passenger number, segment numbers, then the ticket's values
				Pnr pnr = stored(f[1]);
				Ticket ticket = new Ticket();
				ticket.passenger = f[2] + " " + pnr.names.get(passenger(pnr, f[2]) - 1);
				for (String no : f[3].split(",")) {
					String[] s = pnr.segments.get(segment(pnr, no) - 1);
					ticket.coupons.add(new String[] {no, s[2] + "-" + s[3], s[1], "OPEN"});
				}
				ticket.values = Arrays.asList(f).subList(4, f.length);
				for (String value : ticket.values) {
					if (value.startsWith("SELLPRICE ")) {
						ticket.sellPrice = Double.parseDouble(value.substring(10));
					}
				}
				ticket.office = office;
				ticket.pnr = f[1];
				ticket.number = newKey(TICKETS, "803", 10, "0123456789");
				TICKETS.put(ticket.number, ticket);
				pnr.elements.add("TICKET " + ticket.number + " PASSENGER " + f[2] + " SEGMENTS " + f[3]);
				lines.add(ticket.number);
				break;
			case "ETR": // ticket number
				Ticket t = ticket(f[1]);
				lines.addAll(List.of("TICKET " + t.number, "PNR " + t.pnr, "PASSENGER " + t.passenger, "ISSUED BY " + t.office));
				for (String[] coupon : t.coupons) {
					lines.add("COUPON " + String.join(" ", coupon));
				}
				lines.addAll(t.values);
				break;
			case "VOID": // ticket number, office
				t = ticket(f[1]);
				if (!t.office.equals(f[2])) {
					throw new Exception("ticket " + f[1] + " was not issued by office " + f[2]);
				}
				for (String[] coupon : t.coupons) {
					if (!coupon[3].equals("OPEN")) {
						throw new Exception("ticket " + f[1] + " has a coupon " + coupon[3]);
					}
				}
				for (String[] coupon : t.coupons) {
					coupon[3] = "VOID";
				}
				break;
			case "REFUND": // ticket number, two charges
				t = ticket(f[1]);
				boolean open = false;
				for (String[] coupon : t.coupons) {
					if (coupon[3].equals("OPEN")) {
						coupon[3] = "REFUNDED";
						open = true;
					}
				}
				if (!open) {
					throw new Exception("ticket " + f[1] + " has no open coupon");
				}
				lines.add("" + (t.sellPrice - Integer.parseInt(f[2]) - Integer.parseInt(f[3])));
				break;
			default:
				throw new Exception("unknown request " + f[0]);
			}
			return lines;
		}

		Pnr work() {
			if (work == null) {
				work = new Pnr();
			}
			return work;
		}

		void take(String flightDate, int seats) {
			SOLD.merge(flightDate, seats, Integer::sum);
			held.merge(flightDate, seats, Integer::sum);
		}

		/** Drops the open transaction and gives back the seats it took. */
		void drop() {
			for (Map.Entry<String, Integer> seats : held.entrySet()) {
				SOLD.merge(seats.getKey(), -seats.getValue(), Integer::sum);
			}
			held.clear();
			work = null;
		}
	}

	static int seatsLeft(String flight, String date) {
		return Integer.parseInt(FLIGHTS.get(flight)[4]) - SOLD.getOrDefault(flight + " " + date, 0);
	}

	static Pnr stored(String locator) throws Exception {
		if (!PNRS.containsKey(locator)) {
			throw new Exception("no PNR " + locator);
		}
		return PNRS.get(locator);
	}

	static Ticket ticket(String number) throws Exception {
		if (!TICKETS.containsKey(number)) {
			throw new Exception("no e-ticket " + number);
		}
		return TICKETS.get(number);
	}

	static int passenger(Pnr pnr, String number) throws Exception {
		return inRange(number, pnr.names.size(), "passenger");
	}

	static int segment(Pnr pnr, String number) throws Exception {
		return inRange(number, pnr.segments.size(), "segment");
	}

	static int inRange(String number, int count, String what) throws Exception {
		int n = Integer.parseInt(number);
		if (n < 1 || n > count) {
			throw new Exception("no " + what + " " + number + " in the PNR");
		}
		return n;
	}

	static String optional(String label, String value) {
		return value.isEmpty() ? "" : label + value;
	}

	static String newKey(Map<String, ?> taken, String prefix, int length, String alphabet) {
		String key;
		do {
			StringBuilder sb = new StringBuilder(prefix);
			for (int i = 0; i < length; i++) {
				sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
			}
			key = sb.toString();
		} while (taken.containsKey(key));
		return key;
	}

	static List<String> display(Pnr pnr) {
		List<String> lines = new ArrayList<>();
		lines.add("RL\t" + pnr.locator);
		for (int i = 0; i < pnr.names.size(); i++) {
			lines.add("NM\t" + (i + 1) + " " + pnr.names.get(i));
		}
		for (int i = 0; i < pnr.segments.size(); i++) {
			String[] s = pnr.segments.get(i);
			lines.add("SG\t" + (i + 1) + " " + s[0] + " " + s[1] + " " + s[2] + "-" + s[3] + " " + s[4] + " " + s[5] + " " + s[6]);
		}
		if (pnr.group != null) {
			lines.add("EL\tGROUP " + pnr.groupCount + " " + pnr.group);
		}
		for (String element : pnr.elements) {
			lines.add("EL\t" + element);
		}
		lines.add("EL\tRECEIVED FROM " + pnr.receiver);
		return lines;
	}
}
