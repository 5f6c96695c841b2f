/*
 * Opens Voicedefinition and checks its toolbar title, that the toolbar's navigation button
 * navigates up to Kinds_of_voice, and that buttonMore starts Kinds_of_voice. It also checks that
 * mygameads opens the store listing with a toast. Through @Config, the UpNavigation shadow
 * replaces navigateUpTo for every activity in this class and records the intent in a static field.
 */
package rendaren.voicechange;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import rendaren.voicechange.voice.Kinds_of_voice;
import rendaren.voicechange.voice.Voicedefinition;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DefinitionTest.UpNavigation.class)
public class DefinitionTest {

    /** Stands in for Android's task manager, which Robolectric leaves out: keeps the up intent. */
    @Implements(Activity.class)
    public static class UpNavigation extends ShadowActivity {
        /**
         * Static, so it keeps the last value across tests in the same JVM; the test reads it right
         * after the click that assigns it.
         */
        static Intent upTo;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            upTo = upIntent;
            // Reports the navigation as done but, unlike the real method, does not finish the
            // page.
            return true;
        }
    }

    @Test
    public void definitionPageLeadsHomeAndToTheStore() {
        Activity page = TestHost.open(Voicedefinition.class);
        Toolbar bar = page.findViewById(R.id.users_appBar);
        assertEquals("Definition", bar.getTitle());
        // The navigation icon is an ImageButton child of the Toolbar with no id, so the loop finds
        // it by type and clicks every such child.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertEquals(Kinds_of_voice.class.getName(), UpNavigation.upTo.getComponent().getClassName());

        assertEquals(Kinds_of_voice.class.getName(), TestHost.tap(page, R.id.buttonMore).getComponent().getClassName());

        Intent store = TestHost.tap(page, R.id.mygameads);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.elc", store.getDataString());
        // The toast must come from the same tap that started the store intent; no other action
        // here shows one.
        assertEquals("Download from Google Play Store", ShadowToast.getTextOfLatestToast());
    }
}
