/*
 * Checks Download_str_pre and its nine subclasses, each against its stored file name. Offline,
 * each screen opens with an alert that back cannot close and whose negative button finishes the
 * screen. Online, the download button opens a "Download Now:" dialog whose negative button sends
 * an ACTION_VIEW intent with that screen's link, while its positive button only dismisses. Wi-Fi
 * that is still connecting counts as online. Network state comes from TestHost, and the dialog
 * taps go through press.
 */
package rendaren.voicechange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo.State;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rendaren.voicechange.download.Download_fut_con;
import rendaren.voicechange.download.Download_fut_ind;
import rendaren.voicechange.download.Download_fut_per;
import rendaren.voicechange.download.Download_past_con;
import rendaren.voicechange.download.Download_past_ind;
import rendaren.voicechange.download.Download_past_per;
import rendaren.voicechange.download.Download_pre_con;
import rendaren.voicechange.download.Download_pre_ind;
import rendaren.voicechange.download.Download_pre_per;
import rendaren.voicechange.download.Download_str_pre;

@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {

    /**
     * Each row pairs a screen with the file name its link must end in, and the case of the
     * extension is part of the match; TransitionsTest also reads this table.
     */
    static final Object[][] SCREENS = {
            {Download_str_pre.class, "stru_present_tense.png"}, {Download_pre_ind.class, "pre_ine.png"},
            {Download_pre_con.class, "pre_con.png"}, {Download_pre_per.class, "pre_per.png"},
            {Download_past_ind.class, "past_ine.png"}, {Download_past_con.class, "past_con.PNG"},
            {Download_past_per.class, "past_per.PNG"}, {Download_fut_ind.class, "futu_ine.png"},
            {Download_fut_con.class, "futu_con.png"}, {Download_fut_per.class, "futu_per.PNG"}};

    /**
     * The click posts the dialog's dismissal and any started activity to the main looper, so
     * idling is needed before the caller checks isShowing or the started intent; returns the
     * dialog for chaining.
     */
    private static AlertDialog press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void offlineOnlyCloseLeavesTheDialogAndFinishesTheScreen() {
        TestHost.network(State.DISCONNECTED, State.DISCONNECTED);
        for (Object[] row : SCREENS) {
            Activity screen = TestHost.open(row[0]);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Back is swallowed, so the dialog must still show; only the negative button leaves.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            press(dialog, DialogInterface.BUTTON_NEGATIVE);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void wifiStillConnectingCountsAsOnline() {
        // Only Wi-Fi is connecting and mobile is down, so the CONNECTING branch alone must keep
        // the offline alert away.
        TestHost.network(State.CONNECTING, State.DISCONNECTED);
        TestHost.open(Download_str_pre.class);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void onlineYesHandsTheScreensOwnImageToABrowser() {
        for (Object[] row : SCREENS) {
            // ShadowDialog keeps dialogs from earlier rows, so an unchanged count after open means
            // this screen showed no offline alert.
            int shown = ShadowDialog.getShownDialogs().size();
            Activity screen = TestHost.open(row[0]);
            assertEquals(shown, ShadowDialog.getShownDialogs().size());

            TestHost.tap(screen, R.id.buttonDown);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Download Now:", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
            press(dialog, DialogInterface.BUTTON_NEGATIVE);
            // getNextStartedActivity consumes the intent, so each row reads only the browser
            // intent its own tap started.
            Intent browser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/voice_change%2F"
                    + row[1] + "?alt=media&token=YOUR_DOWNLOAD_TOKEN", browser.getDataString());
            assertEquals("Loading...", ShadowToast.getTextOfLatestToast());

            // A second tap opens a new dialog, and the positive button must only dismiss it.
            TestHost.tap(screen, R.id.buttonDown);
            assertFalse(press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE).isShowing());
        }
    }
}
