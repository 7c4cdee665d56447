/*
 * Checks the data layer directly, each test on a database newly set up by
 * TestSupport.freshDatabase. The tests cover the date rule of AppUtils.isDatePassed, a schema
 * upgrade, ContactDao's credential and user lookups, and the insert, find and delete calls of
 * ContentStore and PendingUploads. Tests that need a user first call TestSupport.loggedIn, which
 * inserts stu01 with password pass01. Inside a test the order of steps matters, because later
 * lookups read the rows that earlier inserts wrote.
 */
package com.lorlatia.globalexcell;

import com.lorlatia.globalexcell.database.ContactDao;
import com.lorlatia.globalexcell.database.ContentStore;
import com.lorlatia.globalexcell.database.PendingUploads;
import com.lorlatia.globalexcell.db.DatabaseManager;
import com.lorlatia.globalexcell.model.ContentItem;
import com.lorlatia.globalexcell.model.CourseAccess;
import com.lorlatia.globalexcell.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The lookups, credential check and expiry rule that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Before
    public void setUp() throws Exception {
        // Clears DatabaseManager's kept helper so that this test's Robolectric application gets
        // its own database and not the one left by the previous test.
        TestSupport.freshDatabase();
    }

    @Test
    public void expiryCountsTodayAsValid() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // One day in milliseconds (86,400,000), used to step the current time back to yesterday
        // and forward to tomorrow.
        long day = 24L * 60 * 60 * 1000;
        // Today's date counts as not passed, yesterday's as passed and tomorrow's as not passed.
        // Text that cannot be parsed as yyyy-MM-dd must throw ParseException instead of answering
        // either way.
        assertFalse(AppUtils.isDatePassed(format.format(new Date())));
        assertTrue(AppUtils.isDatePassed(format.format(new Date(System.currentTimeMillis() - day))));
        assertFalse(AppUtils.isDatePassed(format.format(new Date(System.currentTimeMillis() + day))));
        assertThrows(ParseException.class, () -> AppUtils.isDatePassed("soon"));
    }

    @Test
    public void anUpgradeRecreatesEveryTable() {
        TestSupport.loggedIn(RuntimeEnvironment.getApplication());
        // Sets the stored schema version back to 1, so the next open goes through the helper's
        // upgrade. The asserts below then find the user from loggedIn gone and the content table
        // empty.
        DatabaseManager.getInstance().openDatabase().setVersion(1);
        // Closes the database so that the DAO calls below open it again, and that open is where
        // the version is checked.
        DatabaseManager.getInstance().closeDatabase();
        assertNull(new ContactDao().findUser("stu01"));
        assertTrue(new ContentStore().findAll().isEmpty());
    }

    @Test
    public void credentialsNeedTheStoredPair() {
        TestSupport.loggedIn(RuntimeEnvironment.getApplication());
        ContactDao users = new ContactDao();
        // Only the exact stored pair passes: a wrong password fails, and so does a user id that
        // has no row.
        assertTrue(users.checkCredentials("stu01", "pass01"));
        assertFalse(users.checkCredentials("stu01", "pass02"));
        assertFalse(users.checkCredentials("stu02", "pass01"));
        assertNull(users.findUser("stu02"));
        // After clearAll, even the user that was stored cannot be found.
        users.clearAll();
        assertNull(users.findByUserId("stu01"));
    }

    @Test
    public void videoAndAccessLookups() {
        ContentStore videos = new ContentStore();
        assertTrue(videos.findAll().isEmpty());
        // Each row is an id, a category id and a file name, and two rows share category 21. Each
        // row also stores an access whose lecture id swaps the leading 1 for 3: 101 gives 301, 102
        // gives 302 and 103 gives 303.
        for (String[] row : new String[][]{{"101", "21", "a.mp4"}, {"102", "22", "b.mp4"}, {"103", "21", "c.mp4"}}) {
            ContentItem video = new ContentItem();
            video.setId(row[0]);
            video.setCategoryId(row[1]);
            video.setFileName(row[2]);
            videos.insert(video);
            CourseAccess access = new CourseAccess();
            access.setLectureId("3" + row[0].substring(1));
            access.setFileName(row[2]);
            new PendingUploads().insert(access);
        }
        // The two rows given 21 through setCategoryId come back. For 23 the answer is an empty
        // list, not null.
        assertEquals(2, videos.findByUserId("21").size());
        assertTrue(videos.findByUserId("23").isEmpty());
        assertEquals("c.mp4", videos.findById("103").getFileName());
        // An id that was never inserted gives null.
        assertNull(videos.findById("104"));

        PendingUploads accesses = new PendingUploads();
        // b.mp4 was stored with row 102, so its access carries lecture id 302.
        assertEquals("302", accesses.findByFileName("b.mp4").getLectureId());
        assertNull(accesses.findByFileName("d.mp4"));
        accesses.deleteById("302");
        assertNull(accesses.findById("302"));
        // Deleting 302 leaves two of the three accesses.
        assertEquals(2, accesses.findAll().size());

        // A query that fails answers null, as SubjectDao's do.
        DatabaseManager.getInstance().openDatabase().execSQL("DROP TABLE content");
        // Closes the database so that findAll opens it afresh and runs its query against the table
        // that is now missing.
        DatabaseManager.getInstance().closeDatabase();
        assertNull(videos.findAll());
    }
}
