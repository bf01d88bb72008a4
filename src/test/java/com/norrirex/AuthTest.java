/*
 * Drives the app's sign-in, sign-up, OTP, language and logout screens under Robolectric against
 * the stub server, through the AppRun helpers. Tests start a screen, type or pick input, tap a
 * view, then pump the main looper or wait until the server's answer lands. They check snackbars,
 * saved preferences, the activity started next and the server's live data. Tests that create
 * accounts take a fresh number from AppRun.newMobile, so they don't clash with the demo farmer or
 * with each other. The private helpers at the end fill the forms, reach the OTP screen and upload
 * a photo over HTTP as another device would.
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.NavigationView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrirex.activity.ActHome;
import com.norrirex.activity.ActLogin;
import com.norrirex.activity.ActOtp;
import com.norrirex.activity.ActSelectLang;
import com.norrirex.activity.ActSignup;
import com.norrirex.activity.ActSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Language choice, sign-in, sign-up, OTP and logout, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    /** The language picked from the server's list is saved and login opens. */
    @Test
    public void chosenLanguageIsSavedThenLogin() throws Exception {
        Activity splash = AppRun.start(ActSplash.class, new Intent(Intent.ACTION_MAIN));
        // Advancing the main looper's clock by 3000 ms lets the splash's delayed work run, so it
        // has started the next screen before AppRun.next reads it.
        AppRun.idleFor(3000);
        Activity lang = AppRun.next(splash);
        Spinner spinner = lang.findViewById(R.id.spin_lang);
        // The spinner is filled from a server answer that arrives on another thread, so the test
        // waits until it holds four entries before picking one.
        AppRun.waitUntil(() -> spinner.getCount() == 4);
        AppRun.select(spinner, "Hindi");
        lang.findViewById(R.id.btn_submit).performClick();
        assertEquals("hi", AppRun.pref("pref_language"));
        assertEquals("hi", AppRun.pref("pref_language_id"));
        assertEquals(ActLogin.class, AppRun.next(lang).getClass());
    }

    /** Submitting without a language asks for one. */
    @Test
    public void languageMustBeChosen() throws Exception {
        Activity lang = AppRun.start(ActSelectLang.class, new Intent());
        Spinner spinner = lang.findViewById(R.id.spin_lang);
        // Waiting for the list to load means the submit is checked with the spinner still on its
        // first entry, not on an empty spinner.
        AppRun.waitUntil(() -> spinner.getCount() == 4);
        lang.findViewById(R.id.btn_submit).performClick();
        AppRun.idle();
        assertEquals(lang.getString(R.string.select_preflanguage), AppRun.snackbar(lang));
        // A null next activity shows the refusal kept the user on this screen.
        assertNull(shadowOf(lang).getNextStartedActivity());
    }

    /** Signing in saves the token and user, and Home's drawer shows the user's name. */
    @Test
    public void signInOpensHome() throws Exception {
        Activity home = AppRun.signIn();
        assertEquals(ActHome.class, home.getClass());
        // signIn has already waited for the login screen to finish, so the token and user id must
        // be saved by now.
        assertFalse(AppRun.pref("access_token").isEmpty());
        assertFalse(AppRun.pref("userid").isEmpty());
        assertEquals("Ravi Kumar", drawerName(home));
    }

    /** A farmer's profile photo is kept at sign-in and shown in Home's drawer. */
    @Test
    public void signInShowsProfilePhoto() throws Exception {
        String mobile = AppRun.newMobile();
        AppRun.newFarmer(mobile, "secret123");
        // The photo is uploaded before this sign-in, so the sign-in answer is the one that brings
        // it.
        String photo = uploadPhoto(mobile, "secret123");
        Activity login = AppRun.start(ActLogin.class, new Intent());
        AppRun.trySignIn(login, mobile, "secret123");
        AppRun.waitUntil(() -> login.isFinishing());
        Activity home = AppRun.next(login);
        assertEquals(photo, AppRun.pref("pref_user_photo"));
        NavigationView nav = home.findViewById(R.id.nav_view);
        ImageView image = nav.getHeaderView(0).findViewById(R.id.img_profile);
        // The header image becomes a bitmap only once the photo has loaded; waitUntil pumps the
        // looper until then and fails after 15 seconds.
        AppRun.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    /** Each field check shows its message and sends nothing. */
    @Test
    public void signInChecksFields() throws Exception {
        Activity login = AppRun.start(ActLogin.class, new Intent());
        // The four cases are an empty mobile, a nine-digit mobile, an empty password and a
        // seven-character password; trySignIn retypes both fields each time and reads the snackbar
        // shown.
        assertEquals(login.getString(R.string.enter_mobile), AppRun.trySignIn(login, "", "farmer123"));
        assertEquals(login.getString(R.string.enter_valid_mobile), AppRun.trySignIn(login, "987654321", "farmer123"));
        assertEquals(login.getString(R.string.enter_password), AppRun.trySignIn(login, "9876543210", ""));
        assertEquals(login.getString(R.string.password_length), AppRun.trySignIn(login, "9876543210", "farmer1"));
        // A login screen that is not finishing shows that none of the refused attempts reached
        // Home.
        assertFalse(login.isFinishing());
    }

    /** An account not yet verified is offered the OTP screen for its mobile. */
    @Test
    public void unverifiedAccountIsOfferedOtp() throws Exception {
        String mobile = AppRun.newMobile();
        // Signing up through the API without the verify call leaves the account unverified.
        AppRun.api("auth/signup", AppRun.signUpBody(mobile, "secret123"));
        Activity otp = otpFromLogin(mobile, "secret123");
        assertEquals(ActOtp.class, otp.getClass());
        assertEquals(mobile, otp.getIntent().getStringExtra("mobile"));
    }

    /** States, districts and mandals of the chosen state and crops load; a new state or district puts the places below it
     *  back on their placeholders; a farm size that is no number is asked for again; sign-up opens the OTP screen and saves
     *  the places shown. */
    @Test
    public void signUpOpensOtp() throws Exception {
        Activity login = AppRun.start(ActLogin.class, new Intent());
        login.findViewById(R.id.txt_signup).performClick();
        Activity signup = AppRun.next(login);
        Spinner state = signup.findViewById(R.id.spin_state);
        Spinner dist = signup.findViewById(R.id.spin_dist);
        Spinner mandal = signup.findViewById(R.id.spin_mandal);
        Spinner crop = signup.findViewById(R.id.spin_crop);
        // States and crops both load from the server, so both counts are waited for before
        // anything is picked.
        AppRun.waitUntil(() -> state.getCount() == 3 && crop.getCount() == 6);
        AppRun.select(state, "Andhra Pradesh");
        AppRun.waitUntil(() -> dist.getCount() == 3);
        AppRun.select(dist, "Guntur");
        AppRun.waitUntil(() -> mandal.getCount() == 3);
        AppRun.select(mandal, "Tenali");
        AppRun.select(crop, "Cotton");
        String mobile = AppRun.newMobile();
        // The other fields are filled after the places are picked, so the state change below is
        // what sends the district and mandal checks back to their messages.
        fillSignUp(signup, mobile);
        AppRun.select(state, "Telangana");
        // Position 1 reading Karimnagar shows the new state's districts have arrived, and a mandal
        // count of 1 shows the old mandals are gone.
        AppRun.waitUntil(() -> "Karimnagar".equals(String.valueOf(dist.getItemAtPosition(1))) && mandal.getCount() == 1);
        // The district is back on position 0, its placeholder, so sign-up must ask for a district.
        assertEquals(0, dist.getSelectedItemPosition());
        assertEquals(signup.getString(R.string.select_district), signUp(signup));
        // Picking Warangal and Parkal, then switching to Karimnagar, checks that a new district
        // resets the mandal as well.
        AppRun.select(dist, "Warangal");
        AppRun.select(mandal, "Parkal");
        AppRun.select(dist, "Karimnagar");
        AppRun.waitUntil(() -> mandal.getCount() == 2);
        assertEquals(0, mandal.getSelectedItemPosition());
        assertEquals(signup.getString(R.string.select_mandal), signUp(signup));
        AppRun.select(mandal, "Huzurabad");
        ((EditText) signup.findViewById(R.id.edit_farmsize)).setText(".");
        assertEquals(signup.getString(R.string.enter_farm_size), signUp(signup));
        ((EditText) signup.findViewById(R.id.edit_farmsize)).setText("2.5");
        signup.findViewById(R.id.btn_signup).performClick();
        // peekNextStartedActivity waits without taking the intent, so AppRun.next can still read
        // it.
        AppRun.waitUntil(() -> shadowOf(signup).peekNextStartedActivity() != null);
        Activity otp = AppRun.next(signup);
        assertEquals(ActOtp.class, otp.getClass());
        assertEquals(mobile, otp.getIntent().getStringExtra("mobile"));
        // A recorded OTP for this mobile shows that sign-up made the server send a code.
        assertTrue(AppRun.server().lastOtp(mobile) != null);
        JsonObject user = null;
        for (JsonElement u : AppRun.data("users").getAsJsonArray())
            if (mobile.equals(u.getAsJsonObject().get("mobile").getAsString())) user = u.getAsJsonObject();
        // The saved ids must match the last places shown (Telangana, Karimnagar, Huzurabad), not
        // the ones picked first.
        assertEquals("st1 ds2 mn3", user.get("stateId").getAsString() + " " + user.get("districtId").getAsString()
                + " " + user.get("mandalId").getAsString());
    }

    /** A blank last name is asked for before anything is sent. */
    @Test
    public void signUpChecksFields() throws Exception {
        Activity signup = AppRun.start(ActSignup.class, new Intent());
        fillSignUp(signup, AppRun.newMobile());
        ((EditText) signup.findViewById(R.id.edit_lastname)).setText(" ");
        assertEquals(signup.getString(R.string.enter_lastname), signUp(signup));
    }

    /** After a resend, the OTP filled in from the SMS broadcast verifies and opens Home with the user saved. */
    @Test
    public void otpFromSmsOpensHome() throws Exception {
        String mobile = AppRun.newMobile();
        AppRun.api("auth/signup", AppRun.signUpBody(mobile, "secret123"));
        Activity otp = otpFromLogin(mobile, "secret123");
        // The first code is kept so that the resend can be seen to replace it on the server.
        String first = AppRun.server().lastOtp(mobile);
        otp.findViewById(R.id.txt_resend).performClick();
        AppRun.waitUntil(() -> !first.equals(AppRun.server().lastOtp(mobile)));
        // Builds the SMS Retriever broadcast that the OTP screen listens for: a success status
        // plus a message that carries the new code, so the boxes fill without typing.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE,
                "<#> Your one time password is: " + AppRun.server().lastOtp(mobile) + " FarmApp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        AppRun.idle();
        otp.findViewById(R.id.btn_submit).performClick();
        AppRun.waitUntil(() -> otp.isFinishing());
        Activity home = AppRun.next(otp);
        assertEquals(ActHome.class, home.getClass());
        assertFalse(AppRun.pref("userid").isEmpty());
        assertEquals("Test Farmer", drawerName(home));
    }

    /** A wrong code is refused by the server, a short one on the screen. */
    @Test
    public void otpChecksCode() throws Exception {
        String mobile = AppRun.newMobile();
        AppRun.api("auth/signup", AppRun.signUpBody(mobile, "secret123"));
        Activity otp = otpFromLogin(mobile, "secret123");
        // Picks a four-digit code that cannot be the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        AppRun.typeOtp(otp, AppRun.server().lastOtp(mobile).equals("0000") ? "1111" : "0000");
        otp.findViewById(R.id.btn_submit).performClick();
        // At this point the latest dialog is the loading one; once it hides, the server's refusal
        // has been handled.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        AppRun.waitUntil(() -> !progress.isShowing());
        AppRun.idle();
        assertEquals(otp.getString(R.string.enter_validotp), AppRun.snackbar(otp));
        // Advancing 5000 ms lets the snackbar time out, so the next check sees a new snackbar
        // rather than this one.
        AppRun.idleFor(5000);
        assertNull(AppRun.snackbar(otp));
        // Three digits fill only three boxes and leave the rest empty, so the screen refuses the
        // code before sending it.
        AppRun.typeOtp(otp, "123");
        otp.findViewById(R.id.btn_submit).performClick();
        AppRun.idle();
        assertEquals(otp.getString(R.string.enter_validotp), AppRun.snackbar(otp));
        assertFalse(otp.isFinishing());
    }

    /** Logging out from the drawer asks first, then clears the saved login and opens the login screen. */
    @Test
    public void logoutFromDrawer() throws Exception {
        Activity home = AppRun.signIn();
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The negative button cancels: Home stays open and the user id stays saved.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(home.isFinishing());
        assertFalse(AppRun.pref("userid").isEmpty());
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.msg_logout), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(home.isFinishing());
        assertEquals("", AppRun.pref("userid"));
        assertEquals("", AppRun.pref("access_token"));
        // Logging out leaves the language set to "en".
        assertEquals("en", AppRun.pref("pref_language"));
        assertEquals(ActLogin.class, AppRun.next(home).getClass());
    }

    /**
     * Reads the name shown in the navigation drawer's header.
     */
    private static String drawerName(Activity home) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        return ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_name)).getText().toString();
    }

    /** Signs in an unverified account and accepts the offered OTP screen. */
    private static Activity otpFromLogin(String mobile, String password) throws Exception {
        Activity login = AppRun.start(ActLogin.class, new Intent());
        AppRun.trySignIn(login, mobile, password);
        // While the request runs, the latest dialog is the loading ProgressDialog; waiting until
        // another dialog replaces it reaches the not-verified alert.
        AppRun.waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("not verified"));
        // Accepting the alert starts the OTP screen, which AppRun.next then opens.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return AppRun.next(login);
    }

    /** Taps sign-up and returns the snackbar shown. */
    private static String signUp(Activity signup) {
        // Only the main looper is idled here, not waited on, so the snackbar returned comes from
        // the screen's own field checks.
        signup.findViewById(R.id.btn_signup).performClick();
        AppRun.idle();
        return AppRun.snackbar(signup);
    }

    /**
     * Fills every text field with a valid value and ticks the terms box, so a test can spoil one
     * field to get its message; the spinners are left as they are.
     */
    private static void fillSignUp(Activity signup, String mobile) {
        ((EditText) signup.findViewById(R.id.edit_firstname)).setText("Test");
        ((EditText) signup.findViewById(R.id.edit_lastname)).setText("Farmer");
        ((EditText) signup.findViewById(R.id.edit_mobile)).setText(mobile);
        ((EditText) signup.findViewById(R.id.edit_village)).setText("Nidamarru");
        ((EditText) signup.findViewById(R.id.edit_farmsize)).setText("2.5");
        ((EditText) signup.findViewById(R.id.edit_password)).setText("secret123");
        ((CheckBox) signup.findViewById(R.id.chkTerms)).setChecked(true);
    }

    /** Gives the farmer a profile photo from another device; returns its media name. */
    private static String uploadPhoto(String mobile, String password) throws Exception {
        String login = "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}";
        // Signs in over HTTP for a token, which the upload sends as x-access-token.
        String token = AppRun.json(AppRun.post("auth/signin", null, "application/json", login.getBytes(StandardCharsets.UTF_8)))
                .get("token").getAsString();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // One multipart part named "file" with boundary "b"; the boundary must match the one in
        // the Content-Type passed to post, and "--b--" closes the body.
        body.write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"me.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        // The app's launcher icon serves as the PNG; the path is read relative to the test's
        // working directory.
        body.write(Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_launcher.png")));
        body.write("\r\n--b--\r\n".getBytes(StandardCharsets.UTF_8));
        JsonObject answer = AppRun.json(AppRun.post("me/profile/update-photo", token, "multipart/form-data; boundary=b", body.toByteArray()));
        // The photo's mediaURL is returned so the test can compare it with the pref_user_photo
        // saved at sign-in.
        return answer.getAsJsonObject("item").getAsJsonObject("photo").get("mediaURL").getAsString();
    }
}
