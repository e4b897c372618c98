/*
 * Holds an integer range; toString prints min..max, or NA..NA when valid is false.
 */
package xomo.deliverable.julian.gui;

/**
 * 
 *Class representing ranges of information
 *@see xomo.deliverable.julian.gui.SysAttributes
 */
public class MinMax {
	public int min;
	public int max;
	public boolean valid;
	
	public MinMax (int _min, int _max) {
		min = _min;
		max = _max;
		// Computed only here, so MinMax(5, 2) is invalid and MinMax(3, 3) is valid.
		valid = (min <= max);
	}
	
	public MinMax () {
		min = -999;
		max = 999;
		valid = false;
	}
	
	public String toString() {
		if (valid) return min+".."+max;
		else       return "NA..NA";
	}
}
