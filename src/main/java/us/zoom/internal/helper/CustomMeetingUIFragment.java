package us.zoom.internal.helper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.fragment.MeetingDisclaimerFragment;

/**
 * The disclaimer as the SDK's customized meeting ui shows it (and the login-required one): the
 * same title, agree and cancel as {@link MeetingDisclaimerFragment}, under its own tag.
 */
public class CustomMeetingUIFragment extends MeetingDisclaimerFragment {

    public static void showDialog(@Nullable FragmentActivity activity, @Nullable CustomizeInfo info) {
        if (activity == null || info == null) {
            return;
        }
        show(activity, new CustomMeetingUIFragment(), info);
    }
}
