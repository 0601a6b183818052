package com.airline.b2c.cmd;

import com.airline.b2c.input.NewSegmentInput;
import com.airline.b2c.input.PassengerInput;

import java.util.ArrayList;

/**
 * Changes stored PNRs: replaces segments and names the passengers of a group.
 */
public class ChangePNRCmd extends BaseCmd {

	/**
	 * Cancels segment chgSegNo of the PNR for each input and sells its new flight in its place.
	 */
	public void changeItinerary(String pnr, String receiver, ArrayList<NewSegmentInput> newSegmentInputList) throws Exception {
		conn.send("RETRIEVE", pnr);
		for (NewSegmentInput seg : newSegmentInputList) {
			conn.send("CANCEL", seg.getChgSegNo());
			sell(seg.getNewAirlineCode(), seg.getNewFlightNumber(), seg.getNewRbd(), seg.getNewDepartureCity(), seg.getNewArrivalCity(),
					date(seg.getNewDepartureYear(), seg.getNewDepartureMonth(), seg.getNewDepartureDay()), seg.getBookStatus(), seg.getPassengerAmount());
		}
		end(receiver);
	}

	/**
	 * Adds the first inputpsgcount names of the list to a group PNR.
	 */
	public void inputPassengerName(String pnr, String receiver, ArrayList<PassengerInput> passengerInputList, int inputpsgcount) throws Exception {
		conn.send("RETRIEVE", pnr);
		for (int i = 0; i < inputpsgcount; i++) {
			name(passengerInputList.get(i));
		}
		end(receiver);
	}
}
