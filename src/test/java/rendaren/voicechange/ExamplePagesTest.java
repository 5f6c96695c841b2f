/*
 * Runs the nine example pages against TestHost's storage and network. Online, each page first
 * shows the progress placeholder and then the bitmap TestHost serves, shows no snackbar, and
 * downloadBtn1 opens its paired download screen. Offline, each page warns with the snackbar and
 * ends on try_later after the served load fails. A mobile network that is still connecting also
 * counts as online.
 */
package rendaren.voicechange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.NetworkInfo.State;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rendaren.voicechange.download.Download_fut_con;
import rendaren.voicechange.download.Download_fut_ind;
import rendaren.voicechange.download.Download_fut_per;
import rendaren.voicechange.download.Download_past_con;
import rendaren.voicechange.download.Download_past_ind;
import rendaren.voicechange.download.Download_past_per;
import rendaren.voicechange.download.Download_pre_con;
import rendaren.voicechange.download.Download_pre_ind;
import rendaren.voicechange.download.Download_pre_per;
import rendaren.voicechange.examples.Ex_fut_con;
import rendaren.voicechange.examples.Ex_fut_inde;
import rendaren.voicechange.examples.Ex_fut_per;
import rendaren.voicechange.examples.Ex_past_con;
import rendaren.voicechange.examples.Ex_past_inde;
import rendaren.voicechange.examples.Ex_past_per;
import rendaren.voicechange.examples.Ex_pre_con;
import rendaren.voicechange.examples.Ex_pre_inde;
import rendaren.voicechange.examples.Ex_pre_per;

@RunWith(RobolectricTestRunner.class)
public class ExamplePagesTest {

    /**
     * Each row pairs an example page with the download screen its button must open;
     * TransitionsTest reuses the first column.
     */
    static final Class<?>[][] PAGES = {
            {Ex_pre_inde.class, Download_pre_ind.class}, {Ex_pre_con.class, Download_pre_con.class},
            {Ex_pre_per.class, Download_pre_per.class}, {Ex_past_inde.class, Download_past_ind.class},
            {Ex_past_con.class, Download_past_con.class}, {Ex_past_per.class, Download_past_per.class},
            {Ex_fut_inde.class, Download_fut_ind.class}, {Ex_fut_con.class, Download_fut_con.class},
            {Ex_fut_per.class, Download_fut_per.class}};

    @Test
    public void onlineEachPageShowsItsImageAndOpensItsOwnDownload() throws Exception {
        // Installs a fresh Picasso that serves every storage link, so no singleton from another
        // test decides the outcome.
        TestHost.storage(false);
        for (Class<?>[] row : PAGES) {
            Activity page = TestHost.open(row[0]);
            ImageView image = page.findViewById(R.id.imageOne);
            // Checked before waitFor idles the looper, since the placeholder stays only until the
            // served bitmap is delivered.
            assertEquals(row[0].getName(), R.drawable.progress_animation, shadowOf(image.getDrawable()).getCreatedFromResId());
            // Identity with SERVED proves the bitmap came from TestHost's handler and not from a
            // resource drawable.
            TestHost.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap() == TestHost.SERVED);
            // snackbarText idles the looper first, so a snackbar that was queued would be found
            // here.
            assertNull(TestHost.snackbarText(page));
            assertEquals(row[1].getName(), TestHost.tap(page, R.id.downloadBtn1).getComponent().getClassName());
        }
    }

    @Test
    public void mobileStillConnectingCountsAsOnline() throws Exception {
        TestHost.network(State.DISCONNECTED, State.CONNECTING);
        TestHost.storage(false);
        assertNull(TestHost.snackbarText(TestHost.open(Ex_pre_inde.class)));
    }

    @Test
    public void offlineEachPageWarnsAndShowsTryLater() throws Exception {
        TestHost.network(State.DISCONNECTED, State.DISCONNECTED);
        // Storage fails because the page loads the image even offline; try_later comes from
        // Picasso's error drawable, not from the network check.
        TestHost.storage(true);
        for (Class<?>[] row : PAGES) {
            Activity page = TestHost.open(row[0]);
            assertEquals(row[0].getName(), "No Internet Connection.", TestHost.snackbarText(page));
            ImageView image = page.findViewById(R.id.imageOne);
            // Waits, because the failure arrives on a Picasso thread and is delivered through the
            // main looper.
            TestHost.waitFor(() -> shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.try_later);
        }
    }
}
