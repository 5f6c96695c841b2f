/*
 * Starts the app from the launch intent that the package manager builds from the manifest and
 * checks that it is Kinds_of_voice. It then taps each of the eleven home entries, starts the
 * intent each tap produced, and checks the class that comes up. Opening each target runs its
 * onCreate, so a page that crashes on start fails here, not only a wrong intent.
 */
package rendaren.voicechange;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rendaren.voicechange.download.Download_str_pre;
import rendaren.voicechange.examples.Ex_fut_con;
import rendaren.voicechange.examples.Ex_fut_inde;
import rendaren.voicechange.examples.Ex_fut_per;
import rendaren.voicechange.voice.Kinds_of_voice;
import rendaren.voicechange.voice.Past_Continuous;
import rendaren.voicechange.voice.Past_Indefinite;
import rendaren.voicechange.voice.Past_Perfect;
import rendaren.voicechange.voice.Present_Continuous;
import rendaren.voicechange.voice.Present_Indefinite;
import rendaren.voicechange.voice.Present_Perfect;
import rendaren.voicechange.voice.Voicedefinition;

/** Starts the app as Android does, from the manifest's launcher, and opens every home entry. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensEveryEntryOfTheHomeList() throws Exception {
        // Example pages such as Ex_fut_inde load a remote image on create, so Picasso is pointed
        // at TestHost's storage first.
        TestHost.storage(false);
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and open
        // then throws a NullPointerException.
        Activity home = TestHost.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals(Kinds_of_voice.class, home.getClass());

        // Written out rather than read from Kinds_of_voice, so a wrong change to its ENTRIES or
        // PAGES tables fails this test.
        int[] entries = {R.id.definition, R.id.present_indefinite, R.id.present_continuous,
                R.id.present_perfect, R.id.past_indefinite, R.id.past_continuous, R.id.past_perfect,
                R.id.future_indefinite, R.id.future_continuous, R.id.future_perfect, R.id.present_structure};
        Class<?>[] pages = {Voicedefinition.class, Present_Indefinite.class, Present_Continuous.class,
                Present_Perfect.class, Past_Indefinite.class, Past_Continuous.class, Past_Perfect.class,
                Ex_fut_inde.class, Ex_fut_con.class, Ex_fut_per.class, Download_str_pre.class};
        for (int i = 0; i < entries.length; i++) {
            Intent opened = TestHost.tap(home, entries[i]);
            // Opening the intent the tap started, rather than the expected class, proves the
            // intent itself names the right page.
            assertEquals(pages[i], TestHost.open(opened).getClass());
        }
    }
}
