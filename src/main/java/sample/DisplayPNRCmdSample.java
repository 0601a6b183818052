/*
 * Connects, attaches the connection to a DisplayPNRCmd, fetches one record locator with displayPNR
 * and prints the PNROutput through toString, printing any exception instead.
 */
package sample;

import com.airline.b2c.ALCSConnect.ALCSConnect;
import com.airline.b2c.cmd.DisplayPNRCmd;
import com.airline.b2c.output.PNROutput;

public class DisplayPNRCmdSample {

	public static void main(String[] args) {
		DisplayPNRCmdSample test = new DisplayPNRCmdSample();
		test.displayPNRTest();
	}
	
	private void displayPNRTest()
	{
		try{
			ALCSConnect conn = new ALCSConnect();
			conn.connect("TPEAE0620", "WSAEPCC", "PASSWORD_PLACEHOLDER");
			
			DisplayPNRCmd cmd = new DisplayPNRCmd();
			cmd.setConnObj(conn);
			
			String pnr = "L5XQ24";
			
			PNROutput out = cmd.displayPNR(pnr);
			// Output format depends entirely on PNROutput.toString.
			System.out.println(out.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
