/*
 * Copies the title and message from a push payload's data map into public fields, along with a
 * launch intent for this app and a new notification id. process returns false and sets nothing
 * else when the message is missing or empty.
 */
package app.core.lib.push.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MessageProcessor {

    private static int lastNotificationId;

    public Intent intent;
    public int notificationId;
    public String title, message;

    public boolean process(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        message = data.get("message");
        if (TextUtils.isEmpty(message))
            return false;
        title = data.get("title");
        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The static counter gives each accepted message a distinct id, starting at 1, so a new
        // notification does not replace an earlier one.
        notificationId = ++lastNotificationId;
        return true;
    }
}
