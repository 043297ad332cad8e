// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar (Firebase): the shared background, lite and blocking executors, made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds Firebase's three shared executors, each made lazily on first get(): a the background
 * executor, b the lite executor, c the blocking executor.
 */
public class ExecutorsRegistrar {

    public static final eb.Lazy a = new eb.Lazy(() -> scheduled("Firebase Background", 4));
    public static final eb.Lazy b = new eb.Lazy(() -> scheduled("Firebase Lite", 2));
    public static final eb.Lazy c = new eb.Lazy(() -> scheduled("Firebase Blocking", 8));

    private ExecutorsRegistrar() {
    }

    private static ScheduledExecutorService scheduled(String name, int threads) {
        return Executors.newScheduledThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
