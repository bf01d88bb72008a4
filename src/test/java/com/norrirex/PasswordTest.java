/*
 * Robolectric tests drive the forgot, reset and change password screens by clicking their views,
 * then read the snackbar text or the activity that follows. The flows that sign in first create a
 * farmer on a fresh mobile from AppRun.newMobile, so each test changes a password on its own
 * account. changePasswordChecksFields instead signs in through AppRun.signIn() with no arguments
 * and takes farmer123 as that account's password. Clicks that need a server reply are followed by
 * AppRun.waitUntil on a visible result, while local field checks only need AppRun.idle.
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.EditText;

import com.norrirex.activity.ActChangePwd;
import com.norrirex.activity.ActForgotPwd;
import com.norrirex.activity.ActHome;
import com.norrirex.activity.ActLogin;
import com.norrirex.activity.ActResetPwd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgotten and changed passwords, each on a farmer of its own. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /** A reset with the OTP from forgot-password makes the new password the one that signs in. */
    @Test
    public void forgotThenResetPassword() throws Exception {
        String mobile = AppRun.newMobile();
        AppRun.newFarmer(mobile, "secret123");
        Activity login = AppRun.start(ActLogin.class, new Intent());
        // The forgot-password link on the login screen opens the screen that AppRun.next hands
        // back.
        login.findViewById(R.id.txt_forgot).performClick();
        Activity forgot = AppRun.next(login);
        ((EditText) forgot.findViewById(R.id.edit_mobile)).setText(mobile);
        forgot.findViewById(R.id.btn_submit).performClick();
        // Submit goes to the server, so the test waits until the forgot screen has started another
        // activity before taking it as the reset screen.
        AppRun.waitUntil(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        Activity reset = AppRun.next(forgot);
        assertEquals(ActResetPwd.class, reset.getClass());
        // The OTP comes from the test server's record for this mobile, which is the one the forgot
        // request just produced.
        AppRun.typeOtp(reset, AppRun.server().lastOtp(mobile));
        ((EditText) reset.findViewById(R.id.edit_password)).setText("renewed123");
        reset.findViewById(R.id.btn_submit).performClick();
        // Success shows as the reset screen finishing. The activity after it must be the login
        // screen, where only the new password is tried.
        AppRun.waitUntil(() -> reset.isFinishing());
        Activity again = AppRun.next(reset);
        assertEquals(ActLogin.class, again.getClass());
        assertEquals(ActHome.class, AppRun.signIn(again, mobile, "renewed123").getClass());
    }

    /** An empty mobile and a short new password are asked for again. */
    @Test
    public void forgotAndResetCheckFields() throws Exception {
        Activity forgot = AppRun.start(ActForgotPwd.class, new Intent());
        // With no mobile typed, submit must stop before any request, so one idle pass is enough
        // for the enter_mobile snackbar.
        forgot.findViewById(R.id.btn_submit).performClick();
        AppRun.idle();
        assertEquals(forgot.getString(R.string.enter_mobile), AppRun.snackbar(forgot));
        // The reset screen takes its mobile from the extra_mobile extra. Here the seven-character
        // password "short12" must draw the password_length message.
        Activity reset = AppRun.start(ActResetPwd.class, new Intent().putExtra("extra_mobile", "9876543210"));
        AppRun.typeOtp(reset, "1234");
        ((EditText) reset.findViewById(R.id.edit_password)).setText("short12");
        reset.findViewById(R.id.btn_submit).performClick();
        AppRun.idle();
        assertEquals(reset.getString(R.string.password_length), AppRun.snackbar(reset));
    }

    /** After a change from the drawer the old password fails and the new one signs in. */
    @Test
    public void changePasswordFromDrawer() throws Exception {
        String mobile = AppRun.newMobile();
        AppRun.newFarmer(mobile, "secret123");
        // Signing in with the original password must reach Home before the drawer is used.
        Activity home = AppRun.signIn(AppRun.start(ActLogin.class, new Intent()), mobile, "secret123");
        Activity change = openChangePassword(home);
        fillChange(change, "secret123", "changed123", "changed123");
        AppRun.waitUntil(() -> change.isFinishing());
        Activity login = AppRun.start(ActLogin.class, new Intent());
        // trySignIn is used for the old password because this attempt must not reach Home. The
        // wait watches for the server's rejection text in the snackbar.
        AppRun.trySignIn(login, mobile, "secret123");
        AppRun.waitUntil(() -> "Incorrect mobile number or password".equals(AppRun.snackbar(login)));
        assertEquals(ActHome.class, AppRun.signIn(login, mobile, "changed123").getClass());
    }

    /** A confirmation that differs, or a new password equal to the current one, is refused. */
    @Test
    public void changePasswordChecksFields() throws Exception {
        // Both attempts below are refused by local checks, so after each the activity must still
        // be open and the snackbar holds that attempt's message.
        Activity change = openChangePassword(AppRun.signIn());
        fillChange(change, "farmer123", "changed123", "changed124");
        assertEquals(change.getString(R.string.pwd_not_match), AppRun.snackbar(change));
        fillChange(change, "farmer123", "farmer123", "farmer123");
        assertEquals(change.getString(R.string.current_new_pwd), AppRun.snackbar(change));
        assertFalse(change.isFinishing());
    }

    /**
     * Opens the drawer's change-password item through its menu, as a tap on the item would, and
     * checks that the screen that follows is ActChangePwd.
     */
    private static Activity openChangePassword(Activity home) throws Exception {
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_change_password, 0);
        Activity change = AppRun.next(home);
        assertTrue(change instanceof ActChangePwd);
        return change;
    }

    /**
     * Fills all three fields and taps save, then idles once so a local check has shown its
     * snackbar. Callers that expect a server reply wait further themselves.
     */
    private static void fillChange(Activity change, String current, String next, String confirm) {
        ((EditText) change.findViewById(R.id.edit_current_pwd)).setText(current);
        ((EditText) change.findViewById(R.id.edit_new_pwd)).setText(next);
        ((EditText) change.findViewById(R.id.edit_confirm_pwd)).setText(confirm);
        change.findViewById(R.id.btn_save).performClick();
        AppRun.idle();
    }
}
