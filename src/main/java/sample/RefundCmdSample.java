/*
 * Connects an ALCSConnect with three arguments and passes it to a RefundCmd. It then prints the
 * value refundTkt returns for one ticket code, with both numeric arguments zero. Exceptions are
 * printed, not rethrown.
 */
package sample;

import com.airline.b2c.ALCSConnect.ALCSConnect;
import com.airline.b2c.cmd.RefundCmd;

public class RefundCmdSample {

	public static void main(String[] args) {
		RefundCmdSample test=new RefundCmdSample();
		test.refundTktTest();
	}
	
	private void refundTktTest() {
		try {
			ALCSConnect proxyClient = new ALCSConnect();
			proxyClient.connect("TSAAE023B", "WSAEGRP", "GRP_PASSWORD");
			RefundCmd cmd = new RefundCmd();
			cmd.setConnObj(proxyClient);
			String ticketCode = "8032320467378";//票號
			System.out.println("refundvalue:"+cmd.refundTkt(ticketCode, 0, 0));
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
}
