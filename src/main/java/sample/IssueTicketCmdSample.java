/*
 * Exercises IssueTicketCmd through six private test methods, each following the same sequence.
 * Each method opens an ALCSConnect with connect, passes it to a new IssueTicketCmd through
 * setConnObj, fills input objects with fixed values and makes one command call. Connecting and
 * setting the connection therefore come before the call. The methods share no fields: each builds
 * its own connection, input objects and lists. Any exception is caught and printed inside the
 * method, so main returns normally even when a call fails.
 */
package sample;

import com.airline.b2c.ALCSConnect.ALCSConnect;
import com.airline.b2c.cmd.IssueTicketCmd;
import com.airline.b2c.input.B2BGroupIssueTicketInput;
import com.airline.b2c.input.B2BIssueTicketInput;
import com.airline.b2c.input.IssueSegmentInput;
import com.airline.b2c.input.IssueTicketInput;
import com.airline.b2c.input.TicketNoInput;

import java.util.ArrayList;
import java.util.List;

public class IssueTicketCmdSample {

	/**
	 * Runs only the group issue method on a fresh instance.
	 */
	public static void main(String[] args) {
		IssueTicketCmdSample test = new IssueTicketCmdSample();
		test.issueTicketB2BGroupTest();
	}
	
	/**
	 * Issues group tickets. Connects with the five-argument form of connect, then sends one
	 * B2BGroupIssueTicketInput that covers passengers 7, 8 and 9 under a single fare and fare
	 * basis.
	 */
	private void issueTicketB2BGroupTest(){
		try {
			ALCSConnect proxyClient = new ALCSConnect();
			proxyClient.connect("TSAAE023B", "WSAEGRP", "GRP_PASSWORD", "AE", "1ASIWADLAEU");
			IssueTicketCmd issueTicketCmd = new IssueTicketCmd();
			issueTicketCmd.setConnObj(proxyClient);
						
			//欲下票的PNR
			String pnr="L7OQSJ";
			//欲下票的航段
			int trip=1;
			//出發城市
			String departureCity="TSA";
			//抵達城市
			String arrivalCity="HUN";
			//旅行社代號
			String agentcode="B34106273";
			//訂位來源
			String receiveFrom="B2B";
			//客戶名稱
			String agentname="TEST TRAVEL";

			//團體下票資訊
			ArrayList<B2BGroupIssueTicketInput> groupIssueList=new ArrayList<B2BGroupIssueTicketInput>();
			B2BGroupIssueTicketInput input=new B2BGroupIssueTicketInput();
			input.setEnbox("TRVL WZ GRP ONLY");
			input.setFare(1000);
			input.setFareBasis("Y/GV2");
			input.setPassengerType(1);
			input.setPayCurrency("TWD");
			input.setSellPrice(1000.0);
			// Passenger numbers go in as strings, one entry per passenger, so these three entries
			// make a single input apply to three passengers.
			ArrayList<String> psgNoList=new ArrayList<String>();
			psgNoList.add("7");
			psgNoList.add("8");
			psgNoList.add("9");
			input.setPsgNoList(psgNoList);
			groupIssueList.add(input);
			// Argument order matters, and the compiler cannot catch a swap among the String
			// arguments. Here receiveFrom comes before agentname, while issueTicketB2BXMN and
			// issueTicketB2B take agentname earlier and the source later.
			issueTicketCmd.issueTicketB2BGroup(pnr, trip, departureCity, arrivalCity, agentcode, receiveFrom, agentname, groupIssueList);
		} catch (Exception e) {
			// The exception is printed and swallowed, so the caller sees no failure.
			e.printStackTrace();
		}
	}
	/**
	 * Records an existing ticket number against a PNR rather than issuing one. The command gets
	 * the PNR, a receiver string and a list of TicketNoInput.
	 */
	private void inputTicketTest() {
		try {
			ALCSConnect proxyClient = new ALCSConnect();
			proxyClient.connect("TPEAE0620", "WSAEPCC", "PCC_PASSWORD");
			IssueTicketCmd issueTicketCmd = new IssueTicketCmd();
			issueTicketCmd.setConnObj(proxyClient);
						
			//欲下票的PNR
			String pnr="L7IND5";
			String receiver="KNH";
			
			ArrayList<TicketNoInput> ticketNoList=new ArrayList<TicketNoInput>();
			// One TicketNoInput ties a ticket number to passenger 2 and to segments 1 and 2. More
			// passengers need more inputs added to the list.
			TicketNoInput input=new TicketNoInput();
			input.setPassengerNo(2);
			input.setTicketNo("8034121111111");
			// Segment numbers here are a List of Integer, while the group input takes passenger
			// numbers as a List of String.
			List<Integer> segNoList=new ArrayList<Integer>();
			segNoList.add(1);
			segNoList.add(2);
			input.setSegNoList(segNoList);
			ticketNoList.add(input);
			issueTicketCmd.inputTicket(pnr, receiver, ticketNoList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Voids one ticket by its number. oid is the same string passed as the first argument to
	 * connect just above.
	 */
	private void voidETTest() {
		try {
			ALCSConnect proxyClient = new ALCSConnect();
			proxyClient.connect("TPEAE0620", "WSAEPCC", "PCC_PASSWORD");
			IssueTicketCmd issueTicketCmd = new IssueTicketCmd();
			issueTicketCmd.setConnObj(proxyClient);
			//票號
			String tktno="8032320490633";
			String oid="TPEAE0620";
			issueTicketCmd.voidET(tktno, oid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Issues tickets for a two-segment trip, TSA to KNH to XMN, for one passenger. The card
	 * details, fare and passenger data all sit on a single IssueTicketInput.
	 */
	private void issueTicketXMNTest(){
		try {
			ALCSConnect proxyClient = new ALCSConnect();
			proxyClient.connect("TPEAE0620", "WSAEPCC", "PCC_PASSWORD");
			IssueTicketCmd issueTicketCmd = new IssueTicketCmd();
			issueTicketCmd.setConnObj(proxyClient);
			
			
			String creditcardType = "CA";
			String creditcardNo = "5430450100001219";
			String creditcardDate = "1218";
			String creditcardBackNo = "123";
			String rbd = "Y";
			String airlineCode = "AE";
			String enbox = "VALID 1YR FM DATE OF ISU";
			String payCurrency = "TWD";
			// payment is handed to setPayment as a plain int code.
			int payment = 2;
			//B2C
			String receiveFrom = "B2C";
			boolean isNeedCancelPnr = false;
			//欲下票的PNR
			String pnr="L7CXHL";

			ArrayList<IssueTicketInput> issueTicketInputList=new ArrayList<IssueTicketInput>();
			IssueTicketInput issueTicketInput=new IssueTicketInput();
			issueTicketInput.setAirlineCode(airlineCode);
			issueTicketInput.setCreditcardBackNo(creditcardBackNo);
			issueTicketInput.setCreditcardDate(creditcardDate);
			issueTicketInput.setCreditcardNo(creditcardNo);
			issueTicketInput.setCreditcardType(creditcardType);
			issueTicketInput.setEnbox(enbox);
			// Fare and sell price are both 3500 in this sample.
			issueTicketInput.setFare(3500);
			issueTicketInput.setFareBasis("Y");
			issueTicketInput.setFirstName("ONE");
			issueTicketInput.setIdno("A000000009");
			issueTicketInput.setLastName("WANG");
			issueTicketInput.setPassengerNo(2);
			issueTicketInput.setPayCurrency(payCurrency);
			issueTicketInput.setPayment(payment);
			issueTicketInput.setSellPrice(3500);
			
			ArrayList<IssueSegmentInput> issueSegmentInputList=new ArrayList<IssueSegmentInput>();
			// Each segment carries its city pair, rbd and segment number. The second segment
			// departs KNH, where the first arrives, and is numbered 2.
			IssueSegmentInput issueSegmentInput=new IssueSegmentInput();
			issueSegmentInput.setDepartureCity("TSA");
			issueSegmentInput.setArrivalCity("KNH");
			issueSegmentInput.setRbd(rbd);
			issueSegmentInput.setSegmentNo(1);
			issueSegmentInputList.add(issueSegmentInput);

			// A new instance is needed because the list holds the reference. Reusing the first
			// object would add the same instance twice, and these setters would overwrite segment
			// 1.
			issueSegmentInput=new IssueSegmentInput();
			issueSegmentInput.setDepartureCity("KNH");
			issueSegmentInput.setArrivalCity("XMN");
			issueSegmentInput.setRbd(rbd);
			issueSegmentInput.setSegmentNo(2);
			issueSegmentInputList.add(issueSegmentInput);
			
			//設定航段資訊
			issueTicketInput.setIssueSegmentInputList(issueSegmentInputList);
			issueTicketInputList.add(issueTicketInput);
			
			// The command takes the input list first, then the PNR, the source and, last, the
			// isNeedCancelPnr flag, which is false here.
			issueTicketCmd.issueTicketXMN(issueTicketInputList, pnr, receiveFrom, isNeedCancelPnr);
	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same flow as the XMN test, but with one segment, a tour code, and two extra strings,
	 * tktmachine and alcsAcct, both left empty.
	 */
	private void issueTicketDomesticTest() {
		try {
			ALCSConnect proxyClient = new ALCSConnect();
			proxyClient.connect("TPEAE0620", "WSAEPCC", "PCC_PASSWORD");
			IssueTicketCmd issueTicketCmd = new IssueTicketCmd();
			issueTicketCmd.setConnObj(proxyClient);
			
			
			String creditcardType = "CA";
			String creditcardNo = "5430450100001219";
			String creditcardDate = "1218";
			String creditcardBackNo = "123";
			String rbd = "Y";
			String airlineCode = "AE";
			String enbox = "VALID 1YR FM DATE OF ISU";
			String payCurrency = "TWD";
			int payment = 2;
			//B2C可以不填
			String tktmachine = "";
			//B2C可以不填
			String alcsAcct = "";
			//B2C
			String receiveFrom = "B2C";
			boolean isNeedCancelPnr = false;
			
			String tourCode="A00X-N0110283A";
			//欲下票的PNR
			String pnr="L75MD7";

			ArrayList<IssueTicketInput> issueTicketInputList=new ArrayList<IssueTicketInput>();
			IssueTicketInput issueTicketInput=new IssueTicketInput();
			issueTicketInput.setAirlineCode(airlineCode);
			issueTicketInput.setCreditcardBackNo(creditcardBackNo);
			issueTicketInput.setCreditcardDate(creditcardDate);
			issueTicketInput.setCreditcardNo(creditcardNo);
			issueTicketInput.setCreditcardType(creditcardType);
			issueTicketInput.setEnbox(enbox);
			issueTicketInput.setFare(2276);
			issueTicketInput.setFareBasis("Y");
			issueTicketInput.setFirstName("ONE");
			issueTicketInput.setIdno("A000000009");
			issueTicketInput.setLastName("WANG");
			issueTicketInput.setPassengerNo(2);
			issueTicketInput.setPayCurrency(payCurrency);
			issueTicketInput.setPayment(payment);
			// Of the two samples that build an IssueTicketInput, only this one sets a tour code.
			issueTicketInput.setTourcode(tourCode);
			issueTicketInput.setSellPrice(2276);
			
			
			ArrayList<IssueSegmentInput> issueSegmentInputList=new ArrayList<IssueSegmentInput>();
			IssueSegmentInput issueSegmentInput=new IssueSegmentInput();
			issueSegmentInput.setDepartureCity("TSA");
			issueSegmentInput.setArrivalCity("KNH");
			issueSegmentInput.setRbd(rbd);
			issueSegmentInput.setSegmentNo(1);
			issueSegmentInputList.add(issueSegmentInput);

			//設定航段資訊
			issueTicketInput.setIssueSegmentInputList(issueSegmentInputList);
			issueTicketInputList.add(issueTicketInput);
			
			// Arguments in order are the input list, PNR, tktmachine, alcsAcct, source and cancel
			// flag. The two empty strings sit between the PNR and receiveFrom.
			issueTicketCmd.issueTicketDomestic(issueTicketInputList, pnr, tktmachine, alcsAcct, receiveFrom,isNeedCancelPnr);
	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * B2B issue for two passengers on trip 2, using the five-argument connect. Each passenger gets
	 * its own B2BIssueTicketInput with a birthday, fare 6420 and sell price 6100.
	 */
	private void issueTicketB2BXMNTest() {
		try {
			ALCSConnect proxyClient = new ALCSConnect();
			proxyClient.connect("TSAAG2100", "WSAEAGT", "AGT_PASSWORD","AE-AIDL","1ASIWADLAEU");
			IssueTicketCmd issueTicketCmd = new IssueTicketCmd();
			issueTicketCmd.setConnObj(proxyClient);
						
			//欲下票的PNR
			String pnr="L6TGBW";
			//欲下票的航段
			int trip=2;
			//出發城市
			String departureCity="TSA";
			//抵達城市
			String arrivalCity="XMN";
			//旅行社代號
			String agentcode="B34106273";
			//訂位來源
			String receiveFrom="B2B";
			//客戶名稱
			String agentname="TEST TRAVEL";

			ArrayList<B2BIssueTicketInput> b2bIssueTicketInputList=new ArrayList<B2BIssueTicketInput>();
			B2BIssueTicketInput b2bIssueTicketInput=new B2BIssueTicketInput();
			b2bIssueTicketInput.setPassengerNo(2);
			b2bIssueTicketInput.setPassengerType(1);
			b2bIssueTicketInput.setBirthday("1955-01-02");
			b2bIssueTicketInput.setEnbox("INVALID ON EMBARGO DATE/VALID 1YR FM DATE OF ISU");
			b2bIssueTicketInput.setPayCurrency("TWD");
			b2bIssueTicketInput.setFare(6420);
			b2bIssueTicketInput.setFareBasis("Y/ITA1");
			b2bIssueTicketInput.setPackageLimitAlow("10K");
			b2bIssueTicketInput.setSellPrice(6100);
			b2bIssueTicketInputList.add(b2bIssueTicketInput);
			
			// A fresh object for passenger 3. Reusing the one already in the list would overwrite
			// passenger 2's values.
			b2bIssueTicketInput=new B2BIssueTicketInput();
			b2bIssueTicketInput.setPassengerNo(3);
			b2bIssueTicketInput.setPassengerType(1);
			b2bIssueTicketInput.setBirthday("1965-02-02");
			b2bIssueTicketInput.setEnbox("INVALID ON EMBARGO DATE/VALID 1YR FM DATE OF ISU");
			b2bIssueTicketInput.setPayCurrency("TWD");
			b2bIssueTicketInput.setFare(6420);
			b2bIssueTicketInput.setFareBasis("Y/ITA1");
			b2bIssueTicketInput.setPackageLimitAlow("10K");
			b2bIssueTicketInput.setSellPrice(6100);
			b2bIssueTicketInputList.add(b2bIssueTicketInput);
			
			
			
			
			// Each IssueSegmentInput carries a city pair, rbd and segment number.
			ArrayList<IssueSegmentInput> issueSegmentInputList=new ArrayList<IssueSegmentInput>();
			IssueSegmentInput issueSegmentInput=new IssueSegmentInput();
			issueSegmentInput.setArrivalCity("TSA");
			issueSegmentInput.setDepartureCity("KNH");
			issueSegmentInput.setRbd("Y");
			issueSegmentInput.setSegmentNo(1);
			issueSegmentInputList.add(issueSegmentInput);

			issueSegmentInput=new IssueSegmentInput();
			issueSegmentInput.setArrivalCity("KNH");
			issueSegmentInput.setDepartureCity("XMN");
			issueSegmentInput.setRbd("Y");
			issueSegmentInput.setSegmentNo(2);
			issueSegmentInputList.add(issueSegmentInput);
			
		
			issueSegmentInputList=new ArrayList<IssueSegmentInput>();
			issueSegmentInput=new IssueSegmentInput();
			issueSegmentInput.setArrivalCity("XMN");
			issueSegmentInput.setDepartureCity("KNH");
			issueSegmentInput.setRbd("Y");
			issueSegmentInput.setSegmentNo(3);
			issueSegmentInputList.add(issueSegmentInput);

			issueSegmentInput=new IssueSegmentInput();
			issueSegmentInput.setArrivalCity("KNH");
			issueSegmentInput.setDepartureCity("TSA");
			issueSegmentInput.setRbd("Y");
			issueSegmentInput.setSegmentNo(4);
			issueSegmentInputList.add(issueSegmentInput);
			

			String havtax="";
			// havtax goes in as an empty string, and the next argument is the literal Y. These,
			// agentcode and agentname are all Strings, so only their position decides what the
			// command receives.
			issueTicketCmd.issueTicketB2BXMN(pnr, trip, departureCity, arrivalCity,b2bIssueTicketInputList, agentcode, agentname, havtax, "Y", receiveFrom, issueSegmentInputList);
	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same B2B flow for trip 2 between TSA and KNH, with two passengers at fare 4552 and sell
	 * price 4324. Unlike the XMN sample, no birthday is set.
	 */
	private void issueTicketB2BTest() {
		try {
			ALCSConnect proxyClient = new ALCSConnect();
			proxyClient.connect("TSAAG2100", "WSAEAGT", "AGT_PASSWORD","AE-AIDL","1ASIWADLAEU");
			IssueTicketCmd issueTicketCmd = new IssueTicketCmd();
			issueTicketCmd.setConnObj(proxyClient);
						
			//欲下票的PNR
			String pnr="L6ABZZ";
			//欲下票的航段
			int trip=2;
			//出發城市
			String departureCity="TSA";
			//抵達城市
			String arrivalCity="KNH";
			//旅行社代號
			String agentcode="B34106273";
			//客戶名稱
			String agentname="TEST TRAVEL";

			ArrayList<B2BIssueTicketInput> b2bIssueTicketInputList=new ArrayList<B2BIssueTicketInput>();
			B2BIssueTicketInput b2bIssueTicketInput=new B2BIssueTicketInput();
			b2bIssueTicketInput.setPassengerNo(2);
			b2bIssueTicketInput.setPassengerType(1);
			b2bIssueTicketInput.setEnbox("INVALID ON EMBARGO DATE/VALID 1YR FM DATE OF ISU");
			b2bIssueTicketInput.setPayCurrency("TWD");
			b2bIssueTicketInput.setFare(4552);
			b2bIssueTicketInput.setFareBasis("Y/RG");
			b2bIssueTicketInput.setPackageLimitAlow("10K");
			b2bIssueTicketInput.setSellPrice(4324);
			b2bIssueTicketInputList.add(b2bIssueTicketInput);
			
			// A fresh object for passenger 3, so passenger 2's entry in the list keeps its own
			// values.
			b2bIssueTicketInput=new B2BIssueTicketInput();
			b2bIssueTicketInput.setPassengerNo(3);
			b2bIssueTicketInput.setPassengerType(1);
			b2bIssueTicketInput.setEnbox("INVALID ON EMBARGO DATE/VALID 1YR FM DATE OF ISU");
			b2bIssueTicketInput.setPayCurrency("TWD");
			b2bIssueTicketInput.setFare(4552);
			b2bIssueTicketInput.setFareBasis("Y/RG");
			b2bIssueTicketInput.setPackageLimitAlow("10K");
			b2bIssueTicketInput.setSellPrice(4324);
			b2bIssueTicketInputList.add(b2bIssueTicketInput);
			
			
			ArrayList<IssueSegmentInput> issueSegmentInputList=new ArrayList<IssueSegmentInput>();
			IssueSegmentInput issueSegmentInput=new IssueSegmentInput();
			issueSegmentInput.setArrivalCity("TSA");
			issueSegmentInput.setDepartureCity("KNH");
			issueSegmentInput.setRbd("Y");
			issueSegmentInput.setSegmentNo(1);
			issueSegmentInputList.add(issueSegmentInput);

			issueSegmentInputList=new ArrayList<IssueSegmentInput>();
			issueSegmentInput=new IssueSegmentInput();
			issueSegmentInput.setArrivalCity("KNH");
			issueSegmentInput.setDepartureCity("TSA");
			issueSegmentInput.setRbd("Y");
			issueSegmentInput.setSegmentNo(2);
			issueSegmentInputList.add(issueSegmentInput);

			// Literals fill the string slots. N goes where issueTicketB2BXMN takes havtax, then Y,
			// then B2B as the source, which this method keeps in no variable.
			issueTicketCmd.issueTicketB2B(pnr, trip, departureCity, arrivalCity,b2bIssueTicketInputList, agentcode, agentname, "N", "Y", "B2B", issueSegmentInputList);
	
		} catch (Exception e) {
			// The exception is printed and swallowed, so the caller sees no failure.
			e.printStackTrace();
		}
	}
	
}
