/*
 * Drives the farmer services screen (ActFarmerService) end to end under Robolectric. Each test
 * acts only through the UI: typing, tapping icons, answering dialogs and handing back activity
 * results. It then checks both the views and what the server stores, read through api and
 * myQueries. Attachments are faked by writing a small file where a camera would, or by pointing
 * the Gallery provider at one. Screens started for a result are run by hand, and their results are
 * passed back with returnResult. Network work finishes later, so checks on it go through
 * AppRun.waitUntil; tests on newFarmerHome start with no queries, while signIn ones rely on
 * queries the server already holds.
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.firebase.database.FirebaseDatabase;
import com.norrirex.activity.ActAudioRecord;
import com.norrirex.activity.ActFarmerService;
import com.norrirex.adapter.AdapterPreview;
import com.norrirex.models.ModelChat;
import com.norrirex.fragment.FragAskQuery;
import com.norrirex.fragment.FragChat;
import com.norrirex.fragment.FragSolution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Farmer services (ask, record audio, my queries, a query's thread, edit, chat), each on a farmer of its own. */
@RunWith(RobolectricTestRunner.class)
public class QueryTest {
    /** A query with a photo, a video and an audio clip uploads each, is created and shows on the solutions tab. */
    @Test
    public void askQueryWithAttachments() throws Exception {
        // A fresh farmer makes this query the only one, so myQueries("").get(0) at the end is
        // certainly it.
        ActFarmerService services = services(AppRun.newFarmerHome());
        // The ask tab is the one shown on opening, so its form can be filled without selecting a
        // tab first.
        View form = AppRun.fragment(services, FragAskQuery.class, 0).getView();
        AppRun.type(form, R.id.edit_query_title, "Wilting chilli plants");
        AppRun.type(form, R.id.edit_query_details, "The plants wilt at noon and recover by evening.");
        attach(services, form, R.id.img_photo, 0, "leaf.jpg");
        attach(services, form, R.id.img_video, 0, "field.mp4");
        // Audio is picked from the gallery (item 1), so this covers the content-URI path, while
        // the photo and video come back through the camera's EXTRA_OUTPUT file.
        attach(services, form, R.id.img_audio, 1, "voice.3gpp");
        // There is one preview per attachment, all held locally before anything is sent.
        assertEquals(3, ((RecyclerView) form.findViewById(R.id.recycler_preview)).getAdapter().getItemCount());
        form.findViewById(R.id.btn_save).performClick();
        confirm("Your query has been sent");
        // After the confirmation the pager has moved to item 1, the same tab that solutions()
        // selects.
        assertEquals(1, services.getMViewPager().getCurrentItem());
        AppRun.waitUntil(() -> titles(services).contains("Wilting chilli plants"));
        JsonObject query = myQueries("").get(0).getAsJsonObject();
        assertEquals("Wilting chilli plants", query.get("name").getAsString());
        // The stored medias keep the order of attaching: photo, video, audio.
        assertEquals(Arrays.asList("image", "video", "audio"), types(query.getAsJsonArray("medias")));
    }

    /** An empty title, then empty details, are asked for before anything is sent. */
    @Test
    public void askQueryChecksFields() throws Exception {
        ActFarmerService services = services(AppRun.signIn());
        View form = AppRun.fragment(services, FragAskQuery.class, 0).getView();
        AppRun.type(form, R.id.edit_query_details, "Small holes in the leaves.");
        form.findViewById(R.id.btn_save).performClick();
        // The snackbar only appears once the main looper has run.
        AppRun.idle();
        // The details are filled and the title is empty, so this shows that the title is checked
        // first.
        assertEquals(services.getString(R.string.enter_title), AppRun.snackbar(services));
        AppRun.type(form, R.id.edit_query_title, "Holes in leaves");
        // Clearing the details while a title is present gives the second message, so details are
        // checked after the title.
        AppRun.type(form, R.id.edit_query_details, "");
        form.findViewById(R.id.btn_save).performClick();
        AppRun.idle();
        assertEquals(services.getString(R.string.enter_details), AppRun.snackbar(services));
    }

    /** After a title the server refuses, and after a query sent, the next save sends each attachment once. */
    @Test
    public void askAgainSendsEachAttachmentOnce() throws Exception {
        ActFarmerService services = services(AppRun.newFarmerHome());
        View form = AppRun.fragment(services, FragAskQuery.class, 0).getView();
        AppRun.type(form, R.id.edit_query_title, "   ");
        AppRun.type(form, R.id.edit_query_details, "Yellow patches in the field.");
        attach(services, form, R.id.img_photo, 0, "patch.jpg");
        form.findViewById(R.id.btn_save).performClick();
        AppRun.waitUntil(() -> "Please enter a title".equals(AppRun.snackbar(services)));
        AppRun.type(form, R.id.edit_query_title, "Yellow patches");
        // The same form still holds patch.jpg from the refused save.
        form.findViewById(R.id.btn_save).performClick();
        confirm("Your query has been sent");
        ((TabLayout) services.findViewById(R.id.tabs)).getTabAt(0).select();
        AppRun.type(form, R.id.edit_query_title, "Stunted plants");
        AppRun.type(form, R.id.edit_query_details, "The plants stopped growing.");
        attach(services, form, R.id.img_photo, 0, "stunted.jpg");
        // Exactly one preview shows that patch.jpg was cleared from the form after the query was
        // sent.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recycler_preview)).getAdapter().getItemCount());
        form.findViewById(R.id.btn_save).performClick();
        AppRun.waitUntil(() -> myQueries("").size() == 2);
        // Every query has exactly one media. So the refused save did not upload patch.jpg a second
        // time, and it was not carried into the second query.
        for (JsonElement q : myQueries("")) assertEquals(1, q.getAsJsonObject().getAsJsonArray("medias").size());
    }

    /** A recording saved in ActAudioRecord is attached as audio; a cancelled one removes its file and attaches nothing. */
    @Test
    public void recordAudioAndAttach() throws Exception {
        ActFarmerService services = services(AppRun.signIn());
        View form = AppRun.fragment(services, FragAskQuery.class, 0).getView();
        RecyclerView preview = form.findViewById(R.id.recycler_preview);
        ActAudioRecord recorder = record(services, form);
        // Saving is not possible before anything has been recorded.
        assertFalse(recorder.findViewById(R.id.btn_save).isEnabled());
        recorder.findViewById(R.id.btn_record).performClick();
        // The recorder reads its output path as a String extra, unlike the camera intent in
        // attach, which carries a Uri.
        File clip = new File(recorder.getIntent().getStringExtra(MediaStore.EXTRA_OUTPUT));
        // The clip's bytes are written by hand so that a file exists at the output path when it is
        // saved.
        write(clip);
        // The second tap on the same button stops the recording, which enables saving.
        recorder.findViewById(R.id.btn_record).performClick();
        recorder.findViewById(R.id.btn_save).performClick();
        // The recorder must have finished before its result is passed to the services screen.
        returnResult(services, recorder);
        assertEquals("audio", ((AdapterPreview) preview.getAdapter()).getItems().get(0).getMediaType());
        // A saved clip stays on disk after it is attached.
        assertTrue(clip.exists());

        ActAudioRecord again = record(services, form);
        again.findViewById(R.id.btn_record).performClick();
        File dropped = new File(again.getIntent().getStringExtra(MediaStore.EXTRA_OUTPUT));
        write(dropped);
        again.findViewById(R.id.btn_cancel).performClick();
        returnResult(services, again);
        // Cancelling deletes the file the recorder was writing, and the preview count stays at
        // one.
        assertFalse(dropped.exists());
        assertEquals(1, preview.getAdapter().getItemCount());
    }

    /** My queries load in pages of ten, a search narrows them, and the call icon dials the helpline. */
    @Test
    public void myQueriesPagedSearchedAndCall() throws Exception {
        Activity home = AppRun.newFarmerHome();
        // Eleven queries are one more than a page of ten, so seeing 11 titles proves a second page
        // was fetched.
        for (int i = 1; i <= 10; i++) ask("Question " + i, "Details " + i, "[]");
        ask("Water logging in the field", "Water stands after rain.", "[]");
        ActFarmerService services = solutions(home);
        AppRun.waitUntil(() -> titles(services).size() == 11);
        // The list is newest first, so page one is "Water logging…" and Questions 10 to 2, and
        // "Question 1" appears only on page two.
        assertTrue(titles(services).contains("Question 1"));
        // The term is lower case while the title and the description both begin with a capital W,
        // so a match means the search ignores case.
        AppRun.search(services, "water");
        AppRun.waitUntil(() -> titles(services).equals(Arrays.asList("Water logging in the field")));
        AppRun.fragment(services, FragSolution.class, 0).getView().findViewById(R.id.img_call).performClick();
        // getNextStartedActivity gives the activity the call icon started, and its data must be
        // this tel: URI.
        assertEquals("tel:18005550100", shadowOf(services).getNextStartedActivity().getData().toString());
    }

    /** A query's thread opens from the list, and a reply with a photo and a video joins it. */
    @Test
    public void queryThreadAndReply() throws Exception {
        Activity home = AppRun.newFarmerHome();
        ask("Spots on tomato leaves", "Brown spots with yellow rings.", "[]");
        // The reply is created through the API before the screen opens, so the thread already
        // holds one entry when it loads.
        api("me/query/reply/create", "{\"queryId\":\"" + queryId(0) + "\",\"description\":\"They spread fast.\"}");
        ActFarmerService services = solutions(home);
        AppRun.waitUntil(() -> titles(services).size() == 1);
        // Passing 0 taps the row itself, which opens the query's detail screen.
        Activity detail = openRow(services, "Spots on tomato leaves", 0);
        RecyclerView thread = detail.findViewById(R.id.recycler_solution);
        AppRun.waitUntil(() -> thread.getAdapter().getItemCount() == 1);
        assertEquals("Spots on tomato leaves", ((TextView) detail.findViewById(R.id.txt_query)).getText().toString());
        detail.findViewById(R.id.img_reply).performClick();
        // Tapping reply opens the navigation drawer, and its header view is the reply form.
        View form = ((NavigationView) detail.findViewById(R.id.nav_view)).getHeaderView(0);
        AppRun.type(form, R.id.edit_query_details, "Here are photos from today.");
        // The detail screen started the camera intents, so it is the activity whose results are
        // fed back.
        attach(detail, form, R.id.img_photo, 0, "spots.jpg");
        attach(detail, form, R.id.img_video, 0, "spots.mp4");
        form.findViewById(R.id.btn_save).performClick();
        AppRun.waitUntil(() -> thread.getAdapter().getItemCount() == 2);
        // This extra idle lays out the new row, because findViewHolderForAdapterPosition gives
        // null for a position that is not bound yet.
        AppRun.idle();
        RecyclerView attachments = thread.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_query);
        // The new reply's own attachment list shows both the photo and the video.
        assertEquals(2, attachments.getAdapter().getItemCount());
    }

    /** After a description the server refuses, and after a reply sent, the next save sends each attachment once. */
    @Test
    public void replyAgainSendsEachAttachmentOnce() throws Exception {
        Activity home = AppRun.newFarmerHome();
        ask("Fruit drop in mango", "Young fruits fall off.", "[]");
        ActFarmerService services = solutions(home);
        AppRun.waitUntil(() -> titles(services).size() == 1);
        Activity detail = openRow(services, "Fruit drop in mango", 0);
        RecyclerView thread = detail.findViewById(R.id.recycler_solution);
        // The header view is taken before the drawer opens; the same view is reused for both
        // replies below.
        View form = ((NavigationView) detail.findViewById(R.id.nav_view)).getHeaderView(0);
        detail.findViewById(R.id.img_reply).performClick();
        // A description of only spaces passes the local check, so the server refuses it and the
        // snackbar text appears later.
        AppRun.type(form, R.id.edit_query_details, "   ");
        attach(detail, form, R.id.img_photo, 0, "drop.jpg");
        form.findViewById(R.id.btn_save).performClick();
        AppRun.waitUntil(() -> "Please enter a description".equals(AppRun.snackbar(detail)));
        AppRun.type(form, R.id.edit_query_details, "Photo of the fallen fruit.");
        form.findViewById(R.id.btn_save).performClick();
        // One entry means only the corrected save created a reply.
        AppRun.waitUntil(() -> thread.getAdapter().getItemCount() == 1);
        detail.findViewById(R.id.img_reply).performClick();
        AppRun.type(form, R.id.edit_query_details, "And of the tree.");
        attach(detail, form, R.id.img_photo, 0, "tree.jpg");
        form.findViewById(R.id.btn_save).performClick();
        AppRun.waitUntil(() -> thread.getAdapter().getItemCount() == 2);
        // A query's "list" holds its replies, and each must carry exactly one photo.
        for (JsonElement r : myQueries("").get(0).getAsJsonObject().getAsJsonArray("list"))
            assertEquals(1, r.getAsJsonObject().getAsJsonArray("medias").size());
    }

    /** A closed query shows its expert's answer and no reply button; a reply to an open one needs a description. */
    @Test
    public void replyOnlyToOpenQueryWithDescription() throws Exception {
        // The signed-in farmer already has queries on the server, both closed and open; the test
        // waits for the open one because the list loads asynchronously.
        ActFarmerService services = solutions(AppRun.signIn());
        AppRun.waitUntil(() -> titles(services).contains("Spots on cotton leaves"));
        Activity closed = openRow(services, "Yellow leaves in my paddy", 0);
        // The closed query's thread holds one entry, the expert's answer.
        AppRun.waitUntil(() -> ((RecyclerView) closed.findViewById(R.id.recycler_solution)).getAdapter().getItemCount() == 1);
        // The reply button is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, closed.findViewById(R.id.img_reply).getVisibility());
        Activity open = openRow(services, "Spots on cotton leaves", 0);
        // The header text filling in marks the open query's detail as loaded.
        AppRun.waitUntil(() -> "Spots on cotton leaves".equals(((TextView) open.findViewById(R.id.txt_query)).getText().toString()));
        assertEquals(View.VISIBLE, open.findViewById(R.id.img_reply).getVisibility());
        open.findViewById(R.id.img_reply).performClick();
        ((NavigationView) open.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.btn_save).performClick();
        AppRun.idle();
        assertEquals(open.getString(R.string.enter_description), AppRun.snackbar(open));
    }

    /** An open query edited with a new title and another photo is saved, and the list shows the new title. */
    @Test
    public void editOpenQuery() throws Exception {
        Activity home = AppRun.newFarmerHome();
        // PHOTO gives this query one image, so the edit screen starts with one preview.
        ask("Curled leaves", "Leaves curl upwards.", PHOTO);
        ask("Dry patches", "Patches dry out in the field.", "[]");
        ActFarmerService services = solutions(home);
        AppRun.waitUntil(() -> titles(services).size() == 2);
        // Passing R.id.img_edit taps the edit icon inside the row, which opens the edit screen
        // instead of the thread.
        Activity edit = openRow(services, "Curled leaves", R.id.img_edit);
        EditText title = edit.findViewById(R.id.edit_query_title);
        // The test waits for the loaded title, so the text set next is not overwritten by the
        // load.
        AppRun.waitUntil(() -> title.getText().toString().equals("Curled leaves"));
        title.setText("Curled chilli leaves");
        // The edit screen is an activity, so the form to search for the icon is its decor view.
        attach(edit, edit.getWindow().getDecorView(), R.id.img_photo, 0, "curl.jpg");
        // The count of two is the existing image plus the new one.
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.recycler_preview)).getAdapter().getItemCount());
        edit.findViewById(R.id.btn_save).performClick();
        // A successful update finishes the edit screen.
        AppRun.waitUntil(() -> edit.isFinishing());
        // Passing the result back lets the solutions list refresh and show the new title.
        returnResult(services, edit);
        AppRun.waitUntil(() -> titles(services).contains("Curled chilli leaves"));
        // Searching "chilli" finds the edited query, which keeps its old image and adds the new
        // one.
        assertEquals(Arrays.asList("image", "image"), types(myQueries("chilli").get(0).getAsJsonObject().getAsJsonArray("medias")));
    }

    /** An empty title is asked for; after a title the server refuses, the corrected save keeps each photo once. */
    @Test
    public void editChecksTitle() throws Exception {
        Activity home = AppRun.newFarmerHome();
        ask("Wilted seedlings", "Seedlings wilt after transplanting.", PHOTO);
        ActFarmerService services = solutions(home);
        AppRun.waitUntil(() -> titles(services).size() == 1);
        Activity edit = openRow(services, "Wilted seedlings", R.id.img_edit);
        EditText title = edit.findViewById(R.id.edit_query_title);
        // Clearing the title before it loads could be undone when the load arrives.
        AppRun.waitUntil(() -> title.getText().length() > 0);
        // An empty title is caught on the device, so the message is the string resource and a
        // single idle is enough.
        title.setText("");
        edit.findViewById(R.id.btn_save).performClick();
        AppRun.idle();
        assertEquals(edit.getString(R.string.enter_title), AppRun.snackbar(edit));
        // Two spaces pass the local check and are refused by the server, so the test waits for
        // that message.
        title.setText("  ");
        edit.findViewById(R.id.btn_save).performClick();
        AppRun.waitUntil(() -> "Please enter a title".equals(AppRun.snackbar(edit)));
        title.setText("Wilted paddy seedlings");
        edit.findViewById(R.id.btn_save).performClick();
        AppRun.waitUntil(() -> edit.isFinishing());
        // The query still has only the one photo from PHOTO; the refused save and the corrected
        // save added nothing.
        assertEquals(1, myQueries("paddy").get(0).getAsJsonObject().getAsJsonArray("medias").size());
    }

    /** The chat tab sends messages, shows the expert's answer written under the farmer's path, and quotes a message replied to. */
    @Test
    public void chatWithExpert() throws Exception {
        ActFarmerService services = services(AppRun.newFarmerHome());
        ((TabLayout) services.findViewById(R.id.tabs)).getTabAt(2).select();
        AppRun.idle();
        View chat = AppRun.fragment(services, FragChat.class, 0).getView();
        RecyclerView messages = chat.findViewById(R.id.recycler_chat);
        chat.findViewById(R.id.img_send).performClick();
        AppRun.idle();
        // Sending with an empty box adds no message.
        assertEquals(0, messages.getAdapter().getItemCount());
        AppRun.type(chat, R.id.edit_message, "When should I spray for bollworm?");
        chat.findViewById(R.id.img_send).performClick();
        AppRun.idle();
        // Writing straight into Firebase under messages/<userid> stands in for the expert's answer
        // arriving; the chat must pick it up from that path.
        FirebaseDatabase.getInstance().getReference("messages").child(AppRun.pref("userid")).push()
                .setValue(new ModelChat("", "Anil Reddy", "Spray at the first sign of damage.", true, false, System.currentTimeMillis(), 0, 0, null));
        AppRun.idle();
        // The two rows are the farmer's message and the expert's answer.
        assertEquals(2, messages.getAdapter().getItemCount());
        // The box is emptied after a send.
        assertEquals("", ((EditText) chat.findViewById(R.id.edit_message)).getText().toString());
        // Scrolling binds row 1, so its view holder exists before the long press.
        messages.scrollToPosition(1);
        AppRun.idle();
        messages.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        AppRun.idle();
        // The long press offers a reply action, found in the activity's views, which marks the
        // expert's message as the one quoted.
        services.findViewById(R.id.action_reply).performClick();
        AppRun.idle();
        AppRun.type(chat, R.id.edit_message, "Thank you");
        chat.findViewById(R.id.img_send).performClick();
        AppRun.idle();
        assertEquals(3, messages.getAdapter().getItemCount());
        messages.scrollToPosition(2);
        AppRun.idle();
        View last = messages.findViewHolderForAdapterPosition(2).itemView;
        // The third row shows the quoted block.
        assertEquals(View.VISIBLE, last.findViewById(R.id.linear_reply).getVisibility());
        // The asserted txt_message in the third row holds the expert's words, not the typed "Thank
        // you".
        assertEquals("Spray at the first sign of damage.", ((TextView) last.findViewById(R.id.txt_message)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    private static ActFarmerService services(Activity home) throws Exception {
        // Granting storage, camera and audio permissions first means no permission request
        // interrupts the taps that follow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The Gallery provider is registered under MediaStore's authority, so gallery picks
        // resolve to whatever file Gallery.path names.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        home.findViewById(R.id.linear_farmer_services).performClick();
        // AppRun.next gives the activity the tile tap started.
        return (ActFarmerService) AppRun.next(home);
    }

    /** Taps the attachment icon, picks the dialog's item (0 camera/recorder, 1 gallery) and returns a file as that app would. */
    private static void attach(Activity activity, View form, int icon, int item, String name) throws Exception {
        form.findViewById(icon).performClick();
        choose(item);
        // This takes the camera or gallery intent the choice started, so it cannot be read again
        // later.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent data = null;
        if (item == 0) {
            // A camera writes to the Uri it was given in EXTRA_OUTPUT and returns no data, so data
            // stays null.
            write(new File(((Uri) started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        } else {
            File file = new File(Environment.getExternalStorageDirectory(), name);
            write(file);
            // Gallery.path is static and shared, and it is set again on each gallery pick, so the
            // provider answers with this file.
            Gallery.path = file.getAbsolutePath();
            // The picked item's URI is the intent's data URI with the row id "1" appended.
            data = new Intent().setData(Uri.withAppendedPath(started.intent.getData(), "1"));
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        AppRun.idle();
    }

    /** Waits for the message dialog starting with this text and taps its OK. */
    private static void confirm(String message) throws Exception {
        AppRun.waitUntil(() -> {
            AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            // The isShowing check skips an older dialog that is still the latest one, and
            // startsWith allows the message to go on after the given text.
            return d != null && d.isShowing() && String.valueOf(shadowOf(d).getMessage()).startsWith(message);
        });
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    private static void choose(int item) {
        // The attachment choices use the support AlertDialog, while confirm's message dialog is
        // the framework one.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The item's position is also passed as its id.
        dialog.getListView().performItemClick(null, item, item);
        AppRun.idle();
    }

    /** Chooses "record audio" on the form and returns the recorder it starts. */
    private static ActAudioRecord record(Activity activity, View form) {
        form.findViewById(R.id.img_audio).performClick();
        choose(0);
        // Peeking leaves the intent queued, so returnResult can still take it with
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
        return AppRun.start(ActAudioRecord.class, intent);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void returnResult(Activity caller, Activity finished) {
        // The test fails if the screen has not finished, because it would have no final result.
        assertTrue(finished.isFinishing());
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The caller gets the finished screen's own result code and intent, including a cancel.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppRun.idle();
    }

    private static void write(File file) throws Exception {
        // The parent folders are created because camera and recorder paths may point into folders
        // that do not exist yet.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
    }

    /**
     * This is a medias array with one image whose URLs are a bare file name, used to create a
     * query that already has a photo.
     */
    private static final String PHOTO = "[{\"thumbURL\":\"query_paddy.png\",\"mediaURL\":\"query_paddy.png\",\"mediaType\":\"image\"}]";

    /** Asks a query from another device of the signed-in farmer. */
    private static void ask(String name, String description, String medias) throws Exception {
        // medias is put into the JSON as it is, so it must already be an array such as "[]" or
        // PHOTO.
        api("me/query/create", "{\"name\":\"" + name + "\",\"description\":\"" + description + "\",\"medias\":" + medias + "}");
    }

    private static String queryId(int index) throws Exception {
        // The index counts into the newest-first list.
        return myQueries("").get(index).getAsJsonObject().get("_id").getAsString();
    }

    /** Opens Farmer services from Home and taps the solutions tab. */
    private static ActFarmerService solutions(Activity home) throws Exception {
        ActFarmerService services = services(home);
        ((TabLayout) services.findViewById(R.id.tabs)).getTabAt(1).select();
        AppRun.idle();
        return services;
    }

    /** Taps the row with this title (or the given view in it) and returns the screen it opens. */
    private static Activity openRow(ActFarmerService services, String title, int viewId) throws Exception {
        // The title must already be listed, so callers wait for the list before calling this.
        int position = titles(services).indexOf(title);
        if (position < 0) throw new AssertionError("no row " + title);
        View row = AppRun.row(solutionList(services), position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        return AppRun.next(services);
    }

    /** The titles the solutions tab shows, in order. */
    private static List<String> titles(ActFarmerService services) {
        return AppRun.titles(solutionList(services));
    }

    /** The list of the solutions tab. */
    private static RecyclerView solutionList(ActFarmerService services) {
        return AppRun.fragment(services, FragSolution.class, 0).getView().findViewById(R.id.recycler_solution);
    }

    private static List<String> types(JsonArray medias) {
        List<String> out = new ArrayList<>();
        // This collects the mediaType of each media, in stored order.
        for (JsonElement m : medias) out.add(m.getAsJsonObject().get("mediaType").getAsString());
        return out;
    }

    /** The signed-in farmer's queries as the server holds them, newest first. */
    private static JsonArray myQueries(String name) throws Exception {
        // An empty name lists every query; any other name narrows the list the same way a search
        // does.
        return api("me/query/list", "{\"name\":\"" + name + "\"}").getAsJsonArray("list");
    }

    /** Posts to the stub server's API with the signed-in farmer's token. */
    private static JsonObject api(String route, String json) throws Exception {
        // The token comes from the app's preferences, so calls act as whichever farmer the app
        // signed in.
        return AppRun.json(AppRun.post(route, AppRun.pref("access_token"), "application/json", json.getBytes(StandardCharsets.UTF_8)));
    }
}
