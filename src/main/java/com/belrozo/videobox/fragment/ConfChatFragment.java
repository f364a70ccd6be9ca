package com.belrozo.videobox.fragment;

import androidx.fragment.app.Fragment;

/**
 * The legacy in-meeting chat screen, shown by class name through SimpleActivity when the new
 * meeting chat (MeetingThreadFragment) is not in use.
 */
public class ConfChatFragment extends Fragment {
}
