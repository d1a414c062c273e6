/*
 * Shows the face_tweet layout, full screen on API levels below 40, with a height-50 banner ad in
 * its banner_container. It extends plain Activity rather than AppCompatActivity, so it has no
 * support action bar. The ad is loaded in onCreate and destroyed in onDestroy.
 */
package com.jalvotec.pm_se_shikayat_karein;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Face_Tweet extends Activity {

    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        setContentView(R.layout.face_tweet);

        adView = new AdView(this, "YOUR_FACE_TWEET_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Initiate a request to load an ad.
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
