/*
 * Tests lfullscreen started directly with a "vname" extra, checking the clip it plays, how next
 * and previous step through h1 to h8, and how many interstitial requests four steps produce.
 */
package com.elrenor.go_ne88;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.elrenor.go_ne88.MainActivityTest.adRequests;
import static com.elrenor.go_ne88.MainActivityTest.assertLoops;
import static com.elrenor.go_ne88.MainActivityTest.clip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class lfullscreenTest {

    private lfullscreen activity;

    /**
     * Keeps the built activity in a field for the test to call its handlers, and returns its
     * vplayer field read directly.
     */
    private VideoView start(String videoName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), lfullscreen.class).putExtra("vname", videoName);
        activity = Robolectric.buildActivity(lfullscreen.class, intent).setup().get();
        return activity.vplayer;
    }

    @Test
    public void playsAndLoopsTheNamedClip() {
        VideoView vplayer = start("h4");
        assertEquals(clip(R.raw.h4), shadowOf(vplayer).getVideoURIString());
        assertLoops(vplayer);
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        // From the last clip, next wraps to h1 and previous goes back to h8.
        VideoView vplayer = start("h8");
        activity.btn_next(null);
        assertEquals(clip(R.raw.h1), shadowOf(vplayer).getVideoURIString());

        activity.btn_priv(null);
        assertEquals(clip(R.raw.h8), shadowOf(vplayer).getVideoURIString());
    }

    @Test
    public void anInterstitialThatIsStillLoadingIsKept() {
        start("h1");
        long requested = adRequests();
        activity.btn_next(null);
        activity.btn_priv(null);
        // The shown InterstitialAd stays loading until its posted main-looper task runs, which
        // idle() does here.
        shadowOf(Looper.getMainLooper()).idle();
        activity.btn_priv(null);
        activity.btn_next(null);
        // Four steps with one idle in the middle log exactly two requests.
        assertEquals(requested + 2, adRequests());
    }

    @Test
    public void nameNotBeginningWithHIsNotPlayedNorStepped() {
        VideoView vplayer = start("x2");
        activity.btn_next(null);
        activity.btn_priv(null);

        // No URI was ever set, and videoName keeps the unknown name.
        assertNull(shadowOf(vplayer).getVideoURIString());
        assertEquals("x2", activity.videoName);
    }
}
