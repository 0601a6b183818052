/*
 * Holds one B2C ticket that issueTicket turns into one ISSUE request for passengerNo, covering the
 * segment numbers of issueSegmentInputList. Each value is sent as a key and value pair, and issue
 * leaves out any pair whose value is null or empty.
 */
package com.airline.b2c.input;

import java.util.ArrayList;

/**
 * One B2C ticket to issue: passenger, segments, fare and form of payment.
 */
public class IssueTicketInput {

	private int passengerNo;
	/**
	 * Sent together as NAME last/first. A null half shows as the text null, so the pair is never
	 * empty and NAME is always sent.
	 */
	private String lastName;
	private String firstName;
	private String idno;
	/**
	 * Read by segmentNumbers without a null check. The numbers keep list order, so segments 1 and
	 * 3 become 1,3.
	 */
	private ArrayList<IssueSegmentInput> issueSegmentInputList;
	private String airlineCode;
	/**
	 * An int, so it is sent even when 0. sellPrice, as a double, goes out in Double form, such as
	 * 1200.0.
	 */
	private int fare;
	private double sellPrice;
	private String payCurrency;
	private String fareBasis;
	private String enbox;
	private String tourcode;
	/**
	 * payment and the four creditcard fields are joined with spaces into one FOP value. Unset
	 * strings show as null, so the value is never empty and FOP is always sent.
	 */
	private int payment;
	private String creditcardType;
	private String creditcardNo;
	private String creditcardDate;
	private String creditcardBackNo;

	public int getPassengerNo() { return passengerNo; }
	public void setPassengerNo(int passengerNo) { this.passengerNo = passengerNo; }
	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public String getIdno() { return idno; }
	public void setIdno(String idno) { this.idno = idno; }
	public ArrayList<IssueSegmentInput> getIssueSegmentInputList() { return issueSegmentInputList; }
	public void setIssueSegmentInputList(ArrayList<IssueSegmentInput> issueSegmentInputList) { this.issueSegmentInputList = issueSegmentInputList; }
	public String getAirlineCode() { return airlineCode; }
	public void setAirlineCode(String airlineCode) { this.airlineCode = airlineCode; }
	public int getFare() { return fare; }
	public void setFare(int fare) { this.fare = fare; }
	public double getSellPrice() { return sellPrice; }
	public void setSellPrice(double sellPrice) { this.sellPrice = sellPrice; }
	public String getPayCurrency() { return payCurrency; }
	public void setPayCurrency(String payCurrency) { this.payCurrency = payCurrency; }
	public String getFareBasis() { return fareBasis; }
	public void setFareBasis(String fareBasis) { this.fareBasis = fareBasis; }
	public String getEnbox() { return enbox; }
	public void setEnbox(String enbox) { this.enbox = enbox; }
	public String getTourcode() { return tourcode; }
	public void setTourcode(String tourcode) { this.tourcode = tourcode; }
	public int getPayment() { return payment; }
	public void setPayment(int payment) { this.payment = payment; }
	public String getCreditcardType() { return creditcardType; }
	public void setCreditcardType(String creditcardType) { this.creditcardType = creditcardType; }
	public String getCreditcardNo() { return creditcardNo; }
	public void setCreditcardNo(String creditcardNo) { this.creditcardNo = creditcardNo; }
	public String getCreditcardDate() { return creditcardDate; }
	public void setCreditcardDate(String creditcardDate) { this.creditcardDate = creditcardDate; }
	public String getCreditcardBackNo() { return creditcardBackNo; }
	public void setCreditcardBackNo(String creditcardBackNo) { this.creditcardBackNo = creditcardBackNo; }
}
