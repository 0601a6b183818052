/*
 * Holds the values issueB2B turns into one ISSUE request, which issues one ticket for passengerNo.
 * issueTicketB2BGroup also builds these from a group fare, leaving birthday and packageLimitAlow
 * unset.
 */
package com.airline.b2c.input;

/**
 * One B2B ticket to issue, for one passenger of the PNR.
 */
public class B2BIssueTicketInput {

	private int passengerNo;
	private int passengerType;
	/**
	 * issue() leaves out any key whose value is null or empty, so an unset birthday or
	 * packageLimitAlow sends no BIRTHDAY or BAGGAGE field. An int fare of 0 is still sent as FARE
	 * 0.
	 */
	private String birthday;
	private int fare;
	private double sellPrice;
	private String payCurrency;
	private String fareBasis;
	private String enbox;
	private String packageLimitAlow;

	public int getPassengerNo() { return passengerNo; }
	public void setPassengerNo(int passengerNo) { this.passengerNo = passengerNo; }
	public int getPassengerType() { return passengerType; }
	public void setPassengerType(int passengerType) { this.passengerType = passengerType; }
	public String getBirthday() { return birthday; }
	public void setBirthday(String birthday) { this.birthday = birthday; }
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
	public String getPackageLimitAlow() { return packageLimitAlow; }
	public void setPackageLimitAlow(String packageLimitAlow) { this.packageLimitAlow = packageLimitAlow; }
}
