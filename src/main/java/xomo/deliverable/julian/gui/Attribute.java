package xomo.deliverable.julian.gui;

/**
 * Represents possible attribute types of a COCOMO Tree Node
 */
class Attribute {
    /**
     * possible values for an COCOMO attribute
     */
	public Object attr;
	
	/**
	 * attr is left null; the subclasses keep their data in their own fields.
	 */
	public Attribute() {
		
	}
}
