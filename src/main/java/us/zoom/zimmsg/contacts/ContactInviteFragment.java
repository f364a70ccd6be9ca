package us.zoom.zimmsg.contacts;

import androidx.fragment.app.Fragment;

/**
 * The contact invite screen; its reset-link confirmation reports through ResetLinkListener.
 */
public class ContactInviteFragment extends Fragment {

    public static class ResetLinkBottomSheetFragment {

        public interface ResetLinkListener {
            void onResetLinkClicked();
        }
    }
}
