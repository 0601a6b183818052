package com.airline.b2c.cmd;

import com.airline.b2c.ALCSConnect.ALCSConnect;
import com.airline.b2c.input.PassengerInput;
import com.airline.b2c.input.SegmentInput;
import com.airline.b2c.output.PNROutput;

import java.util.ArrayList;
import java.util.List;

/**
 * The session every command sends its requests through, and the requests they share.
 */
public class BaseCmd {

	protected ALCSConnect conn;

	/**
	 * Hands the command an open session.
	 */
	public void setConnObj(ALCSConnect conn) {
		this.conn = conn;
	}

	static String date(int year, int month, int day) {
		return String.format("%04d-%02d-%02d", year, month, day);
	}

	void sell(List<SegmentInput> segments, int count) throws Exception {
		for (SegmentInput seg : segments) {
			sell(seg.getAirlineCode(), seg.getFlightNumber(), seg.getCabin(), seg.getDepartureCity(), seg.getArrivalCity(),
					date(seg.getDepartureYear(), seg.getDepartureMonth(), seg.getDepartureDay()), seg.getBookStatus(), count);
		}
	}

	void sell(String airline, String flight, String cabin, String from, String to, String date, String status, int count) throws Exception {
		conn.send("SELL", airline, flight, cabin, from, to, date, status, count);
	}

	void name(PassengerInput psg) throws Exception {
		conn.send("NAME", psg.getLastName(), psg.getFirstName(), psg.getPassengerType(), psg.getBirthday(), psg.getId());
	}

	// Writes an element of the open transaction, unless its text is empty.
	void element(String kind, String text) throws Exception {
		if (text != null && !text.isEmpty()) {
			conn.send("ELEM", kind, text);
		}
	}

	// Writes the receiver, ends the transaction and returns the PNR as stored.
	PNROutput end(String receiver) throws Exception {
		return new PNROutput(conn.send("END", receiver));
	}

	// The numbers of the segments of a PNR that are not cancelled.
	List<Integer> activeSegments(PNROutput pnr) {
		List<Integer> numbers = new ArrayList<Integer>();
		for (int i = 0; i < pnr.getSegments().size(); i++) {
			if (!pnr.getSegments().get(i).contains("CANCELLED")) {
				numbers.add(i + 1);
			}
		}
		return numbers;
	}
}
