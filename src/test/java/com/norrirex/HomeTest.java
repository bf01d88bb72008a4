/*
 * Tests Home and the screens it opens through Robolectric, signing in with AppRun.signIn and
 * taking expected values from the JSON that AppRun.data returns. Tests that change the demo user's
 * seen record or the settings restore them in a finally block. The helpers at the end reach state
 * that the widgets do not expose: badge reads the bell icon's private count field, scan calls the
 * scanner view's private result handler, and push turns a notification record into a
 * messaging-service intent. started takes intents from the application's shadow, where
 * notification taps are recorded.
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.norrirex.activity.*;
import com.norrirex.adapter.AdapterNotification;
import com.norrirex.fcm.MyFirebaseInstanceIDService;
import com.norrirex.fcm.MyFirebaseMessagingService;
import com.norrirex.utils.SharedPrefs;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Home and what it leads to (banners, badges, tiles, drawer, version, share, push, notifications, search, QR, about). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Home slides the server's banners, shows the three counts and opens each tile's, drawer item's and menu item's screen. */
    @Test
    public void homeShowsBannersCountsAndOpensEachScreen() throws Exception {
        JsonElement seen = AppRun.demoUser().remove("seen");
        try {
            Activity home = AppRun.signIn();
            ViewPager banner = home.findViewById(R.id.viewpager);
            // Waits for the banners, a bell badge of "1" and both tile counts; count returns null
            // while its badge is hidden.
            AppRun.waitUntil(() -> banner.getAdapter() != null && "1".equals(badge(home))
                    && count(home, R.id.txt_latest_count) != null && count(home, R.id.txt_knowledge_count) != null);
            assertEquals(3, banner.getAdapter().getCount());
            // There are three banners. After 5000 ms of idle time the pager has moved on by one
            // page, from item 0 to item 1.
            AppRun.idleFor(5000);
            assertEquals(1, banner.getCurrentItem());
            // With seen removed, the latest-things count equals every newLaunches item, and the
            // knowledge count equals every knowledgeCenters item.
            assertEquals(String.valueOf(AppRun.data("newLaunches").getAsJsonArray().size()), count(home, R.id.txt_latest_count));
            assertEquals(String.valueOf(AppRun.data("knowledgeCenters").getAsJsonArray().size()), count(home, R.id.txt_knowledge_count));

            // Each pair is a tile id and the activity that tile must start; the
            // linear_farmer_profile tile starts ActWeather.
            Object[][] tiles = {{R.id.linear_crop_cal, ActCropCalendar.class}, {R.id.linear_dealer, ActDealer.class},
                    {R.id.linear_farmer_profile, ActWeather.class}, {R.id.linear_farmer_services, ActFarmerService.class},
                    {R.id.linear_knowledge, ActKnowledgeCenter.class}, {R.id.linear_latest_things, ActLatestThings.class},
                    {R.id.linear_marketplace, ActMarket.class}, {R.id.linear_product, ActProduct.class}, {R.id.linear_qr, ActQrCode.class}};
            for (Object[] tile : tiles) {
                // getNextStartedActivity consumes each intent, so every click is checked against
                // the start it caused.
                home.findViewById((Integer) tile[0]).performClick();
                assertEquals(((Class<?>) tile[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            }
            // Drawer ids followed by the two toolbar ids. select tries the drawer menu first and
            // then the toolbar.
            Object[][] items = {{R.id.nav_farmer_profile, ActProfile.class}, {R.id.nav_change_password, ActChangePwd.class},
                    {R.id.nav_crop_calendar, ActCropCalendar.class}, {R.id.nav_farmer_services, ActFarmerService.class},
                    {R.id.nav_market_place, ActMarket.class}, {R.id.nav_product, ActProduct.class},
                    {R.id.nav_latest_things, ActLatestThings.class}, {R.id.nav_knowledge, ActKnowledgeCenter.class},
                    {R.id.nav_qr_code_reader, ActQrCode.class}, {R.id.nav_about, ActAboutUs.class},
                    {R.id.action_search, ActSearch.class}, {R.id.action_notification, ActNotification.class}};
            for (Object[] item : items) {
                select(home, (Integer) item[0]);
                assertEquals(((Class<?>) item[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            }
        } finally {
            AppRun.restoreSeen(seen);
        }
    }

    /** An install older than the server's version gets the update dialog, with "not now" only when the update is not forced. */
    @Test
    public void updateDialogOffersNotNowOnlyWhenNotForced() throws Exception {
        Activity home = AppRun.signIn();
        // A version code of 0 makes the installed app older than the server's version, so the
        // newly started Home must show the update dialog.
        shadowOf(home.getPackageManager()).getInternalMutablePackageInfo(home.getPackageName()).setLongVersionCode(0);
        AppRun.start(ActHome.class, new Intent());
        AppRun.waitUntil(() -> updateDialog() != null);
        AlertDialog optional = updateDialog();
        JsonObject android = AppRun.data("settings").getAsJsonObject().getAsJsonObject("version").getAsJsonObject("android");
        assertEquals(android.get("message").getAsString(), shadowOf(optional).getMessage().toString());
        // The negative button is "not now"; clicking it closes the dialog.
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        assertFalse(optional.isShowing());

        // isForceUpdate is turned on in the settings data, and it is set back to false in the
        // finally block.
        android.addProperty("isForceUpdate", true);
        try {
            Activity forced = AppRun.start(ActHome.class, new Intent());
            // updateDialog returns the latest alert dialog, so waiting until it differs from the
            // first one waits for the new Home's dialog.
            AppRun.waitUntil(() -> updateDialog() != optional);
            AlertDialog dialog = updateDialog();
            // A forced update has no negative button and cannot be cancelled. Its positive button
            // must open the store page for this package with ACTION_VIEW.
            assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.idle();
            Intent store = shadowOf(forced).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), store.getDataString());
        } finally {
            android.addProperty("isForceUpdate", false);
        }
    }

    /** "share app" in the drawer opens a share chooser with the server's text and the store link. */
    @Test
    public void shareAppOffersServerText() throws Exception {
        Activity home = AppRun.signIn();
        select(home, R.id.nav_shareapp);
        AppRun.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent under EXTRA_INTENT. Its text is
        // settings.share.message, then two spaces, then the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String message = AppRun.data("settings").getAsJsonObject().getAsJsonObject("share").get("message").getAsString();
        assertEquals(message + "  https://play.google.com/store/apps/details?id=com.norrirex", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Home registers the device with the push token once, and a token refreshed while signed in is registered again. */
    @Test
    public void deviceRegistersItsPushTokenAndARefreshedOne() throws Exception {
        // The token is refreshed before sign-in, so Home must register it. registered looks for a
        // devices row with this token, user u1 and os Android, and the registratered preference
        // must be true.
        refreshToken();
        String token = FirebaseInstanceId.getInstance().getToken();
        Activity home = AppRun.signIn();
        AppRun.waitUntil(() -> registered(token));
        assertTrue((Boolean) SharedPrefs.Companion.getValue(home, "registratered", false));

        // Clearing Firebase's instance-id preferences makes the next refresh produce a different
        // token. That token must also be registered while the user stays signed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE).edit().clear().commit();
        refreshToken();
        String fresh = FirebaseInstanceId.getInstance().getToken();
        assertNotEquals(token, fresh);
        AppRun.waitUntil(() -> registered(fresh));
    }

    /** Each push message posts a notification whose tap opens its own item's screen, a query's reply the farmer's queries, an untyped one the notifications. */
    @Test
    public void pushNotificationsOpenTheirScreens() throws Exception {
        AppRun.signIn();
        // Three records are pushed as they are (nt1, nt7, nt8). A copy of nt6 is retyped as
        // farmerServicesSolution, and a copy of nt4 has no type. That makes five notifications,
        // looked up by their titles.
        push(record("notifications", "nt1"));
        push(record("notifications", "nt7"));
        push(record("notifications", "nt8"));
        JsonObject reply = record("notifications", "nt6").deepCopy();
        reply.addProperty("notificationType", "farmerServicesSolution");
        push(reply);
        JsonObject untyped = record("notifications", "nt4").deepCopy();
        untyped.remove("notificationType");
        push(untyped);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(5, shadowOf(manager).getAllNotifications().size());
        Map<String, Notification> byTitle = new HashMap<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) byTitle.put(n.extras.getString(Notification.EXTRA_TITLE), n);
        // Sending a content intent records its activities on the application; started() takes them
        // one per call.
        byTitle.get("New pack size").contentIntent.send();
        assertOpens(started(), ActNewDetails.class, "extra_id", "nl1");
        byTitle.get("Kisan mela").contentIntent.send();
        assertOpens(started(), ActNewDetails.class, "extra_id", "nl5");
        // "Blast control" starts three screens: the pest screen rc3, the stage detail cs3 and the
        // crop stage screen cr1, taken from the top of the stack down.
        byTitle.get("Blast control").contentIntent.send();
        assertOpens(started(), ActCropPest.class, "extra_model", "rc3");
        assertOpens(started(), ActCropStageDetail.class, "extra_id", "cs3");
        assertOpens(started(), ActCropStage.class, "extra_crop_id", "cr1");
        byTitle.get("Rain expected").contentIntent.send();
        // The message without a type opens the notifications list with no extra_id.
        assertOpens(started(), ActNotification.class, "extra_id", null);
        byTitle.get("Your query has a reply").contentIntent.send();
        // The reply's intent is started with AppRun.start. Its solutions list must then show both
        // of the farmer's queries.
        Activity services = AppRun.start(ActFarmerService.class, started());
        RecyclerView solutions = services.findViewById(R.id.recycler_solution);
        AppRun.waitUntil(() -> AppRun.titles(solutions).containsAll(Arrays.asList("Yellow leaves in my paddy", "Spots on cotton leaves")));
    }

    /** The bell opens the notifications ten at a time; a search narrows them, a row opens its screen, and the query badge is cleared. */
    @Test
    public void notificationsPageSearchOpenAndClearTheQueryBadge() throws Exception {
        JsonElement seen = AppRun.demoUser().remove("seen");
        try {
            Activity home = AppRun.signIn();
            // With seen removed, the bell must first show a badge of "1".
            AppRun.waitUntil(() -> "1".equals(badge(home)));
            select(home, R.id.action_notification);
            Activity screen = AppRun.next(home);
            RecyclerView list = screen.findViewById(R.id.recycler_notification);
            AdapterNotification adapter = (AdapterNotification) list.getAdapter();
            // For the first ten items the adapter reports eleven rows, one more than the items.
            // Once the second page brings twelve items, the rows are twelve too.
            AppRun.waitUntil(() -> adapter.getListNotification().size() >= 10);
            assertEquals(11, adapter.getItemCount());
            list.scrollToPosition(10);
            AppRun.waitUntil(() -> adapter.getListNotification().size() == 12);
            assertEquals(12, adapter.getItemCount());
            // "New demonstration video" opens the knowledge centre with kcType demo.
            AppRun.tapRow(list, AppRun.titles(adapter).indexOf("New demonstration video"));
            assertOpens(shadowOf(screen).getNextStartedActivity(), ActKnowledgeCenter.class, "kcType", "demo");

            AppRun.search(screen, "blast");
            // "blast" matches three titles in this order. Row 1 is "Blast control", whose tap
            // starts the stage detail and then the crop stage screen.
            AppRun.waitUntil(() -> AppRun.titles(adapter).equals(Arrays.asList("Blast alert", "Blast control", "Leafguard 75 WP")));
            AppRun.tapRow(list, 1);
            assertOpens(shadowOf(screen).getNextStartedActivity(), ActCropStageDetail.class, "extra_id", "cs3");
            assertOpens(shadowOf(screen).getNextStartedActivity(), ActCropStage.class, "extra_crop_id", "cr1");

            // Opening the notifications must write a non-empty seen.replies array for the demo
            // user. After Home is paused and resumed, its badge must read "0".
            AppRun.waitUntil(() -> AppRun.demoUser().has("seen") && AppRun.demoUser().getAsJsonObject("seen").has("replies")
                    && AppRun.demoUser().getAsJsonObject("seen").getAsJsonArray("replies").size() > 0);
            ShadowInstrumentation.getInstrumentation().callActivityOnPause(home);
            ShadowInstrumentation.getInstrumentation().callActivityOnResume(home);
            AppRun.waitUntil(() -> "0".equals(badge(home)));
        } finally {
            AppRun.restoreSeen(seen);
        }
    }

    /** A search that matches nothing shows the no-data text, and closing it brings the whole list back. */
    @Test
    public void notificationSearchWithoutMatchShowsNoDataUntilClosed() throws Exception {
        Activity home = AppRun.signIn();
        select(home, R.id.action_notification);
        Activity screen = AppRun.next(home);
        RecyclerView list = screen.findViewById(R.id.recycler_notification);
        AdapterNotification adapter = (AdapterNotification) list.getAdapter();
        // The first page has to load before searching, so that the empty result comes from the
        // search itself.
        AppRun.waitUntil(() -> adapter.getListNotification().size() >= 10);
        SearchView view = AppRun.search(screen, "zzzz");
        AppRun.waitUntil(() -> screen.findViewById(R.id.txt_nodata).getVisibility() == View.VISIBLE);
        // No rows while the no-data text shows; closing the search brings at least ten items back
        // and hides the text.
        assertEquals(0, adapter.getItemCount());
        AppRun.close(view);
        AppRun.waitUntil(() -> adapter.getListNotification().size() >= 10);
        assertEquals(View.GONE, screen.findViewById(R.id.txt_nodata).getVisibility());
    }

    /** One search from Home's menu fills the six result lists, a row of each opens its detail, and closing the search empties them. */
    @Test
    public void searchFillsSixListsWhoseRowsOpenTheirDetails() throws Exception {
        Activity home = AppRun.signIn();
        select(home, R.id.action_search);
        Activity screen = AppRun.next(home);
        SearchView view = AppRun.search(screen, "paddy");
        // The six lists are in the same order as details below. The first row of each is tapped
        // and must open the matching screen with the given extra.
        int[] lists = {R.id.recycler_crop, R.id.recycler_product, R.id.recycler_kc, R.id.recycler_newlaunch,
                R.id.recycler_cropstages, R.id.recycler_crop_recommand};
        // Every list must have at least one row before any tap, so that row 0 exists in each.
        AppRun.waitUntil(() -> Arrays.stream(lists).allMatch(id -> rows(screen, id) > 0));
        Object[][] details = {{ActCropStage.class, "extra_crop_id", "cr1"}, {ActProductDetail.class, "extra_id", "pr1"},
                {ActVideoDetail.class, "title", screen.getString(R.string.demo_video)}, {ActNewDetails.class, "extra_id", "nl2"},
                {ActCropStageDetail.class, "extra_id", "cs1"}, {ActCropPest.class, "extra_model", "rc1"}};
        for (int i = 0; i < lists.length; i++) {
            AppRun.tapRow(screen.findViewById(lists[i]), 0);
            assertOpens(shadowOf(screen).getNextStartedActivity(), (Class<?>) details[i][0], (String) details[i][1], (String) details[i][2]);
        }
        // After the search is closed, every list has zero rows.
        AppRun.close(view);
        for (int id : lists) assertEquals(0, rows(screen, id));
    }

    /** A search that matches nothing shows only the no-data text. */
    @Test
    public void searchWithoutMatchShowsNoData() throws Exception {
        Activity home = AppRun.signIn();
        select(home, R.id.action_search);
        Activity screen = AppRun.next(home);
        AppRun.search(screen, "zzzz");
        AppRun.waitUntil(() -> screen.findViewById(R.id.txt_nodata).getVisibility() == View.VISIBLE);
        // These are the six section headings, one for each result list. Each must be hidden when
        // nothing matches.
        for (int id : new int[]{R.id.txt_crop, R.id.txt_product, R.id.txt_knowledge, R.id.txt_newlaunch, R.id.txt_cropstages,
                R.id.txt_crop_recommand}) assertEquals(View.GONE, screen.findViewById(id).getVisibility());
    }

    /** A scanned text is shown, a scanned link is also opened after "scan again". */
    @Test
    public void qrCodeShowsTextAndOpensLinks() throws Exception {
        // The camera permission is granted before Home opens the QR screen, so that screen can set
        // up its scanner view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity home = AppRun.signIn();
        home.findViewById(R.id.linear_qr).performClick();
        Activity qr = AppRun.next(home);
        // The scanner view is the first child of frameLayout.
        ZXingScannerView scanner = (ZXingScannerView) ((FrameLayout) qr.findViewById(R.id.frameLayout)).getChildAt(0);
        // A plain text scan shows a toast and starts nothing. btn_scan arms the scanner again, and
        // the scanned link is then shown in a toast and opened with ACTION_VIEW.
        scan(scanner, "Batch 42: Shield 20 SC");
        assertEquals("Batch 42: Shield 20 SC", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(qr).getNextStartedActivity());
        qr.findViewById(R.id.btn_scan).performClick();
        scan(scanner, "https://products.example/shield");
        assertEquals("https://products.example/shield", ShadowToast.getTextOfLatestToast());
        Intent open = shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://products.example/shield", open.getDataString());
    }

    /** "about us" in the drawer shows the server's text without its markup. */
    @Test
    public void aboutShowsServerText() throws Exception {
        Activity home = AppRun.signIn();
        select(home, R.id.nav_about);
        Activity about = AppRun.next(home);
        TextView text = about.findViewById(R.id.txt_about);
        AppRun.waitUntil(() -> text.getText().length() > 0);
        String html = AppRun.data("settings").getAsJsonObject().getAsJsonObject("about").get("about").getAsString();
        // The text view must hold exactly the plain text that Html.fromHtml in legacy mode makes
        // of settings.about.about.
        assertEquals(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString(), text.getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject record(String collection, String id) {
        // The record is looked up by _id. Callers that change a record deepCopy it first, as the
        // push test does.
        for (JsonElement e : AppRun.data(collection).getAsJsonArray())
            if (id.equals(e.getAsJsonObject().get("_id").getAsString())) return e.getAsJsonObject();
        throw new AssertionError("no " + id);
    }

    /** The text of a count badge on Home, or null while it is hidden. */
    private static String count(Activity home, int id) {
        TextView view = home.findViewById(id);
        // Hidden badges give null, so waits can tell a badge that is not yet shown from one that
        // shows "0".
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** The latest dialog other than a progress dialog, or null. */
    private static AlertDialog updateDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so without this check a loading dialog shown later
        // would be taken for the update dialog.
        return dialog instanceof ProgressDialog ? null : dialog;
    }

    /** The count the bell's badge draws. */
    private static String badge(Activity home) throws Exception {
        MenuItem bell = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_notification);
        // Returns null until the toolbar menu has its bell item.
        if (bell == null) return null;
        // The icon is a LayerDrawable whose ic_group_count layer draws the badge. Its private
        // count field is read by reflection, so renaming that field breaks this helper.
        Object badge = ((LayerDrawable) bell.getIcon()).findDrawableByLayerId(R.id.ic_group_count);
        Field count = badge.getClass().getDeclaredField("count");
        count.setAccessible(true);
        return (String) count.get(badge);
    }

    /** Picks a drawer item or a toolbar menu item of Home. */
    private static void select(Activity home, int id) {
        // performIdentifierAction returns false for an id the drawer does not have. The toolbar is
        // then tried, and it must succeed.
        if (!((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0))
            assertTrue(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0));
    }

    private static int rows(Activity screen, int list) {
        // The count of adapter rows, which may be more than the items, as the notifications test
        // shows.
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String key, String value) {
        // A null value asserts that the extra is absent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    /** The next of the activities a notification's tap started, from the top of its stack down. */
    private static Intent started() {
        // Notification taps start activities through pending intents, which are recorded on the
        // application's shadow and not on an activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Firebase's token refresh: the instance-id service started as Firebase starts it. */
    private static void refreshToken() {
        // The service is created and sent the instance-id event action, and idling lets its work
        // finish.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT))
                .create().startCommand(0, 1);
        AppRun.idle();
    }

    private static boolean registered(String token) {
        // Returns null until the first device has been registered.
        JsonElement devices = AppRun.data("devices");
        if (devices == null) return false;
        for (JsonElement d : devices.getAsJsonArray()) {
            JsonObject o = d.getAsJsonObject();
            if (new JsonPrimitive(token).equals(o.get("registrationId")) && new JsonPrimitive("u1").equals(o.get("userId"))
                    && new JsonPrimitive("Android").equals(o.get("os"))) return true;
        }
        return false;
    }

    /** Delivers a notification record as a push message, its notificationType as the message type, and waits for its notification. */
    private static void push(JsonObject message) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        int posted = shadowOf(manager).getAllNotifications().size();
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        // Every field of the record becomes a string extra. type copies notificationType, so a
        // record without it is pushed with a null type.
        for (Map.Entry<String, JsonElement> e : message.entrySet()) intent.putExtra(e.getKey(), e.getValue().getAsString());
        intent.putExtra("type", intent.getStringExtra("notificationType"));
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        // Waits until at least one more notification has been posted than before the push.
        AppRun.waitUntil(() -> shadowOf(manager).getAllNotifications().size() > posted);
    }

    /** Hands a result to the handler the scanner view holds, as the camera's decoder does. */
    private static void scan(ZXingScannerView scanner, String text) throws Exception {
        // mResultHandler is the scanner's private field. It is cleared before the result is handed
        // over, so a later scan needs the screen to set a handler again, which the QR test does
        // with btn_scan.
        Field field = ZXingScannerView.class.getDeclaredField("mResultHandler");
        field.setAccessible(true);
        ZXingScannerView.ResultHandler handler = (ZXingScannerView.ResultHandler) field.get(scanner);
        field.set(scanner, null);
        // The result carries only the text and the QR_CODE format, with no raw bytes and no
        // points.
        handler.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        AppRun.idle();
    }
}
