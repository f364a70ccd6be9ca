/*
 * Shows the list of reportable issues for one feature and hands back the issue type the user
 * picked. show() packs the feature and a starting reasonType into the arguments; onCreateView
 * reads them, lets saved state override them, queries the feedback issues for that feature and
 * keeps only types that have a label in issueLabelMap. The adapter's selection callback writes
 * reasonType, and the back button returns it through finishFragment and, on tablets, through the
 * tablet fragment result as well.
 */
package com.belrozo.videobox.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class DiagnosticsProblemFragment extends BaseDialogFragment implements View.OnClickListener, SimpleActivity.ActivityEventListener {
    /**
     * Used as the argument key, the saved-state key and the result extra key, so the caller reads
     * the chosen type back under this same name.
     */
    private static final String KEY_REASON_TYPE = "State_Reason_Type";
    private static final String KEY_FEATURE = "State_Feature";
    private ModifierComposables2 issueAdapter;
    @Nullable
    private RecyclerView issueList;
    private Button backButton;
    private TextView tipView;
    /**
     * Stays -1 until onCreateView reads it from the arguments or saved state.
     */
    private int feature = -1;
    /**
     * -1 means no issue chosen; the selection callback sets it back to -1 when the user deselects.
     */
    private int reasonType = -1;
    /**
     * Maps issue type codes to label strings; codes absent here (for example 48 to 50) are dropped
     * from the list even if the feedback query returns them, and several codes share one label,
     * such as 30 and 40. Built as an anonymous HashMap subclass, once per fragment instance.
     */
    private Map<Integer, Integer> issueLabelMap = new HashMap<Integer, Integer>() {
        {
            put(30, R.string.zm_sip_send_log_opt_audio_101987);
            put(31, R.string.zm_sip_send_log_opt_video_114606);
            put(32, R.string.zm_sip_send_log_opt_screen_sharing_114606);
            put(33, R.string.zm_sip_send_log_opt_record_114606);
            put(34, R.string.zm_sip_send_log_opt_register_101987);
            put(35, R.string.zm_sip_send_log_opt_calling_101987);
            put(36, R.string.zm_sip_send_log_opt_message_114606);
            put(37, R.string.zm_sip_send_log_opt_contacts_114606);
            put(38, R.string.zm_sip_send_log_opt_fileTransfer_114606);
            put(39, R.string.zm_sip_send_log_opt_join_meeting_154762);
            put(40, R.string.zm_sip_send_log_opt_audio_101987);
            put(41, R.string.zm_report_problem_opt_contact_center_708262);
            put(42, R.string.zm_sip_send_log_opt_in_meeting_491022);
            put(43, R.string.zm_sip_send_log_opt_out_of_meeting_491022);
            put(44, R.string.zm_sip_send_log_opt_in_meeting_491022);
            put(45, R.string.zm_sip_send_log_opt_out_of_meeting_491022);
            put(46, R.string.zm_sip_send_log_opt_in_meeting_491022);
            put(47, R.string.zm_sip_send_log_opt_out_of_meeting_491022);
            put(51, R.string.zm_sip_send_log_opt_compose_new_mail_829056);
            put(53, R.string.zm_sip_send_log_opt_label_operations_829056);
            put(52, R.string.zm_sip_send_log_opt_search_result_829056);
            put(55, R.string.zm_sip_send_log_opt_unread_filter_829056);
            put(54, R.string.zm_sip_send_log_opt_unread_count_829056);
            put(56, R.string.zm_sip_send_log_opt_schedule_829056);
            put(57, R.string.zm_sip_send_log_opt_event_card_829056);
            put(58, R.string.zm_sip_send_log_opt_calendar_event_829056);
            put(59, R.string.zm_sip_send_log_opt_others_101987);
        }
    };

    /**
     * Hides the keyboard before finishing, then sends reasonType back with result code -1. On
     * tablets it also copies the original arguments, including the feature, into a new bundle with
     * the updated reasonType and passes that on as the tablet result.
     */
    private void finishWithResult() {
        KeyboardUtils.hideKeyboard(getActivity(), getView(), 0);
        Intent data = new Intent();
        data.putExtra(KEY_REASON_TYPE, reasonType);
        finishFragment(-1, data);
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            Bundle resultBundle = new Bundle(getArguments());
            resultBundle.putInt(KEY_REASON_TYPE, reasonType);
            setTabletFragmentResult(resultBundle);
        }
    }


    private void onViewReady() {
    }

    /**
     * Does nothing when no host fragment is given; otherwise the feature and starting reasonType
     * travel in the arguments and the host gets the result under requestCode.
     */
    public static void show(@Nullable Fragment fragment, int requestCode, int feature, int reasonType) {
        if (fragment == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(KEY_FEATURE, feature);
        args.putInt(KEY_REASON_TYPE, reasonType);
        SimpleActivity.show(
                fragment,
                DiagnosticsProblemFragment.class.getName(),
                args,
                requestCode,
                3,
                false,
                0);
    }

    /**
     * Static so the anonymous selection listener can write the private field through the outer
     * instance.
     */
    public static void setReasonType(DiagnosticsProblemFragment diagnosticsProblemFragment, int i) {
        diagnosticsProblemFragment.reasonType = i;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnBack) {
            finishWithResult();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.zm_sip_diagnostics_problem, null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            feature = bundle.getInt(KEY_FEATURE);
            reasonType = bundle.getInt(KEY_REASON_TYPE);
        }
        backButton = view.findViewById(R.id.btnBack);

        issueList = view.findViewById(R.id.list_problem_issue);

        backButton.setOnClickListener(this);

        tipView = (TextView) view.findViewById(R.id.zm_problem_tip_view);
        tipView.setText(Html.fromHtml(getString(R.string.zm_report_problem_what_problem_title_708262)));
        // Runs after the arguments were read, so a restored selection wins: opened with reasonType
        // 35, changed to 40, then recreated, the fragment keeps 40.
        if (savedInstanceState != null) {
            reasonType = savedInstanceState.getInt(KEY_REASON_TYPE);
            feature = savedInstanceState.getInt(KEY_FEATURE);
        }
        // Without a context no adapter is created and the list stays empty.
        if (getContext() != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.zm_divider_line_decoration));
            // The callback is the only place the user's choice reaches reasonType: a selection
            // stores its type, a deselection stores -1.
            issueAdapter = new ModifierComposables2(new ModifierComposables2.SelectionListener() {
                @Override
                public void onSelectionChanged(boolean selected, int type) {
                    if (selected) {
                        setReasonType(DiagnosticsProblemFragment.this, type);
                    } else {
                        setReasonType(DiagnosticsProblemFragment.this, -1);
                    }
                }
            });
            if (issueList != null) {
                issueList.addItemDecoration(dividerItemDecoration);
                issueList.setAdapter(issueAdapter);
                issueList.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            // containsIssues is checked first because getIssuesOrThrow throws when the feature has
            // no entry.
            PTAppProtos.FeedbackIssuesProto issues = ZmPTApp.getInstance().getCommonApp().queryFeedbackIssues();
            if (issues != null && issues.containsIssues(feature)) {
                PTAppProtos.FeedbackTypeList alist = issues.getIssuesOrThrow(feature);
                ArrayList<ZMReportIssueMapping> arrayList = new ArrayList<>();
                // setData runs only when the feature has at least one issue type; entries keep the
                // order of the query result.
                if (alist != null && alist.getFeedbackTypeListCount() > 0) {
                    for (PTAppProtos.FeedbackIssueType item : alist.getFeedbackTypeListList()) {
                        // Types without a label in issueLabelMap are skipped, so the list can end
                        // up shorter than the query result or empty.
                        if (issueLabelMap.containsKey(item.getType())) {
                            arrayList.add(new ZMReportIssueMapping(item.getType(), issueLabelMap.get(item.getType())));
                        }
                    }
                    issueAdapter.setData(arrayList, reasonType);
                }
            }
        }

        // Tablets get a white title bar and the primary text color on the back button.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            View pannelTitleBar = view.findViewById(R.id.panelTitleBar);
            pannelTitleBar.setBackgroundColor(getResources().getColor(R.color.zm_white));
            backButton.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
        }

        onViewReady();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onKeyboardClosed() {
    }

    public void onKeyboardOpen() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Both values are saved so onCreateView can restore them after recreation.
        outState.putInt(KEY_REASON_TYPE, reasonType);
        outState.putInt(KEY_FEATURE, feature);
        super.onSaveInstanceState(outState);
    }

    public boolean onSearchRequested() {
        return false;
    }

    public boolean onTipLayerTouched() {
        return false;
    }

}
