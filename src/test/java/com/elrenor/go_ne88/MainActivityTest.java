/*
 * Robolectric tests of MainActivity's player: each test drives a freshly set-up activity, then
 * checks the URI given to the VideoView, that playback restarts on completion, and how many
 * interstitial requests were logged.
 */
package com.elrenor.go_ne88;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds the android.resource URI string for a raw resource id, the exact form the player's
     * URI is compared with.
     */
    static String clip(int id) {
        return "android.resource://com.elrenor.go_ne88/" + id;
    }

    static void assertLoops(VideoView vplayer) {
        vplayer.stopPlayback();
        // Calls the registered completion listener by hand with a null player, so the assertion
        // passes only if that listener restarts playback.
        shadowOf(vplayer).getOnCompletionListener().onCompletion(null);
        assertTrue(vplayer.isPlaying());
    }

    static long adRequests() {
        // Tests compare against a count taken first, so requests logged during activity setup
        // don't count.
        return ShadowLog.getLogsForTag("InterstitialAd").stream().filter(log -> log.msg.startsWith("interstitial requested")).count();
    }

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final VideoView vplayer = (VideoView) activity.findViewById(R.id.vplayer);

    @Test
    public void launchPlaysOneOfTheFirstSevenClips() {
        String playing = shadowOf(vplayer).getVideoURIString();
        assertTrue(playing, IntStream.of(R.raw.h1, R.raw.h2, R.raw.h3, R.raw.h4, R.raw.h5, R.raw.h6, R.raw.h7)
                .anyMatch(id -> clip(id).equals(playing)));
        assertTrue(vplayer.isPlaying());
    }

    @Test
    public void clipButtonPlaysItsClipAndLoopsIt() {
        long requested = adRequests();
        activity.findViewById(R.id.p8).performClick();
        assertEquals(clip(R.raw.h8), shadowOf(vplayer).getVideoURIString());
        assertLoops(vplayer);

        activity.findViewById(R.id.p2).performClick();
        // The two clicks together log exactly one new interstitial request.
        assertEquals(requested + 1, adRequests());
    }

    @Test
    public void fullScreenGetsThePlayingClip() {
        activity.findViewById(R.id.p3).performClick();
        activity.makefullscreen(null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(lfullscreen.class.getName(), started.getComponent().getClassName());
        assertEquals("h3", started.getStringExtra("vname"));
    }
}
