/*
 * Boxes one double as an Attribute, which Cocomo's accessors cast back and read.
 */
package xomo.deliverable.julian.gui;

/**
 * COCOMO number
 */
class CocValue extends Attribute {
	Double value;
	
	public CocValue(double v) {
		value = new Double(v);
	}
	
	public String toString() {
		return value.toString();
	}
}
