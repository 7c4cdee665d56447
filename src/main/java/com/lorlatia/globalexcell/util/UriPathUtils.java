/*
 * Resolves a Uri to a path string for code that opens files by path.
 */
package com.lorlatia.globalexcell.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked file's Uri into a file path.
 */
public class UriPathUtils {

    /**
     * A file Uri gives its own path; a content Uri the file path that its provider stores, or its
     * Uri path when the provider stores none.
     */
    public static String getPath(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // try-with-resources closes the cursor on every path, including the early return; a
            // null cursor skips to the fallback.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                // A failing query is only printed, and the Uri's own path is returned instead.
                e.printStackTrace();
            }
        }
        return uri.getPath();
    }
}
