package com.airline.b2c.cmd;

import com.airline.b2c.input.FlightAvInput;
import com.airline.b2c.output.FlightAvOutput;

/**
 * Asks the host for the flights of an airline between two cities on a date, with the seats left.
 */
public class FlightAvCmd extends BaseCmd {

	/**
	 * One-way availability.
	 */
	public FlightAvOutput getFlightAvOW(FlightAvInput input) throws Exception {
		return getFlightAv(input);
	}

	/**
	 * Availability on the Xiamen routes; the same query as getFlightAvOW.
	 */
	public FlightAvOutput getFlightAvXMN(FlightAvInput input) throws Exception {
		return getFlightAv(input);
	}

	private FlightAvOutput getFlightAv(FlightAvInput input) throws Exception {
		return new FlightAvOutput(conn.send("AVAIL", input.getAirlineCode(), input.getDepartureCity(), input.getArrivalCity(),
				date(input.getDepartureYear(), input.getDepartureMonth(), input.getDepartureDay())));
	}
}
