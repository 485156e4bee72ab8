/*
 * Shows the activity_info layout and does nothing else. Back returns the user to MainActivity by
 * starting it anew rather than relying on the back stack.
 */
package com.app.voicecallchangerpro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class info extends AppCompatActivity {

    /**
     * MainActivity finished itself when it opened this screen, so back starts it again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
