// Stand-in for the support library's activity base class, under its renamed name: every screen
// extends it and calls nothing beyond android.app.Activity's own members.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
}
