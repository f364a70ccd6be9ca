/*
 * Opens the join-by-number screen: showJoinByNumber packs the number and screen name into extras
 * through JoinConfFragment.buildArgs, and onCreate passes those same extras on as the fragment's
 * arguments, placing the fragment over the whole content area.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrozo.videobox.fragment.JoinConfFragment;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Full-screen host of the join-by-number screen on phones.
 */
public class JoinConfActivity extends ZMActivity {

    public static void showJoinByNumber(@Nullable Context context, @Nullable String confNumber, @Nullable String screenName) {
        // A null context starts nothing; the call just returns.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, JoinConfActivity.class);
        intent.putExtras(JoinConfFragment.buildArgs(confNumber, screenName));
        // Starting from a context that is not an activity, such as an application or service,
        // needs a new task; from an activity the screen joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            JoinConfFragment fragment = new JoinConfFragment();
            Intent intent = getIntent();
            // Missing extras fall back to an empty bundle so the fragment always gets arguments.
            fragment.setArguments(intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, JoinConfFragment.class.getName())
                    .commit();
        }
    }
}
