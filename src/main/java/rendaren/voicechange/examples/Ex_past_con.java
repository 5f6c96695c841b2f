/*
 * Shows one remote example image along with a banner ad and a button that opens the matching
 * download screen. onCreate sets up the layout, the ad, a network check, the button and the image
 * load, in that sequence. The network check only warns by snackbar, so the image request and the
 * button are set up whether or not a network is up.
 */
package rendaren.voicechange.examples;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import rendaren.voicechange.R;
import rendaren.voicechange.SnackbarUtils;
import rendaren.voicechange.download.Download_past_con;

public class Ex_past_con extends Activity {

    private ImageView mImageone;
    private Button mDownload;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls, which return null for ids that are not in
        // the inflated layout.
        setContentView(R.layout.ex_past_con);
        overridePendingTransition(R.anim.fadein,R.anim.fadeout);

        mAdView = findViewById(R.id.adView5);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        findViewById(android.R.id.content);


        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for network types the device does not support
        NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.DISCONNECTED;

        // Wi-Fi or mobile that is CONNECTED or CONNECTING counts as online. For example, Wi-Fi
        // CONNECTED with mobile DISCONNECTED passes and shows no warning.
        if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING ||
                mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {

        } else {

            // Anchored to the content root, the snackbar leaves the screen usable, unlike the
            // download screen's blocking dialog.
            SnackbarUtils.showSnackBar(getApplicationContext(), findViewById(android.R.id.content),
                    "No Internet Connection.");
        }

        mImageone =  findViewById(R.id.imageOne);
        mDownload = findViewById(R.id.downloadBtn1);

        mDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays on the back stack under the download screen it opens.
                Intent download = new Intent(Ex_past_con.this, Download_past_con.class);
                startActivity(download);

            }
        });


            // Loads in the background: progress_animation shows until the image arrives, and
            // try_later replaces it if the load fails.
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/voice_change%2Fpast_con.PNG?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.try_later)
                    .into(mImageone);


    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

}
