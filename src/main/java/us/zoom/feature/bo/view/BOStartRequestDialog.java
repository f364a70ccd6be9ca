/*
 * Asks the user to join a breakout room after a start request. show stores the bid and the
 * optional master name in the arguments. onCreateDialog builds a ZMAlertDialog whose message and
 * join label depend on whether the share engine is sending a share. "Not now" sends a
 * pending-start-request bridge message, and join passes the bid to ZmBOViewModel. Each onResume
 * re-registers an observer on room updates that rewrites the message when an update lists this
 * dialog's bid.
 */
package us.zoom.feature.bo.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import us.zoom.bridge.BridgeHolder;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.bo.ZmBOViewModel;
import us.zoom.feature.bo.utils.BOUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.ZmModules;
import us.zoom.module.data.types.ZmBOExternalMsgType;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class BOStartRequestDialog extends BaseDialogFragment {

    /**
     * onCreateDialog reads these argument keys as string literals, so the constants and the
     * literals must change together.
     */
    protected static final String BID_KEY = "boobject_bid";
    protected static final String MASTER_NAME_KEY = "bo_master_name";

    @Nullable
    private ZmBOViewModel viewModel;

    @NonNull
    public String getLogTag() {
        return "ZmBOStartRequestDialog";
    }

    /**
     * Show the fragment instance
     */
    public static void show(FragmentManager fragmentManager, String bid, @Nullable String masterName) {

        // A null or empty bid means no dialog is shown.
        if (StringUtils.isEmptyOrNull(bid)) {
            return;
        }

        BOStartRequestDialog fragment = new BOStartRequestDialog();
        Bundle args = new Bundle();
        args.putString(BID_KEY, bid);
        args.putString(MASTER_NAME_KEY, masterName);
        fragment.setArguments(args);
        fragment.show(fragmentManager, BOStartRequestDialog.class.getName());
    }

    @NonNull
    private String buildMessage(@NonNull Bundle args, String bid) {
        String masterName = args.getString(MASTER_NAME_KEY);
        String title = BOUtils.getBOTitle(bid);

        if (StringUtils.isEmptyOrNull(masterName)) {
            masterName = BOUtils.getDefaultMasterName();
        }

        boolean isSharing = MeetingSdkManager.instance.getMeetingContainer().getZoomShare().getShareEngine()
                .isSendingShare(ConfInstBundleUtils.toConfInstInfo(1));
        if (isSharing) {
            return getString(R.string.zm_bo_msg_start_request_with_stop_share_222609, masterName, title);
        } else {
            return getString(R.string.zm_bo_msg_start_request_183819, masterName, title);
        }
    }

    private void updateMessage(@NonNull String boId, @NonNull Bundle args) {
        Dialog dialog = getDialog();
        // Only a ZMAlertDialog that is showing gets the new text. Any other dialog, or one that is
        // not showing, is left as it is.
        if (dialog instanceof ZMAlertDialog && dialog.isShowing()) {
            ((ZMAlertDialog) dialog).setMessageText(buildMessage(args, boId));
        }
    }

    /**
     * Runs on every onResume. The observers for this owner are removed before re-observing,
     * because otherwise each resume would add another observer and onBoListChanged would run once
     * per registration.
     */
    private void observeBoList() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        LifecycleOwner lifecycleOwner = UiUtils.getViewLifecycleOwnerSafe(this);
        if (lifecycleOwner == null) {
            return;
        }

        viewModel = (new ViewModelProvider(activity)).get(ZmBOViewModel.class);
        viewModel.getBORoomUpdated().removeObservers(lifecycleOwner);
        viewModel.getBORoomUpdated().observe(lifecycleOwner, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> boIds) {
                onBoListChanged(boIds);
            }
        });
    }

    private void sendPendingRequest() {
        LogHelper.e(getLogTag(), "pendingBOStartRequest: ");
        // The message is addressed by the ordinals of MODULE_BO and
        // EXT_MSG_BO_PENDING_START_REQUEST and carries no payload, so reordering either enum
        // changes the values sent.
        BridgeHolder.getInstance().sendMessage(new BridgeMessage(
                ZmModules.MODULE_BO.ordinal(),
                ZmBOExternalMsgType.EXT_MSG_BO_PENDING_START_REQUEST.ordinal(),
                null));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void onBoListChanged(@Nullable List<String> boIds) {
        // Null or empty lists, missing arguments and an empty bid are ignored. Example: with bid
        // "r1" and ids ["r0", "r1"], the message is rewritten once and the loop stops.
        if (boIds == null || boIds.size() == 0) {
            return;
        }

        Bundle args = getArguments();

        if (args != null) {
            String bid = args.getString(BID_KEY);
            if (StringUtils.isEmptyOrNull(bid)) {
                return;
            }

            for (String boId : boIds) {
                if (StringUtils.isSameString(bid, boId)) {
                    updateMessage(boId, args);
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // These are the same keys as BID_KEY and MASTER_NAME_KEY.
            String bid = StringUtils.safeString(arguments.getString("boobject_bid"));
            String masterName = arguments.getString("bo_master_name");
            String title = BOUtils.getBOTitle(bid);
            if (StringUtils.isEmptyOrNull(masterName)) {
                masterName = BOUtils.getDefaultMasterName();
            }

            String content;
            int joinBtnTextResId = R.string.zm_bo_btn_join_bo;
            boolean isSharing = MeetingSdkManager.instance.getMeetingContainer().getZoomShare().getShareEngine()
                    .isSendingShare(ConfInstBundleUtils.toConfInstInfo(1));
            // While a share is being sent, both the message and the positive button switch to the
            // stop-share-and-join text.
            if (isSharing) {
                content = getString(R.string.zm_bo_msg_start_request_with_stop_share_222609, masterName, title);
                joinBtnTextResId = R.string.zm_btn_stop_and_join_222609;
            } else {
                content = getString(R.string.zm_bo_msg_start_request_183819, masterName, title);
            }

            return new ZMAlertDialog.Builder(getActivity())
                    .setInteractable(true)
                    .setTitleResource(R.string.zm_bo_btn_breakout)
                    .setMessage(content)
                    .setNegativeButton(R.string.zm_btn_not_now_87408, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendPendingRequest();
                        }
                    })
                    .setPositiveButton(joinBtnTextResId, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The bid captured when the dialog was created is the one used.
                            // viewModel is set only after onResume has run observeBoList with an
                            // activity and a view lifecycle owner, and until then this click only
                            // logs.
                            joinBO(bid);
                        }
                    }).create();
        }

        // Without arguments, the fragment falls back to createEmptyDialog.
        return createEmptyDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        observeBoList();
    }

    private void joinBO(@Nullable String bid) {
        LogHelper.e(getLogTag(), "joinBO: bid " + bid);
        if (viewModel != null) {
            viewModel.joinBO(bid);
        }
    }
}
