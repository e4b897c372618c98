package xomo.deliverable.julian.gui;

/**
 * 
 *Class representing ranges of information
 */
public class SysAttributes {
		/**
		 * KSLOC is kept as an integer range, not as a single value.
		 */
		public String name;
		public MinMax ksloc;
}
