package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrirex.activity.ActLogin;
import com.norrirex.adapter.AdapterNotification;
import com.norrirex.models.NotificationList;
import com.norrirex.utils.SharedPrefs;
import com.norrirex.webservice.ApiClient;

import com.norrirex.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs the app as a device would, against the stub server started once per test JVM. */
public final class AppRun {
    private static StubServer server;
    private static int lastMobile;

    private AppRun() {}

    /**
     * Starts the stub server (once per Robolectric sandbox) and points the app at it through the
     * farmapp.server setting, unless the run's setting already names a server started on its own.
     */
    public static synchronized StubServer server() {
        // Retrofit tells Android by the VM's name and only then answers on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        boolean own = System.getProperty("farmapp.server", "").isEmpty() || System.getProperty("farmapp.inprocess") != null;
        if (server == null && own) {
            server = StubServer.start(0);
            System.setProperty("farmapp.inprocess", "true");
        }
        if (server != null) System.setProperty("farmapp.server", server.url());
        return server;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        server();
        // The app keeps one loading dialog for the process; a new test's window must not inherit it.
        ApiClient.Companion.setProgressDialog(null);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the given one started last. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started from " + from);
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(type, intent);
    }

    /** Signs the stub server's demo farmer in through the login screen and returns Home. */
    public static Activity signIn() throws Exception {
        return signIn("9876543210", "farmer123");
    }

    /** Signs this farmer in through a new login screen and returns Home. */
    public static Activity signIn(String mobile, String password) throws Exception {
        return signIn(start(ActLogin.class, new Intent()), mobile, password);
    }

    /** Signs this farmer in on the given login screen and returns the Home it opens. */
    public static Activity signIn(Activity login, String mobile, String password) throws Exception {
        trySignIn(login, mobile, password);
        waitUntil(login::isFinishing);
        return next(login);
    }

    /** Types the credentials, taps sign-in and returns the snackbar shown. */
    public static String trySignIn(Activity login, String mobile, String password) {
        type(login, R.id.edit_mobile, mobile);
        type(login, R.id.edit_password, password);
        login.findViewById(R.id.btn_signin).performClick();
        idle();
        return snackbar(login);
    }

    /** Signs the demo farmer in and taps a Home tile; returns the screen it opens. */
    public static Activity fromHome(int tile) throws Exception {
        Activity home = signIn();
        home.findViewById(tile).performClick();
        return next(home);
    }

    /** Signs a new farmer up (through the API) and in (through the login screen); returns Home. */
    public static Activity newFarmerHome() throws Exception {
        String mobile = newMobile();
        newFarmer(mobile, "secret123");
        return signIn(mobile, "secret123");
    }

    /** The text of the snackbar the screen shows, or null. */
    public static String snackbar(Activity activity) {
        return snackbar(activity.getWindow());
    }

    /** The text of the snackbar the dialog shows, or null. */
    public static String snackbar(Dialog dialog) {
        return snackbar(dialog.getWindow());
    }

    private static String snackbar(Window window) {
        TextView text = window.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
            idle();
        }
    }

    /** The shown texts of a view tree, in order. */
    public static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    /** The shown texts of a screen, in order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The text of a text view of the screen. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types the text into a field of the screen. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types the text into a field of the form. */
    public static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Types the code into the OTP boxes, one digit a box. */
    public static void typeOtp(Activity activity, String code) {
        ViewGroup boxes = activity.findViewById(R.id.otp_view);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
    }

    /** Picks the screen's spinner entry shown with this name, once the spinner lists it. */
    public static void select(Activity screen, int spinnerId, String name) throws Exception {
        select((Spinner) screen.findViewById(spinnerId), name);
    }

    /** Picks the entry shown with this name, once the spinner lists it. */
    public static void select(Spinner spinner, String name) throws Exception {
        waitUntil(() -> indexOf(spinner, name) >= 0);
        spinner.setSelection(indexOf(spinner, name), false);
        idle();
    }

    private static int indexOf(Spinner spinner, String name) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getCount(); i++) {
            if (name.equals(String.valueOf(spinner.getItemAtPosition(i)))) return i;
        }
        return -1;
    }

    /** The nth fragment of this type the screen holds. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type, int nth) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && nth-- == 0) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The shown texts of each row of a list, in order, each row scrolled into sight. */
    public static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = shown(list, i);
            if (row == null) continue;
            List<String> texts = new ArrayList<>();
            texts(row, texts);
            rows.add(texts);
        }
        return rows;
    }

    /** The text of one view in each row of a list, in order, each row scrolled into sight. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = shown(list, i);
            TextView text = row == null ? null : row.findViewById(textId);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    /** The titles (txt_title) a list shows, in order. */
    public static List<String> titles(RecyclerView list) {
        return rowTexts(list, R.id.txt_title);
    }

    /** The titles of the notifications the adapter holds, in order. */
    public static List<String> titles(AdapterNotification adapter) {
        List<String> titles = new ArrayList<>();
        for (NotificationList n : adapter.getListNotification()) titles.add(n.getTitle());
        return titles;
    }

    /** Scrolls a list to a row and returns its view, or null while the list has not laid it out. */
    private static View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The view of a list's row, scrolled into sight once the list has it. */
    public static View row(RecyclerView list, int position) throws Exception {
        waitUntil(() -> shown(list, position) != null);
        return shown(list, position);
    }

    /** The row of a list that shows this text, once the list shows it. */
    public static View row(RecyclerView list, String text) throws Exception {
        waitUntil(() -> {
            List<String> out = new ArrayList<>();
            texts(list, out);
            return out.contains(text);
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> out = new ArrayList<>();
            texts(list.getChildAt(i), out);
            if (out.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Scrolls a list to a row and taps it. */
    public static void tapRow(RecyclerView list, int position) throws Exception {
        row(list, position).performClick();
    }

    /** Taps the screen's search icon and submits the query. */
    public static SearchView search(Activity screen, String query) {
        ActionMenuView bar = find(screen.getWindow().getDecorView(), ActionMenuView.class);
        MenuItem item = bar.getMenu().findItem(R.id.action_search);
        SearchView view = (SearchView) item.getActionView();
        if (!item.expandActionView()) view.findViewById(R.id.search_button).performClick();
        idle();
        view.setQuery(query, true);
        idle();
        return view;
    }

    /** Taps the search's close button while it shows: the first tap clears the text, the next closes the search. */
    public static void close(SearchView view) {
        View button = view.findViewById(R.id.search_close_btn);
        for (int i = 0; i < 2 && button.getVisibility() == View.VISIBLE; i++) {
            button.performClick();
            idle();
        }
    }

    /** The first view of this type in a view tree, or null. */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A saved setting of the app, or "". */
    public static String pref(String key) {
        return (String) SharedPrefs.Companion.getValue(RuntimeEnvironment.getApplication(), key, "");
    }

    /** One collection (or the settings) of the stub server's live data. */
    public static JsonElement data(String name) {
        return server().data(name);
    }

    /** The stub server's record of the demo farmer. */
    public static JsonObject demoUser() {
        for (JsonElement u : data("users").getAsJsonArray())
            if ("9876543210".equals(u.getAsJsonObject().get("mobile").getAsString())) return u.getAsJsonObject();
        throw new AssertionError("no demo user");
    }

    /** Gives the demo farmer back the "seen" marks a test took away. */
    public static void restoreSeen(JsonElement seen) {
        demoUser().remove("seen");
        if (seen != null) demoUser().add("seen", seen);
    }

    /** A mobile number no other test uses. */
    public static synchronized String newMobile() {
        if (lastMobile == 0) lastMobile = (int) (System.nanoTime() % 90000000L) + 10000000;
        return "71" + (++lastMobile);
    }

    /** The sign-up request of a farmer "Test Farmer" with this mobile and password. */
    public static String signUpBody(String mobile, String password) {
        return "{\"firstName\":\"Test\",\"lastName\":\"Farmer\",\"mobile\":\"" + mobile + "\",\"password\":\""
                + password + "\",\"terms\":true,\"stateId\":\"st1\",\"districtId\":\"ds1\",\"mandalId\":\"mn1\","
                + "\"village\":\"Kazipet\",\"cropId\":\"cr1\",\"farmSize\":2}";
    }

    /** Signs a new farmer up and verifies the number, as the sign-up and OTP screens do. */
    public static void newFarmer(String mobile, String password) throws Exception {
        assertEquals(200, api("auth/signup", signUpBody(mobile, password)));
        assertEquals(200, api("auth/verify/" + mobile, "{\"otp\":\"" + server().lastOtp(mobile) + "\"}"));
    }

    /** Posts JSON to the stub server's API as another device would; returns the HTTP status. */
    public static int api(String route, String json) throws Exception {
        HttpURLConnection c = post(route, null, "application/json", json.getBytes(StandardCharsets.UTF_8));
        int code = c.getResponseCode();
        c.disconnect();
        return code;
    }

    /** Posts a body to the stub server's API, with the access token when one is given. */
    public static HttpURLConnection post(String route, String token, String type, byte[] body) throws Exception {
        server();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("farmapp.server") + "/app/" + route).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        if (token != null) c.setRequestProperty("x-access-token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        return c;
    }

    /** The JSON object the server answered. */
    public static JsonObject json(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
