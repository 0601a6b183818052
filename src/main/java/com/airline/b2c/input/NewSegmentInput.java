/*
 * Holds one replacement that changeItinerary makes inside a retrieved PNR: a CANCEL of chgSegNo,
 * then a SELL of the new flight, before END stores the change.
 */
package com.airline.b2c.input;

/**
 * A segment of a PNR (chgSegNo) to replace with a new flight for passengerAmount seats.
 */
public class NewSegmentInput {

	/**
	 * Each input sends its CANCEL before its SELL, in list order. A failing request throws before
	 * END, so the transaction is left unended.
	 */
	private int chgSegNo;
	private String newAirlineCode;
	private String newFlightNumber;
	private String newDepartureCity;
	private String newArrivalCity;
	/**
	 * Formatted by date() into year-month-day with a four-digit year and a two-digit month and
	 * day. No range is checked.
	 */
	private int newDepartureYear;
	private int newDepartureMonth;
	private int newDepartureDay;
	/**
	 * Sent in the cabin field of SELL, between the flight number and the departure city.
	 */
	private String newRbd;
	private String bookStatus;
	/**
	 * The seat count of the SELL. It is not checked against the PNR's passengers.
	 */
	private int passengerAmount;

	public int getChgSegNo() { return chgSegNo; }
	public void setChgSegNo(int chgSegNo) { this.chgSegNo = chgSegNo; }
	public String getNewAirlineCode() { return newAirlineCode; }
	public void setNewAirlineCode(String newAirlineCode) { this.newAirlineCode = newAirlineCode; }
	public String getNewFlightNumber() { return newFlightNumber; }
	public void setNewFlightNumber(String newFlightNumber) { this.newFlightNumber = newFlightNumber; }
	public String getNewDepartureCity() { return newDepartureCity; }
	public void setNewDepartureCity(String newDepartureCity) { this.newDepartureCity = newDepartureCity; }
	public String getNewArrivalCity() { return newArrivalCity; }
	public void setNewArrivalCity(String newArrivalCity) { this.newArrivalCity = newArrivalCity; }
	public int getNewDepartureYear() { return newDepartureYear; }
	public void setNewDepartureYear(int newDepartureYear) { this.newDepartureYear = newDepartureYear; }
	public int getNewDepartureMonth() { return newDepartureMonth; }
	public void setNewDepartureMonth(int newDepartureMonth) { this.newDepartureMonth = newDepartureMonth; }
	public int getNewDepartureDay() { return newDepartureDay; }
	public void setNewDepartureDay(int newDepartureDay) { this.newDepartureDay = newDepartureDay; }
	public String getNewRbd() { return newRbd; }
	public void setNewRbd(String newRbd) { this.newRbd = newRbd; }
	public String getBookStatus() { return bookStatus; }
	public void setBookStatus(String bookStatus) { this.bookStatus = bookStatus; }
	public int getPassengerAmount() { return passengerAmount; }
	public void setPassengerAmount(int passengerAmount) { this.passengerAmount = passengerAmount; }
}
