/*
 * Refreshes the emoji data of a given manager when the system broadcasts a locale change. register
 * must run first: it stores the manager and registers for ACTION_LOCALE_CHANGED, and until then
 * onReceive does nothing.
 */
package com.belrozo.videobox.emoji;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reloads the meeting's emoji data when the device language changes (emoji names and categories
 * are per language).
 */
public class ZmConfEmojiBroadCastReceiver extends BroadcastReceiver {

    @Nullable
    private AbstractEmojiManager emojiManager;

    public void register(@NonNull Context context, @NonNull AbstractEmojiManager manager) {
        // The manager is stored before registering, so a broadcast that arrives right after
        // registration finds it.
        emojiManager = manager;
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    @Override
    public void onReceive(Context context, @Nullable Intent intent) {
        // Other actions, a null intent or a missing manager are ignored.
        if (intent != null && Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction()) && emojiManager != null) {
            emojiManager.refreshEmojiData();
        }
    }
}
