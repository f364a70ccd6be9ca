/*
 * Shows a bottom-sheet menu that lists the parties of one SIP call for barging. The menu has one
 * group with the local and remote parties and, when present, a second group of monitors with a
 * count title. The call id travels in the fragment arguments from newInstance. After the views and
 * adapter are set up, bindMenuData reads the call from CmmSIPCallManager and builds title nodes
 * holding item nodes. A monitor listener rebinds the list whenever call parties update, and the
 * dialog dismisses itself when the call or its parties are gone, and on pause.
 */
package com.belrozo.videobox.view.sip.cbarge;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belrozo.videobox.conference.ui.bottomsheet.ListHelper;
import com.belrozo.videobox.sip.monitor.ISIPMonitorMgrEventSinkUI;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.SipCall;
import com.belrozo.videobox.sip.server.SipCallParties;
import com.belrozo.videobox.sip.server.SipCallParty;
import com.belrozo.videobox.view.sip.util.SipVerifiedUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.dialog.ZMBottomSheetDialog;
import us.zoom.uicommon.model.ZMBaseBottomSheetBehavior;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.recyclerview.provider.node.BaseNode;
import us.zoom.videomeetings.R;

public class PbxBargeMenuDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Used both as the fragment transaction tag for finding and replacing a shown instance and as
     * the log tag.
     */
    private static final String TAG = "PbxConferenceBargeMenuDialog";

    private ZMRecyclerView menuList;
    private BargeMenuAdapter adapter;
    private View dialogView, cancelButton;
    private static final String ARG_CALL_ID = "call_id";
    @Nullable
    private String callId;
    /**
     * Rebuilds the whole menu on any call-parties update, whatever call id the event carries.
     */
    private final ISIPMonitorMgrEventSinkUI.SipMonitorListener monitorListener =
            new ISIPMonitorMgrEventSinkUI.SipMonitorEventAdapter() {

                @Override
                public void onCallPartiesUpdated(String callId, int type, @NonNull List<SipCallParty> sipCallPartyList, @Nullable SipCallParties metaData) {
                    refresh(PbxBargeMenuDialog.this);
                }
    };

    @NonNull
    public static PbxBargeMenuDialog newInstance(@NonNull String callId) {
        PbxBargeMenuDialog fragment = new PbxBargeMenuDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CALL_ID, callId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showDialog(@Nullable FragmentManager fragmentManager) {
        // Showing after the manager has saved state would make the commit fail, so the call does
        // nothing in that case.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment preFragment = fragmentManager.findFragmentByTag(TAG);
        // Any instance already shown under the same tag is removed in the same transaction, so
        // only the new one remains.
        if (preFragment != null) {
            ft.remove(preFragment);
        }
        ft.addToBackStack(null);

        // Failures from show are swallowed, so the dialog simply does not appear.
        try {
            show(ft, TAG);
        } catch (Exception ignored) {
        }
    }

    /**
     * Needs adapter to be created first, since it ends with adapter.setNewData. The call id is
     * looked up on every call. An empty id, an unknown call or missing parties each dismiss the
     * dialog instead of showing an empty sheet.
     */
    private void bindMenuData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String callId = bundle.getString(ARG_CALL_ID);
        this.callId = callId;
        if (StringUtils.isEmptyOrNull(callId)) {
            dismiss();
            return;
        }
        SipCall sipCall = CmmSIPCallManager.getInstance().getCallById(callId);
        if (sipCall == null) {
            dismiss();
            return;
        }

        SipCallParties parties = sipCall.getCallParties();
        if (parties == null) {
            dismiss();
            return;
        }

        ArrayList<BaseNode> data = new ArrayList<>();
        ArrayList<BaseNode> temp = new ArrayList<>();
        // The local party's verified flag comes from SipVerifiedUtils with the party number, the
        // call's verification info and its spam call type; the remote party is always unverified.
        SipCallParty local = parties.getLocalParty();
        if (local != null) {
            temp.add(new BargeMenuItemProvider.BargeMenuItemNode(local,
                    SipVerifiedUtils.isVerifiedEligible(local.getNumber(), parties.getVerificationInfo(), sipCall.getSpamCallType())));
        }
        SipCallParty remote = parties.getRemoteParty();
        if (remote != null) {
            temp.add(new BargeMenuItemProvider.BargeMenuItemNode(remote, false));
        }
        // Marks the node returned by ListHelper.getFromEnd with position 1 so its divider is
        // hidden. The empty title keeps this group's header hidden.
        if (temp.size() > 0) {
            BargeMenuItemProvider.BargeMenuItemNode lastNode =
                    (BargeMenuItemProvider.BargeMenuItemNode) ListHelper.getFromEnd(temp, 1);
            lastNode.setPosition(1);
            data.add(new BargeMenuTitleProvider.BargeMenuTitleNode(temp, ""));
        }
        List<SipCallParty> monitors = parties.getMonitors();
        if (!CollectionUtils.isEmpty(monitors)) {
            ArrayList<BaseNode> monitorItems = new ArrayList<>();
            // Null monitors are skipped, so the count in the title covers only the rows actually
            // added. For example, 3 monitors with one null gives a title count of 2.
            for (int i = 0; i < monitors.size(); i++) {
                SipCallParty monitor = monitors.get(i);
                if (monitor != null) {
                    BargeMenuItemProvider.BargeMenuItemNode provider =
                            new BargeMenuItemProvider.BargeMenuItemNode(monitor, false);
                    if (i == monitors.size() - 1) {
                        provider.setPosition(1);
                    }

                    monitorItems.add(provider);
                }
            }
            data.add(new BargeMenuTitleProvider.BargeMenuTitleNode(
                    monitorItems, String.format(getString(R.string.zm_conf_barge_dialog_monitors_title_285616),
                    monitorItems.size())));
        }
        // Neither a local, a remote nor any monitor party was found, so there is nothing to show.
        if (data.isEmpty()) {
            dismiss();
            return;
        }
        // Replaces the adapter's data wholesale on each bind, including refreshes from the
        // listener.
        adapter.setNewData(data);
    }

    public static void refresh(PbxBargeMenuDialog fragment) {
        fragment.bindMenuData();
    }

    /**
     * True only when the fragment is visible and its dialog exists and reports itself as showing.
     */
    public boolean isDialogShowing() {
        return isVisible() && getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void dismiss() {
        // No-op when the fragment is not attached or its state is saved; otherwise the state-loss
        // variant is used and any exception is only logged.
        if (!isAdded() || isStateSaved()) {
            return;
        }

        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            LogHelper.logException(TAG, e, "dismissAllowingStateLoss exception");
        }
    }

    @Override
    public void onClick(View v) {
        // Both the outer dialog_view and the cancel button close the menu.
        if (v.getId() == R.id.dialog_view || v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle instantState) {
        Context context = getContext();
        if (context == null) {
            // Without a context the default dialog is returned, and none of the sheet behavior
            // below is applied.
            return super.onCreateDialog(instantState);
        }
        ZMBottomSheetDialog dialog = new ZMBottomSheetDialog(context,
                R.style.ZMDialog_Material_Transparent);
        // The sheet opens fully expanded, with the collapsed step skipped, and cannot be dragged.
        // Reaching STATE_HIDDEN closes the dialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // A cast or behavior failure is logged, and the sheet then keeps its default
                // behavior.
                try {
                    ZMBottomSheetDialog zmBottomSheetDialog = (ZMBottomSheetDialog) dialogInterface;
                    ZMBaseBottomSheetBehavior<FrameLayout> behavior = zmBottomSheetDialog.getBehavior();
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setSkipCollapsed(true);
                    behavior.setDraggable(false);
                    behavior.addBottomSheetCallback(new ZMBaseBottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                zmBottomSheetDialog.dismiss();
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                            // Forwards slide events to this fragment's onSlide hook, which is
                            // empty here.
                            PbxBargeMenuDialog.this.onSlide(bottomSheet, slideOffset);
                        }
                    });
                } catch (Exception e) {
                    LogHelper.error(TAG, "onShow exception : %s", e.toString());
                }
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_dialog_conference_barge_menu, container, false);
    }

    /**
     * Removes the listener added in onViewCreated, so updates no longer trigger rebinds against a
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ISIPMonitorMgrEventSinkUI.getInstance().removeListener(monitorListener);
    }

    @Override
    public void onPause() {
        // Any pause closes the menu, so it does not reappear with possibly stale parties when the
        // screen returns.
        dismiss();
        super.onPause();
    }

    /**
     * The order matters: click handlers and adapter are set up before bindMenuData fills the
     * adapter, and the listener is added only after that first bind.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogView = view.findViewById(R.id.dialog_view);
        dialogView.setOnClickListener(this);

        cancelButton = view.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);

        adapter = new BargeMenuAdapter();
        menuList = view.findViewById(R.id.menu_list);
        menuList.setLayoutManager(new LinearLayoutManager(getContext()));
        menuList.setAdapter(adapter);

        ConstraintLayout layout = view.findViewById(R.id.content_layout);
        Context context = getContext();
        // On tablet-sized screens the content is capped at half the display's max size. For
        // example, a maximum size of 2560 gives a width cap of 1280.
        if (context != null && UiUtils.isTabletSized(context)) {
            layout.setMaxWidth(UiUtils.getDisplayMaxSize(context) / 2);
        }

        bindMenuData();
        ISIPMonitorMgrEventSinkUI.getInstance().addListener(monitorListener);
    }

    /**
     * Empty hook called for every slide of the sheet.
     */
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }

}
