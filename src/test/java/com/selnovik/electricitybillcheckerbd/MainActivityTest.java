/*
 * Checks the meter bill screen's results for each tariff category, which input fields it enables,
 * and how it refuses bad readings. Every test opens the screen from Home's card, picks a category
 * by its position in the Category string array through the spinner, fills the four readings and
 * taps Calculate. The expected figures are fixed strings, so any change to rates, VAT or
 * formatting shows up as a failure.
 */
package com.selnovik.electricitybillcheckerbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity screen;

    @Before
    public void open() {
        screen = HomeTest.openFromHome(R.id.MainMeterId, MainActivity.class);
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    /** Picks the category as a user does and lets the layout settle. */
    private void choose(int category) {
        ((Spinner) screen.findViewById(R.id.spinnerId)).setSelection(category);
        // The spinner reports a new selection through a posted callback, so the looper has to run
        // before the fields and hints change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void calculate(int category, String last, String present, String lastOffPeak, String presentOffPeak) {
        choose(category);
        view(R.id.lastMonthUnit).setText(last);
        view(R.id.presentUnit).setText(present);
        view(R.id.lastMonthOffPeakUnit).setText(lastOffPeak);
        view(R.id.presentOffPeakUnit).setText(presentOffPeak);
        view(R.id.CalculateBtn).performClick();
    }

    @Test
    public void residentialBillsEachSlab() {
        // units, bill to pay, VAT, the row of the highest tier reached and its text
        Object[][] slabs = {{150, "843.41", "40.16", R.id.bView, "75.00 x "},
                {250, "1458.71", "69.46", R.id.cView, "50.00 x "},
                {350, "2106.56", "100.31", R.id.dView, "50.00 x "},
                {450, "2950.76", "140.51", R.id.eView, "50.00 x "},
                {550, "4063.76", "193.51", R.id.fView, "50.00 x "},
                {700, "5868.71", "279.46", R.id.fView, "200.00 x "},
                {60, "326.97", "15.57", R.id.aView, "60.00 x "}};
        for (Object[] slab : slabs) {
            // Units are the present reading minus a last reading of 1000, so the 150 row enters
            // 1150; the off-peak fields stay empty for category 0.
            calculate(0, "1000", String.valueOf(1000 + (int) slab[0]), "", "");
            assertEquals("Bill To Pay: " + slab[1] + " Tk", text(R.id.FinalResult));
            assertTrue(text(R.id.vatResult).startsWith((String) slab[2]));
            assertEquals(slab[0] + ".00", text(R.id.UnitView));
            assertEquals("60 Tk", text(R.id.demandResult));
            // For each amount only the row of the highest tier reached is checked; for example,
            // 250 units checks cView against "50.00 x ".
            assertEquals(slab[4], text((int) slab[3]));
        }
        // Checked once after the loop, so it holds the result of the last calculation, the 60 unit
        // row; this is why the order of the rows matters.
        assertEquals("251.40 Tk", text(R.id.aViewResult));
    }

    @Test
    public void flatCategoriesBillAtTheirRate() {
        // category, bill to pay, VAT, demand, rate
        Object[][] categories = {{1, "468.30", "22.30", "30 tk", "4.16"},
                {3, "1365.00", "65.00", "100 tk", "12"},
                {4, "668.85", "31.85", "35 tk", "6.02"},
                {5, "871.50", "41.50", "60 tk", "7.70"},
                {8, "1785.00", "85.00", "100", "16 tk"}};
        for (Object[] category : categories) {
            // Readings of 100 and 200 give 100 units for every flat category, which is what
            // assertBillFor100Units expects.
            calculate((int) category[0], "100", "200", "", "");
            String name = assertBillFor100Units(category);
            // The rate is searched for in both views joined together, so the check passes
            // whichever of the two shows it.
            assertTrue(name, (text(R.id.perUnitRateViews) + text(R.id.perUnitRateResultView)).contains((String) category[4]));
        }
    }

    /** Checks the bill, units, VAT and demand that a category shows for 100 units; gives its name. */
    private String assertBillFor100Units(Object[] category) {
        String name = screen.getResources().getStringArray(R.array.Category)[(int) category[0]];
        // The pattern allows an optional space before Tk, so a total passes with or without that
        // space.
        assertTrue(name, text(R.id.FinalResult).matches("Bill to pay: " + category[1] + " ?Tk"));
        assertEquals(name, "100.00", text(R.id.UnitView));
        assertEquals(name, category[2], text(R.id.vatResult));
        assertEquals(name, category[3], text(R.id.demandResult));
        return name;
    }

    @Test
    public void timeOfUseCategoriesShowTheOffPeakPair() {
        TextView lastOffPeak = view(R.id.lastMonthOffPeakUnit);
        TextView presentOffPeak = view(R.id.presentOffPeakUnit);
        // Before any choice the spinner is at category 0, whose off-peak fields are disabled and
        // fully transparent.
        assertFalse(presentOffPeak.isEnabled());
        assertEquals(0f, presentOffPeak.getAlpha(), 0);

        choose(2);
        assertTrue(lastOffPeak.isEnabled() && presentOffPeak.isEnabled());
        assertEquals(1f, lastOffPeak.getAlpha(), 0);
        assertEquals("Enter Present peak Hour Unit", view(R.id.presentUnit).getHint().toString());

        // Moving back to a flat category must undo the off-peak layout, not just leave it in
        // place.
        choose(1);
        assertFalse(lastOffPeak.isEnabled() || presentOffPeak.isEnabled());
        assertEquals(0f, lastOffPeak.getAlpha(), 0);
        assertEquals("Enter Present Unit", view(R.id.presentUnit).getHint().toString());
    }

    @Test
    public void timeOfUseCategoriesBillPeakAndOffPeak() {
        // category, bill to pay, VAT, demand, peak rate, off-peak rate
        Object[][] categories = {{2, "999.18", "47.58", "30tk", "10.24", "7.68"},
                {6, "922.11", "43.91", "30 tk", "9.55", "6.88"},
                {7, "1231.02", "58.62", "60tk", "12.36", "9.27"}};
        for (Object[] category : categories) {
            // Peak 160 - 100 plus off-peak 90 - 50 also gives 100 units, so the shared check
            // applies.
            calculate((int) category[0], "100", "160", "50", "90");
            String name = assertBillFor100Units(category);
            assertEquals(name, category[4], text(R.id.perUnitRateResultView));
            assertEquals(name, category[5], text(R.id.perUnitOffRateResultView));
        }
    }

    @Test
    public void badReadingsAreRefused() {
        calculate(0, "100", "", "", "");
        assertEquals("Please Enter Values", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.FinalResult));

        // Cleared so that the next toast check cannot pass on the first toast.
        ShadowToast.reset();
        // A time-of-use category with its present off-peak reading empty must be refused as well.
        calculate(7, "100", "160", "50", "");
        assertEquals("Please Enter Values", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.FinalResult));

        // A last reading above the present one opens the try-again dialog instead of showing a
        // toast.
        calculate(0, "160", "100", "", "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.Btn_tryAgain).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", text(R.id.presentUnit));
        assertEquals("", text(R.id.lastMonthUnit));
    }
}
