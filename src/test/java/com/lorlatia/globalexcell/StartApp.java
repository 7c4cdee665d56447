/*
 * Launches ActivitySplash on a 360x640 dp xhdpi screen with native graphics, with the local
 * BackendServer running. It grants storage as a user would and prints the class of the fragment in
 * the container. It then draws the window's decor view into a bitmap and writes it as
 * target/start-screen.png. The database is not reset first, so the screen shown depends on what an
 * earlier run left.
 */
package com.lorlatia.globalexcell;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches the app's launcher in Robolectric against the backend
 * stand-in, allows storage as a user would, prints the screen that shows and saves its picture
 * as target/start-screen.png. It is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = TestSupport.startBackend();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // As in SplashLoginTest, two seconds of looper time bring the splash to its permission
        // request before the grant is handed back.
        TestSupport.idle(2000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ActivitySplash.STORAGE_PERMISSION);
        splash.onRequestPermissionsResult(1, new String[]{ActivitySplash.STORAGE_PERMISSION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.idle(500);

        System.out.println("Showing: " + TestSupport.shown(splash).getClass().getSimpleName());
        View screen = splash.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Bitmap.createBitmap rejects a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream creates no directories, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start-screen.png");
        server.stop();
    }
}
