/*
 * Adds a dismiss button to the plain message tip. show() reuses the base path with an instance of
 * this class. The base onCreateView inflates this class's layout through getLayoutId and fills in
 * the title, message and icon, and this class then wires up the button.
 */
package com.belrozo.videobox.view.tipsnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/** A NormalMessageTip with a button (the TipParams' btnTxt) that dismisses it. */
public class NormalMessageButtonTipNew extends NormalMessageTip {

    public static void show(@Nullable FragmentManager manager, @NonNull TipParams tipParams) {
        show(manager, tipParams, new NormalMessageButtonTipNew());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zm_normal_message_button_tip_new;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base method's result is nullable and the layout may lack the button, so both are
        // checked.
        TextView button = view != null ? view.findViewById(R.id.txtButton) : null;
        if (button != null) {
            String btnTxt = getTipParams().getBtnTxt();
            // With no button text the button is hidden; a click dismisses the tip without needing
            // a saved state.
            if (StringUtils.isEmptyOrNull(btnTxt)) {
                button.setVisibility(View.GONE);
            } else {
                button.setText(btnTxt);
                button.setOnClickListener(v -> dismissAllowingStateLoss());
            }
        }
        return view;
    }
}
