/*
 * Opens AVideoActivity with a ContentItem for lecture 301 passed as the "filename" extra, on a
 * fresh database with stu01 logged in. It drives the video through Robolectric's ShadowVideoView:
 * it seeks, fires onPrepared and onCompletion, and taps the speed and seek controls. One test
 * checks that about a minute of play leaves a LectureRecord holding the lecture and the login's
 * ids, and that completion finishes the activity. The other checks speed steps and their lower
 * limit, info toggling the controls, pause, and ten-second seeks.
 */
package com.lorlatia.globalexcell;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.lorlatia.globalexcell.database.UploadEntryDao;
import com.lorlatia.globalexcell.model.ContentItem;
import com.lorlatia.globalexcell.model.LectureRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AVideoActivity: playing a video, its controls, and the play record it leaves. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private AVideoActivity player;
    private ShadowVideoView video;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        TestSupport.loggedIn(RuntimeEnvironment.getApplication());
        ContentItem item = new ContentItem();
        item.setLectureId("301");
        item.setTitle("Lecture 1 Motion");
        item.setFileName("motion.mp4");
        // The video file is looked up by name in the external storage root, as the first assertion
        // shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AVideoActivity.class).putExtra("filename", item);
        player = Robolectric.buildActivity(AVideoActivity.class, intent).setup().get();
        video = shadowOf(player.videoView);
    }

    @Test
    public void sixtySecondsOfPlayLeaveARecordAndTheEndClosesTheScreen() throws Exception {
        assertEquals(new File(Environment.getExternalStorageDirectory(), "motion.mp4").getPath(), video.getVideoPath());
        assertTrue(player.videoView.isPlaying());
        assertEquals(View.GONE, player.infoButton.getVisibility());
        // At 60,400 ms the recorded duration is "60", so the record keeps whole seconds.
        player.videoView.seekTo(60400);
        // The poller shows the watermark; from its own thread that would throw.
        player.watermarkView.setVisibility(View.INVISIBLE);
        // onPrepared shows the info button, and after it the play record gets written.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(View.VISIBLE, player.infoButton.getVisibility());

        // The record appears asynchronously, so the test waits for the upload table to get a row.
        TestSupport.waitFor(() -> !new UploadEntryDao().findAll().isEmpty());
        LectureRecord record = new UploadEntryDao().findAll().get(0);
        assertEquals("301", record.getLid());
        assertEquals("Lecture 1 Motion", record.getLecture());
        assertEquals("60", record.getDurationId());
        assertEquals("stu01", record.getUserId());
        assertEquals("REG-1001", record.getRegId());
        assertEquals("A1", record.getAdminId());
        assertEquals(View.VISIBLE, player.watermarkView.getVisibility());

        // Completion finishes the activity once the posted work has run.
        video.getOnCompletionListener().onCompletion(player.mediaPlayer);
        TestSupport.idle(100);
        assertTrue(player.isFinishing());
    }

    /**
     * Taps a control and returns the speed label, so every tap can be checked against the speed it
     * leaves.
     */
    private String click(int id) {
        player.findViewById(id).performClick();
        return ((TextView) player.findViewById(R.id.tvSpeed)).getText().toString();
    }

    @Test
    public void speedAndPlaybackControls() {
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        // Speed moves in steps of 0.1: reset gives 1.0, two ups give 1.2 and one down gives 1.1.
        assertEquals("1.0x", click(R.id.btnSpeedReset));
        click(R.id.btnSpeedUp);
        assertEquals("1.2x", click(R.id.btnSpeedUp));
        assertEquals("1.1x", click(R.id.btnSpeedDown));
        assertEquals("1.0x", click(R.id.btnSpeedReset));
        // playbackSpeed is static and so lasts across activities, which is why the test resets it
        // after pushing it to the limit.
        assertEquals(1.0f, AVideoActivity.playbackSpeed, 0f);
        // From 1.0, nine downs already reach 0.1. The rest, and one more, leave it there.
        for (int i = 0; i < 12; i++) {
            click(R.id.btnSpeedDown);
        }
        // Slowing down stops at the lowest speed the player takes.
        assertEquals("0.1x", click(R.id.btnSpeedDown));
        click(R.id.btnSpeedReset);

        // The first info tap hides the play and seek buttons, and the second shows them again.
        click(R.id.btnInfo);
        assertEquals(View.GONE, player.playButton.getVisibility());
        assertEquals(View.GONE, player.forwardButton.getVisibility());
        click(R.id.btnInfo);
        assertEquals(View.VISIBLE, player.backwardButton.getVisibility());

        // Play pauses the playing video. Forward then moves 10,000 ms from 0, and backward returns
        // to 0.
        click(R.id.btnPlay);
        assertFalse(player.videoView.isPlaying());
        click(R.id.btnForward);
        assertEquals(10000, player.videoView.getCurrentPosition());
        click(R.id.btnBackward);
        assertEquals(0, player.videoView.getCurrentPosition());
    }
}
