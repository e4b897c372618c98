/*
 * Holds one attribute's seven tuning numbers; Cocomo.lookup reads slot 7 minus the rating, so
 * rating 1 reads slot 6.
 */
package xomo.deliverable.julian.gui;

class TuningRow extends Attribute {
	Double[] values = new Double[7];
	
	public TuningRow() {
		
	}
	
	public void set(int x, Double v) {
		values[x] = v;
	}
	
	public String toString() {
		String result = "{ ";
		for (Double v:values) {
			result = result + v + " ";
		}
		return result+"}";
	}
}
