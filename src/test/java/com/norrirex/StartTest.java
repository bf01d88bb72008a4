/*
 * Starts the splash activity from a launch intent and checks where it leads and what it shows.
 * Preferences written through SharedPrefs before each start decide the outcome: a stored "userid"
 * sends it to Home, and "pref_language" sets the locale. The last test uses two starts, because
 * the image fetched on the first start is only shown on the second.
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.norrirex.activity.ActHome;
import com.norrirex.activity.ActSelectLang;
import com.norrirex.activity.ActSplash;
import com.norrirex.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher activity leads to the language screen on a new install, to Home with a saved user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void newInstallGoesToLanguageChoice() throws Exception {
        Activity splash = AppRun.start(ActSplash.class, new Intent(Intent.ACTION_MAIN));
        // The clock moves on three seconds before checking, so the hand-off must happen within
        // that delay.
        AppRun.idleFor(3000);
        assertTrue(splash.isFinishing());
        assertEquals(ActSelectLang.class, AppRun.next(splash).getClass());
    }

    @Test
    public void savedUserGoesHome() throws Exception {
        // Only a user id is stored, with no token or language, and that alone leads to Home.
        SharedPrefs.Companion.setValue(RuntimeEnvironment.getApplication(), "userid", "u1");
        Activity splash = AppRun.start(ActSplash.class, new Intent(Intent.ACTION_MAIN));
        AppRun.idleFor(3000);
        assertEquals(ActHome.class, AppRun.next(splash).getClass());
    }

    /** The splash applies the saved language, and the server's image it fetches shows from the next start. */
    @Test
    public void splashImageShownFromNextStart() throws Exception {
        SharedPrefs.Companion.setValue(RuntimeEnvironment.getApplication(), "pref_language", "te");
        Activity first = AppRun.start(ActSplash.class, new Intent(Intent.ACTION_MAIN));
        assertEquals("te", first.getResources().getConfiguration().locale.getLanguage());
        // The first start only stores the fetched image under "splash"; this waits for that before
        // the second start reads it.
        AppRun.waitUntil(() -> !"".equals(SharedPrefs.Companion.getValue(first, "splash", "")));
        Activity second = AppRun.start(ActSplash.class, new Intent(Intent.ACTION_MAIN));
        ImageView image = second.findViewById(R.id.img_splash);
        AppRun.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(96, shown.getWidth());
        assertEquals(96, shown.getHeight());
    }
}
