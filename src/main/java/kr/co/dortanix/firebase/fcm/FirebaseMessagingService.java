/*
 * Receives FCM messages, hands each one to a fresh MessageHandler backed by a new
 * MessageProcessor, and posts a notification only when that processor reports success. The
 * notification is built from the intent and notification id the processor holds after processing,
 * so showNotification must run only after process has returned true.
 */
package kr.co.dortanix.firebase.fcm;

import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import app.core.lib.push.message.MessageProcessor;
import app.core.lib.support.util.AppLog;
import app.core.lib.support.util.NotificationHelper;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private MessageHandler messageHandler;

    private void showNotification(Intent intent, MessageProcessor messageProcessor) {
        NotificationCompat.Builder notification = NotificationHelper.with(getApplicationContext()).createBuilder(intent, messageProcessor);
        NotificationHelper.with(getApplicationContext()).postNotification(messageProcessor.notificationId, notification);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppLog.i("remoteMessage=", remoteMessage.toString());

        // A new handler and processor per message means no state carries over from earlier
        // messages.
        messageHandler = new MessageHandler(new MessageProcessor());
        messageHandler.setListener(new MessageHandler.MessageHandledListener() {
            @Override
            public void onMessageProcessed() {
                showNotification(messageHandler.processor.intent, messageHandler.processor);
            }
        });
        messageHandler.processMessage(getApplicationContext(), remoteMessage);

    }

    @Override
    public void onNewToken(String token) {
        // The new token is only logged after the base call; nothing here stores or forwards it.
        super.onNewToken(token);

        AppLog.i("FCM","onNewToken");
    }
}
