package com.example.windowcall.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that hands each message to its receiver, held weakly so that a pending
 * message does not keep a finished activity alive.
 */
public class MyHandler<T extends IHandleMessage> extends Handler {

    private final WeakReference<T> mReceiver;

    public MyHandler(T receiver) {
        // Bound to the main looper, so the handler can be created on any thread.
        super(Looper.getMainLooper());
        mReceiver = new WeakReference<>(receiver);
    }

    @Override
    public void handleMessage(Message msg) {
        T receiver = mReceiver.get();
        // Once the receiver has been collected, the message is dropped without notice.
        if (receiver != null) {
            receiver.onHandleMessage(msg);
        }
    }
}
