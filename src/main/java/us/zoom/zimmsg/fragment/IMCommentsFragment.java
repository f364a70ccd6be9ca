package us.zoom.zimmsg.fragment;

import androidx.annotation.NonNull;

import us.zoom.zmsg.fragment.CommentFragmentBase;

/**
 * The comments (replies) screen of one IM thread. The comments routes create it, or show it by class
 * name in MMCommentActivity, with the session and thread in its arguments ("groupId"/"buddyId",
 * "threadId", "threadSvr").
 */
public class IMCommentsFragment extends CommentFragmentBase {

    /** The tag this screen is added under; the chat router finds it by this tag. */
    @NonNull
    public String getFragmentTag() {
        return IMCommentsFragment.class.getName();
    }
}
