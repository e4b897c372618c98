package xomo.deliverable.julian.gui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node of a COCOMO tree
 *
 */
class cocoNode extends DefaultMutableTreeNode {
    public Cocomo coco;
    public String origName;
    
    /**
     * Creates a COCOMO tree node by creating a cocomo instance and
     * setting its default parameters
     * @param n Name of the new cocomo
     * @see xomo.deliverable.julian.gui.Cocomo
     */
    public cocoNode(String n) {
        coco = new Cocomo(n);
        coco.defaultTunings();
        defaultSet();
        origName = n;
    }

    /**
     * Creates a COCOMO tree node by creating a cocomo instance and
     * setting all parameters as in the given cocomo as parameter
     * @param n Name of the new cocomo
     * @param cocoIn  COCOMO from which the parameters are to be copied
     * @see xomo.deliverable.julian.gui.Cocomo
     */
    public cocoNode(String n, Cocomo cocoIn) {
        // Shares cocoIn's attrs array and does not set tunings, so defaultTunings must run before
        // lookup or estimate. The name is taken from n, not from cocoIn.
        coco = new Cocomo(n,cocoIn.attrs); // The CoCoMo
        origName = n;
    }

    public String toString() {
        return coco.name;
    }
    
    // Initializes the COCOMO with fixed default values
    public void defaultSet() {
        coco.set("KSLOC",new CocValue(10));
        coco.set("PREC",new CocValue(7));
        coco.set("RESL",new CocValue(7));
        coco.set("TEAM",new CocValue(7));
        coco.set("PMAT",new CocValue(7));
        coco.set("FLEX",new CocValue(7));
        coco.set("RELY",new CocValue(7));
        coco.set("DATA",new CocValue(6));
        coco.set("DOCU",new CocValue(7));
        coco.set("CPLX",new CocValue(7));
        coco.set("RUSE",new CocValue(6));
        coco.set("TIME",new CocValue(5));
        coco.set("STOR",new CocValue(5));
        coco.set("PVOL",new CocValue(6));
        coco.set("ACAP",new CocValue(7));
        coco.set("APEX",new CocValue(7));
        coco.set("PCAP",new CocValue(7));
        coco.set("PLEX",new CocValue(7));
        coco.set("LTEX",new CocValue(7));
        coco.set("PCON",new CocValue(7));
        coco.set("TOOL",new CocValue(7));
        coco.set("SCED",new CocValue(7));
        coco.set("SITE",new CocValue(7));
        coco.set("AUTOMATED_ANALYSIS",new CocValue(7));
        coco.set("PEER_REVIEWS",new CocValue(7));
        coco.set("EXECUTION_TESTING_AND_TOOLS",new CocValue(7));

     }

}
