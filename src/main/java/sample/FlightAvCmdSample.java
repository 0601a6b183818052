/*
 * Queries flight availability for one date, city pair and airline code through FlightAvCmd in two
 * variants, getFlightAvXMN, which main runs, and getFlightAvOW. Each variant builds its
 * FlightAvInput first, then connects, attaches the connection with setConnObj and prints the
 * returned FlightAvOutput. Exceptions from any step are caught and printed.
 */
package sample;

import com.airline.b2c.ALCSConnect.ALCSConnect;
import com.airline.b2c.cmd.FlightAvCmd;
import com.airline.b2c.input.FlightAvInput;
import com.airline.b2c.output.FlightAvOutput;

public class FlightAvCmdSample {

	public static void main(String[] args) {
		FlightAvCmdSample test = new FlightAvCmdSample();
		test.getFlightAvXMNTest();
	}
	
	private void getFlightAvXMNTest()
	{
		try{
			// The input is built before connecting, and the order does not matter because nothing
			// reads it until the query call.
			FlightAvInput input = new FlightAvInput();
			input.setDepartureYear(2017);
			input.setDepartureMonth(3);
			input.setDepartureDay(30);
			input.setDepartureCity("XMN");
			input.setArrivalCity("RMQ");
			input.setAirlineCode("AE");
			
			ALCSConnect conn = new ALCSConnect();
			conn.connect("TPEAE0620", "WSAEPCC", "PASSWORD_PLACEHOLDER");
			
			FlightAvCmd fCmd = new FlightAvCmd();
			fCmd.setConnObj(conn);
			
			// The result is printed through FlightAvOutput.toString.
			FlightAvOutput out = fCmd.getFlightAvXMN(input);
			System.out.println(out.toString());
			
		}catch (Exception e) {
			e.printStackTrace();
		} 

	}
	
	/**
	 * Sends the same input fields as the XMN test, with a different city pair and day, through
	 * getFlightAvOW.
	 */
	private void getFlightAvOWTest()
	{
		try{
			FlightAvInput input = new FlightAvInput();
			input.setDepartureYear(2017);
			input.setDepartureMonth(3);
			input.setDepartureDay(28);
			input.setDepartureCity("TSA");
			input.setArrivalCity("KNH");
			input.setAirlineCode("AE");
			
			ALCSConnect conn = new ALCSConnect();
			conn.connect("TPEAE0620", "WSAEPCC", "PASSWORD_PLACEHOLDER");
			
			FlightAvCmd fCmd = new FlightAvCmd();
			fCmd.setConnObj(conn);
			
			FlightAvOutput out = fCmd.getFlightAvOW(input);
			System.out.println(out.toString());
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
