/*
 * Test helpers shared by every test class. storage resets Picasso's static singleton by reflection
 * and installs one whose added handler answers storage-host links with SERVED or an IOException,
 * so pages load images without a network. network replaces the Wi-Fi and mobile NetworkInfo that
 * ConnectivityManager returns. open, tap, snackbarText and waitFor drive activities and the paused
 * main looper. Call storage and network before open, because pages read both in onCreate.
 */
package rendaren.voicechange;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What the tests stand in for: the remote image storage (Picasso's singleton, whose handler serves
 * {@link #SERVED} or fails) and the network state; and how a user opens pages and taps views.
 */
final class TestHost {

    /**
     * Every served load returns this same object, and tests compare its identity, not its pixels.
     */
    static final Bitmap SERVED = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

    /** Makes Picasso take every storage link from here: served, or failed when fail is set. */
    static void storage(final boolean fail) throws Exception {
        // setSingletonInstance throws when a singleton already exists, so the private field is
        // cleared first; this relies on Picasso naming that field singleton.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // No memory cache, so every page's load reaches the handler again and a failing storage is
        // not bypassed by a bitmap cached in an earlier row.
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                .memoryCache(Cache.NONE)
                .addRequestHandler(new RequestHandler() {
                    @Override
                    public boolean canHandleRequest(Request data) {
                        // Only links on the storage host are claimed; any other URI falls through
                        // to Picasso's built-in handlers.
                        return "firebasestorage.googleapis.com".equals(data.uri.getHost());
                    }

                    @Override
                    public Result load(Request request, int networkPolicy) throws IOException {
                        if (fail) {
                            // The IOException makes Picasso report an error and show the request's
                            // error drawable, try_later on the example pages.
                            throw new IOException("storage unreachable");
                        }
                        // When fail is false, every storage link, whatever its path, gets SERVED,
                        // so tests cannot tell pages apart by image.
                        return new Result(SERVED, Picasso.LoadedFrom.NETWORK);
                    }
                }).build());
    }

    static void network(NetworkInfo.State wifi, NetworkInfo.State mobile) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types are set on every call, so neither keeps a state from an earlier call.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobile));
    }

    private static NetworkInfo info(int type, NetworkInfo.State state) {
        // The detailed state mirrors the coarse one; every state other than CONNECTED or
        // CONNECTING maps to DISCONNECTED, so SUSPENDED, for example, becomes DISCONNECTED.
        NetworkInfo.DetailedState detail = state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED
                : state == NetworkInfo.State.CONNECTING ? NetworkInfo.DetailedState.CONNECTING
                : NetworkInfo.DetailedState.DISCONNECTED;
        // Subtype 0 and available true; the pages read only getState, which gives back the state
        // argument.
        return ShadowNetworkInfo.newInstance(detail, type, 0, true, state);
    }

    /** Starts the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        // The class is resolved from the intent's component, so an intent without one throws a
        // NullPointerException.
        Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the page through create, start, resume and visible, so dialogs and
        // snackbars from onCreate exist when it returns; the intent is handed over so the page
        // sees what it was started with.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Activity open(Object page) {
        // Takes Object so the Object[] table rows can be passed without casts; a class that is not
        // an Activity fails only at run time.
        return Robolectric.buildActivity((Class<? extends Activity>) page).setup().get();
    }

    /** Taps the view and returns the intent that the tap started, or null. */
    static Intent tap(Activity page, int id) {
        // performClick runs the listener at once; idling then runs whatever it posted before the
        // started intent is read.
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the intent it returns, so each tap is matched with its own start, and gives
        // null when the tap started nothing.
        return shadowOf(page).getNextStartedActivity();
    }

    /** The snackbar's text once one queued behind an earlier snackbar has had time to show. */
    static String snackbarText(Activity page) {
        // Snackbars are shown through the looper and queue behind one another; 500 ms of looper
        // time lets a waiting one appear. No snackbar_text view means none was shown, returned as
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView text = page.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Lets Picasso's threads and the main looper run until done holds, for a bounded time. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds: each sleeps 10 ms of real time for Picasso's background threads and
        // advances the looper 50 ms to deliver their results, about 5 s of real time at worst.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Fails the test with an AssertionError if done never held within the bound.
        assertTrue(done.getAsBoolean());
    }
}
