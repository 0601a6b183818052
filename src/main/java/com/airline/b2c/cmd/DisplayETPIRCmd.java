package com.airline.b2c.cmd;

/**
 * Shows the record of an e-ticket.
 */
public class DisplayETPIRCmd extends BaseCmd {

	/**
	 * Returns the e-ticket's record as text, a line each: number, passenger, issuing office,
	 * coupons with their status and the values it was issued with.
	 */
	public String getETPIR(String ticketNo) throws Exception {
		return String.join("\n", conn.send("ETR", ticketNo)) + "\n";
	}
}
