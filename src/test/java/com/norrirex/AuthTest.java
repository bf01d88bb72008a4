package com.norrirex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.norrirex.activity.ActHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    @Test
    public void signInOpensHome() throws Exception {
        Activity home = AppRun.signIn();
        assertEquals(ActHome.class, home.getClass());
    }
}
