/*
 * Keeps a process-wide set of EmojiLoader listeners and fans notifications out to them. add and
 * remove are static and always act on the Holder singleton, while the notify methods read the set
 * of the instance they are called on, so they reach those listeners when called through
 * getInstance(). notifyPrimary maps to onStart, notifyIndexed to onStop and notifyRefresh to
 * onDestroy.
 */
package com.belrozo.videobox.emoji;

import androidx.annotation.NonNull;

import java.util.HashSet;

import us.zoom.core.interfaces.emoji.EmojiLoader;

public class EmojiListenerManager {

    public static final int MAX_LISTENERS = 100;

    /**
     * Being a HashSet, a listener added twice is stored once, so it is called once per notify.
     */
    private final HashSet<EmojiLoader> listeners;

    public EmojiListenerManager() {

        this.listeners = new HashSet<>();
    }

    /**
     * Add and remove are synchronized on the class; the notify methods iterate over a copy taken
     * under the same lock, so listeners may change during a notify.
     */
    public static synchronized void addListener(@NonNull EmojiLoader listener) {
        EmojiListenerManager instance = Holder.getInstance();
        instance.listeners.add(listener);
    }

    public static synchronized void removeListener(@NonNull EmojiLoader listener) {
        EmojiListenerManager instance = Holder.getInstance();
        instance.listeners.remove(listener);
    }

    public static EmojiListenerManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * The nested class is initialized on the first getInstance call, so the JVM creates the
     * singleton lazily and exactly once.
     */
    public static class Holder {
        private static final EmojiListenerManager INSTANCE = new EmojiListenerManager();

        private Holder() {
        }

        public static EmojiListenerManager getInstance() {
            return INSTANCE;
        }
    }

    private HashSet<EmojiLoader> snapshot() {
        // Locks the class object, the same monitor the static synchronized add and remove hold, so
        // the copy never sees a half-applied change.
        synchronized (EmojiListenerManager.class) {
            return new HashSet<>(listeners);
        }
    }

    public void notifyPrimary() {
        for (EmojiLoader listener : snapshot()) {
            listener.onStart();
        }
    }

    public void notifyIndexed(int max) {
        for (EmojiLoader listener : snapshot()) {
            listener.onStop();
        }
    }

    public void notifyRefresh() {
        for (EmojiLoader listener : snapshot()) {
            listener.onDestroy();
        }
    }
}
