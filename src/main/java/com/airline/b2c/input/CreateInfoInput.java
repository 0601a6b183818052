/*
 * Holds what writeInfo writes as PNR elements after the passengers, before END closes the
 * transaction with receiver.
 */
package com.airline.b2c.input;

import java.util.ArrayList;

/**
 * The contacts, remarks, ticketing limit and receiver written with a new PNR.
 */
public class CreateInfoInput {

	private String email;
	/**
	 * join puts phone and contact together with one space and trims, so a null or empty half drops
	 * out. When both are null, the MOBILE element is empty and element() skips it; AGENT works the
	 * same way.
	 */
	private String mobilPhone;
	private String mobilContact;
	private String agentPhone;
	private String agentContact;
	/**
	 * Joined with tktLimitTime the same way into LIMIT, the last element before END.
	 */
	private String tktLimitDate;
	private String tktLimitTime;
	/**
	 * Passed to END with no empty check, unlike the elements.
	 */
	private String receiver;
	/**
	 * May be null. Each non-empty remark becomes one REMARK element, in list order.
	 */
	private ArrayList<String> remarkList;

	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getMobilPhone() { return mobilPhone; }
	public void setMobilPhone(String mobilPhone) { this.mobilPhone = mobilPhone; }
	public String getMobilContact() { return mobilContact; }
	public void setMobilContact(String mobilContact) { this.mobilContact = mobilContact; }
	public String getAgentPhone() { return agentPhone; }
	public void setAgentPhone(String agentPhone) { this.agentPhone = agentPhone; }
	public String getAgentContact() { return agentContact; }
	public void setAgentContact(String agentContact) { this.agentContact = agentContact; }
	public String getTktLimitDate() { return tktLimitDate; }
	public void setTktLimitDate(String tktLimitDate) { this.tktLimitDate = tktLimitDate; }
	public String getTktLimitTime() { return tktLimitTime; }
	public void setTktLimitTime(String tktLimitTime) { this.tktLimitTime = tktLimitTime; }
	public String getReceiver() { return receiver; }
	public void setReceiver(String receiver) { this.receiver = receiver; }
	public ArrayList<String> getRemarkList() { return remarkList; }
	public void setRemarkList(ArrayList<String> remarkList) { this.remarkList = remarkList; }
}
