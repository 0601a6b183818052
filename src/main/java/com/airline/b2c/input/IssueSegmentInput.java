/*
 * Names a segment by number for segmentNumbers, whose numbers issue joins as 1,2,3 into an ISSUE
 * request; only segmentNo is read back.
 */
package com.airline.b2c.input;

/**
 * A segment of the PNR that a ticket covers.
 */
public class IssueSegmentInput {

	private int segmentNo;
	private String departureCity;
	private String arrivalCity;
	private String rbd;

	public int getSegmentNo() { return segmentNo; }
	public void setSegmentNo(int segmentNo) { this.segmentNo = segmentNo; }
	public void setDepartureCity(String departureCity) { this.departureCity = departureCity; }
	public void setArrivalCity(String arrivalCity) { this.arrivalCity = arrivalCity; }
	public void setRbd(String rbd) { this.rbd = rbd; }
}
