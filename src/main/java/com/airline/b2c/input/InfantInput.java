/*
 * Names an infant that writeAndEnd sends in an INFANT request with the position of its carrying
 * adult.
 */
package com.airline.b2c.input;

/**
 * An infant carried by the adult whose passengerNo equals noPassenger.
 */
public class InfantInput {

	/**
	 * Matched against each passenger's passengerNo, and the last match gives the 1-based list
	 * position. For example, passengerNo 5 at index 1 sends 2, and no match sends 0.
	 */
	private int noPassenger;
	private String birthday;
	private String iFirstName;
	private String iLastName;

	public int getNoPassenger() { return noPassenger; }
	public void setNoPassenger(int noPassenger) { this.noPassenger = noPassenger; }
	public String getBirthday() { return birthday; }
	public void setBirthday(String birthday) { this.birthday = birthday; }
	public String getiFirstName() { return iFirstName; }
	public void setiFirstName(String iFirstName) { this.iFirstName = iFirstName; }
	public String getiLastName() { return iLastName; }
	public void setiLastName(String iLastName) { this.iLastName = iLastName; }
}
