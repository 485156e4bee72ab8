// Stand-in for the support library's AppCompatActivity: every screen extends it and calls nothing
// beyond android.app.Activity's own members.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the library class, this one needs no AppCompat theme and adds no action bar.
 */
public class AppCompatActivity extends Activity {
}
