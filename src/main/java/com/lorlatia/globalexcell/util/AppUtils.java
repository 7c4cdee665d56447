/*
 * Stateless static helpers shared by the screens: network setup and checks, small UI actions, date
 * comparison and camera photo handling. Each works only on what it is passed, so the methods can
 * be called in any order. createImageUri supplies the camera's output location, and
 * getExifRotation reads back how that photo is turned.
 */
package com.lorlatia.globalexcell.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    /**
     * Volley's request queue. When the Java system property backend.url is set (e.g.
     * http://127.0.0.1:8089), every request goes to that address, keeping its URL's path; unset,
     * URLs go out as written.
     */
    public static RequestQueue newRequestQueue(Context context) {
        String backend = System.getProperty("backend.url");
        // A null rewriter leaves HurlStack sending each URL unchanged.
        HurlStack.UrlRewriter rewriter = backend == null ? null : new BackendUrlRewriter(backend);
        // Each call builds and starts a new queue, so callers share one by keeping the result.
        return Volley.newRequestQueue(context, new HurlStack(rewriter));
    }

    /**
     * Shows the message in an alert whose title tells success (SUCCESS_CODE) from failure.
     */
    public static void showResultDialog(Context context, int code, String message) {
        new AlertDialog.Builder(context)
                .setTitle(code == StatusCodes.SUCCESS_CODE ? "Success" : "Failed")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, and the null check turns that
        // into false; the call needs the ACCESS_NETWORK_STATE permission.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyboard(Activity activity) {
        // With no focused view there is no window token to hide from, so the call does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the date, in the server's yyyy-MM-dd form, is before today; the date itself still
     * counts as valid. A date that can't be read throws.
     */
    public static boolean isDatePassed(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Formatting now and parsing it back drops the time of day, giving today's midnight. A
        // date equal to today parses to that same instant, so before returns false.
        Date today = format.parse(format.format(new Date()));
        return format.parse(date).before(today);
    }

    /**
     * A file Uri in the device's pictures folder for the camera to write the photo to.
     */
    public static Uri createImageUri() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs returns false when the folder already exists; its result is not checked, and the
        // Uri is built either way.
        folder.mkdirs();
        return Uri.fromFile(new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * The rotation in degrees that the photo's EXIF orientation asks for, 0 when it has none.
     */
    public static int getExifRotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
