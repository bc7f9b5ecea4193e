/*
 * Checks the sub-meter screen, which splits the main meter's bill by units. It derives a per-unit
 * rate from the main meter's units and bill, then charges the sub-meter's used units at that rate.
 * It must also refuse empty fields and readings that go backwards.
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
public class SubLineTest {
    private SubLine screen;

    @Before
    public void open() {
        screen = HomeTest.openFromHome(R.id.submeterId, SubLine.class);
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    private void calculate(String mainUnit, String mainBill, String present, String last) {
        view(R.id.mainMeterUnit).setText(mainUnit);
        view(R.id.mainMeterBill).setText(mainBill);
        view(R.id.present_unit).setText(present);
        view(R.id.latMonth_unit).setText(last);
        view(R.id.CalculateBtns).performClick();
    }

    @Test
    public void billsSubMeterUnitsAtTheMainMeterRate() {
        // Rate 2400 / 300 = 8.00 per unit; sub-meter units 150 - 100 = 50; bill 50 x 8.00 =
        // 400.00.
        calculate("300", "2400", "150", "100");
        assertEquals("50.00", view(R.id.UnitViews).getText().toString());
        assertEquals("8.00", view(R.id.perUnitRateResultViews).getText().toString());
        assertEquals("Bill To Pay: 400.00", view(R.id.FinalResults).getText().toString());
    }

    @Test
    public void badReadingsAreRefused() {
        // An empty main meter bill alone is enough to give the toast and leave the result empty.
        calculate("300", "", "150", "100");
        assertEquals("Please Enter Values", ShadowToast.getTextOfLatestToast());
        assertEquals("", view(R.id.FinalResults).getText().toString());

        // A present reading of 100 below the last reading of 150 opens the try-again dialog, which
        // clears both sub-meter readings.
        calculate("300", "2400", "100", "150");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.Btn_tryAgain).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", view(R.id.present_unit).getText().toString());
        assertEquals("", view(R.id.latMonth_unit).getText().toString());
    }
}
