/*
 * Lets MarketNoticeMgr build the content view from the fragment arguments, keeps the default
 * dialog style, and finishes the host activity when the dialog is dismissed.
 */
package com.belrozo.videobox.fragment.marketnotice;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/** A marketing notice shown as a dialog (display type "dialog"); its host activity closes with it. */
public class MarketNoticeDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return MarketNoticeMgr.createNoticeView(inflater.getContext(), getArguments());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs for every dismissal, so closing the dialog in any way also ends the
        // activity that hosts it.
        MarketNoticeMgr.finishHost(getActivity());
    }
}
