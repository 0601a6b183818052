package com.airline.b2c.cmd;

import com.airline.b2c.input.B2BGroupIssueTicketInput;
import com.airline.b2c.input.B2BIssueTicketInput;
import com.airline.b2c.input.IssueSegmentInput;
import com.airline.b2c.input.IssueTicketInput;
import com.airline.b2c.input.TicketNoInput;
import com.airline.b2c.output.PNROutput;

import java.util.ArrayList;
import java.util.List;

/**
 * Issues e-tickets for the passengers of a PNR, records tickets issued elsewhere and voids
 * e-tickets.
 */
public class IssueTicketCmd extends BaseCmd {

	/**
	 * Issues one B2C ticket per input on the Xiamen routes and returns the ticket numbers.
	 */
	public List<String> issueTicketXMN(ArrayList<IssueTicketInput> issueTicketInputList, String pnr, String receiveFrom,
			boolean isNeedCancelPnr) throws Exception {
		return issueTicket(issueTicketInputList, pnr, null, null, receiveFrom, isNeedCancelPnr);
	}

	/**
	 * Issues one B2C ticket per input on domestic routes and returns the ticket numbers.
	 */
	public List<String> issueTicketDomestic(ArrayList<IssueTicketInput> issueTicketInputList, String pnr, String tktmachine,
			String alcsAcct, String receiveFrom, boolean isNeedCancelPnr) throws Exception {
		return issueTicket(issueTicketInputList, pnr, tktmachine, alcsAcct, receiveFrom, isNeedCancelPnr);
	}

	/**
	 * Issues one ticket per input, paid by the agent, covering the segments of the list, and
	 * returns the ticket numbers.
	 */
	public List<String> issueTicketB2B(String pnr, int trip, String departureCity, String arrivalCity,
			ArrayList<B2BIssueTicketInput> b2bIssueTicketInputList, String agentcode, String agentname, String havtax, String flag,
			String receiveFrom, ArrayList<IssueSegmentInput> issueSegmentInputList) throws Exception {
		return issueB2B(pnr, trip, departureCity + "-" + arrivalCity, b2bIssueTicketInputList, agentcode, agentname, havtax, flag,
				receiveFrom, segmentNumbers(issueSegmentInputList));
	}

	/**
	 * Issues B2B tickets on the Xiamen routes; the same as issueTicketB2B.
	 */
	public List<String> issueTicketB2BXMN(String pnr, int trip, String departureCity, String arrivalCity,
			ArrayList<B2BIssueTicketInput> b2bIssueTicketInputList, String agentcode, String agentname, String havtax, String flag,
			String receiveFrom, ArrayList<IssueSegmentInput> issueSegmentInputList) throws Exception {
		return issueTicketB2B(pnr, trip, departureCity, arrivalCity, b2bIssueTicketInputList, agentcode, agentname, havtax, flag,
				receiveFrom, issueSegmentInputList);
	}

	/**
	 * Issues, for each entry, one ticket per passenger number of its psgNoList at that entry's
	 * fare, covering the PNR's segments, and returns the ticket numbers.
	 */
	public List<String> issueTicketB2BGroup(String pnr, int trip, String departureCity, String arrivalCity, String agentcode,
			String receiveFrom, String agentname, ArrayList<B2BGroupIssueTicketInput> groupIssueList) throws Exception {
		ArrayList<B2BIssueTicketInput> inputList = new ArrayList<B2BIssueTicketInput>();
		for (B2BGroupIssueTicketInput group : groupIssueList) {
			for (String psgNo : group.getPsgNoList()) {
				B2BIssueTicketInput input = new B2BIssueTicketInput();
				input.setPassengerNo(Integer.parseInt(psgNo));
				input.setPassengerType(group.getPassengerType());
				input.setFare(group.getFare());
				input.setSellPrice(group.getSellPrice());
				input.setFareBasis(group.getFareBasis());
				input.setPayCurrency(group.getPayCurrency());
				input.setEnbox(group.getEnbox());
				inputList.add(input);
			}
		}
		List<Integer> segNos = activeSegments(new PNROutput(conn.send("DISPLAY", pnr)));
		return issueB2B(pnr, trip, departureCity + "-" + arrivalCity, inputList, agentcode, agentname, null, null, receiveFrom, segNos);
	}

	/**
	 * Records tickets issued elsewhere in the PNR, each against its passenger and segments.
	 */
	public void inputTicket(String pnr, String receiver, ArrayList<TicketNoInput> ticketNoList) throws Exception {
		conn.send("RETRIEVE", pnr);
		for (TicketNoInput ticket : ticketNoList) {
			conn.send("TKNO", ticket.getPassengerNo(), ticket.getTicketNo(), join(ticket.getSegNoList()));
		}
		end(receiver);
	}

	/**
	 * Voids an e-ticket issued by office oid whose coupons are all open.
	 */
	public void voidET(String tktno, String oid) throws Exception {
		conn.send("VOID", tktno, oid);
	}

	private List<String> issueTicket(ArrayList<IssueTicketInput> issueTicketInputList, String pnr, String tktmachine, String alcsAcct,
			String receiveFrom, boolean isNeedCancelPnr) throws Exception {
		List<String> tickets = new ArrayList<String>();
		try {
			for (IssueTicketInput in : issueTicketInputList) {
				tickets.add(issue(pnr, in.getPassengerNo(), segmentNumbers(in.getIssueSegmentInputList()),
						"NAME", in.getLastName() + "/" + in.getFirstName(), "ID", in.getIdno(), "AIRLINE", in.getAirlineCode(),
						"FARE", in.getFare(), "SELLPRICE", in.getSellPrice(), "CURRENCY", in.getPayCurrency(), "FAREBASIS", in.getFareBasis(),
						"ENDORSEMENT", in.getEnbox(), "TOURCODE", in.getTourcode(),
						"FOP", in.getPayment() + " " + in.getCreditcardType() + " " + in.getCreditcardNo() + " " + in.getCreditcardDate() + " " + in.getCreditcardBackNo(),
						"TKTMACHINE", tktmachine, "ALCSACCT", alcsAcct, "RECEIVED", receiveFrom));
			}
		} catch (Exception e) {
			if (isNeedCancelPnr) {
				for (int segNo : activeSegments(new PNROutput(conn.send("RETRIEVE", pnr)))) {
					conn.send("CANCEL", segNo);
				}
				end(receiveFrom);
			}
			throw e;
		}
		return tickets;
	}

	private List<String> issueB2B(String pnr, int trip, String journey, ArrayList<B2BIssueTicketInput> inputList, String agentcode,
			String agentname, String havtax, String flag, String receiveFrom, List<Integer> segNos) throws Exception {
		List<String> tickets = new ArrayList<String>();
		for (B2BIssueTicketInput in : inputList) {
			tickets.add(issue(pnr, in.getPassengerNo(), segNos, "TYPE", in.getPassengerType(), "BIRTHDAY", in.getBirthday(),
					"FARE", in.getFare(), "SELLPRICE", in.getSellPrice(), "CURRENCY", in.getPayCurrency(), "FAREBASIS", in.getFareBasis(),
					"ENDORSEMENT", in.getEnbox(), "BAGGAGE", in.getPackageLimitAlow(), "FOP", "AGENT " + agentcode + " " + agentname,
					"TRIP", trip, "JOURNEY", journey, "HAVTAX", havtax, "FLAG", flag, "RECEIVED", receiveFrom));
		}
		return tickets;
	}

	// Issues one ticket; values are pairs of a key and its value, and a value not set is left out.
	private String issue(String pnr, int passengerNo, List<Integer> segNos, Object... values) throws Exception {
		List<Object> request = new ArrayList<Object>(List.of("ISSUE", pnr, passengerNo, join(segNos)));
		for (int i = 0; i < values.length; i += 2) {
			if (values[i + 1] != null && !values[i + 1].toString().isEmpty()) {
				request.add(values[i] + " " + values[i + 1]);
			}
		}
		return conn.send(request.toArray()).get(0);
	}

	private static List<Integer> segmentNumbers(List<IssueSegmentInput> segments) {
		List<Integer> segNos = new ArrayList<Integer>();
		for (IssueSegmentInput seg : segments) {
			segNos.add(seg.getSegmentNo());
		}
		return segNos;
	}

	private static String join(List<Integer> numbers) {
		return numbers.toString().replaceAll("[\\[\\] ]", "");
	}
}
