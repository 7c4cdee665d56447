/*
 * Plays one stored video with on-screen controls and records the play for later upload. onCreate
 * reads the ContentItem extra and builds the file path from it. It then wires one small listener
 * class per button and per VideoView event. Those listeners reach back into the package-visible
 * fields (videoView, speedView, paused, lastPosition), so these fields are the state the activity
 * shares with them. savePlayHistory turns a position into a LectureRecord row in the upload table,
 * and ActivityMain sends that table later.
 */
package com.lorlatia.globalexcell;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorlatia.globalexcell.database.UploadEntryDao;
import com.lorlatia.globalexcell.model.ContentItem;
import com.lorlatia.globalexcell.model.LectureRecord;
import com.lorlatia.globalexcell.util.PreferenceHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Plays the ContentItem passed as extra "filename" from the device's storage, under the user's id
 * as a watermark, and stores the play for upload.
 */
public class AVideoActivity extends Activity {
    /**
     * Static, so the value is shared by every AVideoActivity in the process and outlives a single
     * instance; 1.0f is the starting value.
     */
    static float playbackSpeed = 1.0f;

    MediaPlayer mediaPlayer;
    VideoView videoView;
    TextView speedView;
    Button backwardButton;
    Button playButton;
    Button forwardButton;
    Button infoButton;
    TextView watermarkView;
    /** True while the progress poller runs. */
    volatile boolean paused;
    int lastPosition;
    private ContentItem video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // getSerializableExtra returns null when the extra is absent, and then video.getFileName()
        // below throws before anything plays.
        video = (ContentItem) getIntent().getSerializableExtra("filename");

        videoView = findViewById(R.id.videoView);
        speedView = findViewById(R.id.tvSpeed);
        backwardButton = findViewById(R.id.btnBackward);
        playButton = findViewById(R.id.btnPlay);
        forwardButton = findViewById(R.id.btnForward);
        infoButton = findViewById(R.id.btnInfo);
        watermarkView = findViewById(R.id.tvWatermark);
        // The watermark text is set once from the stored user_id preference and never changes
        // during playback.
        watermarkView.setText(PreferenceHelper.getInstance(this).getString("user_id"));

        findViewById(R.id.btnSpeedUp).setOnClickListener(new SpeedIncreaseListener(this));
        findViewById(R.id.btnSpeedDown).setOnClickListener(new SpeedDecreaseListener(this));
        findViewById(R.id.btnSpeedReset).setOnClickListener(new SpeedResetListener(this));
        infoButton.setOnClickListener(new VideoControlsToggleListener(this));
        playButton.setOnClickListener(new PlayPauseListener(this));
        // Both seek buttons share one listener class and differ only in the signed offset, in
        // milliseconds.
        backwardButton.setOnClickListener(new VideoSeekListener(this, -10000));
        forwardButton.setOnClickListener(new VideoSeekListener(this, 10000));

        // The prepared and completion listeners are set before the path, because preparation
        // begins once a path is set.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        // The file name is resolved against the external storage root, so "lec1.mp4" becomes
        // <root>/lec1.mp4; reading it needs the storage permission ActivitySplash asks for.
        videoView.setVideoPath(new File(Environment.getExternalStorageDirectory(), video.getFileName()).getPath());
        // VideoView accepts start() before preparation ends and begins playing once the player is
        // prepared.
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Clears the flag that marks the progress poller as running, before the activity is torn
        // down.
        paused = false;
        super.onDestroy();
    }

    /**
     * Stores this play (the video's lecture id and title, the user, the seconds watched and when)
     * for ActivityMain to upload. flag is true when the progress tick saves it.
     */
    void savePlayHistory(String position, boolean flag) {
        PreferenceHelper preferences = PreferenceHelper.getInstance(this);
        // Locale.US keeps the digits ASCII whatever the device language; the same string fills
        // both date fields.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        LectureRecord record = new LectureRecord();
        record.setLid(video.getLectureId());
        record.setLecture(video.getTitle());
        record.setUserId(preferences.getString("user_id"));
        record.setRegId(preferences.getString("registerd"));
        record.setAdminId(preferences.getString("admin_id"));
        // position is stored exactly as the caller passes it; no unit conversion happens here.
        record.setDurationId(position);
        record.setDateTime(now);
        record.setLastUpdate(now);
        // Each call inserts a new row; ActivityMain removes a row only after the server accepts
        // it.
        new UploadEntryDao().insert(record);
    }
}
