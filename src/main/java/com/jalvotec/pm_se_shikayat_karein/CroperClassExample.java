/*
 * Runs the main screen: a navigation drawer, a banner ad, a two-tab pager of HindiFragment and
 * EnglishFragment, and a privacy-policy dialog that appears until its Accept button stores a flag
 * in shared preferences. It owns a static interstitial ad and a static click counter that both
 * fragments drive. On each fragment button click, the fragment either increments the counter and
 * requests an interstitial load, or, once the counter has reached 2, resets it and calls ads() to
 * show a loaded ad. The back key and the drawer's exit item both open a custom exit dialog.
 * onCreate creates the interstitial the fragments load, and onDestroy releases both ads.
 */
package com.jalvotec.pm_se_shikayat_karein;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class CroperClassExample extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private AdView adView;

    Button yes, no, RateUs;
    /**
     * Shared by the button handlers of both fragments. It cycles 0, 1, 2 and goes back to 0 on the
     * click that calls ads(). As a static int it starts at 0 and persists across activity
     * recreation for as long as the process lives.
     */
    public static int count;

    /**
     * It is static so the fragments can use it. It is null until onCreate below assigns it, and
     * again once onDestroy has destroyed it.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Reused by the drawer's about, rate and more items and by the exit dialog's rate button; each
     * use overwrites the previous intent.
     */
    Intent intent;

    TabLayout mTabLayout;
    ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_maindrawer);

        //FACEBOOK ADS//
        AudienceNetworkAds.initialize(this);
        // The SDK is initialized on the line above before any ad object is built. The interstitial
        // is only created here; loading is requested later from fragment clicks.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toolbar is passed in directly, so its navigation icon opens and closes the drawer.
        // syncState below makes the icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        // The banner is built in code and added to the banner_container layout, then destroyed in
        // onDestroy.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Initiate a request to load an ad.
        adView.loadAd();

        // The "accepted" flag read below lives in this file.
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog, so
        // only Accept closes it.
        builder.setMessage("Privacy Policy \nThis privacy policy is for Acme Studio Developer" +
                " account. We are committed to ensuring that your privacy is protected." +
                " We could ask you to provide certain information by which you can be identified " +
                "when using this app, then you can be assured that it will only be used in accordance" +
                " with this privacy statement. We may change this policy from time to time by " +
                "updating this page. You should check this page to ensure that you are happy" +
                " with any changes. This policy is effective from July 30, 2018\n\n" +
                "We may collect the below information:\n\n" +
                "#Your Advertising ID for showing personalized Ads.\n" +
                "#contact information including email address\n" +
                "#access to your phone camera\n" +
                "#demographic information such as postcode, preferences and interests.\n" +
                "#other information relevant to customer surveys and/or offers.\n" +
                "#Access storage of your phone for better experience.\n" +
                "What we do with the information\n\n" +
                "#We require this information to understand your needs and provide you " +
                "with a better service, and in particular for the following reasons:\n" +
                "# Internal record keeping.\n" +
                "#We may use the information to improve our products and services.\n" +
                "#We may periodically send promotional emails about new products, special offers" +
                " or other information which we think you may find interesting using the email address" +
                " which you have provided.\n" +
                "#From time to time, we may also use your information to contact you for market research" +
                " purposes. We may contact you by email, phone, fax or mail. We may use the information" +
                " to customise the App according to your interests.\n" +
                "Security\n " +
                "We are committed to ensuring that your information is secure. In order to prevent" +
                " unauthorised access or disclosure, we use trusted servers  and Our apps are " +
                "protected by play protect . \n\n" +
                "How we use cookies\n" +
                " #A cookie is a small file which asks permission to be placed on your computer's hard drive. \n" +
                "#Once you agree, the file is added and the cookie helps analyse web traffic or lets you know" +
                " when you visit a particular site. Cookies allow web applications to respond to you as an individual. \n" +
                "#The web application can tailor its operations to your needs, likes and dislikes by gathering " +
                "and remembering information about your preferences. We use traffic log cookies to identify" +
                " which pages are being used. \n" +
                "This helps us analyse data about web page traffic and improve our App in order to tailor" +
                " it to customer needs. \n" +
                "#We only use this information for statistical analysis purposes and then the data is removed" +
                " from the system. Overall, cookies help us provide you with a better App, by enabling us to" +
                " monitor which pages you find useful and which you do not. A cookie in no way gives us" +
                " access to your computer or any information about you, other than the data you choose" +
                " to share with us. You can choose to accept or decline cookies. Most web browsers" +
                " automatically accept cookies, but you can usually modify your browser setting to decline" +
                " cookies if you prefer. This may prevent you from taking full advantage of the App. " +
                "Controlling your personal information You may choose to restrict the collection. \n" +
                "#You may request details of personal information which we hold about you under the" +
                " Data Protection Act 1998. If you believe that any information we are holding on you" +
                " is incorrect or incomplete, please write to or email us as soon as possible, at the above" +
                " address. We will promptly correct any information found to be incorrect. " +
                "Contacting us If you have any questions about this Privacy Policy, the practices of this" +
                " site, or your dealings with this site, please contact us at: \n" +
                "contact@acmestudio.example This document was last updated on 03 Jan, 2021")
                .setCancelable(false)
                .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        /* Remember the acceptance so the policy is not shown on the next start */
                        SharedPreferences.Editor editor = settings.edit();

                        // Storing false is what marks the policy as accepted. The check below
                        // shows the dialog only while the flag reads true, and a missing key
                        // defaults to true, so the dialog appears on first launch and again if the
                        // preferences are cleared.
                        editor.putBoolean("accepted", false).apply();
                        dialog.dismiss();
                    }

                });
        AlertDialog dialog = builder.create();

        // First run: no key, so the default true is returned and the dialog is shown; after Accept
        // the key holds false and the dialog is skipped on later starts.
        if (settings.getBoolean("accepted", true)) {
            dialog.show();
            // Applied after show: the width fills the screen, while the height is fixed at 900
            // pixels whatever the screen size.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 900);
        }


        ////navigation drawer/////
        Button button = findViewById(R.id.hello);
        // The hello button toggles the drawer from the start edge: it closes the drawer if it is
        // open and otherwise opens it.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);

                }
            }
        });
        //tablayout ////
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);

        // Fragments are added in tab order, so Hindi is the first tab and English the second;
        // setupWithViewPager then creates the tabs from the adapter's pages.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HindiFragment(), "हिंदी");
        adapter.addFragment(new EnglishFragment(), "English");

        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

    }

    /**
     * After interstitialAd is set to null, ads() returns without doing anything because of its
     * null check.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        interstitialAd = null;
        super.onDestroy();
    }

    /**
     * super.onBackPressed is never called, so back never closes the activity directly; it always
     * opens the exit dialog, and only that dialog's yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        showAlertbox();

    }

    /**
     * Each branch handles one drawer item, and an unmatched id does nothing. Every path still
     * closes the drawer and returns true, so the selection counts as handled.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.about) {

            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://acmestudio.example/p/privacy-policy.html?m=1"));
            startActivity(intent);

        } else if (id == R.id.share) {

            // This local variable shadows the intent field, so sharing leaves the field as it was.
            // The chooser lets the user pick which app receives the text.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // Add data to the intent, the receiving app will decide
            // what to do with it.
            intent.putExtra(Intent.EXTRA_TEXT, "अगर आप PM Modi से संपर्क करना चाहते हैं तो इस App को इंस्टॉल करें..\n\nhttps://play.google.com/store/apps/details?id=com.jalvotec.pm_se_shikayat_karein");
            startActivity(Intent.createChooser(intent, "Share This App...!"));
        } else if (id == R.id.rate) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.jalvotec.pm_se_shikayat_karein"));
            startActivity(intent);
        } else if (id == R.id.more) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=AcmeStudio"));
            startActivity(intent);
        } else if (id == R.id.exit) {
            showAlertbox();
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows the about layout in a dialog with no title, a white background and full-screen size
     * that ignores outside taps. The window's current attributes are copied first so that only
     * width and height change.
     */
    public void showAboutDialog() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.about);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();


    }

    /**
     * Builds the exit dialog opened by the back key and by the drawer's exit item. Yes dismisses
     * it and finishes the activity, rate opens the store listing and leaves the dialog open, and
     * no only dismisses it.
     */
    public void showAlertbox() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Starts from a copy of the dialog window's own attributes so that only width and height
        // are changed to fill the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);


        dialog.setContentView(R.layout.exit_dilog);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // These buttons are looked up in the dialog rather than the activity because they belong
        // to exit_dilog, so setContentView above must run first.
        yes = dialog.findViewById(R.id.yes);
        RateUs = dialog.findViewById(R.id.rate);
        no = dialog.findViewById(R.id.no);


        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
                finish();
            }
        });
        RateUs.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.jalvotec.pm_se_shikayat_karein"));
                startActivity(intent);


            }
        });

        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Shows the interstitial only when it exists, has finished loading and has not been
     * invalidated; otherwise the call does nothing, and the counter reset done by the caller
     * stays. For example, on a third click with no loaded ad, nothing is shown and counting
     * restarts at 0.
     */
    public static void ads() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            interstitialAd.show();
        }
    }
}
