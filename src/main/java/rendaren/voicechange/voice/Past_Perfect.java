/*
 * Presents one lesson layout with a button that forces landscape and one that opens Ex_past_per.
 * onCreate sets up the views, the enter animation and a banner ad request in that order, and
 * finish() swaps in the exit animation.
 */
package rendaren.voicechange.voice;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import rendaren.voicechange.R;
import rendaren.voicechange.examples.Ex_past_per;

public class Past_Perfect extends Activity {

    private ImageButton mRoted;
    private Button mMorexample;
    private AdView mAdView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.past__perfect);
        //Adding animation
        overridePendingTransition(R.anim.a_enter_anim, R.anim.a_exit_anim);


        // These assignments throw if the layout changes these widgets' types.
        mRoted = findViewById(R.id.roted7);
        mMorexample = findViewById(R.id.buttonMore6);

        // May recreate the activity, since landscape is a configuration change; onCreate then runs
        // again and reattaches these handlers.
        mRoted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                Toast.makeText(getApplicationContext(),"Showing "+ "LANDSCAPE" +" view",Toast.LENGTH_LONG).show();
            }
        });


        mMorexample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Explicit intent: the examples screen opens above this one, which stays on the
                // back stack.
                Intent otherIntent = new Intent(Past_Perfect.this, Ex_past_per.class);
                startActivity(otherIntent);

            }
        });


        mAdView = findViewById(R.id.adViewSP3);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the ad load without blocking; the banner appears once a response arrives.
        mAdView.loadAd(adRequest);
    }


    public void finish()
    {
        // Placed after super.finish() so this exit uses the b_ animation pair instead of the
        // default transition.
        super.finish();
        //Adding animation
        overridePendingTransition(R.anim.b_enter_anim, R.anim.b_exit_anim);
    }
}
