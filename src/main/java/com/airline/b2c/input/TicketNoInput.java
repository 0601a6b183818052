package com.airline.b2c.input;

import java.util.List;

/**
 * A ticket issued elsewhere, for one passenger and the PNR segments it covers.
 */
public class TicketNoInput {

	private int passengerNo;
	private String ticketNo;
	private List<Integer> segNoList;

	public int getPassengerNo() { return passengerNo; }
	public void setPassengerNo(int passengerNo) { this.passengerNo = passengerNo; }
	public String getTicketNo() { return ticketNo; }
	public void setTicketNo(String ticketNo) { this.ticketNo = ticketNo; }
	public List<Integer> getSegNoList() { return segNoList; }
	public void setSegNoList(List<Integer> segNoList) { this.segNoList = segNoList; }
}
