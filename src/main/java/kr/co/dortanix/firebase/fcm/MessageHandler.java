/*
 * Runs a MessageProcessor on an incoming RemoteMessage and calls the listener only if process
 * returns true; the processor stays reachable through its protected field so the listener can read
 * what processing produced.
 */
package kr.co.dortanix.firebase.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import app.core.lib.push.message.MessageProcessor;

public class MessageHandler {

    protected MessageProcessor processor;
    public MessageHandledListener listener;

    public MessageHandler(MessageProcessor processor) {
        this.processor = processor;
    }

    public void setListener(MessageHandledListener listener) {
        this.listener = listener;
    }

    public void processMessage(Context context, RemoteMessage remoteMessage) {
        if (processor.process(context, remoteMessage)) {
            // With no listener set, a successful result is dropped without any callback.
            if (listener != null)
                listener.onMessageProcessed();
        }
    }

    public interface MessageHandledListener {
        void onMessageProcessed();
    }
}
