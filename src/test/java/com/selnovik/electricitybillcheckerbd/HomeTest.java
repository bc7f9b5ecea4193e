/*
 * Drives the Home screen under Robolectric and checks where each card leads, that Back asks before
 * closing, that the interstitial listener gets the ad result, and that each calculator screen puts
 * an AdView first in its banner container. A tap never really starts a screen: the shadow records
 * the intent, and openFromHome builds the target from that intent, so the calculator tests reach
 * their screens the way the app does. Wherever the code under test posts work to the main looper,
 * such as dialog buttons or the ad callback, the test must idle the looper before it asserts.
 */
package com.selnovik.electricitybillcheckerbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Taps a card on Home and opens the screen that it starts, as the app does. */
    static <T extends Activity> T openFromHome(int cardId, Class<T> screen) {
        // Fails early if the card starts some other screen, before anything is built from the
        // intent.
        Intent intent = tap(cardId);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing the recorded intent means the screen sees whatever action, data and extras the
        // Home card put in it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent tap(int cardId) {
        // A fresh Home for each tap, so each card is clicked on its own screen and
        // getNextStartedActivity returns that click's intent rather than an earlier one.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(cardId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launcherOpensHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first launcher match is checked, so Home must be the first activity the package
        // manager lists for the launcher intent.
        assertEquals(Home.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name);
    }

    @Test
    public void calculatorCardsOpenTheirScreens() {
        assertEquals(Polli.class.getName(), tap(R.id.polliId).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), tap(R.id.MainMeterId).getComponent().getClassName());
        assertEquals(SubLine.class.getName(), tap(R.id.submeterId).getComponent().getClassName());
    }

    @Test
    public void infoAndMoreAppsOpenTheirWebLinks() {
        Intent info = tap(R.id.infoId);
        assertEquals(Intent.ACTION_VIEW, info.getAction());
        assertEquals("https://info.example/electricity-bill-checker-bd-info/", info.getDataString());
        Intent moreApp = tap(R.id.moreApp);
        assertEquals(Intent.ACTION_VIEW, moreApp.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer.", moreApp.getDataString());
    }

    @Test
    public void backAsksBeforeExit() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure! you want to Exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's dismissal runs through the main looper, so the looper must idle before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // A second Back on the same Home shows a new dialog, and its positive button must finish
        // the activity.
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void interstitialListenerHearsTheAdResult() {
        Robolectric.buildActivity(Home.class).setup();
        // The InterstitialAd loads by posting onError with "No fill" to the main looper, so only
        // this idle delivers it to Home's listener, which must log it under the "Home" tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Home").stream()
                .anyMatch(log -> log.msg.startsWith("Interstitial ad failed to load: ")));
    }

    @Test
    public void calculatorsCarryTheBannerInItsContainer() {
        Activity[] screens = {openFromHome(R.id.polliId, Polli.class),
                openFromHome(R.id.MainMeterId, MainActivity.class), openFromHome(R.id.submeterId, SubLine.class)};
        for (Activity screen : screens) {
            assertTrue(((LinearLayout) screen.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        }
    }
}
