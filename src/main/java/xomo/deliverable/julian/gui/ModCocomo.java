package xomo.deliverable.julian.gui;

/**
 * Class containing all information that goes into a Cocomo Estimation
 */
public class ModCocomo {
	/**
	 * 	List of attribute values for this local CoCoMo Estimation
	 */
	public Cocomo C = new Cocomo();
	/**
	 * This is the Module Path of the local CoCoMo. Modules are named by a path name
	 * using '.' as the separator for path levels of the sub- and super-Module relationship.
	 * The path just identifies the Module and is not intended to be used to 'navigate'     */
	public String ModPath;
}
