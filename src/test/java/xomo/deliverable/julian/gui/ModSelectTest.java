/*
 * Drives the Swing project-tree window end to end. main opens the window, and each test presses
 * its buttons and menu items, which are read from private ModSelect fields by reflection. Clicks
 * are queued on the event dispatch thread and followed by an empty invokeAndWait so queued work
 * settles. Modal dialogs that a click opens are found and answered by answer(), which polls the
 * open windows for a JOptionPane. The tree is compared through a bracketed text rendering of its
 * cocoNode hierarchy. Every window is disposed after each test so the next main call starts fresh.
 */
package xomo.deliverable.julian.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the main window that ModSelect.main opens, as a user would; runs in stubs/. */
class ModSelectTest {
    /**
     * The ModSelect frame found showing after main, which every helper reads its fields from.
     */
    private ModSelect app;

    @BeforeEach
    void start() throws Exception {
        ModSelect.main(null);
        // Lets any work that main posted to the event thread finish before the frames are
        // searched.
        sync();
        // getFrames also returns frames disposed by earlier tests, so only a showing ModSelect is
        // taken.
        for (Frame f : Frame.getFrames())
            if (f instanceof ModSelect && f.isShowing()) app = (ModSelect) f;
    }

    @AfterEach
    void close() throws Exception {
        edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    @Test
    void startShowsTheSampleProject() throws Exception {
        assertEquals("Project Tree", app.getTitle());
        // A node with children prints as name[child, child], and a leaf prints its bare name.
        assertEquals("Project[1, 2[1.1, 1.2], 3]", tree());
    }

    @Test
    void addPutsModuleUnderSelectionOrProjectAndRefusesEmptyName() throws Exception {
        select("2");
        click("Add");
        // With "2" selected, the new module "4" goes under "2" and after its existing children.
        answer("4", "OK");
        select(null);
        click("AddMItem");
        // With nothing selected, the module is appended to the project root.
        answer("5", "OK");
        click("Add");
        answer("", "OK");
        // The empty name opens an error dialog, and the tree stays unchanged by that attempt.
        assertEquals("Invalid Module Name: Please enter a valid name", answer(null, "OK"));
        assertEquals("Project[1, 2[1.1, 1.2, 4], 3, 5]", tree());
    }

    @Test
    void removeDropsModuleWithChildrenAfterConfirmation() throws Exception {
        select("2");
        click("Remove");
        // Answering Yes removes "2" together with its children "1.1" and "1.2".
        assertTrue(answer(null, "Yes").startsWith("Deletion Confirmation"));
        assertEquals("Project[1, 3]", tree());
        select(null);
        click("RemoveMItem");
        assertEquals("No Selection Error: Please select a module to remove", answer(null, "OK"));
    }

    @Test
    void clearEmptiesProject() throws Exception {
        click("Clear");
        answer(null, "Yes");
        assertEquals("Project", tree());
    }

    @Test
    void renameShowsNewNameAndRefusesEmptyOne() throws Exception {
        select("3");
        click("Rename");
        answer("Three", "OK");
        select("1");
        click("RenameMItem");
        // An empty name leaves "1" as it was and raises the error read on the next line.
        answer("", "OK");
        assertEquals("Invalid Module Name: Please enter a valid name", answer(null, "OK"));
        assertEquals("Project[1, 2[1.1, 1.2], Three]", tree());
        select(null);
        click("Rename");
        assertEquals("No Selection Error: Please select a module to rename", answer(null, "OK"));
    }

    @Test
    void modifyOpensFormFilledFromModule() throws Exception {
        // RELY is set on the module's model before the form opens, so the form must fill its
        // widgets from the module; rating 2 shows as "vh".
        node("1").coco.set("RELY", new CocValue(2));
        select("1");
        click("ModAtt");
        JFrame form = field("modParam");
        assertTrue(form.isShowing());
        assertEquals("Module <<1>> Attributes", form.getTitle());
        assertEquals("vh", this.<JComboBox>field("RELY").getSelectedItem());
        assertEquals("10.0", this.<JTextField>field("KSLOC").getText());
        click("Cancel");
        select(null);
        click("ModifyMItem");
        assertEquals("No Selection Error: Please select a module to modify", answer(null, "OK"));
    }

    @Test
    void formLoadsPresetSubmitsResetsAndCancels() throws Exception {
        // These references are held across several opens of the form, so the test relies on the
        // form and its widgets being created once and reused.
        JFrame form = field("modParam");
        JTextField ksloc = field("KSLOC");
        JComboBox rely = field("RELY");
        Cocomo coco = node("1").coco;
        // The "Project 2" preset gives ksloc 28.0, rely() 2 and cplx() 3 once submitted.
        submitPreset2("1");
        assertFalse(form.isShowing());
        assertEquals(28.0, coco.ksloc());
        assertEquals(2, coco.rely());
        assertEquals(3, coco.cplx());
        select("1");
        click("ModAtt");
        assertEquals("28.0", ksloc.getText());
        assertEquals("vh", rely.getSelectedItem());
        assertEquals("h", this.<JComboBox>field("CPLX").getSelectedItem());
        edt(() -> ksloc.setText("22.4"));
        click("SubmitAtt");
        assertEquals(22.4, coco.ksloc());

        select("1");
        click("ModAtt");
        // LdDef refills the widgets with defaults, so KSLOC is 10.0 and RELY is "?".
        click("LdDef");
        assertEquals("10.0", ksloc.getText());
        assertEquals("?", rely.getSelectedItem());
        edt(() -> { ksloc.setText("abc"); rely.setSelectedIndex(0); });
        click("SubmitAtt");
        // The unparsable KSLOC keeps the form open, but the refused submission still leaves rely()
        // at 7, the value expected for combo index 0.
        assertTrue(form.isShowing());
        assertEquals(7, coco.rely());
        click("Cancel");
        assertFalse(form.isShowing());
    }

    @Test
    void exportAndRunRunsToolchainOnSelectedModule() throws Exception {
        Path runs = Paths.get("runs", "1");
        if (Files.exists(runs))
            try (Stream<Path> old = Files.walk(runs)) { old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
        submitPreset2("1");
        select("1");
        click("Run");
        File plot = runs.resolve("plot").toFile();
        // Run finishes in the background, so this polls for up to 100 times 100 ms, about 10 s,
        // for a non-empty plot file.
        for (int i = 0; i < 100 && plot.length() == 0; i++) Thread.sleep(100);
        assertTrue(plot.length() > 0);
        for (int pass = 1; pass <= 5; pass++) {
            List<String> lines = Files.readAllLines(runs.resolve("pass" + pass));
            // The pass files use other numbers than rely() and cplx(): the preset's 2 and 3 appear
            // there as 5 and 4.
            assertTrue(lines.containsAll(Arrays.asList("ksloc 28.0", "rely 5", "cplx 4")), lines.toString());
        }
        assertFalse(new File("outPro").exists());
        select(null);
        click("RunMItem");
        assertEquals("No Selection Error: Please select a module to run xomo on", answer(null, "OK"));
        assertFalse(new File("outPro").exists());
    }

    private void submitPreset2(String module) throws Exception {
        select(module);
        click("ModAtt");
        JComboBox preset = field("preset");
        edt(() -> preset.setSelectedItem("Project 2"));
        click("Load");
        click("SubmitAtt");
    }

    @SuppressWarnings("unchecked")
    private <T> T field(String name) throws Exception {
        java.lang.reflect.Field f = ModSelect.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(app);
    }

    private void sync() throws Exception {
        // invokeAndWait of an empty task returns only after every event queued before it has run.
        edt(() -> { });
    }

    private void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Presses a button or menu item of the window; a dialog that it opens waits for answer(). */
    private void click(String name) throws Exception {
        AbstractButton button = field(name);
        // invokeLater is used because doClick may open a modal dialog that blocks until answered.
        // sync still returns then, because a modal dialog keeps processing queued events.
        SwingUtilities.invokeLater(button::doClick);
        sync();
    }

    /** Types input (if any) into the open option dialog, presses its button and returns "title: message". */
    private String answer(String input, String button) throws Exception {
        // Polls for up to about 10 s for a showing dialog.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JDialog dialog = (JDialog) w;
                    JOptionPane pane = find(dialog, JOptionPane.class, null);
                    // The title and message are read before the button press closes the dialog.
                    String shown = dialog.getTitle() + ": " + pane.getMessage();
                    edt(() -> {
                        // A null input skips typing, which message and confirm dialogs need
                        // because they have no text field.
                        if (input != null) find(pane, JTextField.class, null).setText(input);
                        find(pane, AbstractButton.class, button).doClick();
                    });
                    sync();
                    return shown;
                }
            }
            Thread.sleep(100);
        }
        // fail throws, and its generic return type only satisfies the compiler.
        return fail("no dialog shown");
    }

    private <T extends Component> T find(Container in, Class<T> type, String text) {
        for (Component c : in.getComponents()) {
            // The search is depth-first. When text is given, the cast assumes the match is a
            // button whose label must equal the text exactly, such as "OK" or "Yes".
            if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
                return type.cast(c);
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private JTree projectTree() throws Exception {
        return field("projectTree");
    }

    private cocoNode node(String name) throws Exception {
        // depthFirstEnumeration visits children before their parents, and the first node whose
        // name matches is returned.
        java.util.Enumeration<?> all = ((cocoNode) projectTree().getModel().getRoot()).depthFirstEnumeration();
        while (all.hasMoreElements()) {
            cocoNode n = (cocoNode) all.nextElement();
            if (n.toString().equals(name)) return n;
        }
        return fail("no module " + name);
    }

    private void select(String name) throws Exception {
        // A null name gives a null path, which clears the selection.
        TreePath path = name == null ? null : new TreePath(node(name).getPath());
        JTree tree = projectTree();
        edt(() -> tree.setSelectionPath(path));
    }

    private String tree() throws Exception {
        return text((cocoNode) projectTree().getModel().getRoot());
    }

    private String text(cocoNode n) {
        if (n.getChildCount() == 0) return n.toString();
        StringBuilder s = new StringBuilder(n + "[");
        for (int i = 0; i < n.getChildCount(); i++)
            s.append(i == 0 ? "" : ", ").append(text((cocoNode) n.getChildAt(i)));
        return s.append("]").toString();
    }
}
