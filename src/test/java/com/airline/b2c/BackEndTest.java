/*
 * Runs the library's booking, change, ticketing, void and refund jobs end to end against a host
 * process started once for the whole class. Every command gets a new signed-in session through
 * open(). Helpers build the segments, passengers and contact details, and read seats left through
 * an availability query. The host keeps seats sold per flight and date for the entire run, so each
 * test first reads a baseline and then checks how its own steps changed it.
 */
package com.airline.b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.airline.b2c.ALCSConnect.ALCSConnect;
import com.airline.b2c.cmd.BaseCmd;
import com.airline.b2c.cmd.BookPNRCmd;
import com.airline.b2c.cmd.ChangePNRCmd;
import com.airline.b2c.cmd.DisplayETPIRCmd;
import com.airline.b2c.cmd.DisplayPNRCmd;
import com.airline.b2c.cmd.FlightAvCmd;
import com.airline.b2c.cmd.IssueTicketCmd;
import com.airline.b2c.cmd.RefundCmd;
import com.airline.b2c.input.B2BGroupIssueTicketInput;
import com.airline.b2c.input.B2BIssueTicketInput;
import com.airline.b2c.input.CreateInfoInput;
import com.airline.b2c.input.FlightAvInput;
import com.airline.b2c.input.InfantInput;
import com.airline.b2c.input.IssueSegmentInput;
import com.airline.b2c.input.IssueTicketInput;
import com.airline.b2c.input.NewSegmentInput;
import com.airline.b2c.input.PassengerInput;
import com.airline.b2c.input.SegmentInput;
import com.airline.b2c.input.TicketNoInput;
import com.airline.b2c.output.FlightAvOutput;
import com.airline.b2c.output.PNROutput;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs through the library, against the host stand-in started as a child process. Each test
 * books on its own days of January 2030.
 */
public class BackEndTest {

	/**
	 * The host process shared by all tests; it is started before the first test and destroyed
	 * after the last.
	 */
	private static Process host;

	@BeforeClass
	public static void startHost() throws Exception {
		// Runs stubs/ALCSHost.java with the same Java installation as the tests. The path is
		// relative, so the tests must run from the project root. inheritIO puts the host's output
		// into the test log.
		host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ALCSHost.java").inheritIO().start();
		// Polls by signing in until the host accepts. It makes up to 101 tries, 200 ms apart
		// (about 20 seconds), then rethrows the last failure so setup fails instead of hanging.
		for (int i = 0; ; i++) {
			try {
				session();
				return;
			} catch (Exception e) {
				if (i == 100) {
					throw e;
				}
				Thread.sleep(200);
			}
		}
	}

	@AfterClass
	public static void stopHost() {
		// Destroying the process discards the host's in-memory PNRs, tickets and seat counts, so
		// each run starts empty.
		host.destroy();
	}

	@Test
	public void sessionOpensWithThreeAndFiveArgumentsAndRefusesEmptyPassword() throws Exception {
		session();
		// The five-argument form adds an organization and a WSAP id. The host needs only office,
		// user and password to be non-empty, so an empty password produces its "sign-in refused"
		// reason.
		new ALCSConnect().connect("TSAAG2100", "WSAEAGT", "PW", "AE-AIDL", "WSAP");
		Exception e = assertThrows(Exception.class, () -> new ALCSConnect().connect("TPEAE0620", "WSAEPCC", ""));
		assertTrue(e.getMessage().contains("refused"));
	}

	@Test
	public void availabilityShowsSeatsLeftOnThatDate() throws Exception {
		// Every date of a flight starts with the same seat count, so day 2 gives the full count
		// for day 1. Booking 3 seats on day 1 must leave day 2 untouched: with 72 seats, day 1
		// drops to 69.
		int full = seatsLeft("1261", 2);
		book(3, segment("1261", "TSA", "KNH", 1, "NN"));
		assertEquals(full - 3, seatsLeft("1261", 1));
		assertEquals(full, seatsLeft("1261", 2));
	}

	@Test
	public void domesticBookingWithInfantThenDisplay() throws Exception {
		ArrayList<PassengerInput> passengers = passengers(2);
		InfantInput infant = new InfantInput();
		infant.setNoPassenger(2);
		infant.setiLastName("王");
		infant.setiFirstName("寶寶");
		passengers.get(0).setHaveInfant(true);
		passengers.get(0).setInfantInput(infant);
		PNROutput out = open(new BookPNRCmd()).bookDomestic(passengers, list(segment("1261", "TSA", "KNH", 3, "NN"), segment("1262", "KNH", "TSA", 4, "NN")), info(), list("VGML"), "B2C");
		// The infant shows on the display line of passenger 2, the number the InfantInput names.
		assertEquals(List.of("1 王/P1 TYPE 1", "2 王/P2 TYPE 1 INFANT 王/寶寶"), out.getPassengers());
		// The trailing 2 on each segment is the number of seats it holds, one per passenger.
		assertEquals(List.of("1 AE1261 Y TSA-KNH 2030-01-03 CONFIRMED 2", "2 AE1262 Y KNH-TSA 2030-01-04 CONFIRMED 2"), out.getSegments());
		// containsAll ignores the order of elements. The limit date and time come back joined as
		// LIMIT 10MAR 1600.
		assertTrue(out.getElements().containsAll(List.of("SSR VGML", "SOURCE B2C", "EMAIL a@b.example", "LIMIT 10MAR 1600", "RECEIVED FROM B2C")));
		// Retrieving the same record locator must render exactly what the booking returned.
		assertEquals(out.toString(), display(out.getRecordLocator()).toString());
	}

	@Test
	public void waitlistTakesNoSeat() throws Exception {
		int full = seatsLeft("1261", 5);
		PNROutput out = open(new BookPNRCmd()).bookDomesticWaitlist(passengers(2), list(segment("1261", "TSA", "KNH", 5, "PE")), info(), null, "B2C");
		assertTrue(out.getSegments().get(0).contains("WAITLISTED"));
		// A PE segment is waitlisted and takes no seat, so the count stays at the baseline.
		assertEquals(full, seatsLeft("1261", 5));
	}

	@Test
	public void reserveThenBookSellsOnce() throws Exception {
		int full = seatsLeft("1261", 7);
		BookPNRCmd cmd = open(new BookPNRCmd());
		ArrayList<SegmentInput> segments = list(segment("1261", "TSA", "KNH", 7, "NN"));
		// Reserves the seats for 2 passengers first, then books on the same segment list. The PNR
		// holds one segment and the flight loses only 2 seats, not 4.
		cmd.reserveSegment(segments, 2);
		PNROutput out = cmd.bookFromReserve(passengers(2), segments, info(), null, "B2C");
		assertEquals(1, out.getSegments().size());
		assertEquals(full - 2, seatsLeft("1261", 7));
	}

	@Test
	public void bookingWithoutSeatsRefusedAndNothingKept() throws Exception {
		int full = seatsLeft("1261", 8);
		// Leaves exactly 1 seat on AE1262 on day 9. With 72 seats that is 71 sold, and both
		// flights start with the same count.
		group(full - 1, segment("1262", "KNH", "TSA", 9, "NN"));
		// The first segment sells, but the second is short of seats, so the host drops the open
		// transaction and gives back the seats the first one took.
		assertThrows(Exception.class, () -> group(2, segment("1261", "TSA", "KNH", 8, "NN"), segment("1262", "KNH", "TSA", 9, "NN")));
		assertEquals(full, seatsLeft("1261", 8));
		// Displaying a locator that no booking here produced must fail.
		assertThrows(Exception.class, () -> display("ZZZZZZ"));
	}

	@Test
	public void changeItineraryMovesSeats() throws Exception {
		int full = seatsLeft("1263", 11);
		String pnr = book(2, segment("1261", "TSA", "KNH", 10, "NN"), segment("1262", "KNH", "TSA", 12, "NN")).getRecordLocator();
		ChangePNRCmd cmd = open(new ChangePNRCmd());
		NewSegmentInput seg = new NewSegmentInput();
		// Segment 1 is cancelled and the new flight is added at the end of the PNR, so it becomes
		// segment 3.
		seg.setChgSegNo(1);
		seg.setNewAirlineCode("AE");
		seg.setNewFlightNumber("1263");
		seg.setNewDepartureCity("TSA");
		seg.setNewArrivalCity("KNH");
		seg.setNewDepartureYear(2030);
		seg.setNewDepartureMonth(1);
		seg.setNewDepartureDay(11);
		seg.setNewRbd("Y");
		seg.setBookStatus("NN");
		seg.setPassengerAmount(2);
		cmd.changeItinerary(pnr, "B2C", list(seg));
		List<String> segments = display(pnr).getSegments();
		assertTrue(segments.get(0).contains("CANCELLED"));
		assertEquals("3 AE1263 Y TSA-KNH 2030-01-11 CONFIRMED 2", segments.get(2));
		// The cancelled AE1261 seats are given back; the baseline read on AE1263 also serves as
		// the full count here.
		assertEquals(full, seatsLeft("1261", 10));
		assertEquals(full - 2, seatsLeft("1263", 11));

		// The PNR has only 3 segments, so asking to change segment 4 fails. The segments and seat
		// counts must stay as they were.
		seg.setChgSegNo(4);
		assertThrows(Exception.class, () -> cmd.changeItinerary(pnr, "B2C", list(seg)));
		assertEquals(segments, display(pnr).getSegments());
		assertEquals(full - 2, seatsLeft("1263", 11));
	}

	@Test
	public void groupNamesUpToItsCount() throws Exception {
		// The host shows the group as an element with its head count and name, and no passenger
		// names yet.
		String pnr = group(3, segment("1261", "TSA", "KNH", 13, "NN")).getRecordLocator();
		assertTrue(display(pnr).getElements().contains("GROUP 3 TESTAGT"));
		ChangePNRCmd cmd = open(new ChangePNRCmd());
		// With 2 as the last argument, only two of the three names end up in the PNR, as the
		// display below shows.
		cmd.inputPassengerName(pnr, "B2B", passengers(3), 2);
		// Two more names would take the group of 3 past its count. The host drops the whole
		// transaction on the error, so neither name is kept.
		assertThrows(Exception.class, () -> cmd.inputPassengerName(pnr, "B2B", passengers(2), 2));
		assertEquals(List.of("1 王/P1 TYPE 1", "2 王/P2 TYPE 1"), display(pnr).getPassengers());
	}

	@Test
	public void issueB2CThenVoid() throws Exception {
		String pnr = book(2, segment("1261", "TSA", "KNH", 14, "NN"), segment("1262", "KNH", "TSA", 15, "NN")).getRecordLocator();
		IssueTicketInput in = new IssueTicketInput();
		in.setPassengerNo(2);
		in.setSellPrice(2276);
		in.setIssueSegmentInputList(list(issueSegment(1), issueSegment(2)));
		IssueTicketCmd cmd = open(new IssueTicketCmd());
		String ticket = cmd.issueTicketDomestic(list(in), pnr, "", "", "B2C", false).get(0);
		// The host numbers e-tickets as 803 followed by 10 random digits.
		assertTrue(ticket.matches("803\\d{10}"));
		assertTrue(display(pnr).getElements().contains("TICKET " + ticket + " PASSENGER 2 SEGMENTS 1,2"));
		String record = open(new DisplayETPIRCmd()).getETPIR(ticket);
		// The ticket records the office the session signed in with, and each coupon starts OPEN.
		assertTrue(record.contains("ISSUED BY TPEAE0620\nCOUPON 1 TSA-KNH Y OPEN\nCOUPON 2 KNH-TSA Y OPEN\n"));
		assertTrue(record.contains("SELLPRICE 2276.0"));

		// Only the office that issued a ticket may void it.
		assertThrows(Exception.class, () -> cmd.voidET(ticket, "TSAAG2100"));
		cmd.voidET(ticket, "TPEAE0620");
		assertTrue(open(new DisplayETPIRCmd()).getETPIR(ticket).contains("COUPON 2 KNH-TSA Y VOID"));
		// Once voided, no coupon is OPEN, so a second void and a refund are both refused.
		assertThrows(Exception.class, () -> cmd.voidET(ticket, "TPEAE0620"));
		assertThrows(Exception.class, () -> open(new RefundCmd()).refundTkt(ticket, 0, 0));

		in.setPassengerNo(3);
		// Passenger 3 does not exist, so issuing fails. With true as the last argument, the test
		// expects every segment to be cancelled afterwards and day 14's seats back at the
		// untouched day 16 count.
		assertThrows(Exception.class, () -> cmd.issueTicketXMN(list(in), pnr, "B2C", true));
		assertTrue(display(pnr).getSegments().stream().allMatch(s -> s.contains("CANCELLED")));
		assertEquals(seatsLeft("1261", 16), seatsLeft("1261", 14));
	}

	@Test
	public void issueB2BThenRefund() throws Exception {
		String pnr = book(2, segment("1261", "TSA", "KNH", 17, "NN")).getRecordLocator();
		B2BIssueTicketInput in = new B2BIssueTicketInput();
		in.setPassengerNo(1);
		in.setSellPrice(4324);
		// Passing the same input twice issues two tickets.
		List<String> tickets = open(new IssueTicketCmd()).issueTicketB2B(pnr, 1, "TSA", "KNH", list(in, in), "B34106273", "TEST TRAVEL", "N", "Y", "B2B", list(issueSegment(1)));
		assertEquals(2, tickets.size());
		assertTrue(open(new DisplayETPIRCmd()).getETPIR(tickets.get(1)).contains("FOP AGENT B34106273 TEST TRAVEL\nTRIP 1\nJOURNEY TSA-KNH\nHAVTAX N\nFLAG Y\n"));
		RefundCmd cmd = open(new RefundCmd());
		// The refund is the sell price minus both charges: 4324 - 100 - 50 = 4174.
		assertEquals(4174.0, cmd.refundTkt(tickets.get(0), 100, 50), 0);
		assertTrue(open(new DisplayETPIRCmd()).getETPIR(tickets.get(0)).contains("COUPON 1 TSA-KNH Y REFUNDED"));
		// A refunded ticket has no OPEN coupon left, so a second refund is refused.
		assertThrows(Exception.class, () -> cmd.refundTkt(tickets.get(0), 0, 0));
		PrintStream err = System.err;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// Captures standard error while the sample runs and restores it in the finally block, so a
		// failure cannot leave later tests writing into the buffer.
		System.setErr(new PrintStream(shown, true));
		try {
			sample.RefundCmdSample.main(new String[0]);
		} finally {
			System.setErr(err);
		}
		// The sample asks for an e-ticket the host never issued, and the host's "no e-ticket"
		// reason must reach standard error.
		assertTrue(shown.toString().contains("no e-ticket 8032320467378"));
	}

	@Test
	public void groupIssueAndInputTicket() throws Exception {
		String pnr = group(3, segment("1261", "TSA", "KNH", 18, "NN")).getRecordLocator();
		// Names all three seats of the group so that any passenger number can be ticketed.
		open(new ChangePNRCmd()).inputPassengerName(pnr, "B2B", passengers(3), 3);
		B2BGroupIssueTicketInput in = new B2BGroupIssueTicketInput();
		// Tickets only passengers 1 and 3; the second returned ticket therefore belongs to
		// passenger 3.
		in.setPsgNoList(list("1", "3"));
		IssueTicketCmd cmd = open(new IssueTicketCmd());
		List<String> tickets = cmd.issueTicketB2BGroup(pnr, 1, "TSA", "KNH", "B34106273", "B2B", "TEST TRAVEL", list(in));
		TicketNoInput other = new TicketNoInput();
		other.setPassengerNo(2);
		other.setTicketNo("8034121111111");
		other.setSegNoList(List.of(1));
		// Records a ticket issued elsewhere for passenger 2 on segment 1; it appears in the same
		// TICKET element form as the issued ones.
		cmd.inputTicket(pnr, "KNH", list(other));
		assertTrue(display(pnr).getElements().containsAll(List.of("TICKET " + tickets.get(0) + " PASSENGER 1 SEGMENTS 1",
				"TICKET " + tickets.get(1) + " PASSENGER 3 SEGMENTS 1", "TICKET 8034121111111 PASSENGER 2 SEGMENTS 1")));
	}

	private static ALCSConnect session() throws Exception {
		ALCSConnect conn = new ALCSConnect();
		// Every helper signs in as office TPEAE0620, which is why tickets show ISSUED BY TPEAE0620
		// and only that office can void them.
		conn.connect("TPEAE0620", "WSAEPCC", "PW");
		return conn;
	}

	private static <T extends BaseCmd> T open(T cmd) throws Exception {
		// Each command gets its own new session. When a session ends, the host drops any
		// transaction it left open.
		cmd.setConnObj(session());
		return cmd;
	}

	@SafeVarargs
	private static <T> ArrayList<T> list(T... items) {
		// Copies into a mutable ArrayList, the list type the commands take; List.of throws if any
		// item is null.
		return new ArrayList<T>(List.of(items));
	}

	/**
	 * Always queries TSA to KNH, so only flights on that route can be found; any other flight ends
	 * in an AssertionError.
	 */
	private static int seatsLeft(String flight, int day) throws Exception {
		FlightAvInput input = new FlightAvInput();
		input.setAirlineCode("AE");
		input.setDepartureCity("TSA");
		input.setArrivalCity("KNH");
		input.setDepartureYear(2030);
		input.setDepartureMonth(1);
		input.setDepartureDay(day);
		for (FlightAvOutput.Flight f : open(new FlightAvCmd()).getFlightAvOW(input).getFlights()) {
			// The host lists flights with the airline code in front, so AE is added before
			// comparing.
			if (f.getFlightNumber().equals("AE" + flight)) {
				return f.getSeatsLeft();
			}
		}
		throw new AssertionError("no flight AE" + flight);
	}

	private static SegmentInput segment(String flight, String from, String to, int day, String status) {
		SegmentInput seg = new SegmentInput();
		seg.setAirlineCode("AE");
		seg.setFlightNumber(flight);
		seg.setCabin("Y");
		seg.setDepartureCity(from);
		seg.setArrivalCity(to);
		seg.setDepartureYear(2030);
		seg.setDepartureMonth(1);
		seg.setDepartureDay(day);
		seg.setBookStatus(status);
		return seg;
	}

	private static IssueSegmentInput issueSegment(int segmentNo) {
		IssueSegmentInput seg = new IssueSegmentInput();
		seg.setSegmentNo(segmentNo);
		return seg;
	}

	/**
	 * Numbers passengers 1 to count, all with last name 王 and first names P1, P2 and so on, which
	 * display as 王/P1.
	 */
	private static ArrayList<PassengerInput> passengers(int count) {
		ArrayList<PassengerInput> passengers = new ArrayList<PassengerInput>();
		for (int i = 1; i <= count; i++) {
			PassengerInput psg = new PassengerInput();
			psg.setPassengerNo(i);
			psg.setLastName("王");
			psg.setFirstName("P" + i);
			passengers.add(psg);
		}
		return passengers;
	}

	private static CreateInfoInput info() {
		CreateInfoInput info = new CreateInfoInput();
		info.setEmail("a@b.example");
		info.setTktLimitDate("10MAR");
		info.setTktLimitTime("1600");
		info.setReceiver("B2C");
		return info;
	}

	private static PNROutput book(int passengers, SegmentInput... segments) throws Exception {
		return open(new BookPNRCmd()).bookDomestic(passengers(passengers), list(segments), info(), null, "B2C");
	}

	private static PNROutput group(int count, SegmentInput... segments) throws Exception {
		// Books seats for the group under the name TESTAGT without any passenger names; names are
		// added later with inputPassengerName.
		return open(new BookPNRCmd()).bookGroup(count, "TESTAGT", list(segments), info());
	}

	private static PNROutput display(String pnr) throws Exception {
		return open(new DisplayPNRCmd()).displayPNR(pnr);
	}
}
