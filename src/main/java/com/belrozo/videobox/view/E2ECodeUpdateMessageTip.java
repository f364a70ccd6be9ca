/*
 * Builds and shows a one-off tip with the current end-to-end security code. show reads the code
 * from the encryption helper, formats it into one of two strings, and hands a new instance with
 * those params to NormalMessageTip.show.
 */
package com.belrozo.videobox.view;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import us.zoom.internal.jni.helper.ZoomMeetingSDKEncryptionHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.videomeetings.R;

/**
 * The tip telling that the meeting's end-to-end security code changed (also when a guest was added),
 * with the new code.
 */
public class E2ECodeUpdateMessageTip extends NormalMessageTip {
    /**
     * The full class name is passed as the tip's tag to TipParamsBuilder.
     */
    private static final String TAG = E2ECodeUpdateMessageTip.class.getName();

    public static void show(@Nullable FragmentManager fragmentManager, boolean isAddE2EGuest) {
        android.content.Context context = ZmBaseApplication.getAppContext();
        // Without a fragment manager or an app context, nothing is shown.
        if (fragmentManager == null || context == null) {
            return;
        }
        String code = StringUtils.safeString(ZoomMeetingSDKEncryptionHelper.getInstance().getE2EEMeetingSecurityCode());
        // isAddE2EGuest only picks the wording; the same code is the format argument either way.
        String message = context.getString(isAddE2EGuest ? R.string.zm_msg_e2e_guest_added_code_updated
                : R.string.zm_msg_e2e_code_updated, code);
        TipParams tipParams = new TipParams.TipParamsBuilder(TAG).setMessageAndAccText(message).build();
        NormalMessageTip.show(fragmentManager, tipParams, new E2ECodeUpdateMessageTip());
    }
}
