/*
 * Hosts the main fragment container and a side menu, and drives a chain of POST requests that
 * refreshes the admin's course data. Each fetch method sends one request through send, and that
 * request's response listener calls the next fetch, so the order of steps lives in the listeners,
 * not here. showFragment swaps the container's content by numeric code. playHistories holds stored
 * plays that uploadPlayHistory sends one at a time, each answer starting the next.
 */
package com.lorlatia.globalexcell;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.lorlatia.globalexcell.adapter.MenuAdapter;
import com.lorlatia.globalexcell.model.LectureRecord;
import com.lorlatia.globalexcell.screens.ChapterFragment;
import com.lorlatia.globalexcell.screens.FaqFragment;
import com.lorlatia.globalexcell.screens.FolderFragment;
import com.lorlatia.globalexcell.screens.LectureFolderFragment;
import com.lorlatia.globalexcell.screens.PermissionFragment;
import com.lorlatia.globalexcell.screens.ProfileFragment;
import com.lorlatia.globalexcell.screens.SupportFragment;
import com.lorlatia.globalexcell.screens.TopicFragment;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.PreferenceHelper;

import java.util.ArrayList;

/**
 * The logged-in screen: syncs the admin's course data, browses exams (111) > subjects (222) >
 * categories (333) > videos (444), opens the side screens from its menu and uploads stored play
 * history.
 */
public class ActivityMain extends Activity {
    /**
     * Shown, non-cancelable, by refreshCourses; nothing in this class dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Copied from refresh in fetchLectures before the request is sent, so the permission listeners
     * read the flag of the current sync.
     */
    boolean syncPending;
    /**
     * HistoryUploadListener reads this list by index to pick the next record to upload.
     */
    ArrayList<LectureRecord> playHistories;
    ListView menuList;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // One queue for the activity; every request here goes through send.
        requestQueue = AppUtils.newRequestQueue(this);

        menuList = findViewById(R.id.lvMenu);
        menuList.setAdapter(new MenuAdapter(this, getResources().getStringArray(R.array.menu_items)));
        menuList.setOnItemClickListener(new MenuItemClickListener(this));
        findViewById(R.id.btnMenu).setOnClickListener(new MenuToggleListener(this));
        findViewById(R.id.btnRefresh).setOnClickListener(new RefreshClickListener(this));

        // data_syncd true means an earlier sync finished, so home opens straight from the local
        // tables; otherwise a sync runs first with refresh false, as not user-requested.
        if (PreferenceHelper.getInstance(this).getBoolean("data_syncd")) {
            showFragment(111, null);
        } else {
            refreshCourses(PreferenceHelper.getInstance(this).getString("admin_id"), false);
        }
        // Posting runs the PermissionLoader on the main looper after onCreate has returned, not
        // inside it.
        new Handler().post(new PermissionLoader(this));
    }

    /**
     * Maps a screen code to a fragment and puts it in the container; an unknown code does nothing.
     * Code 111 ignores the bundle, the others receive it as given, and it may be null, as the menu
     * passes.
     */
    public void showFragment(int code, Bundle bundle) {
        Fragment fragment;
        switch (code) {
            case 111:
                fragment = new TopicFragment();
                break;
            case 222:
                fragment = LectureFolderFragment.newInstance(bundle);
                break;
            case 333:
                fragment = ChapterFragment.newInstance(bundle);
                break;
            case 444:
                fragment = FolderFragment.newInstance(bundle);
                break;
            case 555:
                fragment = PermissionFragment.newInstance(bundle);
                break;
            case 666:
                fragment = FaqFragment.newInstance(bundle);
                break;
            case 777:
                fragment = SupportFragment.newInstance(bundle);
                break;
            case 888:
                fragment = ProfileFragment.newInstance(bundle);
                break;
            default:
                return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction().replace(R.id.container, fragment);
        // Home is the bottom screen; every other one goes back to the screen before it.
        if (code != 111) {
            transaction.addToBackStack(null);
        }
        // Allowing state loss lets network callbacks switch screens even after the activity saved
        // its state; such a change can be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Every request gets a 10 second timeout and zero retries, so the queue never sends a POST a
     * second time.
     */
    private void send(Request<String> request) {
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /** First step of the sync chain: the exams; each step's listener starts the next. */
    public void refreshCourses(String adminId, boolean refresh) {
        // A new dialog on each call; not cancelable, so the user can't dismiss it while the chain
        // runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Syncing Data...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        send(new AdminIdSyncRequest(this, Request.Method.POST, "https://api.example/fetch_exams",
                new SyncResponseListener(this, adminId, refresh), new SyncErrorListener(this), adminId));
    }

    /**
     * adminId and refresh go into the listener so it can start the next step with the same values.
     */
    void fetchSubjects(String adminId, boolean refresh) {
        send(new AdminIdFetchRequest(this, Request.Method.POST, "https://api.example/fetch_subjects",
                new AdminResponseListener(this, adminId, refresh), new AdminErrorListener(this), adminId));
    }

    void fetchContents(String adminId, boolean refresh) {
        send(new AdminIdParamRequest(this, Request.Method.POST, "https://api.example/fetch_contents",
                new ContentResponseListener(this, adminId, refresh), new ContentErrorListener(this), adminId));
    }

    void fetchCategories(String adminId, boolean refresh) {
        send(new AdminIdQueryRequest(this, Request.Method.POST, "https://api.example/fetch_categories",
                new CategoryResponseListener(this, adminId, refresh), new CategoryErrorListener(this), adminId));
    }

    /** Last step: the user's accesses; its failure messages show only for a sync the user asked for. */
    void fetchLectures(String adminId, boolean refresh) {
        syncPending = refresh;
        send(new UserAdminRequest(this, Request.Method.POST, "https://api.example/fetch_permissions",
                new PermissionSyncListener(this), new PermissionSyncErrorListener(this), adminId));
    }

    /** Keeps the server's FAQ answer as the "faqs_string" preference that FaqFragment reads first. */
    void fetchFaqs() {
        // Errors are only logged, and the listener writes only on success, so a failed fetch keeps
        // any older cached FAQ.
        send(new StringRequest(Request.Method.POST, "https://api.example/fetch_faq_tb", new FaqCacheListener(this), new LogErrorListener()));
    }

    /**
     * Uploads one stored play record; once the server took it, it is removed. After any answer the
     * next one in playHistories follows; a transport error stops the uploads until the next opening.
     */
    void uploadPlayHistory(LectureRecord record, int index) {
        // A run starts with playHistories.get(0) and index 0; records go out one at a time, never
        // in parallel.
        send(new LectureSyncRequest(this, Request.Method.POST, "https://api.example/upload_history",
                new HistoryUploadListener(this, record, index), new LogErrorListener(), record));
    }
}
