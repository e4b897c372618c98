package xomo.deliverable.julian.gui;

/**
 * @see xomo.deliverable.julian.gui.SysTree
 *
 */
public class Hierarchy {
}
