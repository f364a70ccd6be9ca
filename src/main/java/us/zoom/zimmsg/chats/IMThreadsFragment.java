package us.zoom.zimmsg.chats;

import androidx.annotation.NonNull;

import us.zoom.zmsg.fragment.CommentFragmentBase;

/**
 * The IM chat screen of one session, its messages shown as threads. The chat routes create it, or
 * show it by class name (in MMChatActivity or through SimpleActivity), with the session in its
 * arguments ("isGroup", "groupId"/"buddyId").
 */
public class IMThreadsFragment extends CommentFragmentBase {

    /** The tag this screen is added under; the chat router finds it by this tag. */
    @NonNull
    public String getFragmentTag() {
        return IMThreadsFragment.class.getName();
    }
}
