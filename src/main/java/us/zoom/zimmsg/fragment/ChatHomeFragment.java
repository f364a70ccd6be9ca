package us.zoom.zimmsg.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.chatlist.MMChatsListFragment;

/**
 * The team chat home page: the list of chat sessions, opened on its own screen.
 */
public class ChatHomeFragment extends MMChatsListFragment {

    public static void show(@NonNull ZMActivity activity) {
        SimpleActivity.show(activity, ChatHomeFragment.class.getName(), new Bundle(), 0, true, 1);
    }
}
