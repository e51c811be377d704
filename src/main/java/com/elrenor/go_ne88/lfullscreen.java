/*
 * Full-screen player that opens on the clip named in the "vname" extra and plays it in a loop. The
 * next and previous buttons step through "h1" to "h8" and wrap around at both ends. Both buttons
 * share videoName and the interstitial with onCreate. After each step they show the interstitial
 * or request a new one.
 */
package com.elrenor.go_ne88;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class lfullscreen extends AppCompatActivity {

    VideoView vplayer;
    /**
     * Set from the "vname" extra and rewritten by btn_next and btn_priv; playTheVideo reads it to
     * pick the clip.
     */
    String videoName;

    private AdRequest adRequestfull;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lfullscreen);
        Intent iin= getIntent();

        Bundle b = iin.getExtras();

        // With no extras bundle, videoName stays null.
        if(b!=null)
        {
            this.videoName = (String) b.get("vname");
        }

        interstitial = new InterstitialAd(lfullscreen.this);
        interstitial.setAdUnitId(getString(R.string.ad_unit_idfull));


        adRequestfull = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequestfull);




        vplayer = (VideoView) findViewById(R.id.vplayer);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(vplayer);
        vplayer.setMediaController(mediaController);

        playTheVideo(videoName);

    }

    /**
     * Stores the name and plays the clip only when the name starts with "h". A completion listener
     * restarts the clip each time it ends, so it loops.
     */
    private void playTheVideo(String videox)
    {
        this.videoName = videox;
        if ( this.videoName.substring(0,1).equals("h"))
        {
            int id = getResources().getIdentifier(this.videoName, "raw", getPackageName());
            String path = "android.resource://" + getPackageName() + "/" + id;
            vplayer.setVideoURI(Uri.parse(path));



            vplayer.start();

            vplayer.canSeekForward();

            vplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    vplayer.start();
                }
            });
        }

    }


    public void btn_next(View view) {
        if ( this.videoName.substring(0,1).equals("h"))
        {
            // substring(1) takes the number after "h". For example, "h8" gives 8, then 9, which
            // wraps to 1, so the next clip is "h1".
            int vnum = Integer.parseInt(this.videoName.substring(1));
            vnum = vnum + 1;
            if (vnum > 8 ) {vnum = 1;}
            this.videoName = "h" + vnum;
        }

        playTheVideo(this.videoName);
        // A loaded ad is shown. Otherwise, unless one is still loading, a fresh ad is created and
        // requested before show is called.
        if (interstitial.isLoaded()) {
            interstitial.show();

        }
        else if (!interstitial.isLoading()) {
            interstitial = new InterstitialAd(lfullscreen.this);
            interstitial.setAdUnitId(getString(R.string.ad_unit_idfull));


            adRequestfull = new AdRequest.Builder()
                    .build();
            interstitial.loadAd(adRequestfull);

            interstitial.show();


        }
    }

    /**
     * Mirrors btn_next but steps back: "h1" gives 0, which wraps to 8, so the previous clip is
     * "h8".
     */
    public void btn_priv(View view) {

        if ( this.videoName.substring(0,1).equals("h"))
        {
            int vnum = Integer.parseInt(this.videoName.substring(1));
            vnum = vnum - 1;
            if (vnum < 1 ) {vnum = 8;}
            this.videoName = "h" + vnum;
        }

        playTheVideo(this.videoName);
        // Uses the same ad handling as btn_next: a loaded ad is shown, and when none is loaded or
        // loading, a new request starts.
        if (interstitial.isLoaded()) {
            interstitial.show();

        }
        else if (!interstitial.isLoading()) {
            interstitial = new InterstitialAd(lfullscreen.this);
            interstitial.setAdUnitId(getString(R.string.ad_unit_idfull));


            adRequestfull = new AdRequest.Builder()
                    .build();
            interstitial.loadAd(adRequestfull);

            interstitial.show();


        }
    }
}
