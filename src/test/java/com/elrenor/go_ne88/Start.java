/*
 * Reads the launcher activity from the merged manifest rather than naming it, then starts it the
 * way a launch would.
 */
package com.elrenor.go_ne88;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Starts the launcher activity as Android does, prints the clip and saves the window as target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Sends Robolectric's log output to the console, so the activity's own log lines print
        // beside the clip URI.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the decor view so it is laid out; Bitmap.createBitmap rejects a zero
        // width or height.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();

        System.out.println("Started " + launcher.getName() + ", playing "
                + shadowOf((VideoView) activity.findViewById(R.id.vplayer)).getVideoURIString());

        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
