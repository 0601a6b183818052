package com.airline.b2c.cmd;

import com.airline.b2c.input.CreateInfoInput;
import com.airline.b2c.input.InfantInput;
import com.airline.b2c.input.PassengerInput;
import com.airline.b2c.input.SegmentInput;
import com.airline.b2c.output.PNROutput;

import java.util.ArrayList;

/**
 * Books new PNRs: sells the segments, writes the passengers and contacts, and ends the
 * transaction.
 */
public class BookPNRCmd extends BaseCmd {

	/**
	 * Books a domestic trip for the passengers, with the infants they carry.
	 */
	public PNROutput bookDomestic(ArrayList<PassengerInput> passengerInputList, ArrayList<SegmentInput> segmentInputList,
			CreateInfoInput createInfoInput, ArrayList<String> ssrList, String source) throws Exception {
		return book(passengerInputList, segmentInputList, createInfoInput, ssrList, source);
	}

	/**
	 * Books a trip on the Xiamen routes.
	 */
	public PNROutput bookXMN(ArrayList<PassengerInput> passengerInputList, ArrayList<SegmentInput> segmentInputList,
			CreateInfoInput createInfoInput, ArrayList<String> ssrList, String source) throws Exception {
		return book(passengerInputList, segmentInputList, createInfoInput, ssrList, source);
	}

	/**
	 * Books a trip for an agent.
	 */
	public PNROutput bookB2B(ArrayList<PassengerInput> passengerInputList, ArrayList<SegmentInput> segmentInputList,
			CreateInfoInput createInfoInput, ArrayList<String> ssrList, String source) throws Exception {
		return book(passengerInputList, segmentInputList, createInfoInput, ssrList, source);
	}

	/**
	 * Books segments with book status PE, which go on the waitlist and take no seat.
	 */
	public PNROutput bookDomesticWaitlist(ArrayList<PassengerInput> passengerInputList, ArrayList<SegmentInput> segmentInputList,
			CreateInfoInput createInfoInput, ArrayList<String> ssrList, String source) throws Exception {
		return book(passengerInputList, segmentInputList, createInfoInput, ssrList, source);
	}

	/**
	 * Books passengerCount seats under the agent's group name; the names follow later.
	 */
	public PNROutput bookGroup(int passengerCount, String agentname, ArrayList<SegmentInput> segmentInputList,
			CreateInfoInput createInfoInput) throws Exception {
		sell(segmentInputList, passengerCount);
		conn.send("GROUP", agentname, passengerCount);
		return writeInfo(createInfoInput, null);
	}

	/**
	 * Holds count seats on each segment in the session's open transaction.
	 */
	public void reserveSegment(ArrayList<SegmentInput> segmentInputList, int count) throws Exception {
		sell(segmentInputList, count);
	}

	/**
	 * Writes the passengers and contacts onto the segments held by reserveSegment and ends the
	 * transaction.
	 */
	public PNROutput bookFromReserve(ArrayList<PassengerInput> passengerInputList, ArrayList<SegmentInput> segmentInputList,
			CreateInfoInput createInfoInput, ArrayList<String> ssrList, String source) throws Exception {
		return writeAndEnd(passengerInputList, createInfoInput, ssrList, source);
	}

	private PNROutput book(ArrayList<PassengerInput> passengerInputList, ArrayList<SegmentInput> segmentInputList,
			CreateInfoInput createInfoInput, ArrayList<String> ssrList, String source) throws Exception {
		sell(segmentInputList, passengerInputList.size());
		return writeAndEnd(passengerInputList, createInfoInput, ssrList, source);
	}

	private PNROutput writeAndEnd(ArrayList<PassengerInput> passengerInputList, CreateInfoInput createInfoInput,
			ArrayList<String> ssrList, String source) throws Exception {
		for (PassengerInput psg : passengerInputList) {
			name(psg);
		}
		for (PassengerInput psg : passengerInputList) {
			InfantInput inf = psg.getInfantInput();
			if (psg.isHaveInfant() && inf != null) {
				int adult = 0;
				for (int i = 0; i < passengerInputList.size(); i++) {
					if (passengerInputList.get(i).getPassengerNo() == inf.getNoPassenger()) {
						adult = i + 1;
					}
				}
				conn.send("INFANT", adult, inf.getiLastName(), inf.getiFirstName(), inf.getBirthday());
			}
		}
		element("SOURCE", source);
		return writeInfo(createInfoInput, ssrList);
	}

	private PNROutput writeInfo(CreateInfoInput info, ArrayList<String> ssrList) throws Exception {
		element("EMAIL", info.getEmail());
		element("MOBILE", join(info.getMobilPhone(), info.getMobilContact()));
		element("AGENT", join(info.getAgentPhone(), info.getAgentContact()));
		if (info.getRemarkList() != null) {
			for (String remark : info.getRemarkList()) {
				element("REMARK", remark);
			}
		}
		if (ssrList != null) {
			for (String ssr : ssrList) {
				element("SSR", ssr);
			}
		}
		element("LIMIT", join(info.getTktLimitDate(), info.getTktLimitTime()));
		return end(info.getReceiver());
	}

	private static String join(String a, String b) {
		return ((a == null ? "" : a) + " " + (b == null ? "" : b)).trim();
	}
}
