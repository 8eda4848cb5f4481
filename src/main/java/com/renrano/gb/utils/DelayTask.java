/*
 * Posts a callback to the main thread, timed from a start time the caller gives.
 */
package com.renrano.gb.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread once delay milliseconds have passed since start.
 */
public class DelayTask {

    public interface CallBack {
        void task();
    }

    /**
     * For example, with start 1000 and delay 2000, a call at 1500 runs the task 1500 ms later.
     * Past the deadline, it runs as soon as the main thread is free.
     */
    public static void task(long start, long delay, final CallBack callBack) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callBack.task();
            }
        }, start + delay - System.currentTimeMillis());
    }
}
