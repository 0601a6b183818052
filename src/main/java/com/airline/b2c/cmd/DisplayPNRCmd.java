package com.airline.b2c.cmd;

import com.airline.b2c.output.PNROutput;

/**
 * Shows a stored PNR.
 */
public class DisplayPNRCmd extends BaseCmd {

	/**
	 * Returns the PNR stored under a record locator.
	 */
	public PNROutput displayPNR(String pnr) throws Exception {
		return new PNROutput(conn.send("DISPLAY", pnr));
	}
}
