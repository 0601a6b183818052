/*
 * Describes one flight segment to sell as plain fields set through setters, with the departure
 * date kept as three separate ints for year, month and day.
 */
package com.airline.b2c.input;

/**
 * One flight segment to sell: airline, flight, cabin, cities, date and book status (NN or PE).
 */
public class SegmentInput {

	private String departureCity;
	private String arrivalCity;
	private String airlineCode;
	private String cabin;
	/**
	 * Holds the flight number without the airline code: BackEndTest passes 1261 with airline AE,
	 * and the PNR then shows the segment as AE1261.
	 */
	private String flightNumber;
	/**
	 * Nothing here checks the date; month and day count from 1, so year 2030, month 1 and day 3
	 * display as 2030-01-03.
	 */
	private int departureYear;
	private int departureMonth;
	private int departureDay;
	/**
	 * With NN the host confirms the segment only if enough seats are left, and takes them. With PE
	 * it waitlists the segment and takes none. Any other code is refused.
	 */
	private String bookStatus;

	public String getDepartureCity() { return departureCity; }
	public void setDepartureCity(String departureCity) { this.departureCity = departureCity; }
	public String getArrivalCity() { return arrivalCity; }
	public void setArrivalCity(String arrivalCity) { this.arrivalCity = arrivalCity; }
	public String getAirlineCode() { return airlineCode; }
	public void setAirlineCode(String airlineCode) { this.airlineCode = airlineCode; }
	public String getCabin() { return cabin; }
	public void setCabin(String cabin) { this.cabin = cabin; }
	public String getFlightNumber() { return flightNumber; }
	public void setFlightNumber(String flightNumber) { this.flightNumber = flightNumber; }
	public int getDepartureYear() { return departureYear; }
	public void setDepartureYear(int departureYear) { this.departureYear = departureYear; }
	public int getDepartureMonth() { return departureMonth; }
	public void setDepartureMonth(int departureMonth) { this.departureMonth = departureMonth; }
	public int getDepartureDay() { return departureDay; }
	public void setDepartureDay(int departureDay) { this.departureDay = departureDay; }
	public String getBookStatus() { return bookStatus; }
	public void setBookStatus(String bookStatus) { this.bookStatus = bookStatus; }
}
