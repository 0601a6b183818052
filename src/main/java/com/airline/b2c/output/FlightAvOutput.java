package com.airline.b2c.output;

import java.util.ArrayList;
import java.util.List;

/**
 * The flights of an availability query, each with the seats left on the date asked for.
 */
public class FlightAvOutput {

	private List<Flight> flights = new ArrayList<Flight>();

	/**
	 * Reads the host's reply, one flight a line: number, cities, times and seats left, tab separated.
	 */
	public FlightAvOutput(List<String> reply) {
		for (String line : reply) {
			String[] f = line.split("\t");
			flights.add(new Flight(f[0], f[1], f[2], f[3], f[4], Integer.parseInt(f[5])));
		}
	}

	public List<Flight> getFlights() { return flights; }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Flight f : flights) {
			sb.append(f).append("\n");
		}
		return sb.toString();
	}

	/**
	 * One flight of the reply.
	 */
	public static class Flight {

		private String flightNumber;
		private String departureCity;
		private String arrivalCity;
		private String departureTime;
		private String arrivalTime;
		private int seatsLeft;

		Flight(String flightNumber, String departureCity, String arrivalCity, String departureTime, String arrivalTime, int seatsLeft) {
			this.flightNumber = flightNumber;
			this.departureCity = departureCity;
			this.arrivalCity = arrivalCity;
			this.departureTime = departureTime;
			this.arrivalTime = arrivalTime;
			this.seatsLeft = seatsLeft;
		}

		public String getFlightNumber() { return flightNumber; }
		public int getSeatsLeft() { return seatsLeft; }

		@Override
		public String toString() {
			return flightNumber + " " + departureCity + "-" + arrivalCity + " " + departureTime + "-" + arrivalTime + " seats left " + seatsLeft;
		}
	}
}
