package us.zoom.zimmsg.chats.chatinfo;

import android.view.View;

import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The chat info screen of a group or a one-to-one chat ("isGroup" in its arguments), shown as a
 * dialog by the tablet TabletChatInfoDialog. A sub panel (a detail page over the info) may be
 * open on top of it.
 */
public class MMChatInfoFragment extends BaseDialogFragment {

    /** The sub panel shown over the info, when one has been added. */
    @Nullable
    protected View subPanelView;

    @Nullable
    public View getSubPanelView() {
        return subPanelView;
    }

    /** Hides the open sub panel, back to the chat info. */
    public void closeSubPanel() {
        if (subPanelView != null) {
            subPanelView.setVisibility(View.GONE);
        }
    }
}
