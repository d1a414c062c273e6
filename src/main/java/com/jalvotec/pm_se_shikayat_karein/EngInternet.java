/*
 * Shows the activity_eng_internet screen with one Audience Network banner at its foot. onCreate
 * inflates the layout, then builds, attaches and loads the AdView, which the field keeps until
 * onDestroy. The container must exist in the layout, because addView is called on it without a
 * check.
 */
package com.jalvotec.pm_se_shikayat_karein;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Internet screen with a bottom banner. The layout must hold a LinearLayout with id banner_container.
 */
public class EngInternet extends AppCompatActivity {
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_internet);

        adView = new AdView(this, "YOUR_ENG_INTERNET_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Initiate a request to load an ad.
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Destroying the banner here pairs with its creation in onCreate and runs before the
        // superclass finishes teardown.
        adView.destroy();
        super.onDestroy();
    }
}
