/*
 * Relays an action and extras to IMActivity through a short-lived activity: showLauncherActivity
 * stores them under the two extra keys, and onCreate reads them back, builds the IMActivity
 * intent, starts it and finishes at once. The launcher itself shows nothing.
 */
package com.belrozo.videobox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Start-up entry (route /videobox/activity/launcher): once the app is up it hands the action and
 * extras it was given to IMActivity and closes.
 */
public class LauncherActivity extends ZMActivity {
    /**
     * Both ends use these keys, so the writer in showLauncherActivity and the reader in onCreate
     * must change together.
     */
    public static final String EXTRA_ACTION_FOR_IM_ACTIVITY = "actionForIMActivity";
    public static final String EXTRA_EXTRAS_FOR_IM_ACTIVITY = "extrasForIMActivity";

    public static void showLauncherActivity(@NonNull Context context, @Nullable String actionForIMActivity,
            @Nullable Bundle extrasForIMActivity) {
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.putExtra(EXTRA_ACTION_FOR_IM_ACTIVITY, actionForIMActivity);
        intent.putExtra(EXTRA_EXTRAS_FOR_IM_ACTIVITY, extrasForIMActivity);
        // CLEAR_TOP closes any activities above an existing launcher instance in the task instead
        // of adding another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getIntent();
        // Either extra may be absent; a null action or bundle is not copied, so IMActivity then
        // starts with no action set or no extras.
        String action = launch.getStringExtra(EXTRA_ACTION_FOR_IM_ACTIVITY);
        Bundle extras = launch.getBundleExtra(EXTRA_EXTRAS_FOR_IM_ACTIVITY);
        Intent intent = new Intent(this, IMActivity.class);
        if (action != null) {
            intent.setAction(action);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        // CLEAR_TOP with SINGLE_TOP reuses an IMActivity already at the top instead of creating a
        // new one; it then receives this intent through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
