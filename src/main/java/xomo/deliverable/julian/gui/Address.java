package xomo.deliverable.julian.gui;

import java.util.ArrayList;

/**
 * Represent an address of an edge in the SysTree
 *
 */
class Address {
	/**
	 * Node IDs in the order they were appended; the list is created empty and only grows.
	 */
	private ArrayList address;
	
	/**
	 * Constructor to initialize empty address
	 */
	public Address () {
		address = new ArrayList();
	}
	
	/**
	 * Add nodeID to address
	 */
	public Address append(int nodeID) {
		address.add(nodeID);
		return this;
	}
}
