/*
 * Same tip as NormalMessageTip with a different layout: show() hands the base an instance of this
 * class, whose getLayoutId selects the new style layout.
 */
package com.belrozo.videobox.view.tipsnew;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import us.zoom.videomeetings.R;

/** A NormalMessageTip in the new tip style. */
public class NormalMessageTipNew extends NormalMessageTip {

    public static void show(@Nullable FragmentManager manager, @NonNull TipParams tipParams) {
        show(manager, tipParams, new NormalMessageTipNew());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zm_normal_message_tip_new;
    }
}
