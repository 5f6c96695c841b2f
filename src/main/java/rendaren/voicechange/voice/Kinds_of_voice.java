/*
 * Wires each view in ENTRIES to start the activity at the same index of PAGES, so the two arrays
 * work as one table.
 */
package rendaren.voicechange.voice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import rendaren.voicechange.R;
import rendaren.voicechange.download.Download_str_pre;
import rendaren.voicechange.examples.Ex_fut_con;
import rendaren.voicechange.examples.Ex_fut_inde;
import rendaren.voicechange.examples.Ex_fut_per;

/**
 * Home list: each entry opens its page. The future tenses have no page of their own, so their
 * entries open the examples.
 */
public class Kinds_of_voice extends Activity {

    /**
     * Must keep the same length and order as PAGES. A shorter PAGES throws
     * ArrayIndexOutOfBoundsException in onCreate, and a shifted entry sends every later entry to
     * the wrong page; StartTest checks the pairing entry by entry.
     */
    private static final int[] ENTRIES = {R.id.definition, R.id.present_indefinite,
            R.id.present_continuous, R.id.present_perfect, R.id.past_indefinite,
            R.id.past_continuous, R.id.past_perfect, R.id.future_indefinite,
            R.id.future_continuous, R.id.future_perfect, R.id.present_structure};
    private static final Class<?>[] PAGES = {Voicedefinition.class, Present_Indefinite.class,
            Present_Continuous.class, Present_Perfect.class, Past_Indefinite.class,
            Past_Continuous.class, Past_Perfect.class, Ex_fut_inde.class, Ex_fut_con.class,
            Ex_fut_per.class, Download_str_pre.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kinds_of_voice);

        for (int i = 0; i < ENTRIES.length; i++) {
            // Copied into a final local because the anonymous listener cannot capture the loop
            // variable i, which is not effectively final.
            final Class<?> page = PAGES[i];
            // Returns null if the layout lacks the id, and setOnClickListener then throws, so
            // every id in ENTRIES must exist in kinds_of_voice.
            findViewById(ENTRIES[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(Kinds_of_voice.this, page));
                }
            });
        }
    }
}
