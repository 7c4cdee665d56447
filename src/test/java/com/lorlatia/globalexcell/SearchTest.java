/*
 * Checks ActivitySearch over videos that a real sync stored. setUp starts the server, logs stu01
 * in and builds ActivityMain only to run its sync. Once "All Data Synced" shows, it opens the
 * search screen and keeps its result list. The tests search by typing or by the button, then tap
 * results and read which dialog, if any, the tap raised.
 */
package com.lorlatia.globalexcell;

import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** ActivitySearch over the videos that a sync stored, and the checks on a tapped result. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private BackendServer server;
    private ActivitySearch search;
    private ListView results;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.freshDatabase();
        TestSupport.loggedIn(RuntimeEnvironment.getApplication());
        // The instance is not kept: this activity is built only so that its sync fills the
        // database.
        Robolectric.buildActivity(ActivityMain.class).setup();
        TestSupport.awaitDialog("All Data Synced");
        search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        results = search.findViewById(R.id.lvSearch);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String tap(int position) {
        // Resets the recorded dialogs so that a null answer means this tap raised no dialog, and
        // an older dialog is not read instead.
        ShadowAlertDialog.reset();
        results.performItemClick(null, position, position);
        return TestSupport.latestDialogMessage();
    }

    @Test
    public void typedQueryListsMatchingTitlesAndPlays() {
        // Sending IME_ACTION_SEARCH from the field runs the search. Lowercase "motion" matches two
        // titles that contain "Motion", so the match ignores case.
        search.searchInput.setText("motion");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, results.getCount());
        assertEquals("Lecture 5 Circular Motion", search.lectureAdapter.getItem(1).getTitle());
        assertNull(tap(0));
        assertEquals(AVideoActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checksOnATappedResult() {
        // With the field empty, only a toast appears and no search runs.
        search.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please enter text to search", ShadowToast.getTextOfLatestToast());
        search.searchInput.setText("Lecture");
        search.findViewById(R.id.btnSearch).performClick();
        // "Lecture" matches all five videos. The taps at positions 1, 3 and 4 then reach the
        // expired, no-views-left and no-permission cases in that order.
        assertEquals(5, results.getCount());
        assertEquals("Your video has been expired. Please sync data or contact to Administrator", tap(1));
        // No views left: nothing opens and nothing is said.
        assertNull(tap(3));
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals("No permission found to play this video. Please sync data or contact to Administrator", tap(4));
    }
}
