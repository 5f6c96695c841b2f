/*
 * Gives Download_str_pre's screen this tense's storage link; the upper-case .PNG must stay as
 * written, because DownloadScreensTest expects this exact link.
 */
package rendaren.voicechange.download;

/**
 * Download screen for the image that Ex_fut_per shows.
 */
public class Download_fut_per extends Download_str_pre {

    @Override
    protected String imageLink() {
        return "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/voice_change%2Ffutu_per.PNG?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    }
}
