package com.example.windowcall.thread;

import com.example.windowcall.activity.IndexActivity;
import com.example.windowcall.activity.IndexPresenter;

/**
 * Sends a heartbeat through the presenter on the main thread every few seconds while status is
 * true, until the thread is interrupted.
 */
public class HeartbeatThread extends Thread {

    private static final long INTERVAL_MS = 3000;

    /**
     * Whether heartbeats are sent; IndexPresenter also drops replies that arrive while it is
     * false. A new thread starts with it true.
     */
    public static volatile boolean status = true;

    private final IndexActivity mActivity;
    private final IndexPresenter mPresenter;

    public HeartbeatThread(IndexActivity activity, IndexPresenter presenter) {
        mActivity = activity;
        mPresenter = presenter;
        // status is static, so building a thread resumes heartbeats for every instance.
        status = true;
    }

    public void setStatus(boolean status) {
        HeartbeatThread.status = status;
    }

    @Override
    public void run() {
        try {
            // The thread still sleeps while status is false, so a paused thread wakes every 3000
            // ms to check the flag again.
            while (!isInterrupted()) {
                if (status) {
                    // The beat is posted to the UI thread instead of being sent from here, so the
                    // presenter only ever runs on the main thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A beat queued just before the screen was destroyed is dropped.
                            if (!mActivity.isDestroyed()) mPresenter.heartbeat();
                        }
                    });
                }
                // An interrupt during sleep throws at once. An interrupt that arrives earlier ends
                // the thread at the next sleep or loop check.
                Thread.sleep(INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            // Interrupted by IndexActivity.onDestroy: the thread ends.
        }
    }
}
