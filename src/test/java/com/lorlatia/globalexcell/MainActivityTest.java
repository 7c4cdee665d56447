/*
 * Drives ActivityMain under Robolectric against a local BackendServer loaded with the sample data.
 * Before each test there is a fresh database and the stu01 login state. Building the activity
 * starts a sync, and the end of the sync is the "All Data Synced" dialog. The tests then tap down
 * the lecture grid, open menu screens by their position in lvMenu, and check dialogs, stored rows
 * and the requests the server recorded. TestSupport.idle and waitFor run the main looper between
 * steps so that the app's asynchronous work and its dialogs can finish.
 */
package com.lorlatia.globalexcell;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlatia.globalexcell.database.PendingUploads;
import com.lorlatia.globalexcell.database.UploadEntryDao;
import com.lorlatia.globalexcell.model.AdminItem;
import com.lorlatia.globalexcell.model.CourseAccess;
import com.lorlatia.globalexcell.model.LectureRecord;
import com.lorlatia.globalexcell.screens.ChapterFragment;
import com.lorlatia.globalexcell.screens.TopicFragment;
import com.lorlatia.globalexcell.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ActivityMain: sync, browse, the menu screens and the history upload, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer server;
    private ActivityMain main;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so the backend.url property already points at this
        // server.
        server = TestSupport.startBackend();
        TestSupport.freshDatabase();
        TestSupport.loggedIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stops the server after every test, so no server started by one test is still running in
        // the next.
        server.stop();
    }

    /**
     * setup() creates, starts and resumes the activity, which kicks off the sync. After the sync
     * dialog shows, the helper runs a further 200 ms of looper time for work posted after it.
     */
    private void openAndSync() throws Exception {
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        TestSupport.awaitDialog("All Data Synced");
        TestSupport.idle(200);
    }

    /**
     * Clicks with a null view and the position used as the id. The list is looked up again after
     * idling because the tap may have swapped the fragment, so the returned list is the one now on
     * screen.
     */
    private AdapterView<?> tap(int listId, int position) {
        AdapterView<?> list = main.findViewById(listId);
        list.performItemClick(null, position, position);
        TestSupport.idle(200);
        return main.findViewById(listId);
    }

    /**
     * Opens the side menu and taps the entry at the given position. The tests below use 2 for
     * permissions, 3 for FAQs, 4 for support and 5 for the profile.
     */
    private void menu(int position) {
        main.findViewById(R.id.btnMenu).performClick();
        tap(R.id.lvMenu, position);
    }

    @Test
    public void syncThenBrowseDownToVideos() throws Exception {
        openAndSync();
        assertTrue(PreferenceHelper.getInstance(main).getBoolean("data_syncd"));
        AdapterView<?> grid = main.findViewById(R.id.gvLecture);
        // The top level of the grid has two items. Tapping the first shows subjects starting with
        // Mechanics, the next tap shows two items, and the third tap shows the videos.
        assertEquals(2, grid.getCount());
        grid = tap(R.id.gvLecture, 0);
        assertEquals("Mechanics", ((AdminItem) grid.getItemAtPosition(0)).getSubject());
        grid = tap(R.id.gvLecture, 0);
        assertEquals(2, grid.getCount());
        grid = tap(R.id.gvLecture, 0);
        // Of five videos, the one with permission 0 and the one with no access entry stay hidden.
        assertEquals(3, grid.getCount());

        // The first video may play, so tapping it starts AVideoActivity. The second video has
        // expired, so tapping it only shows the dialog.
        tap(R.id.gvLecture, 0);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AVideoActivity.class.getName(), play.getComponent().getClassName());
        tap(R.id.gvLecture, 1);
        assertEquals("Your video has been expired. Please sync data or contact to Administrator", TestSupport.latestDialogMessage());

        // Back, as the framework's Activity.onBackPressed does it (Robolectric's shadow replaces it).
        assertTrue(main.getFragmentManager().popBackStackImmediate());
        // Popping the back stack leaves the video level and returns to ChapterFragment, so the
        // video list was added to the back stack.
        assertTrue(TestSupport.shown(main) instanceof ChapterFragment);
    }

    @Test
    public void syncFailuresAtEachKindOfStep() throws Exception {
        // An admin the server does not know: the first step answers a non-200 status.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putString("admin_id", "A9");
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        TestSupport.awaitDialog("Network Error Try Later");
        // After the failure the progress dialog is gone and no fragment was put in the container.
        assertFalse(main.progressDialog.isShowing());
        assertNull(TestSupport.shown(main));

        // A user without accesses on the server: the last step fails quietly on the first sync...
        PreferenceHelper.getInstance(main).putString("admin_id", "A1");
        PreferenceHelper.getInstance(main).putString("user_id", "stu09");
        // A new activity is built so that a first sync runs again, this time for stu09.
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        TestSupport.waitFor(() -> TestSupport.shown(main) instanceof TopicFragment);
        // That first sync ended without any dialog.
        assertNull(TestSupport.latestDialogMessage());
        // ...and aloud on a sync the user asked for.
        main.findViewById(R.id.btnRefresh).performClick();
        TestSupport.awaitDialog("Network Error Try Later");

        // No server at all: a transport error.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // With the server stopped, the next request cannot connect at all.
        server.stop();
        // Runs the sync directly for admin A1, and it ends in the same network dialog.
        main.refreshCourses("A1", true);
        TestSupport.awaitDialog("Network Error Try Later");
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void syncKeepsUnchangedAccessesAndReplacesChangedOnes() throws Exception {
        // Three accesses are seeded before the sync. 301 keeps its 9 plays, so its stored row was
        // kept. 302 has an old update time and comes back with the server's count of 2. 399 ends
        // up deleted. Four accesses remain afterwards.
        new PendingUploads().insert(access("301", "2024-03-10 09:30:00", "9"));
        new PendingUploads().insert(access("302", "2000-01-01 00:00:00", "9"));
        new PendingUploads().insert(access("399", "2024-03-10 09:30:00", "9"));
        openAndSync();
        PendingUploads stored = new PendingUploads();
        assertEquals("9", stored.findById("301").getNoOfPlay());
        assertEquals("2", stored.findById("302").getNoOfPlay());
        assertNull(stored.findById("399"));
        assertEquals(4, stored.getAll().size());
    }

    private static CourseAccess access(String lectureId, String updatedAt, String plays) {
        CourseAccess access = new CourseAccess();
        access.setLectureId(lectureId);
        access.setUpdatedAt(updatedAt);
        access.setNoOfPlay(plays);
        return access;
    }

    @Test
    public void storedPlaysAreUploadedAndRemoved() throws Exception {
        // Marked as already synced before the activity opens. The test then waits only for the
        // stored play records to be sent and removed, not for a sync dialog.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("data_syncd", true);
        // Two records for lecture 301, one of 60 seconds and one of 75.
        for (String seconds : new String[]{"60", "75"}) {
            LectureRecord record = new LectureRecord();
            record.setLid("301");
            record.setLecture("Lecture 1 Motion");
            record.setUserId("stu01");
            record.setRegId("REG-1001");
            record.setAdminId("A1");
            record.setDurationId(seconds);
            record.setDateTime("2026-12-01 10:00:00");
            record.setLastUpdate("2026-12-01 10:00:00");
            new UploadEntryDao().insert(record);
        }
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // The upload table empties once both records have been sent.
        TestSupport.waitFor(() -> new UploadEntryDao().findAll().isEmpty());
        // The server keeps the uploads in the order they arrived, so the 60-second record comes
        // first, carrying its own date and time.
        Map<String, String> first = server.uploads().get(0);
        assertEquals("60", first.get("duration"));
        assertEquals("2026-12-01 10:00:00", first.get("datetime"));
        assertEquals("75", server.uploads().get(1).get("duration"));
        // The server counted both plays: a refresh brings the new counts into the accesses.
        main.findViewById(R.id.btnRefresh).performClick();
        TestSupport.awaitDialog("All Data Synced");
        // After the refresh, the access for 301 holds 3 plays and 1 allowed view, as the server
        // now reports them.
        assertEquals("3", new PendingUploads().findById("301").getNoOfPlay());
        assertEquals("1", new PendingUploads().findById("301").getAllowedViews());
    }

    @Test
    public void faqFromTheServerAndItsCache() throws Exception {
        openAndSync();
        menu(3);
        // The FAQ screen lists the server's three entries. The refresh that follows must leave
        // them cached under faqs_string.
        TestSupport.waitFor(() -> ((AdapterView<?>) main.findViewById(R.id.lvFaqs)).getCount() == 3);
        main.findViewById(R.id.btnRefresh).performClick();
        TestSupport.waitFor(() -> PreferenceHelper.getInstance(main).getString("faqs_string") != null);
    }

    @Test
    public void supportQueryIsCheckedAndSubmitted() throws Exception {
        openAndSync();
        // The support screen shows the stored user's email. A query under the length check gets a
        // field error, and a longer one is posted, after which the server holds its title and the
        // user id.
        menu(4);
        assertEquals("Email : \nasha.verma@example.com", ((TextView) main.findViewById(R.id.tvSupportEmail)).getText().toString());
        EditText title = main.findViewById(R.id.etTitle);
        EditText query = main.findViewById(R.id.etQuery);
        title.setText("Video stops");
        query.setText("too short");
        main.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Enter Valid Query", query.getError().toString());
        query.setText("The third lecture stops after two minutes every time I open it on my phone.");
        main.findViewById(R.id.btnSubmit).performClick();
        TestSupport.awaitDialog("Query Successfully submitted");
        assertEquals("Success", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("Video stops", server.queries().get(0).get("title"));
        assertEquals("stu01", server.queries().get(0).get("user_id"));
    }

    /**
     * Native graphics, so Bitmap.compress below writes a real JPEG file.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profilePhotoFromFilesOrCamera() throws Exception {
        openAndSync();
        menu(5);
        assertEquals("User Id : stu01", ((TextView) main.findViewById(R.id.tvID)).getText().toString());
        main.findViewById(R.id.ibEditImage).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button opens a chooser. A result with request code 101 and the picked
        // file's URI stores that file's path under imgf.
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        File picked = new File(main.getFilesDir(), "picked.jpg");
        TestSupport.shown(main).onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(picked.getAbsolutePath(), PreferenceHelper.getInstance(main).getString("imgf"));

        main.findViewById(R.id.ibEditImage).performClick();
        // The neutral button starts a camera intent whose EXTRA_OUTPUT names the file. The test
        // writes an 8x4 JPEG to that path and then answers code 102 with no data, and the path
        // that was named is what gets stored.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        TestSupport.idle(100);
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String photo = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TestSupport.shown(main).onActivityResult(102, Activity.RESULT_OK, null);
        assertEquals(photo, PreferenceHelper.getInstance(main).getString("imgf"));
    }

    @Test
    public void permissionsScreenListsEachAccessWithItsVideo() throws Exception {
        openAndSync();
        menu(2);
        AdapterView<?> list = main.findViewById(R.id.lvPermission);
        // The list has one row per stored access (four), and each row shows its video's lecture
        // name and end date.
        assertEquals(4, list.getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Lecture 1 Motion", ((TextView) row.findViewById(R.id.tvLectureName)).getText().toString());
        assertEquals("End Date : 2099-12-31", ((TextView) row.findViewById(R.id.tvEndDate)).getText().toString());
    }
}
