/*
 * Checks the Polli screen: its bill, VAT, demand charge and units for readings in each slab, and
 * how it refuses a non-numeric reading and a present reading below the last one.
 */
package com.selnovik.electricitybillcheckerbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PolliTest {
    private Polli screen;

    @Before
    public void open() {
        screen = HomeTest.openFromHome(R.id.polliId, Polli.class);
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    private void calculate(String last, String present) {
        view(R.id.Pl_unit).setText(last);
        view(R.id.pp_unit).setText(present);
        view(R.id.PcBtn).performClick();
    }

    @Test
    public void billsEachSlab() {
        // units, bill to pay, VAT
        String[][] slabs = {{"60", "314.50", "14.50"}, {"100", "520.56", "24.31"}, {"250", "1392.06", "65.81"},
                {"350", "2007.36", "95.11"}, {"450", "2811.66", "133.41"}, {"550", "3861.66", "183.41"},
                {"700", "5546.91", "263.66"}};
        for (String[] slab : slabs) {
            // Every row uses a last reading of 1000, so units equal the row's first value; for
            // example, 350 units enters 1350.
            calculate("1000", String.valueOf(1000 + Integer.parseInt(slab[0])));
            // The unit count is the assertion message, so a failure names the slab that broke.
            assertEquals(slab[0], "Bill To Pay: " + slab[1], view(R.id.PResult).getText().toString());
            assertEquals(slab[0], slab[2], view(R.id.vatResult).getText().toString());
            // The demand charge is the same 10.00 for every slab.
            assertEquals("10.00", view(R.id.demandResult).getText().toString());
            assertEquals(slab[0] + ".00", view(R.id.UnitView).getText().toString());
        }
    }

    @Test
    public void badReadingsAreRefused() {
        // A present reading that is not a number gives a toast and no result.
        calculate("100", "abc");
        assertEquals("Please Enter valid Data", ShadowToast.getTextOfLatestToast());
        assertEquals("", view(R.id.PResult).getText().toString());

        calculate("150", "100");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.Btn_tryAgain).performClick();
        assertFalse(dialog.isShowing());
        // Try again must clear both readings so the user can enter them afresh.
        assertEquals("", view(R.id.pp_unit).getText().toString());
        assertEquals("", view(R.id.Pl_unit).getText().toString());
    }
}
