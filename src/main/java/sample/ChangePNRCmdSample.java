/*
 * Drives the PNR change command against existing record locators. One scenario rebooks a segment
 * onto a new flight and date, and the other adds names to a booking. Each scenario opens its own
 * connection, attaches it with setConnObj, builds its inputs and calls one ChangePNRCmd method.
 * Nothing is printed on success, and exceptions are printed.
 */
package sample;

import com.airline.b2c.ALCSConnect.ALCSConnect;
import com.airline.b2c.cmd.ChangePNRCmd;
import com.airline.b2c.input.NewSegmentInput;
import com.airline.b2c.input.PassengerInput;

import java.util.ArrayList;

public class ChangePNRCmdSample {

	/**
	 * Runs only the itinerary change scenario.
	 */
	public static void main(String[] args) {
		ChangePNRCmdSample test = new ChangePNRCmdSample();
		test.changeItineraryTest();
	}

	/**
	 * Replaces segment number 10 of the record with the flight described by a single
	 * NewSegmentInput.
	 */
	private void changeItineraryTest()
	{
		try{
			ALCSConnect conn = new ALCSConnect();
			conn.connect("TPEAE0620", "WSAEPCC", "PASSWORD_PLACEHOLDER");
			
			ChangePNRCmd cmd = new ChangePNRCmd();
			cmd.setConnObj(conn);
			
			String pnr = "MYF3QW";
			
			ArrayList<NewSegmentInput> newSegmentInputList = new ArrayList<NewSegmentInput>();
			NewSegmentInput newsegInput = new NewSegmentInput();
			newsegInput.setChgSegNo(10);
			newsegInput.setNewAirlineCode("AE");
			newsegInput.setNewArrivalCity("KNH");
			newsegInput.setNewDepartureCity("TSA");
			newsegInput.setNewDepartureDay(28);
			newsegInput.setNewDepartureMonth(3);
			newsegInput.setNewDepartureYear(2017);
			// Requests one seat on the new segment.
			newsegInput.setPassengerAmount(1);
			newsegInput.setNewFlightNumber("1263");
			newsegInput.setNewRbd("Y");
			newsegInput.setBookStatus("NN");
			
			newSegmentInputList.add(newsegInput);
			
			// Passes B2C as the second argument, and no return value is used.
			cmd.changeItinerary(pnr, "B2C", newSegmentInputList);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds three names to a record, each PassengerInput carrying only a last and first name, and
	 * inputpsgcount, 3, equals the list size.
	 */
	private void inputPassengerNameTest()
	{
		try{
			ALCSConnect conn = new ALCSConnect();
			conn.connect("TSAAG2100", "WSAEAGT", "PASSWORD_PLACEHOLDER", "AE-AIDL", "WSAP_ID_PLACEHOLDER");
			
			ChangePNRCmd cmd = new ChangePNRCmd();
			cmd.setConnObj(conn);
			
			String pnr = "L7OQSJ";
			String receiver = "B2B";
			int inputpsgcount = 3;
			
			ArrayList<PassengerInput> passengerInputList = new ArrayList<PassengerInput>();
			PassengerInput input = new PassengerInput();
			input.setLastName("王");
			input.setFirstName("美麗");
			passengerInputList.add(input);
			
			input = new PassengerInput();
			input.setLastName("張");
			input.setFirstName("小方");
			passengerInputList.add(input);
			
			input = new PassengerInput();
			input.setLastName("林");
			input.setFirstName("山美");
			passengerInputList.add(input);
			
			cmd.inputPassengerName(pnr, receiver, passengerInputList, inputpsgcount);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
