/*
 * For each of the six tense pages, the test taps the rotate view and checks the landscape request
 * and its toast. It then taps the examples button and checks which example page starts. Finally it
 * finishes the page and checks the b_enter_anim and b_exit_anim exit transition. Each row gives
 * the page, its rotate id, its examples id and the expected example class.
 */
package rendaren.voicechange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rendaren.voicechange.examples.Ex_past_con;
import rendaren.voicechange.examples.Ex_past_inde;
import rendaren.voicechange.examples.Ex_past_per;
import rendaren.voicechange.examples.Ex_pre_con;
import rendaren.voicechange.examples.Ex_pre_inde;
import rendaren.voicechange.examples.Ex_pre_per;
import rendaren.voicechange.voice.Past_Continuous;
import rendaren.voicechange.voice.Past_Indefinite;
import rendaren.voicechange.voice.Past_Perfect;
import rendaren.voicechange.voice.Present_Continuous;
import rendaren.voicechange.voice.Present_Indefinite;
import rendaren.voicechange.voice.Present_Perfect;

@RunWith(RobolectricTestRunner.class)
public class TensePagesTest {

    @Test
    public void eachTensePageRotatesAndOpensItsOwnExamples() {
        Object[][] pages = {
                {Present_Indefinite.class, R.id.roted2, R.id.buttonMore1, Ex_pre_inde.class},
                {Present_Continuous.class, R.id.roted3, R.id.buttonMore2, Ex_pre_con.class},
                {Present_Perfect.class, R.id.roted4, R.id.buttonMore3, Ex_pre_per.class},
                {Past_Indefinite.class, R.id.roted5, R.id.buttonMore4, Ex_past_inde.class},
                {Past_Continuous.class, R.id.roted6, R.id.buttonMore5, Ex_past_con.class},
                {Past_Perfect.class, R.id.roted7, R.id.buttonMore6, Ex_past_per.class}};
        for (Object[] row : pages) {
            Activity page = TestHost.open(row[0]);
            // The ids are boxed in the Object row, so they are cast back to Integer and unboxed
            // for tap.
            TestHost.tap(page, (Integer) row[1]);
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
            assertEquals("Showing LANDSCAPE view", ShadowToast.getTextOfLatestToast());
            // Clears the toasts so the next row's assertion cannot pass on this row's toast.
            ShadowToast.reset();

            // tap returns null if the button started nothing, and getComponent then throws instead
            // of failing the assertion.
            assertEquals(((Class<?>) row[3]).getName(), TestHost.tap(page, (Integer) row[2]).getComponent().getClassName());

            // Called directly, so the animations checked next are those set during finish,
            // replacing the enter pair recorded when the page opened.
            page.finish();
            assertEquals(R.anim.b_enter_anim, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.b_exit_anim, shadowOf(page).getPendingTransitionExitAnimationResourceId());
        }
    }
}
