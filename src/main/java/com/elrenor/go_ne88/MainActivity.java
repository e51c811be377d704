/*
 * Plays video clips bundled as raw resources named "h" plus a number in a VideoView, with a banner
 * ad and an interstitial ad on screen. onCreate sets up both ads, starts a clip picked at random
 * and records its name in videoName. The clip buttons route to btn_playv, which switches the clip,
 * keeps videoName in step and shows the interstitial. makefullscreen passes the current videoName
 * to lfullscreen, so the full-screen player opens on the same clip.
 */
package com.elrenor.go_ne88;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    private VideoView vplayer;

    private AdRequest adRequestfull;
    private InterstitialAd interstitial;
    /**
     * Holds the raw resource name of the clip last set on vplayer. onCreate replaces the "h1"
     * start value before any button can read it.
     */
    private String videoName="h1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // MultiDex is installed on the base context before super.onCreate, so classes kept in
        // secondary dex files can be loaded from then on.
        MultiDex.install(getBaseContext());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // The interstitial is requested here, so it has time to load before the first btn_playv
        // call reaches show.
        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId(getString(R.string.ad_unit_idfull));


        adRequestfull = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequestfull);




        vplayer = (VideoView) findViewById(R.id.vplayer);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(vplayer);
        vplayer.setMediaController(mediaController);

        // nextInt(7) returns 0 to 6, so randomNum is 1 to 7; for example, 2 gives the resource
        // name "h2".
        int randomNum = new Random().nextInt((7 - 1) + 1) + 1;
        videoName = "h"+randomNum;
        int id = getResources().getIdentifier("h" + randomNum  , "raw", getPackageName());
        String path = "android.resource://" + getPackageName() + "/" + id;
        vplayer.setVideoURI(Uri.parse(path));
        vplayer.start();

        vplayer.canSeekForward();


    }


    /**
     * Opens lfullscreen by its class name and passes the current clip under the "vname" extra,
     * which is the key lfullscreen reads. A ClassNotFoundException is only printed, and no screen
     * opens.
     */
    public void makefullscreen(View view) {


        try {
            Class ourClass = Class.forName ("com.elrenor.go_ne88.lfullscreen");
            Intent ourIntent = new Intent(this, ourClass);
            ourIntent.putExtra("vname", videoName);
            startActivity(ourIntent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void btn_playv(View view) {

        // A new interstitial is built and requested only when the current one has neither loaded nor
        // is still loading, so a loaded or loading ad is kept for the show call below.
        if (!interstitial.isLoaded() && !interstitial.isLoading()) {

            interstitial = new InterstitialAd(MainActivity.this);
            interstitial.setAdUnitId(getString(R.string.ad_unit_idfull));


            adRequestfull = new AdRequest.Builder()
                    .build();
            interstitial.loadAd(adRequestfull);
        }


        String fname = "1";

        // Each of the eight buttons maps to a clip number. A view whose id matches none of them
        // keeps the default "1".
        switch (view.getId()) {

            case R.id.p1: fname = "1"; break;
            case R.id.p2: fname = "2"; break;
            case R.id.p3: fname = "3"; break;
            case R.id.p4: fname = "4"; break;
            case R.id.p5: fname = "5"; break;
            case R.id.p6: fname = "6"; break;
            case R.id.p7: fname = "7"; break;
            case R.id.p8: fname = "8"; break;
        }




        int id = getResources().getIdentifier("h" + fname  , "raw", getPackageName());
        String path = "android.resource://" + getPackageName() + "/" + id;
        vplayer.setVideoURI(Uri.parse(path));
        vplayer.start();

        // videoName is updated after playback starts, so makefullscreen hands on the clip chosen
        // most recently.
        videoName = "h"+fname;

        vplayer.canSeekForward();

        vplayer.canSeekForward();

        // Starting the player again when a clip finishes makes the clip loop until another one is
        // chosen.
        vplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                vplayer.start();
            }
        });

        this.interstitial.show();









    }
}
