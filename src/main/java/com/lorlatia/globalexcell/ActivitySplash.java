/*
 * Shows the splash fragment, then after 1.5 seconds hands control to SplashNavigator, which uses
 * the permission check and request methods here. If the user grants the permission in the system
 * dialog, onRequestPermissionsResult runs the navigator again. showFragment puts the login or
 * registration screen in the same container.
 */
package com.lorlatia.globalexcell;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.lorlatia.globalexcell.screens.LoginFragment;
import com.lorlatia.globalexcell.screens.RegisterFragment;
import com.lorlatia.globalexcell.screens.SplashFragment;

/**
 * The launcher: shows the splash, asks for the storage permission that playing videos needs, then
 * routes to registration (code 3) or login (code 1).
 */
public class ActivitySplash extends Activity {
    /**
     * READ_MEDIA_VIDEO from Android 13 (TIRAMISU) on, where READ_EXTERNAL_STORAGE no longer grants
     * media access; the older permission below that.
     */
    static final String STORAGE_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getFragmentManager().beginTransaction().replace(R.id.container, new SplashFragment()).commit();
        // The Handler is bound to the main looper, so the navigator runs on the UI thread after a
        // 1500 ms splash.
        new Handler().postDelayed(new SplashNavigator(this), 1500);
    }

    boolean checkStoragePermission() {
        return checkSelfPermission(STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    void requestStoragePermission() {
        // Request code 1; onRequestPermissionsResult does not check the code.
        requestPermissions(new String[]{STORAGE_PERMISSION}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the user allows it, the routing runs again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new SplashNavigator(this).run();
        }
    }

    public void showFragment(int code, Bundle bundle) {
        Fragment fragment;
        if (code == 1) {
            fragment = new LoginFragment();
        } else if (code == 3) {
            fragment = new RegisterFragment();
        } else {
            return;
        }
        // A null bundle is accepted; codes other than 1 and 3 leave the current screen in place.
        fragment.setArguments(bundle);
        // Allowing state loss lets the delayed navigator switch screens even if the activity has
        // already saved its state.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }
}
