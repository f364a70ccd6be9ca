/*
 * Same content and dismissal handling as MarketNoticeDialog, but onCreate gives the dialog no
 * title and a light, no-action-bar device theme so it shows as a page.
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

/** A marketing notice shown as a full page (display type "fragment"); its host activity closes with it. */
public class MarketNoticeFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, or the style and theme do
        // not apply.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return MarketNoticeMgr.createNoticeView(inflater.getContext(), getArguments());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host activity is finished only after the base class has handled the dismissal.
        MarketNoticeMgr.finishHost(getActivity());
    }
}
