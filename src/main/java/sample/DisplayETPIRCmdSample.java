/*
 * Connects, attaches the connection to a DisplayETPIRCmd and prints what getETPIR returns for one
 * ticket number, printing any exception instead.
 */
package sample;

import com.airline.b2c.ALCSConnect.ALCSConnect;
import com.airline.b2c.cmd.DisplayETPIRCmd;

public class DisplayETPIRCmdSample {

	public static void main(String[] args) {
		DisplayETPIRCmdSample test = new DisplayETPIRCmdSample();
		test.getETPIRTest();
	}

	private void getETPIRTest()
	{
		try{
			ALCSConnect conn = new ALCSConnect();
			conn.connect("TPEAE0620", "WSAEPCC", "PASSWORD_PLACEHOLDER");
			
			DisplayETPIRCmd cmd = new DisplayETPIRCmd();
			cmd.setConnObj(conn);
			
			String ticketNo = "8032321719774";
			
			// Uses print rather than println, so no line break follows the output.
			System.out.print(cmd.getETPIR(ticketNo));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
