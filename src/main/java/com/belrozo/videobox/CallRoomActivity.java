/*
 * Opens the call-room screen in its own activity and passes the room address through the intent
 * extras, which become the arguments of CallRoomFragment.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrozo.videobox.fragment.CallRoomFragment;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Full-screen host of the call-a-room-system screen on phones.
 */
public class CallRoomActivity extends ZMActivity {

    public static void showJoinByNumber(@Nullable Context context, @Nullable String roomAddress) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CallRoomActivity.class);
        intent.putExtras(CallRoomFragment.buildArgs(roomAddress));
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; after recreation, the fragment manager
        // restores it. When the intent has no extras, the fragment gets an empty argument Bundle.
        if (savedInstanceState == null) {
            CallRoomFragment fragment = new CallRoomFragment();
            Intent intent = getIntent();
            fragment.setArguments(intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, CallRoomFragment.class.getName())
                    .commit();
        }
    }
}
