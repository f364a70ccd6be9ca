package us.zoom.zmsg.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the screens that show one chat's threads and comments (IM and meeting chat); the message helper
 * opens comments and chats from it.
 */
public abstract class CommentFragmentBase extends Fragment {
}
