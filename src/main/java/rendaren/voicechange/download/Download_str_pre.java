/*
 * Shows a screen that offers one image for download through an external browser. In onCreate it
 * plays a slide-up entry animation, loads a banner ad, and checks the Wi-Fi and mobile network
 * states. If neither network is up, it shows a dialog that cannot be dismissed, and the dialog's
 * only button ends the screen. When the network is up, the download button asks for confirmation
 * and then hands the link from imageLink() to whatever app handles ACTION_VIEW. The finish
 * override makes every exit slide down, which mirrors the slide-up entry.
 */
package rendaren.voicechange.download;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import rendaren.voicechange.R;

public class Download_str_pre extends AppCompatActivity {

    private AdView mAdView;
    private Button mdownloadbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because lookups for ids that
        // are not in the current layout return null.
        setContentView(R.layout.download_str_pre);
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);


        mAdView = findViewById(R.id.adViewStr2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        mdownloadbtn = findViewById(R.id.buttonDown);

        // The network state is read once, here, and is not checked again when the download button
        // is pressed.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for network types the device does not support
        NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.DISCONNECTED;

        // CONNECTING counts as online. For example, Wi-Fi DISCONNECTED with mobile CONNECTING
        // skips the dialog, while a device whose only link is another transport gets the dialog.
        if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING ||
                mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {


        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(Download_str_pre.this);
            // Because the dialog is not cancelable, back presses and outside touches leave it
            // open, so Close is the only way past it.
            builder.setCancelable(false);
            builder.setMessage("No Internet Connection.\n\nTo Download Image Turn on Mobile Data or Wifi.");

            builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Calls the overridden finish, so the screen leaves with the slide-down
                    // animation.
                    finish();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }



        // The confirmation dialog is rebuilt on every click, so no dialog state carries over
        // between presses.
        mdownloadbtn.setOnClickListener(new View.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(View v) {

                                                AlertDialog.Builder builder = new AlertDialog.Builder(Download_str_pre.this);
                                                builder.setCancelable(true);
                                                builder.setIcon(R.drawable.baseline_vertical_align_bottom_black_24);
                                                builder.setTitle("Download Now:");
                                                builder.setMessage("Open a Web Browser and "
                                                        + "Download this image from the Web Browser. "
                                                        + "Do you want to download now?");
                                                builder.setCancelable(true);
                                                // The "Yes" action is placed in the negative-button
                                                // slot and "Not now" in the positive slot, so the
                                                // button positions follow those slots, not the
                                                // labels.
                                                builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent downloadnow = new Intent(Intent.ACTION_VIEW);
                                                        // The link is parsed here on each confirmation.
                                                        // Overriding imageLink() changes what is opened
                                                        // without touching this listener.
                                                        downloadnow.setData(Uri.parse(imageLink()));
                                                        startActivity(downloadnow);
                                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                                        // Uses the application context, so the toast is not
                                                        // tied to this activity's window.
                                                        Toast.makeText(getApplicationContext(), "Loading...", Toast.LENGTH_LONG).show();
                                                    }
                                                });
                                                builder.setPositiveButton("Not now", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.cancel();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        }
        );

    }
    /**
     * The link of the image that this screen offers; each tense's screen names its own.
     */
    protected String imageLink() {
        // Returned as-is. Uri.parse does not validate it, so any replacement must already be a
        // well-formed, percent-encoded URL.
        return "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/voice_change%2Fstru_present_tense.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

}
