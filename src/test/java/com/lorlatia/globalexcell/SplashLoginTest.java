/*
 * Runs launch, registration and login through ActivitySplash's own fragments against a local
 * BackendServer. setUp runs the splash delay, checks that storage permission was requested, grants
 * it and hands the result back, after which RegisterFragment shows. register and logIn fill the
 * current form's two fields and tap the shared submit button. The tests then check the fragment
 * shown, the alert text, field errors, stored rows and the activity started.
 */
package com.lorlatia.globalexcell;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.lorlatia.globalexcell.database.ContactDao;
import com.lorlatia.globalexcell.db.DatabaseManager;
import com.lorlatia.globalexcell.screens.LoginFragment;
import com.lorlatia.globalexcell.screens.RegisterFragment;
import com.lorlatia.globalexcell.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, register and log in, through the splash screen's own fragments. */
@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {
    private BackendServer server;
    private ActivitySplash splash;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.freshDatabase();
        splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Two seconds of looper time let the splash's delayed step reach its permission request.
        TestSupport.idle(2000);
        assertEquals(ActivitySplash.STORAGE_PERMISSION, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ActivitySplash.STORAGE_PERMISSION);
        // Robolectric does not deliver a permission result by itself, so the test calls the
        // callback with the grant.
        splash.onRequestPermissionsResult(1, new String[]{ActivitySplash.STORAGE_PERMISSION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.idle(200);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both forms submit through R.id.btnSubmit, so one helper serves registration and login.
     */
    private void fill(int first, String firstText, int second, String secondText) {
        ((EditText) splash.findViewById(first)).setText(firstText);
        ((EditText) splash.findViewById(second)).setText(secondText);
        splash.findViewById(R.id.btnSubmit).performClick();
    }

    private void register(String userId, String code) throws Exception {
        fill(R.id.etUsername, userId, R.id.etRegCo, code);
        // Registration ends either by showing LoginFragment or by showing a dialog, and the caller
        // asserts which one happened.
        TestSupport.waitFor(() -> TestSupport.shown(splash) instanceof LoginFragment
                || TestSupport.latestDialogMessage() != null);
    }

    /**
     * Always logs in as stu01, so only the password changes between calls.
     */
    private void logIn(String password) throws Exception {
        fill(R.id.etUsername, "stu01", R.id.etPassword, password);
    }

    @Test
    public void registerThenLoginOpensMain() throws Exception {
        assertTrue(TestSupport.shown(splash) instanceof RegisterFragment);
        register("stu01", "REG-1001");
        assertTrue(TestSupport.shown(splash) instanceof LoginFragment);
        // Registration stored the user that the server returned, and the login form comes
        // prefilled with its password.
        assertEquals("asha.verma@example.com", new ContactDao().findUser("stu01").getEmail());
        assertEquals("pass01", ((EditText) splash.findViewById(R.id.etPassword)).getText().toString());

        logIn("pass01");
        // A login that passes finishes the splash, starts ActivityMain and stores admin A1.
        TestSupport.waitFor(splash::isFinishing);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), started.getComponent().getClassName());
        assertEquals("A1", PreferenceHelper.getInstance(splash).getString("admin_id"));
    }

    @Test
    public void registerRefusalsAndFieldErrors() throws Exception {
        // With empty fields, submitting only sets a field error.
        fill(R.id.etUsername, "", R.id.etRegCo, "");
        assertEquals("Please enter User Id", ((EditText) splash.findViewById(R.id.etUsername)).getError().toString());
        register("stu01", "WRONG");
        assertEquals("Invalid User Id or Registration Code", TestSupport.latestDialogMessage());
        assertTrue(TestSupport.shown(splash) instanceof RegisterFragment);

        // With no active network, the dialog shows before any request is made.
        shadowOf((ConnectivityManager) splash.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        fill(R.id.etUsername, "stu01", R.id.etRegCo, "REG-1001");
        assertEquals("Please connect to the internet.", TestSupport.latestDialogMessage());
    }

    @Test
    public void loginRefusals() throws Exception {
        register("stu01", "REG-1001");
        logIn("");
        assertEquals("Please Enter Password", ((EditText) splash.findViewById(R.id.etPassword)).getError().toString());
        fill(R.id.etUsername, "nobody", R.id.etPassword, "x");
        assertEquals("User or password may be wrong.\nPlease try again!", TestSupport.latestDialogMessage());

        // Registered again on another device: the server's token is no longer this device's.
        TestSupport.post(server, "/register", "id=stu01&regcode=REG-1001");
        logIn("pass01");
        TestSupport.awaitDialog("User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
        assertFalse(splash.isFinishing());

        // The server does not know the user under the stored admin: its reply has no data.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Moves the stored user to admin A9. The server's reply for that pair has no data, and the
        // stored password must survive the refusal.
        DatabaseManager.getInstance().openDatabase().execSQL("UPDATE users SET admin_id = ?", new Object[]{"A9"});
        DatabaseManager.getInstance().closeDatabase();
        logIn("pass01");
        TestSupport.awaitDialog("User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
        assertEquals("pass01", new ContactDao().findUser("stu01").getPassword());
    }

    @Test
    public void offlineLoginFallsBackToLocalCheck() throws Exception {
        register("stu01", "REG-1001");
        logIn("pass01");
        TestSupport.waitFor(splash::isFinishing);

        // With the server stopped, a new splash still logs stu01 in from the stored row and shows
        // no dialog.
        server.stop();
        splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        TestSupport.idle(2000);
        logIn("pass01");
        TestSupport.waitFor(splash::isFinishing);
        assertNull(TestSupport.latestDialogMessage());
    }
}
