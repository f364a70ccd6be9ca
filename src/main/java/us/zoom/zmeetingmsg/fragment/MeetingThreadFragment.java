package us.zoom.zmeetingmsg.fragment;

import androidx.fragment.app.Fragment;

/**
 * The meeting chat thread screen, shown by class name through SimpleActivity with the group
 * session id in its arguments ("groupId", "isGroup", "chat_send_enable").
 */
public class MeetingThreadFragment extends Fragment {
}
