// Stand-in for the support library's notification helper, under its renamed name: the builder
// ac.d hands title, text, small icon, auto-cancel, priority and defaults on to
// android.app.Notification.Builder.
package android.support.v4.a;

import android.app.Notification;
import android.content.Context;

public class ac {
    public static class d {
        private final Notification.Builder builder;

        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        public d a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public d b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public d a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public d a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public d b(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public d c(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        public Notification a() {
            return builder.build();
        }
    }
}
