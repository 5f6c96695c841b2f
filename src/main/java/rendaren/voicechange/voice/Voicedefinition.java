/*
 * Shows the definition screen under an app-compat toolbar titled "Definition" with an up arrow,
 * plus a banner ad. One button opens Kinds_of_voice, and tapping an image opens a store page URL
 * in whatever app handles it, with a fade and a toast. finish() is overridden so every close plays
 * the exit animation.
 */
package rendaren.voicechange.voice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import rendaren.voicechange.R;

public class Voicedefinition extends AppCompatActivity {

    private Button mMorexample;
    private ImageView mgameads;
    private AdView mAdView;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_change_definition);

        //Toolbar
        mToolbar = findViewById(R.id.users_appBar);
        setSupportActionBar(mToolbar);
        // After setSupportActionBar, getSupportActionBar() returns the action bar wrapping
        // mToolbar, so the title and up arrow are drawn on that toolbar.
        getSupportActionBar().setTitle("Definition");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Adding animation
        overridePendingTransition(R.anim.a_enter_anim, R.anim.a_exit_anim);

        mMorexample = findViewById(R.id.buttonMore);
        mgameads = findViewById(R.id.mygameads);

        mAdView = findViewById(R.id.adViewv);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the banner load asynchronously; the listeners below are wired without waiting for
        // it.
        mAdView.loadAd(adRequest);


        mMorexample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Explicit intent to Kinds_of_voice in this package; this screen stays beneath it
                // on the back stack.
                Intent otherIntent = new Intent(Voicedefinition.this, Kinds_of_voice.class);
                startActivity(otherIntent);

            }
        });


        mgameads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Implicit view intent: the system chooses an app that handles the URL and leaves
                // this activity beneath it.
                Intent webv = new Intent(Intent.ACTION_VIEW);
                webv.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.elc"));
                startActivity(webv);
                // Called right after startActivity so the fade replaces the default transition for
                // this launch.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // The toast is shown by this activity after the other app has been asked to open.
                Toast.makeText(getApplicationContext(), "Download from Google Play Store", Toast.LENGTH_LONG).show();


            }
        });


    }

    public void finish() {
        // Runs on every finish(), including the default Back press, so closing uses the b_
        // animation pair rather than the default.
        super.finish();
        //Adding animation
        overridePendingTransition(R.anim.b_enter_anim, R.anim.b_exit_anim);
    }
}
