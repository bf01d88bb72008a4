package com.norrirex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norrirex.activity.ActLogin;
import com.norrirex.webservice.ApiClient;

import com.norrirex.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs the app as a device would, against the stub server started once per test JVM. */
public final class AppRun {
    private static StubServer server;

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
        ActLogin login = start(ActLogin.class, new Intent());
        ((EditText) login.findViewById(R.id.edit_mobile)).setText("9876543210");
        ((EditText) login.findViewById(R.id.edit_password)).setText("farmer123");
        login.findViewById(R.id.btn_signin).performClick();
        waitUntil(() -> login.isFinishing());
        return next(login);
    }

    /** The text of the snackbar the screen shows, or null. */
    public static String snackbar(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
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
}
