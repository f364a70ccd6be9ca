/*
 * Shows the attendee-side Q&A screen: two tabs (all questions and my questions) in a pager that
 * cannot be swiped, an ask button, sort and manual-refresh controls, an empty or stream-conflict
 * panel, and an optional legal-notice panel. onCreateView binds the views and reads the stored
 * sort method. onResume registers a Q&A listener and a conference UI handler, reloads QAManager
 * data, applies the sort and refreshes the view state, and onPause and onDestroyView unregister
 * them again. Q&A events call updateViewState directly, while conference commands go through
 * AnswererEventHandler, which posts named tasks to the event task manager that call back into the
 * fragment. The field sortMethod is saved to shared storage and pushed to the current tab's
 * QAListFragment.
 */
package us.zoom.feature.qa.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.ConfStreamHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.util.QaSortTipUtil;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.qa.QAListFragment;
import us.zoom.feature.qa.QAManager;
import us.zoom.feature.qa.QAQuestionsMode;
import us.zoom.feature.qa.QAUIApi;
import us.zoom.feature.qa.ZMQAHelperNew;
import us.zoom.feature.qa.ZmAbsQAUIApi;
import us.zoom.feature.qa.ZmQAActivity;
import us.zoom.feature.qa.dialog.DialogClickHandlerB;
import us.zoom.feature.qa.dialog.QaSortDialog;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentDialogHelper;
import us.zoom.uicommon.interfaces.OnTabSelectListener;
import us.zoom.uicommon.widget.view.ZMSegmentTabLayout;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

/**
 * Handles its own clicks and receives the chosen sort from QaSortDialog through onSortChanged.
 */
public class AnswererFragment extends BaseDialogFragment implements View.OnClickListener, QaSortDialog.OnSortChangedListener {
    private static final String TAG = "ZmQAAnswererFragment";

    /**
     * Command types the handler registers for in onResume; the same set is passed to each
     * removeConfUIListener call.
     */
    @NonNull
    private static final HashSet<ZmConfUICmdType> uiCmds = new HashSet<>();

    static {
        uiCmds.add(ZmConfUICmdType.USER_EVENTS);
        uiCmds.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        uiCmds.add(ZmConfUICmdType.USERS_STATUS_CHANGED);
        uiCmds.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
    }

    /**
     * The length of this array sets the pager's page count, the tab width and the number of titles
     * built in getTabTitles, so adding an entry adds a page.
     */
    @NonNull
    private static final int[] tabTitleResIds = {
            R.string.zm_qa_tab_all_question_41047, R.string.zm_qa_tab_my_question_41047
    };

    @NonNull
    private static final int[] emptyMsgResIds = {
            R.string.zm_qa_msg_no_question, R.string.zm_qa_msg_no_question
    };

    @Nullable
    private ZMSegmentTabLayout tabLayout;

    @Nullable
    private ZMViewPager viewPager;

    /**
     * Created only when getFragmentManagerByType(2) returns a manager; otherwise it stays null and
     * the pager gets a null adapter, which is why later methods check it.
     */
    @Nullable
    private QuestionPagerAdapter pagerAdapter;

    @Nullable
    private View contentView;

    @Nullable
    private View noItemPanel;

    @Nullable
    private TextView moderationText;

    @Nullable
    private TextView noMessageTitle;

    @Nullable
    private TextView noItemMessage;

    @Nullable
    private TextView askTextButton;

    @Nullable
    private Button sortButton;

    @Nullable
    private AppCompatImageButton refreshButton;

    @Nullable
    private View askView;

    @Nullable
    private View backView;

    @Nullable
    private ZmLegelNoticeQuestionPanel legalNoticePanel;

    /**
     * Values used below: -1 means no sort (sorting disabled or not yet chosen), 0 means recent,
     * and 1 means upvotes with a manual refresh button; loaded from shared storage in onCreateView
     * and written back in applySortMethod.
     */
    private int sortMethod = -1;

    /**
     * Created on the first resume and kept across pauses; each later resume points its weak
     * reference back at this fragment.
     */
    @Nullable
    private AnswererEventHandler answererHandler;

    /**
     * Built once on the first resume, then added on each resume and removed on each pause.
     */
    private ZmAbsQAUIApi.QAUIListener qaUiListener;

    /**
     * Keeps its own position-indexed list of page fragments so the host can reach the live tab
     * fragment to push sort and refresh calls.
     */
    public static class QuestionPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Slots may hold null: padded in instantiateItem, nulled in destroyItem and emptied in
         * restoreState.
         */
        @NonNull
        private final List<Fragment> pageFragments = new ArrayList<>();

        public QuestionPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns null for a position beyond the list or a destroyed slot; callers test
         * instanceof, which also rejects null.
         */
        public @Nullable Fragment getFragment(int position) {
            if (position < pageFragments.size()) {
                return pageFragments.get(position);
            }
            return null;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            // The slot is set to null instead of removed so the other pages keep their indexes.
            pageFragments.set(position, null);
        }

        @Override
        public int getCount() {
            return tabTitleResIds.length;
        }

        @Override
        public @NonNull Fragment getItem(int position) {
            // Position 0 gets the all-questions mode ordinal; every other position gets the
            // my-questions mode.
            return position == 0 ? QuestionerTabFragment.newInstance(QAQuestionsMode.MODE_ATTENDEE_ALL_QUESTIONS.ordinal())
                    : QuestionerTabFragment.newInstance(QAQuestionsMode.MODE_ATTENDEE_MY_QUESTIONS.ordinal());
        }

        @Override
        public @NonNull Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass returns either a fragment restored by the fragment manager or a new
            // one from getItem, so recording here captures both cases.
            Object object = super.instantiateItem(container, position);
            LogHelper.e(TAG, "instantiateItem position=%d object=" + object, position);
            if (object instanceof QuestionerTabFragment) {
                QuestionerTabFragment fragment = (QuestionerTabFragment) object;
                // Pads with nulls so set is in range; for example position 1 on an empty list adds
                // two nulls and then fills index 1.
                while (pageFragments.size() <= position) {
                    pageFragments.add(null);
                }
                pageFragments.set(position, fragment);
            } else {
                // Any object that is not a QuestionerTabFragment is reported and not recorded.
                ErrorReporter.logNullPointer("instantiateItem");
            }
            return object;
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            LogHelper.e(TAG, "restoreState state=" + state);
            // Cleared before the superclass restores, so references from before the restore are
            // dropped; pages are recorded again when instantiateItem runs for them.
            pageFragments.clear();
            super.restoreState(state, loader);
        }
    }

    /**
     * Opens the screen by passing this class name to ZmQAActivity.
     */
    public static void show(@NonNull ZMActivity zmActivity) {
        ZmQAActivity.show(zmActivity, AnswererFragment.class.getName());
    }

    /**
     * Every close path here (back, Q&A turned off, meeting ended) goes through this override to
     * finishFragment(true).
     */
    @Override
    public void dismiss() {
        finishFragment(true);
    }

    private void showQuestionDialog() {
        if (getActivity() instanceof ZMActivity) {
            DialogClickHandlerB.show((ZMActivity) getActivity());
        }
    }

    private void finishSelf() {
        dismiss();
    }

    /**
     * Chooses one of eight notice strings from two conference flags and webinar versus meeting;
     * for example, viewing all questions allowed and anonymous asking not allowed in a webinar
     * gives zm_legal_notice_qa_public_260939.
     */
    private void showLegalNoticeDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        boolean allowSeeQuestion = ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeViewAllQuestion();
        boolean isAllowAsqQuestionAnonymously = ConfInstMgr.getInstance().getDefaultConfInst().isAllowAskQuestionAnonymously();

        int noticeResId;
        if (!allowSeeQuestion) {
            if (!isAllowAsqQuestionAnonymously) {
                noticeResId = ConfHelper.isWebinar() ? R.string.zm_legal_notice_qa_standard_260939 : R.string.zm_legal_notice_qa_standard_meeting_357017;
            } else {
                noticeResId = ConfHelper.isWebinar() ? R.string.zm_legal_notice_qa_anonymous_260939 : R.string.zm_legal_notice_qa_anonymous_meeting_357017;
            }
        } else {
            if (!isAllowAsqQuestionAnonymously) {
                noticeResId = ConfHelper.isWebinar() ? R.string.zm_legal_notice_qa_public_260939 : R.string.zm_legal_notice_qa_public_meeting_357017;
            } else {
                noticeResId = ConfHelper.isWebinar() ? R.string.zm_legal_notice_qa_public_anonymous_260939 : R.string.zm_legal_notice_qa_public_anonymous_meeting_357017;
            }
        }
        // Dialog id 2 is the same id checkLegalNotice looks for, which lets an open notice be
        // found and shown again.
        FragmentDialogHelper.showDialog(activity.getSupportFragmentManager(), 2, R.string.zm_legal_notice_question_qa_260953, noticeResId);
    }

    /**
     * Runs from the sinkQAStatusChange task; the screen closes if Q&A is off or not enabled for
     * the meeting.
     */
    private void handleQaStatusChange() {
        boolean isOff = ConfHelper.isQANDAOff();
        boolean isEnable = ConfHelper.isMeetingQAEnabled();
        LogHelper.e(TAG, "handleQaStatusChange isQANDAOFF=%b  isMeetingQAEnabled=%b", isOff, isEnable);
        if (isOff || !isEnable) {
            dismiss();
        }
    }

    /**
     * Does nothing, not even saving, unless both buttons, the adapter and the pager exist. The
     * argument is only tested for -1; the value applied is the field, so callers set the field
     * first. Example: resuming with a stored -1 while sorting is enabled gives 0, the recent
     * label, and a hidden refresh button.
     */
    private void applySortMethod(int method) {
        if (refreshButton != null && sortButton != null && pagerAdapter != null && viewPager != null) {
            if (ZMQAHelperNew.isQaSortEnabled()) {
                sortButton.setVisibility(View.VISIBLE);
                if (method == -1) {
                    // default sort by recent
                    sortMethod = 0;
                }
                // Upvote sorting shows the refresh button and anchors the refresh tip to it; any
                // other value hides both and uses the recent label.
                if (sortMethod == 1) {
                    // manual refresh
                    refreshButton.setVisibility(View.VISIBLE);
                    sortButton.setText(R.string.zm_lbl_search_sort_by_upvotes_307413);
                    QaSortTipUtil.showSortRefreshTip(getActivity(), R.id.btn_manual_refresh);
                } else {
                    refreshButton.setVisibility(View.GONE);
                    sortButton.setText(R.string.zm_lbl_search_sort_by_recent_119637);
                    QaSortTipUtil.dismissSortRefreshTip(getActivity());
                }
            } else {
                // With sorting disabled the method resets to -1, hides the refresh button, and
                // makes the sort button INVISIBLE so it keeps its layout space, also closing any
                // open tip and sort dialog.
                sortMethod = -1;
                refreshButton.setVisibility(View.GONE);
                sortButton.setVisibility(View.INVISIBLE);
                FragmentActivity activity = getActivity();
                QaSortTipUtil.dismissSortRefreshTip(activity);
                if (activity != null) {
                    QaSortDialog.dismiss(activity.getSupportFragmentManager());
                }
            }
            // Saved so the next onCreateView starts from this value.
            ConfMultiInstStorageManagerForJava.getSharedStorage().setQaSortMethod(sortMethod);

            // Only the page on screen is updated here; the other page gets the sort when its tab
            // is selected.
            Fragment fragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
            if (fragment instanceof QAListFragment) {
                QAListFragment listFragment = (QAListFragment) fragment;
                listFragment.setSortMethod(sortMethod);
            }
        }
    }

    /**
     * The task manager runs the runnable with an EventInfo, and the call is made only when that
     * object is an AnswererFragment, so the work acts on the fragment passed in rather than a
     * captured reference.
     */
    private void subscribeRefreshLegalNotice() {
        getNonNullEventTaskManagerOrThrowException().post("sinkRefreshQALegalNotice", new EventRunnable() {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof AnswererFragment) {
                    ((AnswererFragment) eventInfo).checkLegalNotice();
                }
            }
        });
    }

    /**
     * The meeting-ended check is made when the task runs, not when it is posted.
     */
    private void subscribeHostCoHostChange() {
        getNonNullEventTaskManagerOrThrowException().post("sinkHostCoHostChange", new EventRunnable() {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof AnswererFragment && ConfMeetingUtil.isMeetingEnded()) {
                    ((AnswererFragment) eventInfo).dismiss();
                }
            }
        });
    }

    private void subscribeQaStatusChange() {
        getNonNullEventTaskManagerOrThrowException().post("sinkQAStatusChange", new EventRunnable() {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof AnswererFragment) {
                    ((AnswererFragment) eventInfo).handleQaStatusChange();
                }
            }
        });
    }


    /**
     * Redraws counts, panels and tab titles when the posted task runs.
     */
    private void subscribeRefreshQAData() {
        getNonNullEventTaskManagerOrThrowException().post("sinkRefreshQAData", new EventRunnable() {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof AnswererFragment) {
                    ((AnswererFragment) eventInfo).updateViewState();
                }
            }
        });
    }

    /**
     * Shows the notice again only when a dialog with id 2 is already present, so an open notice
     * picks up changed conference flags; with no such dialog nothing happens.
     */
    private void checkLegalNotice() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (FragmentDialogHelper.findDialog(activity.getSupportFragmentManager(), 2) != null) {
            showLegalNoticeDialog();
        }
    }

    /**
     * Returns the static array itself rather than a copy.
     */
    public static int[] getTabTitleResIds() {
        return tabTitleResIds;
    }

    /**
     * Each title is the tab string alone when its count is 0, followed by the count in parentheses
     * for 1 to 99, and by "(99+)" above that; for example 5 gives "(5)" and 150 gives "(99+)".
     */
    private @NonNull String[] getTabTitles() {
        String[] tabTitles = new String[tabTitleResIds.length];
        QAManager qaManager = QAManager.getInstance();
        for (int i = 0; i < tabTitleResIds.length; i++) {
            int number;

            // all q/a 
            if (i == 0) {
                number = qaManager.getAllQuestionCount();
            } else {
                number = qaManager.getMyQuestionCount();
            }

            if (number == 0) {
                tabTitles[i] = getString(tabTitleResIds[i]);
            } else {
                tabTitles[i] = getString(tabTitleResIds[i]) + "("
                        + (number > 99 ? "99+" : String.valueOf(number))
                        + ")";
            }
        }

        return tabTitles;
    }

    /**
     * Back, ask and the legal panel are matched by reference, refresh and sort by view id; the
     * legal panel only gets this listener when a notice is available.
     */
    @Override
    public void onClick(View v) {
        if (v == backView) {
            finishSelf();
        } else if (v == askView || v == askTextButton) {
            showQuestionDialog();
        } else if (v.getId() == R.id.btn_manual_refresh) {
            refreshQuestions();
        } else if (v.getId() == R.id.zm_sort_method) {
            showSortMethodDialog();
        } else if (v == legalNoticePanel) {
            showLegalNoticeDialog();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If any of the nine views checked below is missing, the method returns null with no
        // listeners set and the fields partly assigned; later methods null-check each view.
        View root = inflater.inflate(R.layout.zm_qa_as_asker, container, false);
        contentView = root.findViewById(R.id.llContent);
        tabLayout = root.findViewById(R.id.zmSegmentTabLayout);
        Context context = getContext();
        if (tabLayout != null && context != null) {
            // Tab width is computed from the number of tabs.
            tabLayout.setTabWidth(ZMQAHelperNew.getTabWidth(context, tabTitleResIds.length));
        }
        sortButton = root.findViewById(R.id.zm_sort_method);
        refreshButton = root.findViewById(R.id.btn_manual_refresh);
        viewPager = root.findViewById(R.id.viewPager);
        askView = root.findViewById(R.id.btnAsk);
        backView = root.findViewById(R.id.btnBack);
        noItemPanel = root.findViewById(R.id.panelNoItemMsg);
        moderationText = root.findViewById(R.id.txtModeration);
        noMessageTitle = root.findViewById(R.id.txtNoMessageTitle);
        noItemMessage = root.findViewById(R.id.txtNoItemMsg);
        askTextButton = root.findViewById(R.id.txtBtnAsk);
        legalNoticePanel = root.findViewById(R.id.panelLegelNotice);

        // contentView and the three empty-panel views are not part of this check; updateViewState
        // checks them itself.
        if (askView == null || backView == null || askTextButton == null || sortButton == null
                || refreshButton == null || viewPager == null || tabLayout == null || legalNoticePanel == null || moderationText == null) {
            return null;
        }
        // The moderation text is shown only when isMyDlpEnabled returns true.
        moderationText.setVisibility(ConfInstMgr.getInstance().getDefaultConfInst().isMyDlpEnabled() ? View.VISIBLE : View.GONE);
        askView.setOnClickListener(this);
        backView.setOnClickListener(this);
        askTextButton.setOnClickListener(this);
        sortButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);

        // With scrolling off, pages change only through tab selection, which is also where the
        // sort method is pushed to the new page.
        viewPager.setDisableScroll(true);
        FragmentManager fm = getFragmentManagerByType(2);
        if (fm != null) {
            pagerAdapter = new QuestionPagerAdapter(fm);
        }
        viewPager.setAdapter(pagerAdapter);

        // Titles with counts are set once here; updateViewState refreshes them afterwards.
        tabLayout.setTabData(getTabTitles());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // If the selected page is not yet recorded by the adapter, getFragment returns
                // null and no sort is pushed.
                viewPager.setCurrentItem(position);
                if (pagerAdapter != null) {
                    Fragment fragment = pagerAdapter.getFragment(position);
                    if (fragment instanceof QAListFragment) {
                        QAListFragment listFragment = (QAListFragment) fragment;
                        listFragment.setSortMethod(sortMethod);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        if (legalNoticePanel != null) {
            IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
            if (confContext == null || !confContext.isQALegalNoticeAvailable()) {
                legalNoticePanel.setVisibility(View.GONE);
            } else {
                legalNoticePanel.setVisibility(View.VISIBLE);
                legalNoticePanel.setNoticeText(R.string.zm_legal_notice_question_qa_260953);
                legalNoticePanel.setOnClickListener(this);
            }
        }

        // Any touch on the tip layer closes the sort refresh tip; returning false leaves the touch
        // unconsumed by this listener.
        ZMTipLayer tipLayer = root.findViewById(R.id.tipLayer);
        if (tipLayer != null) {
            tipLayer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    QaSortTipUtil.dismissSortRefreshTip(getActivity());
                    return false;
                }
            });
        }

        // The stored method is read here but applied only in onResume, so the sort controls
        // reflect it after the first resume.
        sortMethod = ConfMultiInstStorageManagerForJava.getSharedStorage().getQaSortMethod();
        return root;
    }

    /**
     * The handler is also removed in onPause, so a normal teardown calls removal twice.
     */
    @Override
    public void onDestroyView() {
        if (answererHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog, answererHandler, uiCmds, false);
        }
        super.onDestroyView();
    }

    /**
     * Both listeners are removed so no callbacks arrive while paused; onResume adds them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        final QAUIApi qaUIApi = QAUIApi.getInstance();
        qaUIApi.removeListener(qaUiListener);
        if (answererHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog, answererHandler, uiCmds, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // dismiss is called when the meeting has ended, and the rest of this method still runs
        // after it.
        if (ConfMeetingUtil.isMeetingEnded()) {
            dismiss();
        }

        if (qaUiListener == null) {
            // Every Q&A event refreshes counts and panels; only onRecvAnswers reloads QAManager
            // data first.
            qaUiListener = new ZmAbsQAUIApi.QAUIListenerAdapter() {
                @Override
                public void onQuestionAdded(ConfAppProtos.QAUserInfo info, String s) {
                    updateViewState();
                }

                @Override
                public void onAnswerAdded(ConfAppProtos.QAUserInfo info, String s) {
                    updateViewState();
                }

                @Override
                public void onQuestionDismissed(ConfAppProtos.QAUserInfo info, String s) {
                    updateViewState();
                }

                @Override
                public void onQuestionReopened(ConfAppProtos.QAUserInfo info, String s) {
                    updateViewState();
                }

                @Override
                public void onQuestionDeleted(ConfAppProtos.QAUserInfo info, String s) {
                    updateViewState();
                }

                @Override
                public void onAnswerDeleted(ConfAppProtos.QAUserInfo info, String s) {
                    updateViewState();
                }

                @Override
                public void onQuestionUpvoted(ConfAppProtos.QAUserInfo info, String s) {
                    updateViewState();
                }

                @Override
                public void onUpvoteRevoked(ConfAppProtos.QAUserInfo info, String s) {
                    updateViewState();
                }

                @Override
                public void onLiveAnswerStarted(ConfAppProtos.QAUserInfo info, String s) {
                    updateViewState();
                }

                @Override
                public void onLiveAnswerEnded(ConfAppProtos.QAUserInfo info, String s) {
                    updateViewState();
                }

                @Override
                public void onRecvQuestions(List<String> itemQuestionIds) {
                    updateViewState();
                }

                @Override
                public void onRecvAnswers(List<String> itemAnswerQuestionIds) {
                    // Reloaded before the update so counts and titles include the received
                    // answers.
                    QAManager.getInstance().reloadData();
                    updateViewState();
                }
            };
        }
        final QAUIApi qaUIApi = QAUIApi.getInstance();
        qaUIApi.addListener(qaUiListener);

        // setTarget repoints the reused handler's weak reference at this instance.
        if (answererHandler == null) {
            answererHandler = new AnswererEventHandler(this);
        } else {
            answererHandler.setTarget(this);
        }
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Dialog, answererHandler, uiCmds);

        // Data is reloaded before the sort is applied and the view updated, so tab counts are
        // current.
        QAManager.getInstance().reloadData();
        applySortMethod(sortMethod);
        updateViewState();
    }

    /**
     * Picks one of three states: stream conflict (message only, ask hidden), questions present
     * (list shown), or none (empty panel with text chosen by the submit and view permissions and
     * by webinar versus meeting). Without the needed views nothing changes.
     */
    private void updateViewState() {
        QAManager qaManager = QAManager.getInstance();
        if (contentView == null || noItemPanel == null || noMessageTitle == null || noItemMessage == null || askTextButton == null
                || askView == null || tabLayout == null) {
            return;
        }

        // Returns early, so tab titles are not updated during a stream conflict.
        if (ConfStreamHelper.isStreamConflict()) {
            contentView.setVisibility(View.GONE);
            noItemPanel.setVisibility(View.VISIBLE);
            noMessageTitle.setVisibility(View.GONE);
            noItemMessage.setVisibility(View.VISIBLE);
            if (ConfHelper.isWebinar()) {
                noItemMessage.setText(R.string.zm_qa_msg_stream_conflict);
            } else {
                noItemMessage.setText(R.string.zm_qa_meeting_msg_stream_conflict);
            }
            askView.setVisibility(View.GONE);
            return;
        }
        int allCount = qaManager.getAllQuestionCount();
        boolean allowSubmitQuestion = ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeSubmitQuestion();
        if (allCount > 0) {
            contentView.setVisibility(View.VISIBLE);
            noItemPanel.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.GONE);
            noItemPanel.setVisibility(View.VISIBLE);
            noMessageTitle.setVisibility(View.VISIBLE);
            // When submitting is not allowed, only the title is shown, carrying the disallow text,
            // and the message and text button are hidden.
            noItemMessage.setVisibility(allowSubmitQuestion ? View.VISIBLE : View.GONE);
            askTextButton.setVisibility(allowSubmitQuestion ? View.VISIBLE : View.GONE);
            if (allowSubmitQuestion) {
                noMessageTitle.setText(R.string.zm_qa_attendee_title_162313);
                boolean allowSeeQuestion = ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeViewAllQuestion();
                if (allowSeeQuestion) {
                    if (ConfHelper.isWebinar()) {
                        noItemMessage.setText(R.string.zm_qa_attendee_msg_162313);
                    } else {
                        noItemMessage.setText(R.string.zm_qa_meeting_asker_msg_357017);
                    }
                } else {
                    if (ConfHelper.isWebinar()) {
                        noItemMessage.setText(R.string.zm_qa_no_question_196163);
                    } else {
                        noItemMessage.setText(R.string.zm_qa_meeting_no_question_357017);
                    }
                }
            } else {
                noMessageTitle.setText(R.string.zm_qa_meeting_msg_disallow_submit_question);
            }
        }
        // The floating ask button appears only when questions exist and submitting is allowed; the
        // empty state uses askTextButton instead.
        askView.setVisibility(allCount > 0 && allowSubmitQuestion ? View.VISIBLE : View.GONE);
        tabLayout.updateTabData(getTabTitles());
    }

    /**
     * The dialog starts from the current page's own sort method, with -1 mapped to 0 when sorting
     * is enabled; if the page is not a QAListFragment, no dialog opens.
     */
    private void showSortMethodDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (pagerAdapter == null || viewPager == null) {
            return;
        }

        Fragment fragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (fragment instanceof QAListFragment) {
            QAListFragment listFragment = (QAListFragment) fragment;
            sortMethod = listFragment.getSortMethod();
            if (ZMQAHelperNew.isQaSortEnabled() && sortMethod == -1) {
                sortMethod = 0;
            }
            QaSortDialog.show(activity.getSupportFragmentManager(), sortMethod, this);
        }
    }

    /**
     * Only the page on screen is refreshed, and the refresh tip is closed afterwards.
     */
    private void refreshQuestions() {
        if (pagerAdapter == null || viewPager == null) {
            return;
        }
        Fragment fragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (fragment instanceof QAListFragment) {
            QAListFragment listFragment = (QAListFragment) fragment;
            listFragment.refreshQuestions();
            QaSortTipUtil.dismissSortRefreshTip(getActivity());
        }
    }

    /**
     * The field is set before applySortMethod because that method applies the field and reads its
     * argument only to test for -1.
     */
    @Override
    public void onSortChanged(int sortMethod) {
        this.sortMethod = sortMethod;
        applySortMethod(sortMethod);
    }


    /**
     * Holds the fragment weakly; when the reference is gone each callback returns false, leaving
     * the command unhandled.
     */
    public static class AnswererEventHandler extends WeakTargetUIHandler<AnswererFragment> {

        public AnswererEventHandler(@NonNull AnswererFragment targetClass) {
            super(targetClass);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            LogHelper.e(getClass().getName(), "handleUICommand cmd=%s", cmd.toString());
            if (this.mRef == null) {
                return false;
            }

            AnswererFragment activity = this.mRef.get();
            if (activity == null) {
                return false;
            }

            // Only CONF_CMD_STATUS_CHANGED carrying ConfStatusData is acted on here; other
            // registered types return false, and user status changes arrive in
            // onUserStatusChanged.
            ZmConfUICmdType type = cmd.getCmdInfo().getType();
            T data = cmd.getData();

            if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED && data instanceof ConfStatusData) {
                int status = ((ConfStatusData) data).getCmd();
                // 33 refreshes the legal notice, 32 refreshes Q&A data, 35 does both, 36 reapplies
                // the sort, and 259 checks the Q&A status.
                if (status == 33) {
                    activity.subscribeRefreshLegalNotice();
                    return true;
                }

                if (status == 32) {
                    activity.subscribeRefreshQAData();
                    return true;
                }

                if (status == 35) {
                    activity.subscribeRefreshLegalNotice();
                    activity.subscribeRefreshQAData();
                    return true;
                }

                if (status == 36) {
                    // Applied directly on this call instead of through a posted task.
                    activity.applySortMethod(activity.sortMethod);
                    return true;
                }

                if (status == 259) {
                    activity.subscribeQaStatusChange();
                    return true;
                }
            }

            return false;
        }


        @Override
        public boolean onUserStatusChanged(int vuStatus, int userStatusCmd, long userId, int userAction) {
            LogHelper.e(getClass().getName(), "onUserStatusChanged cmd=%d userId=%d userAction=%d", userStatusCmd, userId, userAction);
            // Statuses 1, 53 and 54 all post the host change task, which closes the screen only if
            // the meeting has ended; every other status returns false.
            switch (userStatusCmd) {
                case 1:
                case 53:
                case 54:
                    if (this.mRef == null) {
                        return false;
                    }

                    AnswererFragment activity = this.mRef.get();
                    if (activity == null) {
                        return false;
                    }

                    activity.subscribeHostCoHostChange();
                    return true;
                default:
                    return false;
            }
        }
    }
}
