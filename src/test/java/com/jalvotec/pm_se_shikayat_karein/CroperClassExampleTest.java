/*
 * Robolectric tests for the main activity CroperClassExample and the screens it opens. Each test
 * starts from a freshly set-up activity and drives it with clicks and menu actions. Dialogs are
 * then checked through ShadowDialog and started intents through shadowOf(activity). Drawer moves
 * animate, so settle runs the main looper and draws frames until the slide ends before drawer
 * state is read. selectInOpenDrawer and banner bundle the steps that repeat: opening the drawer to
 * pick an item, and finding the single ad view.
 */
package com.jalvotec.pm_se_shikayat_karein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CroperClassExampleTest {

    /**
     * This Play Store listing is expected in three places: from the rate item, from the exit
     * dialog's rate button, and inside the share text.
     */
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=com.jalvotec.pm_se_shikayat_karein";

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own newly
     * created and set-up activity.
     */
    private final CroperClassExample activity =
            Robolectric.buildActivity(CroperClassExample.class).setup().get();

    @Test
    public void mainScreenHasToolbarDrawerBannerAndTwoTabs() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getTitle(), toolbar.getTitle());
        // A navigation icon shows that the toolbar carries the drawer toggle.
        assertNotNull(toolbar.getNavigationIcon());
        assertTrue(banner(activity) instanceof AdView);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("हिंदी", tabs.getTabAt(0).getText());
        assertEquals("English", tabs.getTabAt(1).getText());
        // Tab order must match pager order: index 0 is the Hindi page and index 1 the English
        // page.
        PagerAdapter adapter = (PagerAdapter) ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter();
        assertTrue(adapter.getItem(0) instanceof HindiFragment);
        assertTrue(adapter.getItem(1) instanceof EnglishFragment);
    }

    @Test
    public void privacyDialogShowsOnlyUntilAccepted() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing back leaves the dialog showing, so only its positive button can close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        // The default of true means this check passes only if the click actually wrote false under
        // accepted in MyPrefsFile.
        assertFalse(activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
                .getBoolean("accepted", true));

        // ShadowDialog is cleared so a second activity can be built against the stored flag. No
        // dialog may open then, so getLatestDialog stays null.
        ShadowDialog.reset();
        Robolectric.buildActivity(CroperClassExample.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void helloButtonOpensAndClosesDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The same hello button both opens and closes the drawer. settle lets each slide finish
        // before isDrawerOpen is read.
        activity.findViewById(R.id.hello).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.findViewById(R.id.hello).performClick();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenPagesAndCloseDrawer() {
        // Each call opens the drawer again, because selecting an item is expected to close it.
        assertEquals("https://acmestudio.example/p/privacy-policy.html?m=1",
                selectInOpenDrawer(R.id.about).getDataString());
        assertEquals(STORE, selectInOpenDrawer(R.id.rate).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=AcmeStudio",
                selectInOpenDrawer(R.id.more).getDataString());

        // Share wraps an ACTION_SEND text intent in a chooser. The inner intent travels in
        // EXTRA_INTENT.
        Intent chooser = selectInOpenDrawer(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }

    @Test
    public void exitDialogFromBackAndDrawer() {
        // Back opens the exit dialog instead of finishing, and the no button only dismisses it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());

        selectInOpenDrawer(R.id.exit);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Rate starts the store page but keeps the activity alive; only yes finishes it.
        dialog.findViewById(R.id.rate).performClick();
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutDialogShowsAboutLayout() {
        activity.showAboutDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The about layout's first child in the content frame is expected to be a TextView with
        // the app name.
        TextView about = (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), about.getText().toString());
    }

    @Test
    public void tabButtonsOpenTheirScreensAndCycleTheAdCounter() {
        // count is static and outlives activities, so it is reset to give the check a known start.
        // After click i+1 it must equal (i+1) % 3, giving 1, 2, 0, 1, 2, 0 and so on: it wraps on
        // every third click.
        CroperClassExample.count = 0;
        int[] buttons = {R.id.Butt1, R.id.Butt2, R.id.Butt3, R.id.Butt4, R.id.Butt5,
                R.id.ButtEng1, R.id.ButtEng2, R.id.ButtEng3, R.id.ButtEng4, R.id.ButtEng5};
        // This array is parallel to buttons, index by index.
        Class<?>[] screens = {Patra.class, Internet.class, Social_Media.class, Face_Tweet.class,
                Jansunwai.class, EngLetter.class, EngInternet.class, EngFax.class, EngSocial.class,
                EngApp.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals((i + 1) % 3, CroperClassExample.count);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());

            // Each screen is built with the very intent the click started, then banner checks its
            // ad view. The simple name labels any failure.
            Activity screen = Robolectric.buildActivity(
                    screens[i].asSubclass(Activity.class), intent).setup().get();
            assertTrue(screens[i].getSimpleName(), banner(screen) instanceof AdView);
        }
    }

    @Test
    public void faceTweetIsFullscreenWithoutActionBar() {
        Face_Tweet screen = Robolectric.setupActivity(Face_Tweet.class);
        // The fullscreen bit must be set in the window flags. The framework action bar must also
        // be absent.
        assertTrue((screen.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(screen.getActionBar());
    }

    /**
     * Asserts exactly one child in banner_container, so a screen that attached its AdView twice or
     * not at all fails here.
     */
    private static View banner(Activity screen) {
        ViewGroup container = screen.findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    /** Opens the drawer, selects an item there, checks the drawer closed and returns what started. */
    private Intent selectInOpenDrawer(int item) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false skips the animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // With flags 0, this runs the item's selection handler as a tap would.
        nav.getMenu().performIdentifierAction(item, 0);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Each call removes the next started intent from the queue and returns null if none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs what is queued and draws frames for a second, so that the drawer's slide ends. */
    private void settle() {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 20 frames of 50 ms cover one second. Drawing the window calls computeScroll, which is
        // where DrawerLayout advances its slide.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            window.draw(canvas);
        }
    }
}
