/*
 * Checks the Cocomo estimate arithmetic, the rating lookups and the text forms of the value types
 * on a model built by rated(). Most tests start from the same fully rated model and change one
 * rating before asserting.
 */
package xomo.deliverable.julian.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CocomoTest {

    /** KSLOC 100 and every rating 3, as testCOCOMO1 sets them. */
    private Cocomo rated() {
        Cocomo c = new Cocomo("CEV");
        c.defaultTunings();
        c.set("KSLOC", new CocValue(100));
        // The loop starts at index 3, so the first three entries of COCOMOATTRS get no rating
        // here.
        for (int i = 3; i < Cocomo.COCOMONUMATTRS; i++) c.set(Cocomo.COCOMOATTRS[i], new CocValue(3));
        return c;
    }

    @Test
    void estimateFollowsTuningTable() {
        Cocomo c = rated();
        assertEquals(2.48 + 2.03 + 2.83 + 2.19 + 3.12, c.sfs(), 1e-9);
        // The estimate must be 3.0 times ems() times 100 raised to 1 + sfs()/100, so the scale sum
        // of 12.65 gives an exponent of 1.1265.
        assertEquals(3.0 * c.ems() * Math.pow(100, 1.0 + 0.01 * c.sfs()), c.estimate(), 1e-9);
        assertEquals(515.18, c.estimate(), 0.01);
        assertDoesNotThrow(() -> new Cocomo().testCOCOMO1());
    }

    @Test
    void halfRatingInterpolates() {
        Cocomo c = rated();
        c.set("RELY", new CocValue(2.5));
        assertEquals(1.18, c.lookup("RELY"), 1e-9);
    }

    @Test
    void unknownNameAndRatingOutOfRangeThrow() {
        Cocomo c = rated();
        assertThrows(Cocomo.AttributeNotKnownException.class, () -> c.lookup("XYZ"));
        assertThrows(Cocomo.AttributeNotKnownException.class, () -> c.set("XYZ", new CocValue(1)));
        // set stores ratings 0 and 6 without complaint, and only lookup rejects them.
        c.set("RELY", new CocValue(0));
        assertThrows(Cocomo.ParameterOutofRangeException.class, () -> c.lookup("RELY"));
        c.set("TIME", new CocValue(6));
        assertThrows(Cocomo.ParameterOutofRangeException.class, () -> c.lookup("TIME"));
    }

    @Test
    void valueTypesPrintAsText() {
        assertEquals("1..5", new CocRange(new MinMax(1, 5)).toString());
        // A minimum above the maximum prints as NA on both ends.
        assertEquals("NA..NA", new MinMax(5, 3).toString());
        assertEquals("{ -1.0 0.82 0.92 1.0 1.1 1.26 -99942.42 }", new Cocomo("T").defaultTunings().get("RELY").toString());
    }
}
