/*
 * Wraps a MinMax range as an Attribute and prints it as that range.
 */
package xomo.deliverable.julian.gui;

class CocRange extends Attribute {
	MinMax value;
	
	public CocRange(MinMax m) {
		value = m;
	}
	
	public String  toString() {
		return value.toString();
	}
}
