package com.belrozo.videobox.emoji;

import androidx.annotation.NonNull;

import java.util.HashSet;

import us.zoom.core.interfaces.emoji.EmojiLoader;

/**
 * Process-wide set of emoji loaders reached through a lazily created holder singleton.
 */
public class EmojiListenerManager {

    /**
     * Not enforced; add never checks the set size.
     */
    public static final int MAX_LISTENERS = 100;

    /**
     * A HashSet, so a loader is kept once and notification order is not defined.
     */
    private final HashSet<EmojiLoader> listeners;

    public EmojiListenerManager() {

        this.listeners = new HashSet<>();
    }

    /**
     * Add and remove are synchronized on the class, but the notify methods are not, so changing
     * listeners during a notify can throw ConcurrentModificationException.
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

    public static class Holder {
        private static final EmojiListenerManager INSTANCE = new EmojiListenerManager();

        private Holder() {
        }

        public static EmojiListenerManager getInstance() {
            return INSTANCE;
        }
    }

    public void notifyPrimary() {
        for (EmojiLoader listener : listeners) {
            listener.onStart();
        }
    }

    /**
     * The max argument is unused; every listener gets onStop.
     */
    public void notifyIndexed(int max) {
        for (EmojiLoader listener : listeners) {
            listener.onStop();
        }
    }

    public void notifyRefresh() {
        for (EmojiLoader listener : listeners) {
            listener.onDestroy();
        }
    }
}
