/*
 * Tablet dialog form of the approve-or-block-regions screen inherited from
 * ZmBaseApproveOrBlockRegionsFragment. A caller opens it with show and passes an argument Bundle.
 * When the base class reports a choice through notifyOptionResult, those arguments are copied, the
 * chosen item is added, the Bundle goes back through FragmentResultUtils, and the dialog closes.
 * When the base asks for countries, showCountryPicker packs them into a Bundle and opens
 * TabletDialInCountryDialog in the same parent FragmentManager. onCreateDialog and onViewCreated
 * fit the fragment's view into a dialog that an outside touch does not close.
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

import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.fragment.schedule.ZmBaseApproveOrBlockRegionsFragment;
import com.belrozo.videobox.fragment.schedule.ZmBaseSelectDialInCountryFragment;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class ApproveOrBlockRegionsDialog extends ZmBaseApproveOrBlockRegionsFragment {
    public static void show(@Nullable FragmentManager fragmentManager, @NonNull Bundle args) {
        // The class name is the tag here and in getFragmentTag. shouldShow, given the manager and
        // that tag, decides whether a new instance is created at all.
        if (BaseDialogFragment.shouldShow(fragmentManager, ApproveOrBlockRegionsDialog.class.getName(), null)) {
            ApproveOrBlockRegionsDialog dialog = new ApproveOrBlockRegionsDialog();
            // Arguments are set before showNow so they exist when the lifecycle callbacks read
            // them. showNow commits the transaction at once instead of queuing it.
            dialog.setArguments(args);
            dialog.showNow(fragmentManager, ApproveOrBlockRegionsDialog.class.getName());
        }
    }

    @Override
    public void notifyOptionResult(@Nullable ApproveOrBlockRegionsOptionParcelItem item) {
        Bundle arguments = getArguments();
        // Without arguments there is nothing to copy into the result, and a fragment that is not
        // added can't send or dismiss, so both cases drop the choice silently.
        if (arguments == null || !isAdded()) {
            return;
        }
        // The result carries every original argument plus the selected item, so the receiver gets
        // back whatever context it put in. A null item is stored as a null entry under the key.
        Bundle result = new Bundle(arguments);
        result.putParcelable("RESULT_SELECT_REGIONS_ITEM", item);
        FragmentResultUtils.sendFragmentResult(this, result);
        // Dismissal happens only when the fragment is shown as a dialog. When it is embedded as a
        // plain fragment, it stays in place after sending.
        if (getShowsDialog()) {
            super.dismiss();
        }
    }

    @Override
    public void showCountryPicker(ArrayList<ZmBaseSelectDialInCountryFragment.DialInCountryItem> countryItemList, List<String> usCountryIdList) {
        if (!isAdded()) {
            return;
        }

        // The picker is added to the parent manager, so it opens beside this dialog rather than
        // nested inside it.
        FragmentManager fm = getParentFragmentManager();
        String resultTargetId = getFragmentResultTargetId();
        // This fragment's result target id is written in through MeetingUtils together with the
        // fixed values 1 and true.
        Bundle bundle =
            MeetingUtils.putFragmentResultArgs(new Bundle(), resultTargetId, 1, true);

        // A null country list yields an empty list, not a missing key. For three items, three
        // parcel items are added in the same order.
        ArrayList dialInCountryParcelItems = new ArrayList<>();
        if (countryItemList != null) {
            for (int i = 0; i < countryItemList.size(); i++) {
                ZmBaseSelectDialInCountryFragment.DialInCountryItem item = countryItemList.get(i);
                dialInCountryParcelItems.add(item.getParcelItem());
            }
        }
        bundle.putParcelableArrayList("ARG_DIALIN_COUNTRIES", dialInCountryParcelItems);
        ArrayList<String> selectCountries = new ArrayList<>();
        // The selection list is always a new list, empty when usCountryIdList is null or empty, so
        // the Bundle never holds the caller's own list object.
        if (usCountryIdList != null && !usCountryIdList.isEmpty()) {
            selectCountries.addAll(usCountryIdList);
        }
        bundle.putStringArrayList("ARG_DIALIN_SELECT_COUNTRIES", selectCountries);
        TabletDialInCountryDialog.showDialog(fm, bundle);
    }

    /**
     * Returns the same tag that show uses, so callers can look up an open instance by it.
     */
    public static final String getFragmentTag() {
        return ApproveOrBlockRegionsDialog.class.getName();
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7f);
        // An outside tap does not cancel the dialog, so leaving it goes through the back handling
        // below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed here and applies the selection, as the base fragment's back
                // button does, instead of the dialog simply cancelling.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    applySelection();
                    return true;
                }
                // Keys other than back return false and keep the dialog's default handling.
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Dialog dialog = getDialog();
        // Fitting applies only when the dialog really is an AlertDialog and the fragment is shown
        // as a dialog. Otherwise the view stays as the base class built it.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            int minPadding = requireContext().getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size);
            // Left, top and right padding are set to zero, and the bottom gets the large margin
            // size in pixels.
            view.setPadding(0, 0, 0, minPadding);
            alertDialog.setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Runs after every layout pass, so the dialog is resized whenever its content
                    // changes size.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
