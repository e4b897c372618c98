/*
 * Swing front end that lets a user build a tree of project modules, edit rating attributes for
 * each module in a second window, and write them out as a shell script that external programs then
 * use. The main frame shows the tree, backed by a DefaultTreeModel rooted at Project, with buttons
 * and menu items that forward to the same handler methods, and currNode holds the node being
 * worked on. ModAtt() disables the main frame, shows the modParam form and fills it through
 * refresh(). SubmitAtt stores the form into currNode.coco, and Submit, Cancel or hiding the form
 * re-enables the main frame. Export() writes the selected node to the file outPro, and RunXomo()
 * then runs programs from the working directory with that module's name.
 */
package xomo.deliverable.julian.gui;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * All handlers read and write currNode, the tree model and the form controls without locking, so
 * they rely on Swing's single event thread. Code outside Swing's own callbacks should reach this
 * frame through EventQueue.invokeLater, as main() does.
 */
public class ModSelect extends JFrame {

    /**
     * Read-only display of the A constant; SubmitAtt stores 3.0 for A and does not read this
     * field.
     */
    private JTextField A;
    /**
     * Each rating combo holds one attribute's scale as strings. What SubmitAtt stores and
     * refresh() restores is the selected position, not the text, so reordering a list's entries
     * changes the stored numbers.
     */
    private JComboBox ACAP;
    private JLabel ACAPL;
    private JComboBox APEX;
    private JLabel APEXL;
    private JComboBox AUTOMATED_ANALYSIS;
    private JLabel AUTOMATED_ANALYSISL;
    private JLabel AL;
    private JLabel BL;
    private JComboBox CPLX;
    private JLabel CPLXL;
    private JButton Cancel;
    private JLabel CocomoIIL;
    private JLabel CoqualmoL;
    private JButton Clear;
    private JComboBox DATA;
    private JLabel DATAL;
    private JComboBox DOCU;
    private JLabel DOCUL;
    private JComboBox EXECUTION_TESTING_AND_TOOLS;
    private JLabel EXECUTION_TESTING_AND_TOOLSL;
    private JMenuItem ExitMItem;
    private JComboBox FLEX;
    private JLabel FLEXL;
    private JButton GenEstimate;
    private JMenuBar MainBar;
    private JLabel KSLOCL;
    private JComboBox LTEX;
    private JLabel LTEXL;
    private JButton LdDef;
    private JButton Load;
    private JMenuItem AboutMItem;
    private JMenuItem AddMItem;
    private JMenuItem ClearMItem;
    private JMenu ExecuteMenu;
    private JMenu EditMenu;
    private JMenu FileMenu;
    private JMenu HelpMenu;
    private JButton ModAtt;
    private JMenuItem ModifyMItem;
    private JComboBox PCAP;
    private JLabel PCAPL;
    private JComboBox PCON;
    private JLabel PCONL;
    private JComboBox PEER_REVIEWS;
    private JLabel PEER_REVIEWSL;
    private JComboBox PLEX;
    private JLabel PLEXL;
    private JComboBox PMAT;
    private JLabel PMATL;
    private JComboBox PREC;
    private JLabel PRECL;
    private JComboBox PVOL;
    private JLabel PVOLL;
    private JScrollPane ProjectPane;
    private JComboBox RELY;
    private JLabel RELYL;
    private JComboBox RESL;
    private JLabel RESLL;
    private JComboBox RUSE;
    private JLabel RUSEL;
    private JMenuItem RemoveMItem;
    private JButton Remove;
    private JMenuItem RenameMItem;
    private JComboBox SCED;
    private JLabel SCEDL;
    private JLabel Select;
    private JComboBox SITE;
    private JLabel SITEL;
    private JComboBox STOR;
    private JLabel STORL;
    private JComboBox TEAM;
    private JLabel TEAML;
    private JComboBox TIME;
    private JLabel TIMEL;
    private JComboBox TOOL;
    private JLabel TOOLL;
    private JLabel canMod;
    private JLabel loadPreset;
    /**
     * The selected index, 0 to 2, picks a case in loadPresets; the "Project n" labels are only
     * shown to the user.
     */
    private JComboBox preset;
    /**
     * Free-text size entry. SubmitAtt parses it with Double.valueOf, so text such as "22.4" is
     * accepted, while empty or non-numeric text throws NumberFormatException.
     */
    private JTextField KSLOC;
    private JTextField B;
    private JButton Rename;
    private JTree projectTree;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JButton SubmitAtt;
    /**
     * Second frame that holds the attribute form. It is built once in initComponents and then only
     * shown and hidden, so its controls keep their last values between openings until refresh()
     * overwrites them.
     */
    private JFrame modParam;
    /**
     * Tree changes go through this model (insertNodeInto, removeNodeFromParent) or are followed by
     * reload(), which is how the JTree learns of them.
     */
    private DefaultTreeModel projectTreeModel;
    private TreePath Mod;
    /**
     * Root node of the tree. It has no parent, so removeCurrentNode does nothing when it is
     * selected, and clear() removes its children but keeps it.
     */
    private cocoNode Project;
    /**
     * The node the attribute form, Export and RunXomo act on. The selection listener sets it, and
     * most actions set it again from the selection. When the selection is cleared it keeps the
     * last node.
     */
    private cocoNode currNode;
    private JMenuItem ExportMItem;
    private JButton Export;
    private JButton Import;
    private JButton Add;
    private JMenuItem RunMItem;
    private JButton Run;

    /** Creates new form ModSelect */
    public ModSelect() {
        // Builds both frames and the starting tree; the main frame is not shown until the caller
        // invokes setVisible.
        initComponents();
    }

    @SuppressWarnings("deprecation")
    public void populate() {
        // Adds three top-level nodes and two children under the second. The two-argument addObject
        // passes false for scrolling, so only the last child is scrolled into view. This must run
        // after projectTree exists, because the scrolling form calls
        // projectTree.scrollPathToVisible.
        addObject(null, "1");
        cocoNode Module2 = addObject(null, "2");
        addObject(null, "3");
        addObject(Module2, "1.1");
        addObject(Module2, "1.2",true);
    }

    private void initComponents() {
        // The form frame keeps this fixed 575 by 575 size: it is never packed after its layout is
        // set, and it is made non-resizable below.
        modParam = new JFrame();
        modParam.setSize(575,575);
        AL = new JLabel();
        BL = new JLabel();
        KSLOCL = new JLabel();
        ACAPL = new JLabel();
        APEXL = new JLabel();
        CPLXL = new JLabel();
        DATAL = new JLabel();
        DOCUL = new JLabel();
        FLEXL = new JLabel();
        LTEXL = new JLabel();
        PCAPL = new JLabel();
        PLEXL = new JLabel();
        PMATL = new JLabel();
        PRECL = new JLabel();
        PVOLL = new JLabel();
        RELYL = new JLabel();
        RESLL = new JLabel();
        RUSEL = new JLabel();
        SCEDL = new JLabel();
        SITEL = new JLabel();
        STORL = new JLabel();
        TEAML = new JLabel();
        PCONL = new JLabel();
        TIMEL = new JLabel();
        TOOLL = new JLabel();
        loadPreset = new JLabel();
        preset = new JComboBox();
        A = new JTextField();
        B = new JTextField();
        KSLOC = new JTextField();
        ACAP = new JComboBox();
        APEX = new JComboBox();
        CPLX = new JComboBox();
        DATA = new JComboBox();
        DOCU = new JComboBox();
        FLEX = new JComboBox();
        LTEX = new JComboBox();
        PCAP = new JComboBox();
        PCON = new JComboBox();
        TOOL = new JComboBox();
        PLEX = new JComboBox();
        PMAT = new JComboBox();
        PREC = new JComboBox();
        PVOL = new JComboBox();
        RELY = new JComboBox();
        RESL = new JComboBox();
        RUSE = new JComboBox();
        SCED = new JComboBox();
        SITE = new JComboBox();
        STOR = new JComboBox();
        TEAM = new JComboBox();
        TIME = new JComboBox();
        SubmitAtt = new JButton();
        Cancel = new JButton();
        LdDef = new JButton();
        Load = new JButton();
        CocomoIIL = new JLabel();
        CoqualmoL = new JLabel();
        AUTOMATED_ANALYSISL = new JLabel();
        AUTOMATED_ANALYSIS = new JComboBox();
        PEER_REVIEWSL = new JLabel();
        PEER_REVIEWS = new JComboBox();
        EXECUTION_TESTING_AND_TOOLSL = new JLabel();
        EXECUTION_TESTING_AND_TOOLS = new JComboBox();
        Import = new JButton();
        ExportMItem = new JMenuItem();
        jSeparator1 = new JSeparator();
        GenEstimate = new JButton();
        Export = new JButton();
        ProjectPane = new javax.swing.JScrollPane();
        // Order matters here: the root must exist before the model, the model before the tree, and
        // the tree before populate(), because populate() inserts through the model and scrolls the
        // tree.
        Project = new cocoNode("Project");
        projectTreeModel = new DefaultTreeModel(Project);
        // The listener is registered before populate() runs, so it also receives the model events
        // fired by the starting nodes.
        projectTreeModel.addTreeModelListener(new MyTreeModelListener());
        projectTree = new JTree(projectTreeModel);
        populate();
        ModAtt = new JButton();
        Select = new JLabel();
        Add = new JButton();
        Remove = new JButton();
        Clear = new JButton();
        canMod = new JLabel();
        Rename = new JButton();
        Run = new JButton();
        MainBar = new JMenuBar();
        FileMenu = new JMenu();
        ExitMItem = new JMenuItem();
        EditMenu = new JMenu();
        AddMItem = new JMenuItem();
        RemoveMItem = new JMenuItem();
        jSeparator2 = new JSeparator();
        RenameMItem = new JMenuItem();
        ModifyMItem = new JMenuItem();
        jSeparator3 = new JSeparator();
        ClearMItem = new JMenuItem();
        ExecuteMenu = new JMenu();
        RunMItem = new JMenuItem();
        HelpMenu = new JMenu();
        AboutMItem = new JMenuItem();

        modParam.setResizable(false);
        // Only the loss of focus is handled. It is the hook that re-enables the main frame when
        // the form is hidden by some path other than Submit or Cancel, such as its title-bar
        // close, which hides a JFrame by default.
        modParam.addWindowFocusListener(new java.awt.event.WindowFocusListener() {
            public void windowGainedFocus(java.awt.event.WindowEvent evt) {
            }
            public void windowLostFocus(java.awt.event.WindowEvent evt) {
                modParamWindowLostFocus(evt);
            }
        });

        AL.setHorizontalAlignment(SwingConstants.TRAILING);
        AL.setText("A");

        BL.setHorizontalAlignment(SwingConstants.TRAILING);
        BL.setText("B");

        KSLOCL.setHorizontalAlignment(SwingConstants.TRAILING);
        KSLOCL.setText("KSLOC");

        ACAPL.setHorizontalAlignment(SwingConstants.TRAILING);
        ACAPL.setText("ACAP");

        APEXL.setHorizontalAlignment(SwingConstants.TRAILING);
        APEXL.setText("APEX");

        CPLXL.setHorizontalAlignment(SwingConstants.TRAILING);
        CPLXL.setText("CPLX");

        DATAL.setHorizontalAlignment(SwingConstants.TRAILING);
        DATAL.setText("DATA");

        DOCUL.setHorizontalAlignment(SwingConstants.TRAILING);
        DOCUL.setText("DOCU");

        FLEXL.setHorizontalAlignment(SwingConstants.TRAILING);
        FLEXL.setText("FLEX");

        LTEXL.setHorizontalAlignment(SwingConstants.TRAILING);
        LTEXL.setText("LTEX");

        PCAPL.setHorizontalAlignment(SwingConstants.TRAILING);
        PCAPL.setText("PCAP");

        PLEXL.setHorizontalAlignment(SwingConstants.TRAILING);
        PLEXL.setText("PLEX");

        PMATL.setHorizontalAlignment(SwingConstants.TRAILING);
        PMATL.setText("PMAT");

        PRECL.setHorizontalAlignment(SwingConstants.TRAILING);
        PRECL.setText("PREC");

        PVOLL.setHorizontalAlignment(SwingConstants.TRAILING);
        PVOLL.setText("PVOL");

        RELYL.setHorizontalAlignment(SwingConstants.TRAILING);
        RELYL.setText("RELY");

        RESLL.setHorizontalAlignment(SwingConstants.TRAILING);
        RESLL.setText("RESL");

        RUSEL.setHorizontalAlignment(SwingConstants.TRAILING);
        RUSEL.setText("RUSE");

        SCEDL.setHorizontalAlignment(SwingConstants.TRAILING);
        SCEDL.setText("SCED");

        SITEL.setHorizontalAlignment(SwingConstants.TRAILING);
        SITEL.setText("SITE");

        STORL.setHorizontalAlignment(SwingConstants.TRAILING);
        STORL.setText("STOR");

        TEAML.setHorizontalAlignment(SwingConstants.TRAILING);
        TEAML.setText("TEAM");

        PCONL.setHorizontalAlignment(SwingConstants.TRAILING);
        PCONL.setText("PCON");

        TIMEL.setHorizontalAlignment(SwingConstants.TRAILING);
        TIMEL.setText("TIME");

        TOOLL.setText("TOOL");

        loadPreset.setText("Preset Project Attributes");

        preset.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Project 1", "Project 2", "Project 3" }));

        // A and B are display-only, and their text matches the constants SubmitAtt stores.
        A.setEditable(false);
        A.setText("3.0");

        B.setEditable(false);
        B.setText("1.0");

        // Lists run from the highest rating down and end with "?". A list that starts at "vh"
        // needs offset 2 in both SubmitAtt and refresh(), and one that starts at "xh" needs offset
        // 1. Editing a list's first entry means changing both offsets for that attribute.
        ACAP.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "vl", "?" }));

        APEX.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "vl", "?" }));

        CPLX.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "vl", "?" }));

        // DATA has no "vl", so its "?" is index 4 and is stored as 6. Export turns that into
        // 7-6=1, the value for which it leaves DATA out of the script.
        DATA.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "?" }));

        DOCU.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "vl", "?" }));

        FLEX.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "vl", "?" }));

        LTEX.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "vl", "?" }));

        PCAP.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "vl", "?" }));

        PCON.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "vl", "?" }));

        TOOL.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "vl", "?" }));

        PLEX.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "vl", "?" }));

        PMAT.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "vl", "?" }));

        PREC.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "vl", "?" }));

        // PVOL has the same shape as DATA: "?" is index 4, stored as 6, and Export's 7-6=1 case
        // omits it.
        PVOL.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "?" }));

        RELY.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "vl", "?" }));

        RESL.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "vl", "?" }));

        // RUSE starts at "xh" and stops at "l", so "?" is index 5 and is stored as 6. Export then
        // sees 1 and omits RUSE.
        RUSE.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "?" }));

        SCED.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "vh", "h", "n", "l", "vl", "?" }));

        SITE.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "vl", "?" }));

        // STOR ends at "n", so "?" is index 4 and is stored as 5. Export computes 7-5=2, which is
        // its value for omitting STOR.
        STOR.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "?" }));

        TEAM.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "vl", "?" }));

        // TIME has the same shape as STOR: "?" is stored as 5, and Export's value 2 leaves TIME
        // out.
        TIME.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "?" }));

        // Font style 1 is Font.BOLD.
        SubmitAtt.setFont(new java.awt.Font("Dialog", 1, 14));
        SubmitAtt.setText("Submit");
        // Each listener only forwards to a named handler method, so the behaviour lives in those
        // methods and not in the anonymous classes.
        SubmitAtt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SubmitAttActionPerformed(evt);
            }
        });

        Cancel.setFont(new java.awt.Font("Dialog", 1, 14));
        Cancel.setText("Cancel");
        Cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelActionPerformed(evt);
            }
        });

        LdDef.setText("Load Defaults");
        LdDef.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LdDefActionPerformed(evt);
            }
        });

        Load.setText("Load");
        Load.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LoadActionPerformed(evt);
            }
        });

        CocomoIIL.setFont(new java.awt.Font("Dialog", 1, 20));
        CocomoIIL.setHorizontalAlignment(SwingConstants.CENTER);
        CocomoIIL.setText("Cocomo II Attributes");

        CoqualmoL.setFont(new java.awt.Font("Dialog", 1, 20));
        CoqualmoL.setText("Coqualmo Attributes");

        AUTOMATED_ANALYSISL.setText("AUTOMATED_ANALYSIS");

        // The three Coqualmo lists start at "xh" and end at "vl" then "?", so they use offset 1
        // and their "?" is stored as 7.
        AUTOMATED_ANALYSIS.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "vl", "?" }));

        PEER_REVIEWSL.setText("PEER_REVIEWS");

        PEER_REVIEWS.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "vl", "?" }));

        EXECUTION_TESTING_AND_TOOLSL.setText("EXECUTION_TESTING_AND_TOOLS");

        EXECUTION_TESTING_AND_TOOLS.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "xh", "vh", "h", "n", "l", "vl", "?" }));

        Import.setText("Import from File");
        Import.setEnabled(false);

        // GroupLayout from the org.jdesktop.layout library. Every component added to this content
        // pane must appear in both the horizontal and the vertical group, or laying out the form
        // fails.
        org.jdesktop.layout.GroupLayout modParamLayout = new org.jdesktop.layout.GroupLayout(modParam.getContentPane());
        modParam.getContentPane().setLayout(modParamLayout);
        // The horizontal groups build the form's columns left to right: the A to DATA labels and
        // fields, then RELY/RESL stacked with PLEX to PREC, then RUSE to TIME, and finally DOCU to
        // TOOL. The Coqualmo rows, the preset row and the button row run below them.
        modParamLayout.setHorizontalGroup(
            modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(modParamLayout.createSequentialGroup()
                .addContainerGap()
                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(modParamLayout.createSequentialGroup()
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                            .add(CocomoIIL)
                            .add(modParamLayout.createSequentialGroup()
                                .add(EXECUTION_TESTING_AND_TOOLSL)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(EXECUTION_TESTING_AND_TOOLS, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(modParamLayout.createSequentialGroup()
                                .add(PEER_REVIEWSL)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(PEER_REVIEWS, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(modParamLayout.createSequentialGroup()
                                .add(AUTOMATED_ANALYSISL)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(AUTOMATED_ANALYSIS, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 66, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(CoqualmoL)
                            .add(modParamLayout.createSequentialGroup()
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                                    .add(CPLXL)
                                    .add(DATAL)
                                    .add(APEXL)
                                    .add(ACAPL)
                                    .add(KSLOCL)
                                    .add(BL)
                                    .add(AL))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                                    .add(B)
                                    .add(KSLOC)
                                    .add(APEX, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(CPLX, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(DATA, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(A)
                                    .add(ACAP, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(modParamLayout.createSequentialGroup()
                                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                                            .add(RESLL)
                                            .add(RELYL))
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                            .add(RESL, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                            .add(RELY, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                                    .add(modParamLayout.createSequentialGroup()
                                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                                            .add(PVOLL)
                                            .add(PRECL)
                                            .add(PMATL)
                                            .add(PLEXL))
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                            .add(PVOL, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                            .add(PMAT, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                            .add(PLEX, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                            .add(PREC, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                                    .add(RUSEL)
                                    .add(SCEDL)
                                    .add(SITEL)
                                    .add(STORL)
                                    .add(TEAML)
                                    .add(TIMEL))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(TIME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(TEAM, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(STOR, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(SITE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(SCED, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(RUSE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                            .add(PCAPL)
                            .add(LTEXL)
                            .add(FLEXL)
                            .add(PCONL)
                            .add(TOOLL)
                            .add(DOCUL))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(PCON, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(PCAP, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(DOCU, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(FLEX, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(LTEX, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(TOOL, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 67, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                        .add(org.jdesktop.layout.GroupLayout.TRAILING, modParamLayout.createSequentialGroup()
                            .add(Import)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(Cancel)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(SubmitAtt, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 162, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED))
                        .add(org.jdesktop.layout.GroupLayout.TRAILING, modParamLayout.createSequentialGroup()
                            .add(loadPreset)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(preset, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(14, 14, 14)
                            .add(Load)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(LdDef, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 121, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(33, Short.MAX_VALUE))
        );

        // linkSize gives these labels one common width, the widest preferred width among them, so
        // the trailing-aligned label columns line up.
        modParamLayout.linkSize(new java.awt.Component[] {ACAPL, AL, APEXL, BL, CPLXL, DATAL, DOCUL, FLEXL, KSLOCL, LTEXL, PCAPL, PCONL}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        // These combos share one width. The combos not listed are sized by their columns instead,
        // since they are added with a Short.MAX_VALUE maximum inside non-resizable parallel
        // groups.
        modParamLayout.linkSize(new java.awt.Component[] {AUTOMATED_ANALYSIS, DATA, EXECUTION_TESTING_AND_TOOLS, PEER_REVIEWS, PLEX, PMAT, PREC, PVOL, RELY, RESL, RUSE, SCED, SITE, STOR, TEAM, TIME, TOOL}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        modParamLayout.linkSize(new java.awt.Component[] {PLEXL, PMATL, PRECL, PVOLL, RELYL, RESLL, RUSEL, SCEDL, SITEL, STORL, TEAML, TIMEL}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        // Both headings get one width, and CocomoIIL centres its text within that width.
        modParamLayout.linkSize(new java.awt.Component[] {CocomoIIL, CoqualmoL}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        // The vertical groups stack the Cocomo heading, the attribute columns side by side, the
        // Coqualmo heading and its three rows, a 45-pixel gap, the preset row, the button row and
        // a 60-pixel bottom gap. Fixed gaps of 4, 5 and 6 pixels nudge some label columns into
        // line with their combos.
        modParamLayout.setVerticalGroup(
            modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(modParamLayout.createSequentialGroup()
                .addContainerGap()
                .add(CocomoIIL)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(modParamLayout.createSequentialGroup()
                        .add(6, 6, 6)
                        .add(PLEXL))
                    .add(modParamLayout.createSequentialGroup()
                        .add(4, 4, 4)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(AL)
                            .add(A, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(BL)
                            .add(B, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(KSLOCL)
                            .add(KSLOC, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(ACAPL)
                            .add(ACAP, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(APEXL)
                            .add(APEX, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(CPLXL)
                            .add(CPLX, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(DATAL)
                            .add(DATA, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(modParamLayout.createSequentialGroup()
                        .add(RUSE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(modParamLayout.createSequentialGroup()
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(PMAT, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(PMATL))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(PREC, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(PRECL))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(PVOL, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(PVOLL))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(RELYL)
                                    .add(RELY, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(RESLL)
                                    .add(RESL, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                            .add(modParamLayout.createSequentialGroup()
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(SCEDL)
                                    .add(SCED, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(SITEL)
                                    .add(SITE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(STORL)
                                    .add(STOR, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(TEAML)
                                    .add(TEAM, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(TIMEL)
                                    .add(TIME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))))
                    .add(modParamLayout.createSequentialGroup()
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(DOCU, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(DOCUL))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(FLEXL)
                            .add(FLEX, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(LTEXL)
                            .add(LTEX, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(PCAPL)
                            .add(PCAP, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(PCONL)
                            .add(PCON, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(TOOLL)
                            .add(TOOL, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(PLEX, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(modParamLayout.createSequentialGroup()
                        .add(5, 5, 5)
                        .add(RUSEL)))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(CoqualmoL)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(AUTOMATED_ANALYSIS, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(AUTOMATED_ANALYSISL))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(PEER_REVIEWSL)
                    .add(PEER_REVIEWS, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(EXECUTION_TESTING_AND_TOOLS, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(EXECUTION_TESTING_AND_TOOLSL))
                .add(45, 45, 45)
                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(preset, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(loadPreset)
                    .add(Load)
                    .add(LdDef))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(Import)
                    .add(modParamLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                        .add(Cancel)
                        .add(SubmitAtt)))
                .add(60, 60, 60))
        );

        // The Load button and the preset combo share one height so that their row lines up.
        modParamLayout.linkSize(new java.awt.Component[] {Load, preset}, org.jdesktop.layout.GroupLayout.VERTICAL);

        modParamLayout.linkSize(new java.awt.Component[] {Cancel, Import}, org.jdesktop.layout.GroupLayout.VERTICAL);

        ExportMItem.setText("Export");
        ExportMItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExportMItemActionPerformed(evt);
            }
        });

        GenEstimate.setText("Estimate");
        GenEstimate.setEnabled(false);
        GenEstimate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                GenEstimateActionPerformed(evt);
            }
        });

        Export.setText("Export");
        Export.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExportActionPerformed(evt);
            }
        });

        // Closing the main frame ends the program and takes the form frame with it; closing the
        // form only hides it.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Project Tree");
        setResizable(false);
        projectTree.setSelectionPath(projectTree.getAnchorSelectionPath());
        // Root handles let the user collapse and expand the top-level modules under Project with
        // their toggles.
        projectTree.setShowsRootHandles(true);
        // Keeps currNode matching the selection as it changes; see projectTreeValueChanged for
        // what happens when the selection is cleared.
        projectTree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
            public void valueChanged(javax.swing.event.TreeSelectionEvent evt) {
                projectTreeValueChanged(evt);
            }
        });
        projectTree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                projectTreeMouseClicked(evt);
            }
        });
        ProjectPane.setViewportView(projectTree);
        ModAtt.setText("Modify Attributes");
        ModAtt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ModAttActionPerformed(evt);
            }
        });

        Select.setText("Select the project Module/Submodule");

        // The + button appends a child to the selected node, or to the root when nothing is
        // selected.
        Add.setText("+");
        Add.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AddActionPerformed(evt);
            }
        });

        Remove.setText("-");
        Remove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RemoveActionPerformed(evt);
            }
        });

        Clear.setText("Clear");
        Clear.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ClearActionPerformed(evt);
            }
        });

        canMod.setText("(You may also modify the project tree)");

        Rename.setText("Rename");
        Rename.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RenameActionPerformed(evt);
            }
        });

        // This button writes outPro and then runs the external programs, in that order; see
        // RunActionPerformed.
        Run.setText("Export & Run");
        Run.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RunActionPerformed(evt);
            }
        });

        FileMenu.setText("File");
        ExitMItem.setText("Exit");
        ExitMItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitMItemActionPerformed(evt);
            }
        });

        // Items appear in the order they are added. In the Edit menu, separators group Add/Remove,
        // Rename/Modify and Clear.
        FileMenu.add(ExitMItem);

        MainBar.add(FileMenu);

        EditMenu.setText("Edit");
        AddMItem.setText("Add Module");
        AddMItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AddMItemActionPerformed(evt);
            }
        });

        EditMenu.add(AddMItem);

        RemoveMItem.setText("Remove Module");
        RemoveMItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RemoveMItemActionPerformed(evt);
            }
        });

        EditMenu.add(RemoveMItem);

        EditMenu.add(jSeparator2);

        RenameMItem.setText("Rename Module");
        RenameMItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RenameMItemActionPerformed(evt);
            }
        });

        EditMenu.add(RenameMItem);

        ModifyMItem.setText("Modify Module Attributes");
        ModifyMItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ModifyMItemActionPerformed(evt);
            }
        });

        EditMenu.add(ModifyMItem);

        EditMenu.add(jSeparator3);

        ClearMItem.setText("Clear Project");
        ClearMItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ClearMItemActionPerformed(evt);
            }
        });

        EditMenu.add(ClearMItem);

        MainBar.add(EditMenu);

        ExecuteMenu.setText("Execute");
        RunMItem.setText("Export & Run");
        RunMItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RunMItemActionPerformed(evt);
            }
        });

        ExecuteMenu.add(RunMItem);

        MainBar.add(ExecuteMenu);

        HelpMenu.setText("Help");
        AboutMItem.setText("About");
        HelpMenu.add(AboutMItem);

        MainBar.add(HelpMenu);

        setJMenuBar(MainBar);

        // The main frame's layout places the tree pane with the +, - and Clear buttons to its
        // right, Rename and Modify Attributes below it, and a full-width Export & Run button at
        // the bottom.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(Select)
                    .add(canMod)
                    .add(layout.createSequentialGroup()
                        .add(ProjectPane, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 278, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(Clear)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, Add, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 64, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, Remove, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 66, Short.MAX_VALUE)))
                    .add(layout.createSequentialGroup()
                        .add(Rename, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 106, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ModAtt, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, Run, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE))
                .addContainerGap())
        );

        // The +, - and Clear buttons are given one width here and one height further down, so the
        // three read as a column.
        layout.linkSize(new java.awt.Component[] {Add, Clear, Remove}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(Select)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(canMod)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(layout.createSequentialGroup()
                        .add(Add, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 47, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(Remove, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 45, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(Clear, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 46, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(ProjectPane, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 154, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(Rename, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 33, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(ModAtt))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(Run)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        layout.linkSize(new java.awt.Component[] {ModAtt, Rename, Run}, org.jdesktop.layout.GroupLayout.VERTICAL);

        layout.linkSize(new java.awt.Component[] {Add, Clear, Remove}, org.jdesktop.layout.GroupLayout.VERTICAL);

        // Centres the fixed 384 by 348 frame; on a 1920 by 1080 screen, x = (1920-384)/2 = 768 and
        // y = (1080-348)/2 = 366.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-384)/2, (screenSize.height-348)/2, 384, 348);
    }

    /**
     * Each menu handler from here on forwards to the matching button handler, so a menu item and
     * its button give the same checks and error messages.
     */
    private void RunMItemActionPerformed(java.awt.event.ActionEvent evt) {
        RunActionPerformed(evt);
    }

    private void ClearMItemActionPerformed(java.awt.event.ActionEvent evt) {
        ClearActionPerformed(evt);
    }

    private void ModifyMItemActionPerformed(java.awt.event.ActionEvent evt) {
        ModAttActionPerformed(evt);
    }

    private void RenameMItemActionPerformed(java.awt.event.ActionEvent evt) {
        RenameActionPerformed(evt);
    }

    private void RemoveMItemActionPerformed(java.awt.event.ActionEvent evt) {
        RemoveActionPerformed(evt);
    }

    private void AddMItemActionPerformed(java.awt.event.ActionEvent evt) {
        AddActionPerformed(evt);
    }

    private void ExportMItemActionPerformed(java.awt.event.ActionEvent evt) {
        ExportActionPerformed(evt);
    }

    /**
     * Writes outPro before running, and RunXomo() depends on that file being present. A file or
     * start error from either step is shown as it is; any other exception shows the selection
     * message.
     */
    private void RunActionPerformed(java.awt.event.ActionEvent evt) {
        try{
            // Export() also sets currNode from the selection. With no selection it throws
            // NullPointerException before outPro is opened, and that ends up in the second catch.
            this.Export();
            // RunXomo runs only if Export() completed without throwing, so outPro exists for the
            // selected node when the external programs start.
            this.RunXomo();
        }catch(IOException ex){
            JOptionPane.showMessageDialog(null, ex.getMessage(), "Run Error",JOptionPane.ERROR_MESSAGE);
        }catch(Exception ex){
            JOptionPane.showMessageDialog(null, "Please select a module to run xomo on", "No Selection Error",JOptionPane.ERROR_MESSAGE);
        }
    }

    private void ExitMItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Ends the JVM directly; no confirmation is asked, and nothing is exported.
        System.exit(0);
    }

    /**
     * A file error from Export() is shown as it is; any other exception shows the selection
     * message.
     */
    private void ExportActionPerformed(java.awt.event.ActionEvent evt) {
        try{
            this.Export();
        }catch(IOException ioe){
            JOptionPane.showMessageDialog(null, ioe.getMessage(), "Export Error",JOptionPane.ERROR_MESSAGE);
        }catch(Exception ioe){
            JOptionPane.showMessageDialog(null, "Please select a module to export", "No Selection Error",JOptionPane.ERROR_MESSAGE);
        }
    }

    private void RenameActionPerformed(java.awt.event.ActionEvent evt) {
        try{
            // Rename() throws NullPointerException when nothing is selected, and the catch turns
            // that into this message. A cancelled or invalid name is handled inside Rename() and
            // never reaches here.
            this.Rename();
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Please select a module to rename", "No Selection Error",JOptionPane.ERROR_MESSAGE);
        }
    }

    private void projectTreeMouseClicked(java.awt.event.MouseEvent evt) {
        // A double click with any button other than middle and right opens the attribute form. A
        // right click, with any click count, opens the rename dialog. Exceptions, including having
        // no selection, are silently dropped here, unlike in the button handlers.
        if (evt.getClickCount() == 2 && evt.getButton() != MouseEvent.BUTTON2 && evt.getButton() != MouseEvent.BUTTON3){
            try{
                this.ModAtt();
            }catch(Exception e){
            }
        }else if(evt.getButton() == MouseEvent.BUTTON3){
            try{
                this.Rename();
            }catch(Exception e){
            }
        }
    }

    private void modParamWindowLostFocus(java.awt.event.WindowEvent evt) {
        // While the form is still visible, for example when focus has only moved to another
        // application, the main frame stays disabled.
        if(!modParam.isVisible())
            this.setEnabled(true);
    }

    private void ClearActionPerformed(java.awt.event.ActionEvent evt) {
        // clear() asks for confirmation before it removes anything.
        this.clear();
    }

    private void RemoveActionPerformed(java.awt.event.ActionEvent evt) {
        this.removeCurrentNode();
    }

    private void AddActionPerformed(java.awt.event.ActionEvent evt) {
       this.AddModule();
    }

    private void LdDefActionPerformed(java.awt.event.ActionEvent evt) {
        // defaultSet() changes currNode's stored values at once, not only the form. refresh() then
        // copies them into the controls, so pressing Cancel afterwards does not bring back the
        // earlier values.
        this.currNode.defaultSet();
        this.refresh();
    }

    private void CancelActionPerformed(java.awt.event.ActionEvent evt) {
        // The form's edits are dropped: nothing is written to currNode, and the next opening
        // reloads the controls from currNode through refresh().
        this.setEnabled(true);
        modParam.setVisible(false);
    }

    private void LoadActionPerformed(java.awt.event.ActionEvent evt) {
        // This only sets controls in the form; the values reach currNode when Submit is pressed.
        this.loadPresets(preset.getSelectedIndex());
    }

    /**
     * Stores every rating as a 1-based position on one shared scale: xh=1, vh=2, h=3, n=4, l=5,
     * vl=6, and "?" the number after its list's last rating (7 for a list that ends at "vl").
     * Lists that start at "xh" add 1 to the selected index and lists that start at "vh" add 2.
     * For example, "h" in ACAP is index 1 and is stored as 3, and "h" in CPLX is index 2
     * and is also stored as 3. refresh() subtracts the same offsets, so the two methods must
     * change together.
     */
    private void SubmitAttActionPerformed(java.awt.event.ActionEvent evt) {
        // A and B are stored as fixed constants, whatever the read-only fields show.
        this.currNode.coco.set("A", new CocValue(3.0d));
        this.currNode.coco.set("B", new CocValue(1.0d));
        // A non-numeric KSLOC makes Double.valueOf throw here, after A and B are already set and
        // before any rating is stored. The form then stays open.
        currNode.coco.set("KSLOC", new CocValue(Double.valueOf(KSLOC.getText())));
        // PREC starts at "xh", so "n" at index 3 is stored as 3+1 = 4.
        currNode.coco.set("PREC", new CocValue(PREC.getSelectedIndex()+1));
        currNode.coco.set("RESL", new CocValue(RESL.getSelectedIndex()+1));
        currNode.coco.set("TEAM", new CocValue(TEAM.getSelectedIndex()+1));
        currNode.coco.set("PMAT", new CocValue(PMAT.getSelectedIndex()+1));
        currNode.coco.set("FLEX", new CocValue(FLEX.getSelectedIndex()+1));
        // RELY starts at "vh", so "n" at index 2 is stored as 2+2 = 4, the same number PREC uses
        // for "n".
        currNode.coco.set("RELY", new CocValue(RELY.getSelectedIndex()+2));
        currNode.coco.set("DATA", new CocValue(DATA.getSelectedIndex()+2));
        currNode.coco.set("DOCU", new CocValue(DOCU.getSelectedIndex()+2));
        currNode.coco.set("CPLX", new CocValue(CPLX.getSelectedIndex()+1));
        currNode.coco.set("RUSE", new CocValue(RUSE.getSelectedIndex()+1));
        currNode.coco.set("TIME", new CocValue(TIME.getSelectedIndex()+1));
        currNode.coco.set("STOR", new CocValue(STOR.getSelectedIndex()+1));
        currNode.coco.set("PVOL", new CocValue(PVOL.getSelectedIndex()+2));
        currNode.coco.set("ACAP", new CocValue(ACAP.getSelectedIndex()+2));
        currNode.coco.set("APEX", new CocValue(APEX.getSelectedIndex()+2));
        currNode.coco.set("PCAP", new CocValue(PCAP.getSelectedIndex()+2));
        currNode.coco.set("PLEX", new CocValue(PLEX.getSelectedIndex()+2));
        currNode.coco.set("LTEX", new CocValue(LTEX.getSelectedIndex()+2));
        currNode.coco.set("PCON", new CocValue(PCON.getSelectedIndex()+2));
        currNode.coco.set("TOOL", new CocValue(TOOL.getSelectedIndex()+2));
        currNode.coco.set("SCED", new CocValue(SCED.getSelectedIndex()+2));
        currNode.coco.set("SITE", new CocValue(SITE.getSelectedIndex()+1));
        currNode.coco.set("AUTOMATED_ANALYSIS", new CocValue(AUTOMATED_ANALYSIS.getSelectedIndex()+1));
        currNode.coco.set("PEER_REVIEWS", new CocValue(PEER_REVIEWS.getSelectedIndex()+1));
        currNode.coco.set("EXECUTION_TESTING_AND_TOOLS", new CocValue(EXECUTION_TESTING_AND_TOOLS.getSelectedIndex()+1));
        // Restores the display name from origName, which Rename sets together with coco.name.
        currNode.coco.name = currNode.origName;
        // reload() rebuilds the view from the root and collapses it, so every row is expanded
        // again next. getRowCount() grows as rows open, which lets the loop reach nested nodes;
        // for example, opening "2" adds rows for "1.1" and "1.2" before i gets to them.
        this.projectTreeModel.reload();
        for(int i = 0;i<this.projectTree.getRowCount();i++){
            projectTree.expandRow(i);
        }
        // The main frame is re-enabled here directly. The form's lost-focus handler only covers
        // paths that hide the form without doing this.
        this.setEnabled(true);
        modParam.setVisible(false);

    }

    private void GenEstimateActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void projectTreeValueChanged(javax.swing.event.TreeSelectionEvent evt) {
        try{
            // When the selection is cleared, getSelectionPath() returns null and the
            // NullPointerException is swallowed, so currNode keeps the previous node. Load
            // Defaults and Submit then still act on that node.
            this.currNode = (cocoNode)this.projectTree.getSelectionPath().getLastPathComponent();
        }catch(Exception e){
        }
    }

    private void ModAttActionPerformed(java.awt.event.ActionEvent evt) {
        try{
            // Any exception from ModAtt() shows this message. Besides a missing selection, that
            // includes setSelectedIndex rejecting an out-of-range stored value in refresh().
            this.ModAtt();
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Please select a module to modify", "No Selection Error",JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the COCOMO attributes of currNode into the attribute form fields
     */
    public void refresh(){
        // KSLOC is shown with String.valueOf on the stored double, so 22.4 appears as "22.4" and
        // 28 appears as "28.0".
        KSLOC.setText(String.valueOf(this.currNode.coco.ksloc()));
        // Each offset undoes the one SubmitAtt added; a stored PREC of 4 selects index 3, "n". A
        // stored value outside a list makes JComboBox.setSelectedIndex throw
        // IllegalArgumentException, and the controls after it keep their old selections.
        PREC.setSelectedIndex(this.currNode.coco.prec()-1);
        RESL.setSelectedIndex(this.currNode.coco.resl()-1);
        TEAM.setSelectedIndex(this.currNode.coco.team()-1);
        PMAT.setSelectedIndex(this.currNode.coco.pmat()-1);
        FLEX.setSelectedIndex(this.currNode.coco.flex()-1);
        RELY.setSelectedIndex(this.currNode.coco.rely()-2);
        DATA.setSelectedIndex(this.currNode.coco.data()-2);
        DOCU.setSelectedIndex(this.currNode.coco.docu()-2);
        CPLX.setSelectedIndex(this.currNode.coco.cplx()-1);
        RUSE.setSelectedIndex(this.currNode.coco.ruse()-1);
        TIME.setSelectedIndex(this.currNode.coco.time()-1);
        STOR.setSelectedIndex(this.currNode.coco.stor()-1);
        PVOL.setSelectedIndex(this.currNode.coco.pvol()-2);
        ACAP.setSelectedIndex(this.currNode.coco.acap()-2);
        APEX.setSelectedIndex(this.currNode.coco.apex()-2);
        PCAP.setSelectedIndex(this.currNode.coco.pcap()-2);
        PLEX.setSelectedIndex(this.currNode.coco.plex()-2);
        LTEX.setSelectedIndex(this.currNode.coco.ltex()-2);
        PCON.setSelectedIndex(this.currNode.coco.pcon()-2);
        TOOL.setSelectedIndex(this.currNode.coco.tool()-2);
        SCED.setSelectedIndex(this.currNode.coco.sced()-2);
        SITE.setSelectedIndex(this.currNode.coco.site()-1);
        AUTOMATED_ANALYSIS.setSelectedIndex(this.currNode.coco.automated_analysis()-1);
        PEER_REVIEWS.setSelectedIndex(this.currNode.coco.peer_reviews()-1);
        EXECUTION_TESTING_AND_TOOLS.setSelectedIndex(this.currNode.coco.execution_testing_and_tools()-1);
    }

    /**
     * Starts the application
     * @param args
     */
    public static void main(String args[]) {
        // invokeLater builds and shows the frame on the Swing event thread rather than on the main
        // thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new ModSelect().setVisible(true);
            }
        });
    }

    class MyTreeModelListener implements TreeModelListener {
        public void treeNodesChanged(TreeModelEvent e) {
            cocoNode node;
            node = (cocoNode)(e.getTreePath().getLastPathComponent());

            try {
                int index = e.getChildIndices()[0];
                node = (cocoNode)(node.getChildAt(index));
            } catch (NullPointerException exc) {}
        }
        public void treeNodesInserted(TreeModelEvent e) {
        }
        public void treeNodesRemoved(TreeModelEvent e) {
        }
        public void treeStructureChanged(TreeModelEvent e) {
        }
    }

    /**
     * Loads the selected preset project attributes into the attribute form fields
     * @param index
     */
    public void loadPresets(int index){
        // Indexes are positions in each combo's own list, so one index can mean different ratings:
        // index 3 is "l" in ACAP, which starts at "vh", but "n" in CPLX and RUSE, which start at
        // "xh". Controls not set here keep their current selection, and an index outside 0 to 2
        // changes nothing.
        switch(index){
            case 0:
                // Project 1 is the smallest preset, and ACAP index 3 selects "l".
                KSLOC.setText("22.4");
                ACAP.setSelectedIndex(3);
                APEX.setSelectedIndex(2);
                PCAP.setSelectedIndex(3);
                TOOL.setSelectedIndex(1);
                SITE.setSelectedIndex(3);
                RELY.setSelectedIndex(1);
                RUSE.setSelectedIndex(3);
                CPLX.setSelectedIndex(3);
                STOR.setSelectedIndex(3);
                TIME.setSelectedIndex(2);
                PVOL.setSelectedIndex(3);
                break;
            case 1:
                // Project 2 has a larger size and higher ratings for several attributes; for
                // example, ACAP index 2 ("n") replaces Project 1's index 3 ("l").
                KSLOC.setText("28.0");
                ACAP.setSelectedIndex(2);
                APEX.setSelectedIndex(1);
                PCAP.setSelectedIndex(2);
                TOOL.setSelectedIndex(1);
                SITE.setSelectedIndex(3);
                RELY.setSelectedIndex(0);
                RUSE.setSelectedIndex(3);
                CPLX.setSelectedIndex(2);
                STOR.setSelectedIndex(2);
                TIME.setSelectedIndex(1);
                PVOL.setSelectedIndex(3);
                break;
            case 2:
                // Project 3 is the largest and rates higher still: ACAP index 1 ("h"), APEX index
                // 0 ("vh"), TIME index 0 ("xh").
                KSLOC.setText("33.6");
                ACAP.setSelectedIndex(1);
                APEX.setSelectedIndex(0);
                PCAP.setSelectedIndex(1);
                TOOL.setSelectedIndex(1);
                SITE.setSelectedIndex(3);
                RELY.setSelectedIndex(0);
                RUSE.setSelectedIndex(3);
                CPLX.setSelectedIndex(2);
                STOR.setSelectedIndex(1);
                TIME.setSelectedIndex(0);
                PVOL.setSelectedIndex(2);
        }
    }

    public void clear(){
        // Closing the dialog returns CLOSED_OPTION, which, like No, leaves the tree unchanged.
        int selection = JOptionPane.showConfirmDialog(null, "Are you sure you want to delete all the project tree?", "Deletion Confirmation",JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if(selection == JOptionPane.YES_OPTION){
            // removeAllChildren works on the node directly and fires no model events, which is why
            // reload() must follow for the tree to show the change.
            this.Project.removeAllChildren();
            this.projectTreeModel.reload();
        }
    }

    public void removeCurrentNode() {
        try{
            // The selection is read again instead of trusting currNode, so the node removed is the
            // one highlighted. With no selection this throws and shows the message below.
            currNode = (cocoNode) projectTree.getSelectionPath().getLastPathComponent();
            cocoNode parent = (cocoNode)currNode.getParent();
            // Only the root has no parent in this tree, so selecting Project and pressing - does
            // nothing and shows nothing.
            if (parent != null){
                int selection = JOptionPane.showConfirmDialog(null, "Are you sure you want to delete this module/submodule and all its children?", "Deletion Confirmation",JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                if(selection == JOptionPane.YES_OPTION){
                    // removeNodeFromParent fires the removal event, so the tree updates without
                    // reload(), and the node's whole subtree goes with it.
                    projectTreeModel.removeNodeFromParent(currNode);
                }
            }
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Please select a module to remove", "No Selection Error",JOptionPane.ERROR_MESSAGE);
        }
    }

    /** Add child to the currently selected node. */
    public cocoNode addObject(String child) {
        cocoNode parentNode = null;
        TreePath parentPath = projectTree.getSelectionPath();

        // With nothing selected, the new node goes under the root.
        if (parentPath == null) {
            parentNode = Project;
        } else {
            parentNode = (cocoNode)
            (parentPath.getLastPathComponent());
        }

        // Passes true, so the new node is scrolled into view; JTree.scrollPathToVisible also
        // expands the parents on the path.
        return addObject(parentNode, child, true);
    }

    public cocoNode addObject( cocoNode parent,
    String child) {
        // Passes false, so nothing is scrolled; populate() relies on this for all but its last
        // node.
        return addObject(parent, child, false);
    }

    public cocoNode addObject(cocoNode parent,
    String child,
    boolean shouldBeVisible) {
        cocoNode childNode=
        new cocoNode(child);

        // A null parent means the root, which is how populate() adds its top-level nodes.
        if (parent == null) {
            parent = Project;
        }

        // Inserting at getChildCount() appends after the existing children; a parent with two
        // children gets the new one at index 2. Going through the model notifies the tree.
        projectTreeModel.insertNodeInto(childNode, parent,
        parent.getChildCount());

        if (shouldBeVisible) {
            projectTree.scrollPathToVisible(new TreePath(childNode.getPath()));
        }
        return childNode;
    }

    public void Export() throws Exception{
	// With no selection this line throws NullPointerException before outPro is created, so no file
	// is touched.
	this.currNode = (cocoNode)this.projectTree.getSelectionPath().getLastPathComponent();
        // outPro is created in the process's working directory and overwritten by each export.
        // PrintWriter does not throw on write errors, so the FileWriter constructor is where an
        // IOException can come from.
        PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter("outPro")));
	String outBuff = "";
        int val = -1;
	// The script header makes a temporary directory, removes it on exit and on signals 1, 2, 3 and
	// 15 through trap, and defines eden(), which prints a here-document. The attribute lines
	// written below form the body of that document. Its <<- form strips their leading tabs.
	out.print("# /* filetype=sh : */ # -*- sh -*- \n\nTmp=`mktemp -d`\ntrap \"cd; rm -rf $Tmp\" 0 1 2 3 15\nHere=`pwd`\neden() {\n\t\tcat <<-EOF\n\t\tsystem with autonomy\n\t\tautonomy with 0\n");
        // The order of Cocomo.COCOMOATTRS decides the order of the lines in the script.
        for(String att: Cocomo.COCOMOATTRS){
            if(att.equals("A"))
                outBuff = String.valueOf(currNode.coco.a());
            else if(att.equals("B"))
                outBuff = String.valueOf(currNode.coco.b());
            else if(att.equals("KSLOC"))
                outBuff = String.valueOf(currNode.coco.ksloc());
            else{
                // Given the positions SubmitAtt stores, 7-val reverses the scale: xh=1 is written
                // as 6 and vl=6 as 1, and "h", stored as 3, is written as 4. A "?" from a list
                // ending at "vl" is stored as 7, becomes 0, and is skipped by the val == 0 case.
                val = currNode.coco.getAttVal(att);
                val = 7-val;
                outBuff = String.valueOf(val);
            }
            // DATA, RUSE and PVOL are written unless they map to 1, which is their "?"; TIME and
            // STOR likewise unless they map to 2, their "?".
            if(val != 1 && (att.equalsIgnoreCase("DATA") || att.equalsIgnoreCase("RUSE") || att.equalsIgnoreCase("PVOL")))
               out.print("\t\t\t"+att.toLowerCase()+" = "+outBuff+"\n");
            else if(val != 2 && (att.equalsIgnoreCase("TIME") || att.equalsIgnoreCase("STOR")))
                out.print("\t\t\t"+att.toLowerCase()+" = "+outBuff+"\n");
            else if(val == 0 || att.equalsIgnoreCase("DATA") || att.equalsIgnoreCase("RUSE") || att.equalsIgnoreCase("PVOL") || att.equalsIgnoreCase("TIME") || att.equalsIgnoreCase("STOR")){
            }else if(att.equals("A") || att.equals("B"))
                out.print("\t\t\t"+att.toUpperCase()+" = "+outBuff+"\n");
            else
                out.print("\t\t\t"+att.toLowerCase()+" = "+outBuff+"\n");
        }
        // The script closes the here-document, writes eden's output to project.dat in the
        // temporary directory, and runs ./xomo on that file with a seed from $RANDOM and
        // defaults.dat from the working directory.
        out.print("EOF\n}\neden > $Tmp/project.dat\n./xomo -S $RANDOM -l -R 1000 -d defaults.dat -p $Tmp/project.dat -P 0  -s '<$defects,<$effort,<$risk,?$A,?$B,$ksloc'\n");
        // close() flushes the buffered text to outPro; without it the file could be left empty or
        // cut short.
        out.close();
    }

    public void RunXomo() throws Exception{
        // The selection is read again, and callers rely on Export() having just written outPro for
        // this same node.
        this.currNode = (cocoNode)this.projectTree.getSelectionPath().getLastPathComponent();
        String sh = "/bin/sh", cop = "-c";
        // exec with an array runs initRun with the module name as a separate argument and no shell
        // in between. It is waited for before the passes start.
        Process P = Runtime.getRuntime().exec(new String[] {"./initRun", this.currNode.coco.name});
        P.waitFor();
        // Five passes, numbered 1 to 5 both on the command line and on standard output.
        for(int i = 0; i< 5;i++){
            // the module name is passed as a shell positional parameter, not spliced into the command
            String cmd = "./6 \"$1\" "+(i+1)+"| ./fetchtreatment.awk";
            // With sh -c, the first word after the command string becomes $0 and the next becomes
            // $1, so "sh" fills $0 and the module name is $1. A name such as "Mod A" therefore
            // reaches ./6 as one argument.
            String [] exe = new String [] {sh,cop,cmd,sh,currNode.coco.name};
            System.out.println((i+1));
            // The string form of exec splits on whitespace, giving chmod, +rwx and outPro, and
            // this runs before every pass.
            P = Runtime.getRuntime().exec("chmod +rwx outPro");
            P.waitFor();
            P = Runtime.getRuntime().exec(exe);
            P.waitFor();
        }
        // plotSh is started but not waited for; only the rm after it is waited for.
        P = Runtime.getRuntime().exec(new String[] {"./plotSh", currNode.coco.name});
        // Deletes outPro once the passes are done, so each run depends on a fresh Export().
        P = Runtime.getRuntime().exec("rm -f outPro");
        P.waitFor();
    }

    public void Rename() throws Exception{
        // No selection throws NullPointerException here, before the dialog opens, and the caller
        // shows its message.
        this.currNode = (cocoNode)this.projectTree.getSelectionPath().getLastPathComponent();
        // The dialog opens with "Rename Module" prefilled. Accepting it unchanged, or entering
        // nothing, is refused with a message, while Cancel returns null and quietly leaves the
        // name as it was.
        String mName = JOptionPane.showInputDialog("Enter the desired module name: ","Rename Module");
	if(mName == null || mName.equals("Rename Module") || mName.equals(""))
	{
		if(mName != null)
			JOptionPane.showMessageDialog(null, "Please enter a valid name","Invalid Module Name",JOptionPane.ERROR_MESSAGE);
	}else{
		// origName and coco.name are both set because SubmitAtt later copies origName back into
		// coco.name, so setting only one would undo the rename on the next Submit.
		this.currNode.origName = mName;
                currNode.coco.name =  currNode.origName;
                // As in SubmitAtt, reload() collapses the tree, so every row is expanded again
                // with a loop that grows as nested rows appear.
                projectTreeModel.reload();
                for(int i = 0;i< this.projectTree.getRowCount();i++){
                    this.projectTree.expandRow(i);
                }
	}
    }

    public void AddModule(){
        // Same rules as Rename: the prefilled "New Module" or an empty entry is refused, and
        // Cancel adds nothing.
        String mName = JOptionPane.showInputDialog("Enter the desired module name: ","New Module");
	if(mName == null || mName.equals("New Module") || mName.equals("")){
            if(mName != null)
                JOptionPane.showMessageDialog(null, "Please enter a valid name","Invalid Module Name",JOptionPane.ERROR_MESSAGE);
	}else{
            // addObject(String) puts the new node under the selected node, or under the root when
            // nothing is selected, and scrolls it into view.
            this.addObject(mName);
	}
    }

    public void ModAtt()throws Exception{
        // No selection throws here, before anything is disabled, so the main frame stays usable.
        this.currNode = (cocoNode)this.projectTree.getSelectionPath().getLastPathComponent();
        modParam.setTitle("Module <<"+this.currNode.coco.name+">> Attributes");
        // Disabling the main frame makes the separate form act like a modal dialog. Submit, Cancel
        // and the form's lost-focus handler are what re-enable it.
        this.setEnabled(false);
        modParam.setVisible(true);
        // refresh() loads currNode into the controls, replacing whatever they held from the last
        // opening or from a preset.
        this.refresh();
    }
}
