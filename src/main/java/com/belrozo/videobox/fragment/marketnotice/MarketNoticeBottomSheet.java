/*
 * Shows a notice view as a bottom sheet and closes its host activity when the sheet goes away.
 * show creates nothing when shouldShow refuses for this tag and these arguments. The content comes
 * from MarketNoticeMgr.createNoticeView, built from the same arguments. onDismiss then asks
 * MarketNoticeMgr to finish the activity.
 */
package com.belrozo.videobox.fragment.marketnotice;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;

/** A marketing notice shown as a bottom sheet (display type "bottomsheet"); its host activity closes with it. */
public class MarketNoticeBottomSheet extends BaseBottomSheetFragment {

    private static final String TAG = "MarketNoticeBottomSheet";

    public static void show(@Nullable FragmentManager fragmentManager, @Nullable Bundle args) {
        if (!BaseBottomSheetFragment.shouldShow(fragmentManager, TAG, args)) {
            return;
        }
        MarketNoticeBottomSheet sheet = new MarketNoticeBottomSheet();
        // The arguments passed to shouldShow are the same ones the content view is later built
        // from.
        sheet.setArguments(args);
        sheet.show(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return MarketNoticeMgr.createNoticeView(inflater.getContext(), getArguments());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs for every dismissal, whether by swipe, back or code, and it finishes the
        // host only after the base class has handled the dismiss.
        MarketNoticeMgr.finishHost(getActivity());
    }
}
