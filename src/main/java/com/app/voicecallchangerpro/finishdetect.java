/*
 * Final screen after detection: it loads a banner ad and posts a notification when created, and
 * turns the first back press into a rating prompt. The ratingPending flag makes that prompt appear
 * once per instance. The next back press, or a rating below 4, closes the screen and opens
 * MainActivity. A rating of 4 or more opens this app's store listing instead, and the dialog and
 * this screen stay in place.
 */
package com.app.voicecallchangerpro;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class finishdetect extends AppCompatActivity {
    /**
     * True until the first back press, and true again on each new instance of this screen.
     */
    boolean ratingPending = true;
    private AdView adView;

    @Override
    public void onBackPressed() {
        if (ratingPending) {

            // Cleared first, so any later back press that reaches this activity skips the prompt
            // and goes straight home.
            ratingPending = false;
            final Dialog dialog = new Dialog(finishdetect.this);
            dialog.setContentView(R.layout.ratingapp);
            dialog.setTitle("rate app");
            RatingBar ratingbar = dialog.findViewById(R.id.ratbar);
            dialog.show();
            // Fires on each rating change, and fromUser is not checked, so the threshold alone
            // decides. For example, 4.5 goes to the store and 3.5 takes the thank-you path.
            ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // High ratings are redirected to the Google Play store.
                    if (rating >= 4) {
                        try {
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id="
                                            + getPackageName())));

                        } catch (ActivityNotFoundException anfe) {
                            // Used when no app handles the market scheme; both links are built
                            // from this app's own package name.
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + getPackageName())));
                        }
                    }

                    else {
                        Toast.makeText(finishdetect.this,"thanks you", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        finish();
                        Intent i = new Intent(finishdetect.this,MainActivity.class);
                        startActivity(i);


                    }
                }

            });
        } else {
            finish();
            Intent intent=new Intent (this,MainActivity.class);
            startActivity(intent);




        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finishdetect);

        adView = findViewById(R.id.adViewMainact);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        {

            // Posting again with id 1 replaces an earlier notification with that id, so reopening
            // this screen still leaves one entry. Auto-cancel is off, so tapping the notification
            // does not remove it.
            NotificationManager notificationManager = (NotificationManager) super.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new android.support.v7.app.NotificationCompat.Builder(this)
                    .setContentTitle("Voice Call Changer Pro")
                    .setContentText("Is enable")
                    .setSmallIcon(R.drawable.microphone)
                    .setAutoCancel(false)
                    .setPriority(Notification.PRIORITY_HIGH);
            builder.setDefaults(3);
            // Create notification
            notificationManager.notify(1, builder.build());
        }
    }


}
