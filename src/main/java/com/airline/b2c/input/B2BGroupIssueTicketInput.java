/*
 * Carries one fare shared by several passengers of a group PNR. issueTicketB2BGroup copies every
 * field except psgNoList into one B2BIssueTicketInput per listed passenger number, and each of
 * those inputs becomes one ISSUE request.
 */
package com.airline.b2c.input;

import java.util.ArrayList;

/**
 * One fare of a group issue, for the passengers numbered in psgNoList.
 */
public class B2BGroupIssueTicketInput {

	/**
	 * Passenger numbers as text, each parsed with Integer.parseInt. An entry that is not a whole
	 * number throws before any ticket is issued.
	 */
	private ArrayList<String> psgNoList;
	private int passengerType;
	private int fare;
	private double sellPrice;
	private String fareBasis;
	private String payCurrency;
	private String enbox;

	public ArrayList<String> getPsgNoList() { return psgNoList; }
	public void setPsgNoList(ArrayList<String> psgNoList) { this.psgNoList = psgNoList; }
	public int getPassengerType() { return passengerType; }
	public void setPassengerType(int passengerType) { this.passengerType = passengerType; }
	public int getFare() { return fare; }
	public void setFare(int fare) { this.fare = fare; }
	public double getSellPrice() { return sellPrice; }
	public void setSellPrice(double sellPrice) { this.sellPrice = sellPrice; }
	public String getFareBasis() { return fareBasis; }
	public void setFareBasis(String fareBasis) { this.fareBasis = fareBasis; }
	public String getPayCurrency() { return payCurrency; }
	public void setPayCurrency(String payCurrency) { this.payCurrency = payCurrency; }
	public String getEnbox() { return enbox; }
	public void setEnbox(String enbox) { this.enbox = enbox; }
}
