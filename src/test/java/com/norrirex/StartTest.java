package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.norrirex.activity.ActHome;
import com.norrirex.activity.ActSelectLang;
import com.norrirex.activity.ActSplash;
import com.norrirex.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the launcher activity leads to the language screen on a new install, to Home with a saved user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void newInstallGoesToLanguageChoice() throws Exception {
        Activity splash = AppRun.start(ActSplash.class, new Intent(Intent.ACTION_MAIN));
        AppRun.idleFor(3000);
        assertTrue(splash.isFinishing());
        assertEquals(ActSelectLang.class, AppRun.next(splash).getClass());
    }

    @Test
    public void savedUserGoesHome() throws Exception {
        SharedPrefs.Companion.setValue(RuntimeEnvironment.getApplication(), "userid", "u1");
        Activity splash = AppRun.start(ActSplash.class, new Intent(Intent.ACTION_MAIN));
        AppRun.idleFor(3000);
        assertEquals(ActHome.class, AppRun.next(splash).getClass());
    }
}
