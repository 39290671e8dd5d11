/*
 * Forwards info messages to android.util.Log under the caller's tag.
 */
package app.core.lib.support.util;

import android.util.Log;

public class AppLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
