/*
 * Gives Download_str_pre's screen this tense's storage link instead of its own; the rest of that
 * screen is inherited unchanged.
 */
package rendaren.voicechange.download;

/**
 * Download screen for the image that Ex_pre_con shows.
 */
public class Download_pre_con extends Download_str_pre {

    @Override
    protected String imageLink() {
        return "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/voice_change%2Fpre_con.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    }
}
