/*
 * Drives the app's screens under Robolectric: each test builds activities, clicks views by layout
 * id, and checks the intents, log lines, notifications, toasts and dialogs that result. The
 * helpers hold the shared rule that a screen finishes itself whenever it moves on, and that the
 * next started intent names the expected class. The ad classes are the stubs, so ad state is read
 * from the banner's public field or, by reflection, from the screen's private interstitial field.
 * Timer-driven tests sleep in real time and then idle the main looper so the posted work runs.
 */
package com.app.voicecallchangerpro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume, so the layout and its click
     * listeners exist before any click.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the button that the layout wires and opens the screen that it started. */
    private static <T extends Activity> T follow(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        // Each forward step must finish the screen it leaves, so a screen left on the back stack
        // fails here.
        assertTrue(from.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The next screen is built from the exact intent that was started, so any data or extras
        // the sender set reach it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void assertBackStarts(Activity from, Class<?> screen) {
        from.onBackPressed();
        assertTrue(from.isFinishing());
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the next started intent's data URI as text. Because the shadow drops each intent it
     * hands out, repeated clicks are read one after another.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getDataString();
    }

    /** Adds an app for the scheme; startActivity fails for any address that none handles. */
    private void handle(String scheme) throws Exception {
        // With activity checks on, startActivity throws ActivityNotFoundException for an intent
        // that no registered activity resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName store = new ComponentName("com.example.store", "Store");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Filters build up on the one component, so after handle("http") and then handle("market")
        // both schemes resolve.
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    private static InterstitialAd interstitial(Activity screen) throws Exception {
        // getDeclaredField searches only the runtime class itself, so the field must be declared
        // in the screen class and not inherited; otherwise NoSuchFieldException fails the test.
        java.lang.reflect.Field field = screen.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(screen);
    }

    @Test
    public void launcherOpensMainWithBannerAndInterstitialLoaded() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving the launcher intent proves that the manifest makes MainActivity the entry
        // screen before it is built with that same intent.
        String target = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), target);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher.setClassName(app, target)).setup().get();
        // A non-null request means the banner's loadAd ran during setup.
        assertNotNull(((AdView) main.findViewById(R.id.adViewMainact)).request);
        // The stub reports loaded only after loadAd with a non-empty ad unit id, so this also
        // checks that an id was set before loading.
        assertTrue(interstitial(main).isLoaded());
    }

    @Test
    public void marketOpensDeveloperPageElseItsWebAddress() throws Exception {
        MainActivity main = open(MainActivity.class);
        // At first only http resolves, so the click must fall back to the web address; once market
        // also resolves, the same click must prefer the market address.
        handle("http");
        main.findViewById(R.id.market).performClick();
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Studio", started(main));
        handle("market");
        main.findViewById(R.id.market).performClick();
        assertEquals("market://developer?id=Sample+Studio", started(main));
    }

    @Test
    public void mainOpensChoiceInfoAndSettingsAndBackStartsMain() {
        // Each path starts from a fresh MainActivity, since following a button finishes the one
        // that was clicked.
        assertBackStarts(follow(open(MainActivity.class), R.id.show_choice, choice.class), MainActivity.class);
        assertBackStarts(follow(open(MainActivity.class), R.id.show_info, info.class), MainActivity.class);
        assertBackStarts(follow(open(MainActivity.class), R.id.show_settings, parametre.class), MainActivity.class);
    }

    @Test
    public void choiceOpensAcceptThenDetectAndBackStartsChoice() throws Exception {
        accept_mic accept = follow(open(choice.class), R.id.show_accept, accept_mic.class);
        detect_mic detect = follow(open(accept_mic.class), R.id.show_detect, detect_mic.class);
        assertBackStarts(accept, choice.class);
        assertBackStarts(detect, choice.class);
        // The label read after one idle must match the label 700 ms later, so detect_mic stops
        // updating it once back was pressed.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        CharSequence left = ((TextView) detect.findViewById(R.id.txtload)).getText();
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(left, ((TextView) detect.findViewById(R.id.txtload)).getText());
    }

    @Test
    public void interstitialShownWhenLoadedElseLogged() throws Exception {
        follow(open(MainActivity.class), R.id.show_choice, choice.class);
        choice screen = open(choice.class);
        // show() clears the stub's loaded flag, so the accept click on this screen finds an
        // interstitial that is not loaded.
        interstitial(screen).show();
        follow(screen, R.id.show_accept, accept_mic.class);
        String log = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            log += item.msg + "\n";
        }
        // The tag must hold exactly these two messages in this order; any other message under it
        // fails the test.
        assertEquals("The interstitial show.\nThe interstitial wasn't loaded yet.\n", log);
    }

    /**
     * The timeout bounds the polling loop below if the continue button never appears.
     */
    @Test(timeout = 60000)
    public void detectionCountsToHundredThenContinueOpensFinish() throws Exception {
        detect_mic detect = open(detect_mic.class);
        TextView status = detect.findViewById(R.id.txtload);
        View button = detect.findViewById(R.id.btncontinue);
        // After 4.5 s of real time and an idle, counting must already have begun at 1.
        Thread.sleep(4500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(status.getText().toString().startsWith("Detect microphone  1"));
        // Polls every 50 ms of real time until continue shows, checking that no label in between
        // contains the text null.
        while (button.getVisibility() != View.VISIBLE) {
            assertFalse(status.getText().toString().contains("null"));
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // End state: full percentage, done image shown, progress bar and warning gone, and then
        // continue leads to finishdetect.
        assertEquals("Detect microphone success  100 %", status.getText().toString());
        assertEquals(View.VISIBLE, detect.findViewById(R.id.imgdone).getVisibility());
        assertEquals(View.GONE, detect.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, detect.findViewById(R.id.danger).getVisibility());
        follow(detect, R.id.btncontinue, finishdetect.class);
    }

    @Test
    public void finishPostsOneNotificationReplacedOnRepeat() {
        open(finishdetect.class);
        // Opening the screen twice still leaves one notification, so both posts use the same id,
        // 1, and the second replaces the first.
        open(finishdetect.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Voice Call Changer Pro", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Is enable", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.microphone, notification.getSmallIcon().getResId());
    }

    /**
     * The first back press must not finish the screen but show a dialog; the rating bar is taken
     * from that latest dialog.
     */
    private static RatingBar rate(finishdetect finish) {
        finish.onBackPressed();
        assertFalse(finish.isFinishing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.ratbar);
    }

    @Test
    public void highRatingOpensStorePageElseItsWebAddress() throws Exception {
        handle("http");
        finishdetect finish = open(finishdetect.class);
        // Ratings of 5 and 4 both open the store. With only http resolvable the web page opens,
        // and once market resolves the market address is used.
        rate(finish).setRating(5);
        assertEquals("http://play.google.com/store/apps/details?id=com.app.voicecallchangerpro", started(finish));
        handle("market");
        finish = open(finishdetect.class);
        rate(finish).setRating(4);
        assertEquals("market://details?id=com.app.voicecallchangerpro", started(finish));
    }

    @Test
    public void lowRatingThanksAndStartsMain() {
        finishdetect finish = open(finishdetect.class);
        // A rating of 3 opens no store: it thanks the user with a toast, dismisses the dialog,
        // finishes the screen and starts MainActivity.
        rate(finish).setRating(3);
        assertEquals("thanks you", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(finish.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterBackStartsMain() {
        finishdetect finish = open(finishdetect.class);
        // The first back press only shows the rating dialog. assertBackStarts then presses back
        // again, which must finish the screen and start MainActivity.
        rate(finish);
        assertBackStarts(finish, MainActivity.class);
    }
}
