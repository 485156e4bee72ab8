package com.app.voicecallchangerpro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class detect_mic extends AppCompatActivity {
    private int progress = 0;
    private Handler handler = new Handler();
    private String statusMessage = "";
    private LinearLayout dangerLayout;
    private TextView statusText;
    private ImageView doneIcon;
    private Button continueButton;
    private ProgressBar progressBar;
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Only 10, 30, 60 and 100 change the message, and every other value keeps the last one. Before
     * 10 the message is still empty, so only the count shows, e.g. " 5 %".
     */
    public void showProgressStatus(int progress) {
        switch (progress) {
            case 10:
                statusMessage = "Detect microphone ";
                break;
            case 30:
                statusMessage = "Detect microphone success";
                break;
            case 60:
                statusMessage = "Detect voice ";
                break;
            case 100:
                statusMessage = "Detect microphone success ";
                break;
        }
        statusText.setText(statusMessage + " "+ progress + " %");
    }

    /**
     * There is no super call here, so back always leads to a new choice screen.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(this, choice.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detect_mic);

        doneIcon = this.findViewById(R.id.imgdone);
        progressBar = this.findViewById(R.id.progressBar);
        statusText = this.findViewById(R.id.txtload);
        continueButton = this.findViewById(R.id.btncontinue);
        dangerLayout = this.findViewById(R.id.danger);

        adView = findViewById(R.id.adViewMainact);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.id_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Counts from 1 to 100 with a 300 ms pause per step, about 30 seconds in all, or until the
        // screen is left. Each runnable shows the value it was posted with. Views are
        // changed only inside runnables posted to the handler, which was created on the UI thread,
        // because views cannot be touched from this thread.
        new Thread(new Runnable() {
            public void run() {
                while (progress < 100 && !isFinishing()) {
                    progress += 1;
                    final int posted = progress;
                    // Update the status text and, once complete,
                    // swap the progress views for the result views
                    handler.post(new Runnable() {
                        public void run() {
                            showProgressStatus(posted);
                            // The button, done icon and progress/danger views switch only when the
                            // value is exactly 100.
                            if (posted == 100) {
                                continueButton.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                doneIcon.setVisibility(View.VISIBLE);
                                dangerLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                    // An interruption is ignored and the loop keeps counting to 100.
                    try {
                        // Sleep for 300 milliseconds.
                        // Just to display the progress slowly
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();
    }

    public void showfinish(View view) {
        finish();
        Intent intent = new Intent(this, finishdetect.class);
        startActivity(intent);
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            Log.d("TAG", "The interstitial show.");
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }
}
