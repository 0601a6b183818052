package com.airline.b2c.output;

import java.util.ArrayList;
import java.util.List;

/**
 * A PNR as the host displays it: record locator, passengers and segments numbered 1.. in their
 * order, and the other elements (contacts, limit, receiver, remarks, SSRs, group name, tickets).
 */
public class PNROutput {

	private String recordLocator;
	private List<String> passengers = new ArrayList<String>();
	private List<String> segments = new ArrayList<String>();
	private List<String> elements = new ArrayList<String>();

	/**
	 * Reads the lines of the host's display, each a kind (RL, NM, SG or EL), a tab and its text.
	 */
	public PNROutput(List<String> display) {
		for (String line : display) {
			String[] part = line.split("\t", 2);
			if (part[0].equals("RL")) {
				recordLocator = part[1];
			} else {
				(part[0].equals("NM") ? passengers : part[0].equals("SG") ? segments : elements).add(part[1]);
			}
		}
	}

	public String getRecordLocator() { return recordLocator; }
	public List<String> getPassengers() { return passengers; }
	public List<String> getSegments() { return segments; }
	public List<String> getElements() { return elements; }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("PNR " + recordLocator);
		for (List<String> part : List.of(passengers, segments, elements)) {
			for (String line : part) {
				sb.append("\n").append(line);
			}
		}
		return sb.toString();
	}
}
