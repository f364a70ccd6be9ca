/*
 * Shows a one-time tip about manual refresh of question sorting and removes it again. Both methods
 * identify the tip by the TIP_QA_SORT_REFRESH name, so dismissSortRefreshTip finds the tip that
 * showSortRefreshTip added.
 */
package com.belrozo.videobox.util;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.videomeetings.R;

public class QaSortTipUtil {

    public static void showSortRefreshTip(@Nullable FragmentActivity activity, int width) {
        if (activity == null) {
            return;
        }

        // The tip is shown only once.
        if (!PreferenceUtil.readBooleanValue("qa_is_sort_manual_refresh_show", false)) {
            String title = activity.getString(R.string.zm_qa_sort_manual_refresh_pop_title_593688);
            String message = activity.getString(R.string.zm_qa_sort_manual_refresh_pop_msg_593688);
            // The title and message are joined with a comma so screen readers announce both.
            String contentDescription = title + ", " + message;

            // The caller's width sets the tip size. The tip has no close button and shows at most
            // three lines of message.
            TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_QA_SORT_REFRESH.name(),  0L)
                    .setIconResId(R.drawable.zm_ic_context_menu_new_tag)
                    .setGravity(0)
                    .setWidth(width)
                    .setShowCloseButton(false)
                    .setPriority(1)
                    .setTitle(title)
                    .setMessage(true, message)
                    .setMaxLines(3)
                    .setContentDescription(contentDescription)
                    .build();
            NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
            // The flag is saved right after showing, so the tip stays shown only once even if it
            // is dismissed at once.
            PreferenceUtil.saveBooleanValue("qa_is_sort_manual_refresh_show", true);
        }

    }

    public static void dismissSortRefreshTip(@Nullable FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        TipDialogUtils.dismissTip(activity.getSupportFragmentManager(), TipMessageType.TIP_QA_SORT_REFRESH.name());
    }

}
