/*
 * Holds one passenger to write into a booking as plain fields set through setters: name, number,
 * birthday, id and type, plus a flag and an InfantInput for an infant travelling with this adult.
 */
package com.airline.b2c.input;

/**
 * One passenger to write into a PNR, with the infant this adult carries, if any.
 */
public class PassengerInput {

	private String firstName;
	private String lastName;
	private String id;
	/**
	 * The passenger's position in the PNR, counted from 1; BackEndTest numbers its passengers 1, 2
	 * and so on in list order, matching the numbers the host displays.
	 */
	private int passengerNo;
	private String birthday;
	/**
	 * Defaults to 1, so the bookings in BackEndTest, which never set a type, display each
	 * passenger as TYPE 1.
	 */
	private int passengerType = 1;
	/**
	 * BackEndTest sets this flag to true together with infantInput when an infant is attached.
	 */
	private boolean haveInfant;
	private InfantInput infantInput;

	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public int getPassengerNo() { return passengerNo; }
	public void setPassengerNo(int passengerNo) { this.passengerNo = passengerNo; }
	public String getBirthday() { return birthday; }
	public void setBirthday(String birthday) { this.birthday = birthday; }
	public int getPassengerType() { return passengerType; }
	public void setPassengerType(int passengerType) { this.passengerType = passengerType; }
	public boolean isHaveInfant() { return haveInfant; }
	public void setHaveInfant(boolean haveInfant) { this.haveInfant = haveInfant; }
	public InfantInput getInfantInput() { return infantInput; }
	public void setInfantInput(InfantInput infantInput) { this.infantInput = infantInput; }
}
