package com.example.windowcall.thread;

import android.os.Message;

/**
 * Receives the messages of a MyHandler.
 */
public interface IHandleMessage {
    /**
     * Called on the main thread, and only while the receiver is still reachable.
     */
    void onHandleMessage(Message msg);
}
