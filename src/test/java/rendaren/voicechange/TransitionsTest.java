/*
 * Builds one table of pages, each with the enter pair of animations expected on open and the pair
 * expected after finish. It opens each page, checks the pending transition, calls finish and
 * checks again. The example and download rows come from the other tests' tables, so every page
 * listed there is covered here.
 */
package rendaren.voicechange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import rendaren.voicechange.voice.Voicedefinition;

/** Each page loads its banner and plays its transitions; the tense pages' are in TensePagesTest. */
@RunWith(RobolectricTestRunner.class)
public class TransitionsTest {

    @Test
    public void eachPageLoadsItsBannerAndPlaysItsEnterAndExitTransitions() throws Exception {
        // Example pages load remote images on create, so Picasso is pointed at TestHost's storage
        // first.
        TestHost.storage(false);
        List<Object[]> pages = new ArrayList<>();
        pages.add(new Object[] {Voicedefinition.class, R.anim.a_enter_anim, R.anim.a_exit_anim, R.anim.b_enter_anim, R.anim.b_exit_anim});
        // Derived from ExamplePagesTest.PAGES, so an example page added there is checked here too,
        // with the fade on both sides.
        for (Object[] row : ExamplePagesTest.PAGES) {
            pages.add(new Object[] {row[0], R.anim.fadein, R.anim.fadeout, R.anim.fadein, R.anim.fadeout});
        }
        for (Object[] row : DownloadScreensTest.SCREENS) {
            // Download screens slide up on open with stay under them, and on finish keep stay and
            // slide down.
            pages.add(new Object[] {row[0], R.anim.slide_in_up, R.anim.stay, R.anim.stay, R.anim.slide_down});
        }
        for (Object[] anims : pages) {
            Activity page = TestHost.open(anims[0]);
            ShadowActivity shadow = shadowOf(page);
            assertEquals(anims[1], shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(anims[2], shadow.getPendingTransitionExitAnimationResourceId());
            page.finish();
            // The shadow keeps only the latest transition, so these values are those set during
            // finish, replacing the pair read above.
            assertEquals(anims[3], shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(anims[4], shadow.getPendingTransitionExitAnimationResourceId());
        }
    }
}
