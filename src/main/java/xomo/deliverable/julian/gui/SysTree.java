package xomo.deliverable.julian.gui;

import java.util.ArrayList;

/**
 * 
 *System tree.
 *<br><br>
 *<b>Example:</b><br>
 *Name: System1<br>
 *Attr: --------<br>
 *Address: ()<br>
 *::Name: System1<br>
 *::Attr: ()<br>
 *::Child[0]:  Name: Module1.1<br>
 *::Child[0]: Attr: (10)<br>
 *::Child[0]: Address: (0)<br>
 *::Child[1]: Name: Module1.2<br>
 *::Child[1]: Attr: (10)<br>
 *::Child[1]: Address: (1)<br>
 */
public class SysTree {
	public String name;
	/**
	 * The Cocomo of this node; children holds child trees and parent links back, null at the root
	 * as in the example.
	 */
	public Cocomo attr;
	public Address address;
	public ArrayList children;
	public SysTree parent;
}
