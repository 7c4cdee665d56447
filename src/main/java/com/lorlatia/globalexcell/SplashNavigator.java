/*
 * Runnable that picks the splash screen's next step. Without storage permission it asks for it;
 * with it, a logged-in flag returns without navigating, a registered flag shows fragment 1, and
 * anything else shows fragment 3.
 */
package com.lorlatia.globalexcell;

import com.lorlatia.globalexcell.util.PreferenceHelper;

class SplashNavigator implements Runnable {
    final ActivitySplash splash;

    SplashNavigator(ActivitySplash activitySplash) {
        this.splash = activitySplash;
    }

    @Override
    public void run() {
        if (!this.splash.checkStoragePermission()) {
            this.splash.requestStoragePermission();
        } else {
            if (PreferenceHelper.getInstance(this.splash).getBoolean("is_loggedId")) {
                return;
            }
            if (PreferenceHelper.getInstance(this.splash).getBoolean("is_registered")) {
                this.splash.showFragment(1, null);
            } else {
                this.splash.showFragment(3, null);
            }
        }
    }
}
