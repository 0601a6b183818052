/*
 * Holds the query getFlightAv sends as one AVAIL request: airline, departure city, arrival city
 * and a date.
 */
package com.airline.b2c.input;

/**
 * What to ask for in a flight availability query: airline, cities and departure date.
 */
public class FlightAvInput {

	/**
	 * date() pads the year to four digits and the month and day to two, so month 3 and day 7
	 * become 03 and 07. No range is checked, so a month of 13 goes to the host as is.
	 */
	private int departureYear;
	private int departureMonth;
	private int departureDay;
	private String departureCity;
	private String arrivalCity;
	private String airlineCode;

	public int getDepartureYear() { return departureYear; }
	public void setDepartureYear(int departureYear) { this.departureYear = departureYear; }
	public int getDepartureMonth() { return departureMonth; }
	public void setDepartureMonth(int departureMonth) { this.departureMonth = departureMonth; }
	public int getDepartureDay() { return departureDay; }
	public void setDepartureDay(int departureDay) { this.departureDay = departureDay; }
	public String getDepartureCity() { return departureCity; }
	public void setDepartureCity(String departureCity) { this.departureCity = departureCity; }
	public String getArrivalCity() { return arrivalCity; }
	public void setArrivalCity(String arrivalCity) { this.arrivalCity = arrivalCity; }
	public String getAirlineCode() { return airlineCode; }
	public void setAirlineCode(String airlineCode) { this.airlineCode = airlineCode; }
}
