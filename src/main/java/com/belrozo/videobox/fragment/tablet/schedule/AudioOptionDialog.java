/*
 * Tablet dialog form of the audio-option picker inherited from ZmBaseAudioOptionFragment. show
 * opens it with an argument Bundle. onItemConfirmed copies those arguments, adds the chosen
 * AudioOptionParcelItem, sends the Bundle through FragmentResultUtils, and closes the dialog.
 * selectDialInCountries hands the country lists to TabletDialInCountryDialog in the parent
 * FragmentManager. The dialog ignores outside touches, routes back to handleBack, and resizes
 * itself on each layout change of its view.
 */
package com.belrozo.videobox.fragment.tablet.schedule;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.fragment.schedule.ZmBaseAudioOptionFragment;
import com.belrozo.videobox.fragment.schedule.ZmBaseSelectDialInCountryFragment;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class AudioOptionDialog extends ZmBaseAudioOptionFragment {
    public static void show(@Nullable FragmentManager fragmentManager, @NonNull Bundle args) {
        // The class name is the tag used both for the shouldShow check and for showNow, matching
        // getFragmentTag.
        if (BaseDialogFragment.shouldShow(fragmentManager, AudioOptionDialog.class.getName(), null)) {
            AudioOptionDialog dialog = new AudioOptionDialog();
            // The arguments must be attached before showNow, which commits immediately, so they
            // are present for the base fragment's lifecycle.
            dialog.setArguments(args);
            dialog.showNow(fragmentManager, AudioOptionDialog.class.getName());
        }
    }

    @Override
    public void onItemConfirmed(@Nullable AudioOptionParcelItem item) {
        Bundle arguments = getArguments();
        // Missing arguments or a detached fragment end the call without sending a result or
        // dismissing.
        if (arguments == null || !isAdded()) {
            return;
        }
        // The copy keeps every input argument, so the receiver can match the reply to its request.
        // The item is added on top and may be null.
        Bundle result = new Bundle(arguments);
        result.putParcelable("RESULT_SELECT_AUDIO_OPTION_ITEM", item);
        FragmentResultUtils.sendFragmentResult(this, result);
        // The fragment dismisses itself only in dialog mode. When embedded, it remains after
        // sending.
        if (getShowsDialog()) {
            super.dismiss();
        }
    }

    @Override
    public void selectDialInCountries(ArrayList<ZmBaseSelectDialInCountryFragment.DialInCountryItem> countryItemList, @Nullable List<String> usCountryIdList) {
        if (!isAdded()) {
            return;
        }

        // The parent manager hosts the picker as a sibling of this dialog.
        FragmentManager fm = getParentFragmentManager();
        String resultTargetId = getFragmentResultTargetId();
        // The Bundle starts with this fragment's result target id and the fixed values 1 and true,
        // set by MeetingUtils.
        Bundle bundle =
                MeetingUtils.putFragmentResultArgs(new Bundle(), resultTargetId, 1, true);

        ArrayList dialInCountryParcelItems = new ArrayList<>();
        // A null countryItemList still produces the key, holding an empty list. Otherwise each
        // item is converted to its parcel form in order.
        if (countryItemList != null) {
            for (int i = 0; i < countryItemList.size(); i++) {
                ZmBaseSelectDialInCountryFragment.DialInCountryItem item = countryItemList.get(i);
                dialInCountryParcelItems.add(item.getParcelItem());
            }
        }
        bundle.putParcelableArrayList("ARG_DIALIN_COUNTRIES", dialInCountryParcelItems);
        ArrayList<String> selectCountries = new ArrayList<>();
        // The selected ids are copied into a new list, which stays empty when usCountryIdList is
        // null or empty.
        if (usCountryIdList != null && !usCountryIdList.isEmpty()) {
            selectCountries.addAll(usCountryIdList);
        }
        bundle.putStringArrayList("ARG_DIALIN_SELECT_COUNTRIES", selectCountries);
        TabletDialInCountryDialog.showDialog(fm, bundle);
    }

    public static final String getFragmentTag() {
        return AudioOptionDialog.class.getName();
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7f);
        // An outside touch does not cancel the dialog, so back, routed to handleBack, is the key
        // path out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    handleBack();
                    // Consuming back stops the dialog's default cancel, leaving handleBack to
                    // decide what closing means.
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Dialog dialog = getDialog();
        // Only an AlertDialog shown as a dialog gets the padding, setView and resize listener.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            int minPadding = requireContext().getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size);
            // Left, top and right padding are zeroed, and the bottom padding becomes the large
            // margin in pixels.
            view.setPadding(0, 0, 0, minPadding);
            alertDialog.setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Called on every layout change, so the dialog size tracks the content.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
