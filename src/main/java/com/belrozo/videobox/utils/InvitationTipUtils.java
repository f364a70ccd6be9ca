/*
 * Shows an invitations-sent tip with a tick icon through NormalMessageTip, using the
 * TIP_INVITATIONS_SENT enum name as the tip type. The String version builds default params, while
 * the CharSequence version also passes 5000L to the builder and sets the message through the
 * two-argument setMessage with true.
 */
package com.belrozo.videobox.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.model.ZmNormalTipMessageType;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import us.zoom.videomeetings.R;

public class InvitationTipUtils {
    public static void showInvitationSentTip(@NonNull FragmentManager fragmentManager, @NonNull String content) {
        // The tip type is the enum constant's name, so renaming TIP_INVITATIONS_SENT changes the
        // string passed here.
        NormalMessageTip.show(
                fragmentManager,
                new TipParams.TipParamsBuilder(ZmNormalTipMessageType.TIP_INVITATIONS_SENT.name())
                        .setMessage(content)
                        .setIconResId(R.drawable.zm_ic_tick)
                        .build()
        );
    }

    public static void showInvitationSentTipWithSequence(@NonNull FragmentManager fragmentManager, @NonNull CharSequence content) {
        TipParams invitationTipParams =
                new TipParams.TipParamsBuilder(ZmNormalTipMessageType.TIP_INVITATIONS_SENT.name(), 5000L)
                        .setMessage(true, content)
                        .setIconResId(R.drawable.zm_ic_tick)
                        .build();
        NormalMessageTip.show(fragmentManager, invitationTipParams);
    }
}
