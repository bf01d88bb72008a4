/*
 * Robolectric tests, with native graphics so bitmap pixels can be read, open the farmer profile
 * from Home's navigation drawer and check its form, its photo and its crops tab. Each test signs
 * up and verifies a farmer of its own through AppRun.api, so every edit starts from the same known
 * values. openProfile waits until the mandal and language spinners hold a choice past position 0,
 * which marks the form as loaded. openCrops builds on it by switching to the second tab. Saves
 * that reach the server are followed by waiting for the profile to finish, and the activity after
 * it is taken as Home.
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The farmer's profile form, photo and crops, reached from Home's drawer, each for a farmer of its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    /** The loaded form is edited down the state, district, mandal and village lists, saved, and shown again. */
    @Test
    public void profileEditIsSavedAndShown() throws Exception {
        Activity profile = openProfile(AppRun.signIn(newFarmer(), "secret123"));
        // The loaded form must already hold the signed-up first name and mandal before anything is
        // edited.
        assertEquals("Sita", AppRun.text(profile, R.id.edit_firstname));
        assertEquals("Hanamkonda", selected(profile, R.id.spin_mandal));
        AppRun.type(profile, R.id.edit_firstname, "Meena");
        AppRun.type(profile, R.id.edit_lastname, "Rao");
        AppRun.type(profile, R.id.edit_email, "meena@mail.example");
        AppRun.select(profile, R.id.spin_lang, "Hindi");
        // Selections run from state down to village, the order in which each list follows the one
        // chosen before it.
        AppRun.select(profile, R.id.spin_state, "Andhra Pradesh");
        AppRun.select(profile, R.id.spin_dist, "Guntur");
        AppRun.select(profile, R.id.spin_mandal, "Tenali");
        AppRun.select(profile, R.id.spin_village, "Kolakaluru");
        AppRun.type(profile, R.id.edit_village, "Kolakaluru");
        profile.findViewById(R.id.btn_savechanges).performClick();
        // Saving finishes the profile, and Home's drawer header must then show the new full name.
        AppRun.waitUntil(profile::isFinishing);
        Activity home = AppRun.next(profile);
        assertEquals("Meena Rao", AppRun.text(home, R.id.txt_name));
        Activity again = openProfile(home);
        assertEquals("Meena Rao meena@mail.example", AppRun.text(again, R.id.edit_firstname) + " "
                + AppRun.text(again, R.id.edit_lastname) + " " + AppRun.text(again, R.id.edit_email));
        assertEquals("Hindi Andhra Pradesh Guntur Tenali", selected(again, R.id.spin_lang) + " "
                + selected(again, R.id.spin_state) + " " + selected(again, R.id.spin_dist) + " "
                + selected(again, R.id.spin_mandal));
        // On reopening, the village list fills after the mandal, so it is waited for rather than
        // read at once.
        AppRun.waitUntil(() -> "Kolakaluru".equals(selected(again, R.id.spin_village)));
    }

    /** An empty first name and a state left unchosen each stop the save with their message. */
    @Test
    public void profileChecksShowTheirMessages() throws Exception {
        Activity profile = openProfile(AppRun.signIn(newFarmer(), "secret123"));
        // A cleared first name must block the save with the enter_firstname message.
        AppRun.type(profile, R.id.edit_firstname, "");
        profile.findViewById(R.id.btn_savechanges).performClick();
        AppRun.idle();
        assertEquals(profile.getString(R.string.enter_firstname), AppRun.snackbar(profile));
        // Idling 4000 ms before the second attempt keeps the next snackbar read tied to that
        // attempt.
        AppRun.idleFor(4000);
        AppRun.type(profile, R.id.edit_firstname, "Sita");
        // Picking the select_a_state prompt entry counts as no state chosen.
        AppRun.select(profile, R.id.spin_state, profile.getString(R.string.select_a_state));
        profile.findViewById(R.id.btn_savechanges).performClick();
        AppRun.idle();
        assertEquals(profile.getString(R.string.select_state), AppRun.snackbar(profile));
        AppRun.idleFor(1000);
        assertFalse(profile.isFinishing());
    }

    /** A camera photo shows on the profile at once, is uploaded on save and then shows in Home's drawer and on the profile. */
    @Test
    public void photoIsUploadedAndShown() throws Exception {
        Activity profile = openProfile(AppRun.signIn(newFarmer(), "secret123"));
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A Gallery provider is registered under the MediaStore authority before the picker is
        // used.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        profile.findViewById(R.id.img_profile).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first item of the picker list is the camera choice, as shown by the started intent
        // carrying MediaStore.EXTRA_OUTPUT.
        picker.getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        // The test writes the picture itself at the EXTRA_OUTPUT path and creates its folder
        // first.
        File photo = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        photo.getParentFile().mkdirs();
        // An 8 by 8 pure red PNG lets isRed recognise the same photo on the profile, in Home's
        // drawer and after reopening.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning RESULT_OK for the camera intent makes the profile pick up the file. It must
        // show red before save uploads it.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        AppRun.waitUntil(() -> isRed(((ImageView) profile.findViewById(R.id.img_profile)).getDrawable()));
        profile.findViewById(R.id.btn_savechanges).performClick();
        // The save includes the upload, so the profile finishing is waited for before Home's
        // header image is checked.
        AppRun.waitUntil(profile::isFinishing);
        Activity home = AppRun.next(profile);
        AppRun.waitUntil(() -> isRed(((ImageView) home.findViewById(R.id.img_profile)).getDrawable()));
        Activity again = openProfile(home);
        AppRun.waitUntil(() -> isRed(((ImageView) again.findViewById(R.id.img_profile)).getDrawable()));
    }

    /** My crops are listed; a crop is added with its date and size, edited, and deleted after confirming. */
    @Test
    public void myCropsAreAddedEditedAndDeleted() throws Exception {
        Activity profile = openCrops(AppRun.signIn(newFarmer(), "secret123"));
        RecyclerView crops = profile.findViewById(R.id.recycler_crop);
        // At first the only row is the crop given at sign-up.
        AppRun.waitUntil(() -> AppRun.rows(crops).size() == 1 && AppRun.rows(crops).get(0).contains("Paddy"));
        profile.findViewById(R.id.img_addcrop).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        AppRun.select(add.findViewById(R.id.spin_crop), "Cotton");
        add.findViewById(R.id.txt_showingdate).performClick();
        AppRun.idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so month 5 shows as 06 in the row text.
        date.updateDate(2025, 5, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        ((EditText) add.findViewById(R.id.edit_farmsize)).setText("3");
        add.findViewById(R.id.btn_add).performClick();
        AppRun.waitUntil(() -> AppRun.rows(crops).size() == 2);
        assertTrue(AppRun.rows(crops).toString(), AppRun.rows(crops).toString().contains("Cotton, 10-06-2025, 3 Acre"));

        // The edit dialog must come back filled with the saved crop, date and size.
        AppRun.row(crops, "Cotton").findViewById(R.id.img_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Cotton 10-06-2025 3", ((Spinner) edit.findViewById(R.id.spin_crop)).getSelectedItem() + " "
                + ((TextView) edit.findViewById(R.id.txt_showingdate)).getText() + " "
                + ((TextView) edit.findViewById(R.id.edit_farmsize)).getText());
        ((EditText) edit.findViewById(R.id.edit_farmsize)).setText("4.5");
        edit.findViewById(R.id.btn_add).performClick();
        AppRun.waitUntil(() -> AppRun.rows(crops).toString().contains("Cotton, 10-06-2025, 4.5 Acre"));

        // Delete asks for confirmation in a platform AlertDialog, unlike the support AlertDialog
        // of the photo picker. Its positive button confirms.
        AppRun.row(crops, "Paddy").findViewById(R.id.img_delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitUntil(() -> AppRun.rows(crops).size() == 1 && AppRun.rows(crops).get(0).contains("Cotton"));
    }

    /** Adding with no crop chosen, then with no farm size, shows each message and keeps the dialog open. */
    @Test
    public void addCropChecksShowTheirMessages() throws Exception {
        Activity profile = openCrops(AppRun.signIn(newFarmer(), "secret123"));
        profile.findViewById(R.id.img_addcrop).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_farmsize)).setText("3");
        add.findViewById(R.id.btn_add).performClick();
        AppRun.idle();
        // The snackbar is read from the dialog rather than the activity, since the message shows
        // there.
        assertEquals(profile.getString(R.string.select_crop), AppRun.snackbar(add));
        // Idling 4000 ms before the second attempt keeps the next snackbar read tied to that
        // attempt.
        AppRun.idleFor(4000);
        AppRun.select(add.findViewById(R.id.spin_crop), "Maize");
        ((EditText) add.findViewById(R.id.edit_farmsize)).setText("");
        add.findViewById(R.id.btn_add).performClick();
        AppRun.idle();
        assertEquals(profile.getString(R.string.select_farm_size), AppRun.snackbar(add));
        AppRun.idleFor(1000);
        // Both refusals must leave the add dialog open.
        assertTrue(add.isShowing());
    }

    /** Signs up and verifies a farmer of this class's own (Sita Devi of Hanamkonda, village Kazipet); returns the mobile. */
    private static String newFarmer() throws Exception {
        // The signup body uses fixed location and crop ids. The OTP the test server recorded for
        // the mobile then verifies the account, and both calls must return HTTP 200.
        String mobile = AppRun.newMobile();
        assertEquals(200, AppRun.api("auth/signup", "{\"firstName\":\"Sita\",\"lastName\":\"Devi\",\"mobile\":\"" + mobile
                + "\",\"password\":\"secret123\",\"terms\":true,\"stateId\":\"st1\",\"districtId\":\"ds1\","
                + "\"mandalId\":\"mn1\",\"villageId\":\"vl1\",\"village\":\"Kazipet\",\"cropId\":\"cr1\",\"farmSize\":2}"));
        assertEquals(200, AppRun.api("auth/verify/" + mobile, "{\"otp\":\"" + AppRun.server().lastOtp(mobile) + "\"}"));
        return mobile;
    }

    private static Activity openProfile(Activity home) throws Exception {
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_farmer_profile, 0);
        Activity profile = AppRun.next(home);
        // A position above zero in both spinners is taken as the saved profile values having been
        // applied.
        AppRun.waitUntil(() -> ((Spinner) profile.findViewById(R.id.spin_mandal)).getSelectedItemPosition() > 0
                && ((Spinner) profile.findViewById(R.id.spin_lang)).getSelectedItemPosition() > 0);
        return profile;
    }

    private static Activity openCrops(Activity home) throws Exception {
        Activity profile = openProfile(home);
        ((TabLayout) profile.findViewById(R.id.tabs)).getTabAt(1).select();
        AppRun.idle();
        return profile;
    }

    /**
     * True only for a bitmap drawable whose top-left pixel is pure red. Any other kind of drawable
     * counts as not red.
     */
    private static boolean isRed(Drawable drawable) {
        return drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0) == Color.RED;
    }

    /**
     * String.valueOf turns a null selection into the text null instead of throwing.
     */
    private static String selected(Activity a, int id) {
        return String.valueOf(((Spinner) a.findViewById(id)).getSelectedItem());
    }
}
