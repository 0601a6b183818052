package com.airline.b2c.cmd;

/**
 * Refunds e-tickets.
 */
public class RefundCmd extends BaseCmd {

	/**
	 * Refunds the open coupons of an e-ticket and returns its sell price less the two charges.
	 */
	public double refundTkt(String ticketCode, int charge, int otherCharge) throws Exception {
		return Double.parseDouble(conn.send("REFUND", ticketCode, charge, otherCharge).get(0));
	}
}
