/*
 * Holds the helpers that the tests and StartApp share. startBackend runs a BackendServer on the
 * sample data file and points backend.url at it. freshDatabase gives each test's application its
 * own DatabaseHelper, and loggedIn writes the preferences and user row of a login. waitFor, idle
 * and awaitDialog advance Robolectric's main looper so that the app's posted and background work
 * can finish. latestDialogMessage and shown read the current alert and the fragment in
 * R.id.container.
 */
package com.lorlatia.globalexcell;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

import com.lorlatia.globalexcell.database.ContactDao;
import com.lorlatia.globalexcell.db.DatabaseHelper;
import com.lorlatia.globalexcell.db.DatabaseManager;
import com.lorlatia.globalexcell.model.UserRecord;
import com.lorlatia.globalexcell.util.PreferenceHelper;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests and the start class: the backend stand-in, a database for each test's own
 * application, and waiting for the app's asynchronous work.
 */
final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in with the sample data and points the app's requests at it. */
    static BackendServer startBackend() throws Exception {
        // Port 0 lets the system pick a free port. url() then gives the address actually bound,
        // and that is what goes into backend.url.
        BackendServer server = new BackendServer(new File("stubs/backend-data.json"), 0);
        System.setProperty("backend.url", server.url());
        return server;
    }

    /** DatabaseManager keeps its first helper for good; each test's application needs its own. */
    static void freshDatabase() throws Exception {
        // Uses reflection to null the private static instance, so that initialize installs a new
        // helper instead of keeping the first one.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        DatabaseManager.initialize(new DatabaseHelper());
    }

    /** Runs the main looper (and its clock) until the condition holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline runs on wall-clock time. Each pass advances the looper's clock by 100 ms
        // and then sleeps 20 ms of real time so other threads can move on, for at most about ten
        // seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The state that a login leaves: stu01 of admin A1, registered with REG-1001. */
    static void loggedIn(Context context) {
        PreferenceHelper preferences = PreferenceHelper.getInstance(context);
        preferences.putString("user_id", "stu01");
        preferences.putString("admin_id", "A1");
        preferences.putString("registerd", "REG-1001");
        preferences.putString("name", "Asha Verma");
        UserRecord user = new UserRecord();
        user.setUserId("stu01");
        user.setPassword("pass01");
        user.setEmail("asha.verma@example.com");
        user.setMobile("9000000001");
        // The row holds pass01, the password that the credential and login tests check against.
        new ContactDao().insert(user);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Fragment shown(android.app.Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /** The message of the newest alert (progress dialogs aside), or null when none shows. */
    static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so the latest alert may be a progress dialog. It
        // answers null, as do a hidden dialog and no dialog at all.
        CharSequence message = dialog == null || !dialog.isShowing() || dialog instanceof ProgressDialog
                ? null : shadowOf(dialog).getMessage();
        return message == null ? null : message.toString();
    }

    static void awaitDialog(String message) throws InterruptedException {
        // Needs an exact match of the whole message. If no match comes within waitFor's ten
        // seconds, it fails with "timed out waiting".
        waitFor(() -> message.equals(latestDialogMessage()));
    }

    /** Posts a form to the backend stand-in directly, as another device would. */
    static String post(BackendServer server, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // setDoOutput turns the request into a POST. Reading the input stream sends it, and for an
        // error status that read throws IOException.
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
