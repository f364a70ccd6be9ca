/*
 * Shows the cancel-subscription screen: a subtitle with the plan's expiry date, a back button and
 * a link that opens the cancel URL in a viewing app. start packs the URL and date into arguments,
 * and onCreateView reads them back with empty defaults. On every resume a stored preference flag
 * is checked. When it is set, a cancelled dialog is shown and the flag is cleared, so the dialog
 * appears once per flag, and its OK button finishes the host activity.
 */
package com.belrozo.videobox.billing;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class SubscriptionCancelFragment extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "SubscriptionCancelFragment";
    /**
     * These argument keys are shared by start and onCreateView, so both sides must use the same
     * key.
     */
    private static String PARAM_URL_KEY = "PARAM_URL";
    private static String PARAM_DATE_KEY = "PARAM_DATE";

    @Nullable
    private View backButton;
    @Nullable
    private View billingCancelView;

    private String url = "";
    private String expireDate = "";
    private TextView subtitleText;

    /**
     * Opens this screen in a SimpleActivity with the URL and expiry date as arguments.
     */
    public static void start(Fragment parent, String url, String expireDate) {
        Bundle args = new Bundle();
        args.putString(PARAM_URL_KEY, url);
        args.putString(PARAM_DATE_KEY, expireDate);
        SimpleActivity.show(parent.requireActivity(), SubscriptionCancelFragment.class.getName(), args, 0, 3, false, 1);
    }

    private void showCancelledDialog(@NonNull Context context) {
        // The message uses the expireDate value loaded from the arguments.
        String planEndingDate = getString(R.string.zm_inapp_subscription_plan_cancelled_desc_378649, expireDate);
        new ZMAlertDialog.Builder(context)
                .setTitleResource(R.string.zm_inapp_subscription_plan_cancelled_title_287870)
                .setMessage(planEndingDate)
                .setShowDivider(true)
                .setAutoDismiss()
                .setInteractable(false)
                .setNegativeButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Finishes the whole host activity, not only this fragment; this is
                        // skipped when the fragment is detached.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                })
                .create().show();
    }

    @Override
    public void dismiss() {
        finishFragment(true);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            dismiss();
        } else if (v == billingCancelView) {
            // The tap is tracked before the URL check, so it counts even when nothing opens.
            BillingNoticeTracker.trackManageSubscriptionAlt();
            FragmentActivity activity;
            // A detached fragment or an empty URL opens nothing; otherwise an ACTION_VIEW intent
            // for the URL goes through ActivityUtils.startActivityIfAllowed.
            if ((activity = getActivity()) != null && !StringUtils.isEmpty(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                ActivityUtils.startActivityIfAllowed(activity, intent);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_subscription_cancel, null);

        // Missing arguments or keys leave both values empty, so the subtitle then shows its
        // template with an empty date.
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString(PARAM_URL_KEY, "");
            expireDate = arguments.getString(PARAM_DATE_KEY, "");
        }
        subtitleText = view.findViewById(R.id.txtSubTitle2);
        // This must come after the arguments are read, so the subtitle shows the date that was
        // passed in.
        subtitleText.setText(getString(R.string.zm_subscription_cancel_subtitle_713672, expireDate));
        backButton = view.findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        billingCancelView = view.findViewById(R.id.txtBillingCancel);
        billingCancelView.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.info(TAG, "onResume ");
        if (getContext() == null) {
            return;
        }

        // The flag is cleared right after the dialog is shown, so later resumes don't repeat it
        // until the flag is set again.
        if (PreferenceUtil.readBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", false)) {
            LogHelper.info(TAG, "isSubscriptionCancel true ");
            showCancelledDialog(getContext());
            PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", false);
        } else {
            LogHelper.info(TAG, "isSubscriptionCancel false ");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both tracking events are recorded each time the view is created.
        SubscriptionUtil.trackEvent124();
        BillingNoticeTracker.trackManageSubscriptionStart();
    }
}
