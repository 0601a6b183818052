/*
 * Drives the booking command against a live reservation connection, with one private method per
 * booking flow. Each scenario opens its own ALCSConnect and hands it to a fresh BookPNRCmd through
 * setConnObj. It then fills ArrayLists of PassengerInput and SegmentInput plus one
 * CreateInfoInput, calls one booking method and prints the returned PNROutput. Scenarios share no
 * state, and each attaches the connection before its booking call. The reserve scenario needs two
 * calls in order, reserveSegment and then bookFromReserve.
 */
package sample;

import com.airline.b2c.ALCSConnect.ALCSConnect;
import com.airline.b2c.cmd.BookPNRCmd;
import com.airline.b2c.input.CreateInfoInput;
import com.airline.b2c.input.InfantInput;
import com.airline.b2c.input.PassengerInput;
import com.airline.b2c.input.SegmentInput;
import com.airline.b2c.output.PNROutput;

import java.util.ArrayList;

/**
 * Has no fields, so every scenario method builds everything it uses and leaves nothing behind for
 * the others.
 */
public class BookPNRCmdSample {

	/**
	 * Runs the domestic booking scenario, which books four named passengers plus one infant on a
	 * two-segment round trip.
	 */
	public static void main(String[] args) {
		BookPNRCmdSample test = new BookPNRCmdSample();
		test.bookDomesticTest();
	}
	
	/**
	 * Books two passengers, the second with passenger type 2, on two connecting segments through
	 * bookXMN, passing null as the fourth argument.
	 */
	private void bookXMN()
	{
		try {
			ALCSConnect conn = new ALCSConnect();
			// Uses the three-argument connect; the group and B2B scenarios use a five-argument
			// form with two extra strings.
			conn.connect("TPEAE0620", "WSAEPCC", "PASSWORD_PLACEHOLDER");
			
			BookPNRCmd cmd = new BookPNRCmd();
			// Every scenario attaches the connection right after creating the command and before
			// any booking call.
			cmd.setConnObj(conn);
			
			ArrayList<PassengerInput> passengerInputList = new ArrayList<PassengerInput>();
			// The passengers get distinct passenger numbers, 1 then 2, while both reuse the same
			// ID string.
			PassengerInput psg = new PassengerInput();
			psg.setFirstName("大同");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(1);
			psg.setBirthday("1978-01-01");
			passengerInputList.add(psg);
			
			// Reassigning psg after add leaves the first object in the list, because the list
			// holds the reference and not the variable.
			psg = new PassengerInput();
			psg.setFirstName("兒童");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(2);
			psg.setBirthday("2010-01-01");
			psg.setPassengerType(2);
			passengerInputList.add(psg);
			
			ArrayList<SegmentInput> segmentInputList = new ArrayList<SegmentInput>();

			// seg is reused the same way: each new SegmentInput is created, filled and then
			// appended, so list order is segment order.
			SegmentInput seg;
			
			seg = new SegmentInput();
			seg.setDepartureCity("TSA");
			seg.setArrivalCity("KNH");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("1261");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(3);
			seg.setDepartureDay(25);
			seg.setBookStatus("NN");
			
			segmentInputList.add(seg);
			
			// Departs from the first segment's arrival city on the same day, so the two segments
			// form one connecting itinerary.
			seg = new SegmentInput();
			seg.setDepartureCity("KNH");
			seg.setArrivalCity("XMN");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("403");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(3);
			seg.setDepartureDay(25);
			seg.setBookStatus("NN");
			
			segmentInputList.add(seg);
			
			// Carries contact details, a ticketing time limit as a day-month string plus a
			// four-digit time, and the receiver string.
			CreateInfoInput createInfoInput = new CreateInfoInput();
			createInfoInput.setEmail("contact@mail.example");
			createInfoInput.setMobilPhone("886-0999999999");
			createInfoInput.setMobilContact("李先生");
			createInfoInput.setTktLimitDate("10MAR");
			createInfoInput.setTktLimitTime("1600");
			createInfoInput.setReceiver("B2C");
			
			String source = "B2C";
			
			// Arguments go in the order passengers, segments, contact info, null, source, and the
			// result is printed through toString.
			PNROutput out = cmd.bookXMN(passengerInputList, segmentInputList, createInfoInput, null, source);
			System.out.println(out.toString());
		} catch (Exception e) {
			// Failures are only printed, after which the method returns normally and the
			// connection is not closed.
			e.printStackTrace();
		}
	}
	
	/**
	 * Same shape as bookXMN but with a single segment, sent through bookDomesticWaitlist.
	 */
	private void bookWaitlistTest()
	{
		try {
			ALCSConnect conn = new ALCSConnect();
			conn.connect("TPEAE0620", "WSAEPCC", "PASSWORD_PLACEHOLDER");
			
			BookPNRCmd cmd = new BookPNRCmd();
			cmd.setConnObj(conn);
			
			ArrayList<PassengerInput> passengerInputList = new ArrayList<PassengerInput>();
			// Unlike bookXMN, the first passenger here sets no birthday; only the second does.
			PassengerInput psg = new PassengerInput();
			psg.setFirstName("大同");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(1);
			passengerInputList.add(psg);
			
			psg = new PassengerInput();
			psg.setFirstName("兒童");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(2);
			psg.setBirthday("2010-01-01");
			psg.setPassengerType(2);
			passengerInputList.add(psg);
			
			ArrayList<SegmentInput> segmentInputList = new ArrayList<SegmentInput>();

			SegmentInput seg;
			
			seg = new SegmentInput();
			seg.setDepartureCity("TSA");
			seg.setArrivalCity("KNH");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("1261");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(2);
			seg.setDepartureDay(25);
			// This book status differs from the NN used by every other segment in this file.
			seg.setBookStatus("PE");
			
			segmentInputList.add(seg);


			CreateInfoInput createInfoInput = new CreateInfoInput();
			createInfoInput.setEmail("contact@mail.example");
			createInfoInput.setMobilPhone("886-0999999999");
			createInfoInput.setMobilContact("李先生");
			createInfoInput.setTktLimitDate("10MAR");
			createInfoInput.setTktLimitTime("1600");
			createInfoInput.setReceiver("B2C");
			
			String source = "B2C";
			
			PNROutput out = cmd.bookDomesticWaitlist(passengerInputList, segmentInputList, createInfoInput, null, source);
			System.out.println(out.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Books seats by count rather than by named passengers: passengerCount and agentname take the
	 * place of the passenger list.
	 */
	private void bookGroup()
	{
		try {
			ALCSConnect conn = new ALCSConnect();
			// The five-argument connect, also used by bookB2B and by the name-input scenario in
			// the change sample.
			conn.connect("TSAAG2100", "WSAEAGT", "PASSWORD_PLACEHOLDER", "AE-AIDL", "WSAP_ID_PLACEHOLDER");
			
			BookPNRCmd cmd = new BookPNRCmd();
			cmd.setConnObj(conn);
			
			ArrayList<SegmentInput> segmentInputList = new ArrayList<SegmentInput>();
			
			SegmentInput seg;
			seg = new SegmentInput();
			seg.setDepartureCity("TSA");
			seg.setArrivalCity("KNH");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("1261");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(3);
			seg.setDepartureDay(14);
			seg.setBookStatus("NN");
			
			segmentInputList.add(seg);
			
			// The return segment swaps the first segment's cities and departs on a later day,
			// making a round trip.
			seg = new SegmentInput();
			seg.setDepartureCity("KNH");
			seg.setArrivalCity("TSA");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("1262");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(3);
			seg.setDepartureDay(27);
			seg.setBookStatus("NN");
			
			segmentInputList.add(seg);
			
			// Ten seats are requested without names, and no PassengerInput objects exist in this
			// scenario.
			int passengerCount = 10;
			String agentname = "TESTAGT";
			
			CreateInfoInput createInfoInput = new CreateInfoInput();
			createInfoInput.setAgentPhone("12345678");
			createInfoInput.setAgentContact("TEST");
			createInfoInput.setEmail("contact@mail.example");
			createInfoInput.setMobilPhone("886-0999999999");
			createInfoInput.setMobilContact("李先生");
			createInfoInput.setTktLimitDate("10MAR");
			createInfoInput.setTktLimitTime("1600");
			createInfoInput.setReceiver("B2B");
			// Free-text remarks travel on the contact info as a list, since bookGroup takes no
			// separate remark argument.
			ArrayList<String> remarkList = new ArrayList<String>();
			remarkList.add("nn psgr nms b4 2015/09/15");
			remarkList.add("nn tkt nms b4 2015/09/20");
			createInfoInput.setRemarkList(remarkList);
			
			// bookGroup takes four arguments and no source string, unlike the other booking calls
			// in this file.
			PNROutput out = cmd.bookGroup(passengerCount, agentname, segmentInputList, createInfoInput);
			System.out.println(out.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Books four named passengers on the round trip through bookB2B, using the five-argument
	 * connection and the agent phone and contact fields.
	 */
	private void bookB2B()
	{
		try {
			ALCSConnect conn = new ALCSConnect();
			conn.connect("TSAAG2100", "WSAEAGT", "PASSWORD_PLACEHOLDER", "AE-AIDL", "WSAP_ID_PLACEHOLDER");
			
			BookPNRCmd cmd = new BookPNRCmd();
			cmd.setConnObj(conn);
			
			ArrayList<SegmentInput> segmentInputList = new ArrayList<SegmentInput>();
			
			SegmentInput seg;
			seg = new SegmentInput();
			seg.setDepartureCity("TSA");
			seg.setArrivalCity("KNH");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("1261");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(3);
			seg.setDepartureDay(14);
			seg.setBookStatus("NN");
			
			segmentInputList.add(seg);
			
			seg = new SegmentInput();
			seg.setDepartureCity("KNH");
			seg.setArrivalCity("TSA");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("1262");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(3);
			seg.setDepartureDay(27);
			seg.setBookStatus("NN");
			
			segmentInputList.add(seg);
			
			ArrayList<PassengerInput> passengerInputList = new ArrayList<PassengerInput>();
			PassengerInput psg = new PassengerInput();
			psg.setFirstName("大同");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(1);
			passengerInputList.add(psg);
			
			psg = new PassengerInput();
			psg.setFirstName("兒童");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(2);
			psg.setBirthday("2010-01-01");
			psg.setPassengerType(2);
			passengerInputList.add(psg);
			
			psg = new PassengerInput();
			psg.setFirstName("老人");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(3);
			psg.setBirthday("1933-01-01");
			psg.setPassengerType(3);
			passengerInputList.add(psg);
			
			// The fourth passenger has no ID and no birthday, only names, passenger number 4 and
			// passenger type 6.
			psg = new PassengerInput();
			psg.setFirstName("愛心");
			psg.setLastName("王");
			psg.setPassengerNo(4);
			psg.setPassengerType(6);
			passengerInputList.add(psg);

			CreateInfoInput createInfoInput = new CreateInfoInput();
			createInfoInput.setAgentPhone("12345678");
			createInfoInput.setAgentContact("TEST");
			createInfoInput.setEmail("contact@mail.example");
			createInfoInput.setMobilPhone("886-0999999999");
			createInfoInput.setMobilContact("李先生");
			createInfoInput.setTktLimitDate("10MAR");
			createInfoInput.setTktLimitTime("1600");
			createInfoInput.setReceiver("B2B");
			
			// The source matches the B2B receiver set on the contact info, as B2C does in the
			// other scenarios.
			String source = "B2B";
			
			PNROutput out = cmd.bookB2B(passengerInputList, segmentInputList, createInfoInput, null, source);
			System.out.println(out.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Books in two steps on one command object: seats are reserved first, then the booking is made
	 * from that reservation.
	 */
	private void reserveBookTest()
	{
		try {
			ALCSConnect conn = new ALCSConnect();
			conn.connect("TPEAE0620", "WSAEPCC", "PASSWORD_PLACEHOLDER");
			
			BookPNRCmd cmd = new BookPNRCmd();
			cmd.setConnObj(conn);
			
			ArrayList<SegmentInput> segmentInputList = new ArrayList<SegmentInput>();
			
			SegmentInput seg;
			seg = new SegmentInput();
			seg.setDepartureCity("TSA");
			seg.setArrivalCity("KNH");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("1261");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(3);
			seg.setDepartureDay(14);
			seg.setBookStatus("NN");
			
			segmentInputList.add(seg);
			
			seg = new SegmentInput();
			seg.setDepartureCity("KNH");
			seg.setArrivalCity("TSA");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("1262");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(3);
			seg.setDepartureDay(27);
			seg.setBookStatus("NN");
			
			segmentInputList.add(seg);
			
			ArrayList<PassengerInput> passengerInputList = new ArrayList<PassengerInput>();
			PassengerInput psg = new PassengerInput();
			psg.setFirstName("大同");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(1);
			passengerInputList.add(psg);
			
			psg = new PassengerInput();
			psg.setFirstName("兒童");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(2);
			psg.setBirthday("2010-01-01");
			psg.setPassengerType(2);
			passengerInputList.add(psg);
			
			psg = new PassengerInput();
			psg.setFirstName("老人");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(3);
			psg.setBirthday("1933-01-01");
			psg.setPassengerType(3);
			passengerInputList.add(psg);
			
			psg = new PassengerInput();
			psg.setFirstName("愛心");
			psg.setLastName("王");
			psg.setPassengerNo(4);
			psg.setPassengerType(6);
			passengerInputList.add(psg);

			CreateInfoInput createInfoInput = new CreateInfoInput();
			createInfoInput.setEmail("contact@mail.example");
			createInfoInput.setMobilPhone("886-0999999999");
			createInfoInput.setMobilContact("李先生");
			createInfoInput.setTktLimitDate("10MAR");
			createInfoInput.setTktLimitTime("1600");
			createInfoInput.setReceiver("B2C");
			
			String source = "B2C";
			
			// Passes passengerInputList.size(), here 4, as the seat count, so the list must be
			// complete before this call for the count to equal the passengers booked next.
			cmd.reserveSegment(segmentInputList, passengerInputList.size());
			
			// Uses the same segment list and the same cmd, and therefore the same connection, as
			// the reservation above.
			PNROutput out = cmd.bookFromReserve(passengerInputList, segmentInputList, createInfoInput, null, source);
			System.out.println(out.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Books four passengers on the round trip through bookDomestic, with an infant attached to the
	 * first passenger.
	 */
	private void bookDomesticTest()
	{
		try {
			ALCSConnect conn = new ALCSConnect();
			conn.connect("TPEAE0620", "WSAEPCC", "PASSWORD_PLACEHOLDER");
			
			BookPNRCmd cmd = new BookPNRCmd();
			cmd.setConnObj(conn);
			
			ArrayList<PassengerInput> passengerInputList = new ArrayList<PassengerInput>();
			PassengerInput psg = new PassengerInput();
			psg.setFirstName("大同");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(1);
			
			// The infant is not added to passengerInputList; it travels on the first passenger,
			// and setNoPassenger(1) holds the same value as that passenger's number.
			InfantInput inf = new InfantInput();
			inf.setNoPassenger(1);
			inf.setBirthday("2016-01-01");
			inf.setiFirstName("寶寶");
			inf.setiLastName("王");
			// The flag and the infant object are set together on the same passenger.
			psg.setHaveInfant(true);
			psg.setInfantInput(inf);
			
			// Added after the infant is attached, though the list would hold the same reference
			// either way.
			passengerInputList.add(psg);
				
			psg = new PassengerInput();
			psg.setFirstName("兒童");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(2);
			psg.setBirthday("2010-01-01");
			psg.setPassengerType(2);
			passengerInputList.add(psg);
			
			psg = new PassengerInput();
			psg.setFirstName("老人");
			psg.setLastName("王");
			psg.setId("A123456789");
			psg.setPassengerNo(3);
			psg.setBirthday("1933-01-01");
			psg.setPassengerType(3);
			passengerInputList.add(psg);
			
			psg = new PassengerInput();
			psg.setFirstName("愛心");
			psg.setLastName("王");
			psg.setPassengerNo(4);
			psg.setPassengerType(6);
			passengerInputList.add(psg);
			
			ArrayList<SegmentInput> segmentInputList = new ArrayList<SegmentInput>();
			
			SegmentInput seg;
			seg = new SegmentInput();
			seg.setDepartureCity("TSA");
			seg.setArrivalCity("KNH");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("1261");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(3);
			seg.setDepartureDay(14);
			seg.setBookStatus("NN");
			
			segmentInputList.add(seg);
			
			seg = new SegmentInput();
			seg.setDepartureCity("KNH");
			seg.setArrivalCity("TSA");
			seg.setAirlineCode("AE");
			seg.setCabin("Y");
			seg.setFlightNumber("1262");
			seg.setDepartureYear(2017);
			seg.setDepartureMonth(3);
			seg.setDepartureDay(27);
			seg.setBookStatus("NN");
			
			segmentInputList.add(seg);
			
			CreateInfoInput createInfoInput = new CreateInfoInput();
			createInfoInput.setEmail("contact@mail.example");
			createInfoInput.setMobilPhone("886-0999999999");
			createInfoInput.setMobilContact("李先生");
			createInfoInput.setTktLimitDate("10MAR");
			createInfoInput.setTktLimitTime("1600");
			createInfoInput.setReceiver("B2C");
			
			String source = "B2C";
			
			PNROutput out = cmd.bookDomestic(passengerInputList, segmentInputList, createInfoInput, null, source);
			System.out.println(out.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
