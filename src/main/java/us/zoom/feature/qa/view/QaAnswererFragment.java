/*
 * Shows the question panel for a user who can answer questions: a three-tab pager of open,
 * answered and dismissed questions, with sort, manual refresh and more-actions controls.
 * onCreateView binds the views and loads the saved sort method. onResume registers a
 * question-event listener and a conference UI handler, which onPause removes again, and then
 * applies the sort. Events and status commands reach private state through the static helpers and
 * end in updateTabContent, applySortMethod, updateMoreButton or handleQaStatusChange. The panel
 * dismisses itself when questions become unavailable, are turned off, or the user can no longer
 * answer.
 */
package us.zoom.feature.qa.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import us.zoom.feature.qa.dialog.QaMoreDialog;
import us.zoom.feature.qa.dialog.QaSortDialog;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.interfaces.OnTabSelectListener;
import us.zoom.uicommon.widget.view.ZMSegmentTabLayout;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

public class QaAnswererFragment extends BaseDialogFragment implements View.OnClickListener, QaSortDialog.OnSortChangedListener {
    /**
     * Log tag shared with the nested pager adapter, which logs under the same name.
     */
    private static final String TAG = "ZmQAAnswererFragment";

    @Nullable
    private ZMViewPager viewPager;
    @Nullable
    private ZMSegmentTabLayout tabLayout;
    @Nullable
    private TextView moderationText;
    @Nullable
    private View noItemPanel;
    @Nullable
    private TextView messageText;
    @Nullable
    private QaPagerAdapter pagerAdapter;
    @Nullable
    private ImageView moreButton;
    @Nullable
    private Button sortButton;
    @Nullable
    private AppCompatImageButton refreshButton;
    @Nullable
    private ZmAbsQAUIApi.QAUIListener qaListener;
    @Nullable
    private QaStatusHandler confHandler;
    @Nullable
    private View contentView;

    /**
     * Current sort method, where -1 means no sort is chosen. It is loaded from shared storage in
     * onCreateView and written back on every applySortMethod call.
     */
    private int sortMethod = -1;

    /**
     * Command types the status handler receives. The same set is passed when registering in
     * onResume and when unregistering in onPause, so both calls must keep using this one field.
     */
    private static final HashSet<ZmConfUICmdType> QA_UI_COMMANDS = new HashSet<>();

    static {
        QA_UI_COMMANDS.add(ZmConfUICmdType.USER_EVENTS);
        QA_UI_COMMANDS.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        QA_UI_COMMANDS.add(ZmConfUICmdType.USERS_STATUS_CHANGED);
        QA_UI_COMMANDS.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
    }

    /**
     * Title resources in tab order. The index must match the pager position in
     * QaPagerAdapter.getItem and the count branch in buildTabTitles, and its length sets the page
     * count, offscreen limit and tab width.
     */
    @NonNull
    private static int[] TAB_TITLES = new int[]{
            R.string.zm_qa_tab_open,
            R.string.zm_qa_tab_answered,
            R.string.zm_qa_tab_dismissed_34305
    };

    /**
     * Public so the static nested adapter can size itself from the same array as the tab bar.
     */
    public static int[] getTabTitles() {
        return TAB_TITLES;
    }


    /**
     * Builds one label per tab from its title resource and the matching count from QAManager. It
     * is called once when the tab bar is created and again from updateTabContent after each
     * question event.
     */
    @NonNull
    private String[] buildTabTitles() {
        String[] args = new String[TAB_TITLES.length];
        QAManager qaManager = QAManager.getInstance();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            int count = 0;
            // Index 0 takes the open count and index 1 the answered count; every later index falls
            // to the dismissed count.
            if (i == 0) {
                count = qaManager.getOpenQuestionCount();
            } else if (i == 1) {
                count = qaManager.getAnsweredQuestionCount();
            } else {
                count = qaManager.getDismissedQuestionCount();
            }
            // An empty category shows its bare title with no count suffix.
            if (count == 0) {
                args[i] = getString(TAB_TITLES[i]);
                continue;
            }
            // Counts are capped for width: 7 gives the suffix "(7)", and 150 gives "(99+)".
            String s = count > 99 ? "99+" : String.valueOf(count);
            args[i] = getString(TAB_TITLES[i]) + "(" + s + ")";
        }

        return args;
    }

    /**
     * Apply new sort method.
     *
     * @param newSortMethod new sort method, -1 falls back to sorting by recent when sorting is available.
     */
    private void applySortMethod(int newSortMethod) {
        // Returns early if the views are not bound yet, or were never bound because onCreateView
        // returned null. Calls from onResume or the status handler then do nothing.
        if (refreshButton == null || sortButton == null || pagerAdapter == null || viewPager == null) {
            return;
        }

        // Whether sorting is offered is read again on every call, so a status command can switch
        // the controls on or off while the panel is open.
        boolean bShowSortDialogMenu = ZMQAHelperNew.isSortMethodEnabled();
        if (bShowSortDialogMenu) {
            sortButton.setVisibility(View.VISIBLE);

            // 0: sort by recent, 1: sort by upvotes
            if (newSortMethod == -1) {
                // Only -1 is remapped. Any other argument is ignored and the field is used as it
                // stands, so callers such as onSortChanged must set the field first.
                sortMethod = 0;
            }

            // Sorting by upvotes shows the manual refresh button and its tip, anchored on that
            // button; sorting by recent hides both. For example, a saved -1 with sorting enabled
            // becomes 0, so the recent label shows and no refresh button appears.
            if (sortMethod == 1) {
                refreshButton.setVisibility(View.VISIBLE);
                sortButton.setText(R.string.zm_lbl_search_sort_by_upvotes_307413);
                QaSortTipUtil.showSortRefreshTip(getActivity(), R.id.btn_manual_refresh);
            } else {
                refreshButton.setVisibility(View.GONE);
                sortButton.setText(R.string.zm_lbl_search_sort_by_recent_119637);
                QaSortTipUtil.dismissSortRefreshTip(getActivity());
            }
        } else {
            // When sorting is turned off, the method resets to -1, the button is made invisible
            // but keeps its space, and an open sort dialog is closed.
            sortMethod = -1;
            refreshButton.setVisibility(View.GONE);
            sortButton.setVisibility(View.INVISIBLE);

            FragmentActivity activity = getActivity();
            QaSortTipUtil.dismissSortRefreshTip(activity);

            if (activity != null) {
                QaSortDialog.dismiss(activity.getSupportFragmentManager());
            }
        }

        // Saved here so onCreateView restores the same choice when the panel is built again.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setQaSortMethod(sortMethod);

        // Only the visible page is updated here. The other pages receive the value when their tab
        // is selected, through onTabSelect.
        Fragment f = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (f instanceof QAListFragment) {
            ((QAListFragment) f).setSortMethod(sortMethod);
        }
        // Recomputes the counts and the conflict state, because a change in sort visibility can
        // coincide with a change in stream conflict.
        updateTabContent();
    }

    @Override
    public void onSortChanged(int sortMethod) {
        // The field is set before applying, because applySortMethod reads the field rather than
        // its argument, except for the -1 case.
        this.sortMethod = sortMethod;
        applySortMethod(sortMethod);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            closeFragment();
        } else if (id == R.id.btn_manual_refresh) {
            refreshCurrentList();
        } else if (id == R.id.zm_sort_method) {
            showSortDialog();
        } else if (id == R.id.btnMore) {
            onClickMore();
        }
    }

    /**
     * Both flags are queried fresh on every call. Either Q&A being turned off or not being enabled
     * for the meeting closes the panel.
     */
    private void handleQaStatusChange() {
        boolean isQaOff = ConfHelper.isQANDAOff();
        boolean isMeetingQAEnabled = ConfHelper.isMeetingQAEnabled();

        LogHelper.e(TAG, "handleQaStatusChange isQANDAOFF=%b  isMeetingQAEnabled=%b", isQaOff, isMeetingQAEnabled);
        if (isQaOff || !isMeetingQAEnabled) {
            dismiss();
        }
    }

    private void closeFragment() {
        dismiss();
    }

    /**
     * The more dialog needs a ZMActivity as its host. Any other host is reported as a
     * ClassCastException, and no dialog is shown.
     */
    private void onClickMore() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof ZMActivity) {
            QaMoreDialog.show((ZMActivity) getActivity());
        } else {
            ErrorReporter.logThrowable(new ClassCastException("ZmQAAnswererFragment-> onClickBtnMore: " + getActivity()));
        }
    }

    /**
     * Only the current tab's list is reloaded. The refresh tip is dismissed afterwards because it
     * points at the button that was just used.
     */
    private void refreshCurrentList() {
        if (pagerAdapter != null && viewPager != null) {
            Fragment f = pagerAdapter.getFragment(viewPager.getCurrentItem());
            if (f instanceof QAListFragment) {
                ((QAListFragment) f).refreshQuestions();
                QaSortTipUtil.dismissSortRefreshTip(getActivity());
            }
        }
    }

    /**
     * Besides toggling the more button, losing the right to answer closes any open more dialog and
     * then dismisses the whole panel.
     */
    private void updateMoreButton() {
        if (moreButton == null) {
            return;
        }
        if (ConfMeetingUtil.canAnswerQuestions()) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
            if (getActivity() != null) {
                QaMoreDialog.dismissIfShown(getActivity().getSupportFragmentManager());
            }
            dismiss();
        }
    }

    /**
     * The sort method is read from the current page's list fragment, not from the field. A -1
     * there is shown as 0 when sorting is enabled, so the dialog preselects sorting by recent.
     * Nothing is shown if that page has not been instantiated yet.
     */
    private void showSortDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null || pagerAdapter == null || viewPager == null) {
            return;
        }

        Fragment f = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (f instanceof QAListFragment) {
            sortMethod = ((QAListFragment) f).getSortMethod();

            if (ZMQAHelperNew.isSortMethodEnabled() && sortMethod == -1) {
                sortMethod = 0;
            }

            QaSortDialog.show(activity.getSupportFragmentManager(), sortMethod, this);
        }
    }

    /**
     * The panel is opened through ZmQAActivity, identified by this class's name, rather than being
     * added directly by the caller.
     */
    public static void show(@NonNull ZMActivity zmActivity) {
        ZmQAActivity.show(zmActivity, QaAnswererFragment.class.getName());
    }

    /**
     * Every close path, including those from the handlers and listeners, goes through
     * finishFragment(true).
     */
    @Override
    public void dismiss() {
        finishFragment(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_qa_as_answerer, container, false);
        contentView = view.findViewById(R.id.llContent);

        moreButton = view.findViewById(R.id.btnMore);
        moderationText = view.findViewById(R.id.txtModeration);
        tabLayout = view.findViewById(R.id.zmSegmentTabLayout);
        Context context = getContext();
        if (context != null && tabLayout != null) {
            tabLayout.setTabWidth(ZMQAHelperNew.getTabWidth(context, TAB_TITLES.length));
        }

        sortButton = view.findViewById(R.id.zm_sort_method);
        refreshButton = view.findViewById(R.id.btn_manual_refresh);

        viewPager = view.findViewById(R.id.viewPager);

        // If a required view is missing, no view is returned. Fields bound so far stay set, and
        // the null checks in the other methods make later calls no-ops.
        if (moreButton == null || refreshButton == null || sortButton == null || moderationText == null || viewPager == null) {
            return null;
        }
        // The moderation notice is visible only when isMyDlpEnabled reports true for the default
        // conference instance.
        moderationText.setVisibility(ConfInstMgr.getInstance().getDefaultConfInst().isMyDlpEnabled() ? View.VISIBLE : View.GONE);

        // All pages are kept alive so their list fragments stay reachable through the adapter.
        // Swiping is disabled, so the tab bar is the only way to change pages.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length);
        viewPager.setDisableScroll(true);

        // If the type-2 fragment manager is null, no adapter is created and the pager is given a
        // null adapter.
        FragmentManager fragmentManager = getFragmentManagerByType(2);
        if (fragmentManager != null) {
            pagerAdapter = new QaPagerAdapter(fragmentManager);
        }
        viewPager.setAdapter(pagerAdapter);

        if (tabLayout != null) {
            tabLayout.setTabData(buildTabTitles());
            // Selecting a tab switches the page and then pushes the current sort method to that
            // page's list fragment, since applySortMethod only updates the page that was visible
            // at the time.
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    LogHelper.e(TAG, "onTabSelect: " + position);
                    viewPager.setCurrentItem(position);
                    if (pagerAdapter instanceof QaPagerAdapter) {
                        Fragment f = pagerAdapter.getFragment(position);
                        if (f instanceof QAListFragment) {
                            ((QAListFragment) f).setSortMethod(sortMethod);
                        }
                    }
                }

                @Override
                public void onTabReselect(int position) {
                    LogHelper.e(TAG, "onTabReselect: " + position);
                }
            });
        }

        ZMTipLayer tipLayer = view.findViewById(R.id.tipLayer);

        if (null != tipLayer) {
            // Any touch on the tip layer dismisses the refresh tip. Returning false lets the touch
            // continue to the views below.
            tipLayer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    QaSortTipUtil.dismissSortRefreshTip(getActivity());
                    return false;
                }
            });
        }

        noItemPanel = view.findViewById(R.id.panelNoItemMsg);
        messageText = view.findViewById(R.id.txtMsg);

        view.findViewById(R.id.btnBack).setOnClickListener(this);
        moreButton.setOnClickListener(this);
        sortButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);

        // The saved value is only stored here; it is applied to the controls and the list in
        // onResume.
        sortMethod = ConfMultiInstStorageManagerForJava.getSharedStorage().getQaSortMethod();

        return view;
    }

    /**
     * Removes both registrations made in onResume, so question events and status commands stop
     * updating the panel while it is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        QAUIApi.getInstance().removeListener(qaListener);
        if (confHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog, confHandler, QA_UI_COMMANDS, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The panel is dismissed when questions are unavailable, but the registration steps below
        // still run in the same call.
        if (!ConfStreamHelper.isQAAvailable()) {
            dismiss();
        }

        // The listener is created once and reused across resumes. Every question, answer and
        // upvote event only recomputes the tab labels and the conflict state through refreshPanel.
        if (qaListener == null) {
            qaListener = new ZmAbsQAUIApi.QAUIListenerAdapter() {
                @Override
                public void onQuestionAdded(ConfAppProtos.QAUserInfo qaUserInfo, String questionId) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onAnswerAdded(ConfAppProtos.QAUserInfo qaUserInfo, String questionId) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onQuestionAnswered(ConfAppProtos.QAUserInfo qaUserInfo, String questionId) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onQuestionDismissed(ConfAppProtos.QAUserInfo qaUserInfo, String questionId) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onRecvAnswers(List<String> haveQuestions) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onRecvQuestions(List<String> haveQuestions) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onQuestionReopened(ConfAppProtos.QAUserInfo qaUserInfo, String questionId) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onQuestionDeleted(ConfAppProtos.QAUserInfo qaUserInfo, String questionId) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onAnswerDeleted(ConfAppProtos.QAUserInfo qaUserInfo, String questionId) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onQuestionUpvoted(ConfAppProtos.QAUserInfo qaUserInfo, String questionId) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onUpvoteRevoked(ConfAppProtos.QAUserInfo qaUserInfo, String questionId) {
                    refreshPanel(QaAnswererFragment.this);
                }

                @Override
                public void onQuestionUpdated(ConfAppProtos.QAUserInfo qaUserInfo, String questionId) {
                    refreshPanel(QaAnswererFragment.this);
                }

            };
        }

        QAUIApi.getInstance().addListener(qaListener);

        // The handler is reused across resumes. setTarget points its weak reference back at this
        // fragment before it is registered again.
        if (confHandler == null) {
            confHandler = new QaStatusHandler(this);
        } else {
            confHandler.setTarget(this);
        }
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Dialog, confHandler, QA_UI_COMMANDS);
        if (moreButton != null) {
            moreButton.setVisibility(ConfMeetingUtil.canAnswerQuestions() ? View.VISIBLE : View.GONE);
        }

        // Re-applies the sort on each resume, which also refreshes the tab content.
        applySortMethod(sortMethod);
    }

    /**
     * Pager adapter that also records the fragments it creates, by position, so the outer fragment
     * can reach the list on the current page.
     */
    public static class QaPagerAdapter extends FragmentStatePagerAdapter {
        @NonNull
        private List<Fragment> fragments = new ArrayList<>();

        public QaPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns null for a position that was never instantiated or whose page has been
         * destroyed.
         */
        @Nullable
        public Fragment getFragment(int position) {
            if (position < fragments.size()) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            // The slot is set to null rather than removed, so list indices stay aligned with pager
            // positions.
            fragments.set(position, null);
        }

        @Override
        public int getCount() {
            return QaAnswererFragment.getTabTitles().length;
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // Maps each position to its question mode. An unexpected position is reported and
            // falls back to the open-questions mode instead of returning null.
            QaModeFragment fragment = null;
            if (position == 0) {
                fragment = QaModeFragment.newInstance(QAQuestionsMode.MODE_OPEN_QUESTIONS.ordinal());
            } else if (position == 1) {
                fragment = QaModeFragment.newInstance(QAQuestionsMode.MODE_ANSWERED_QUESTIONS.ordinal());
            } else if (position == 2) {
                fragment = QaModeFragment.newInstance(QAQuestionsMode.MODE_DISMISSED_QUESTIONS.ordinal());
            }

            if (fragment == null) {
                ErrorReporter.logThrowable(new IllegalArgumentException("fragment cannot be null!"));
                fragment = QaModeFragment.newInstance(QAQuestionsMode.MODE_OPEN_QUESTIONS.ordinal());
            }

            return fragment;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass call may return a fragment that was restored rather than created
            // here. The list is padded with nulls up to the position so that set cannot go out of
            // range; for example, position 2 on an empty list adds three nulls.
            Object object = super.instantiateItem(container, position);
            LogHelper.e(TAG, "instantiateItem position=%d object=" + object, position);
            if (object instanceof QaModeFragment) {
                QaModeFragment fragment = (QaModeFragment) object;
                while (fragments.size() <= position) {
                    fragments.add(null);
                }
                fragments.set(position, fragment);
                return object;
            }
            ErrorReporter.logNullPointer("instantiateItem");
            return object;
        }
    }

    /**
     * Receives conference UI commands for the panel, holding only a weak reference so that a
     * dismissed fragment can still be collected.
     */
    public static class QaStatusHandler extends WeakTargetUIHandler<QaAnswererFragment> {

        public QaStatusHandler(@NonNull QaAnswererFragment target) {
            super(target);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> event) {
            LogHelper.e(getClass().getName(), "handleUICommand cmd=%s", event.toString());
            // A missing reference or a collected fragment marks the command as unhandled.
            if (null == mRef) {
                return false;
            }
            QaAnswererFragment fragment = mRef.get();
            if (null == fragment) {
                return false;
            }
            ZmConfUICmdType cmdType = event.getCmdInfo().getType();
            T data = event.getData();
            boolean handled = false;
            // Only status-change commands carrying ConfStatusData are handled. Command 36
            // re-applies the current sort, and command 259 queues a Q&A status check; any other
            // value returns false.
            if (cmdType == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED && data instanceof ConfStatusData) {
                ConfStatusData statusData = (ConfStatusData) data;
                // conf status commands that affect the QA panel
                switch (statusData.getCmd()) {
                    case 36:
                        applySortMethodFor(fragment, getSortMethod(fragment));
                        handled = true;
                        break;
                    case 259:
                        registerQaListenerFor(fragment);
                        handled = true;
                        break;
                }
            }
            return handled;
        }

        /**
         * User statuses 1, 53 and 54 re-evaluate the more button, which can also dismiss the
         * panel. Any other status is left unhandled.
         */
        @Override
        public boolean onUserStatusChanged(int confStatus, int status, long userId, int hostStatus) {
            LogHelper.e(getClass().getName(), "onUserStatusChanged cmd=%d userId=%d userAction=%d", status, userId, hostStatus);
            switch (status) {
                case 1:
                case 53:
                case 54:
                    if (null != mRef) {
                        QaAnswererFragment fragment = mRef.get();
                        if (null != fragment) {
                            onMeetingStatusChanged(fragment);
                            return true;
                        }
                    }
                    break;
            }
            return false;
        }
    }

    /**
     * Static accessors and forwarders that let the nested handler and the anonymous listeners
     * reach the fragment's private state and methods.
     */
    public static ZMViewPager getViewPager(QaAnswererFragment fragment) {
        return fragment.viewPager;
    }

    public static QaPagerAdapter getPagerAdapter(QaAnswererFragment fragment) {
        return fragment.pagerAdapter;
    }

    public static int getSortMethod(QaAnswererFragment fragment) {
        return fragment.sortMethod;
    }

    public static void applySortMethodFor(QaAnswererFragment fragment, int newSortMethod) {
        fragment.applySortMethod(newSortMethod);
    }

    public static void onQaStatusChanged(QaAnswererFragment fragment) {
        fragment.handleQaStatusChange();
    }

    public static void onMeetingStatusChanged(QaAnswererFragment fragment) {
        fragment.updateMoreButton();
    }

    public static void registerQaListenerFor(QaAnswererFragment fragment) {
        fragment.registerQaListener();
    }

    /**
     * Pushes a named task onto this fragment's event task manager. The task acts only when the
     * event info it receives is a QaAnswererFragment, and then re-checks whether Q&A is still on.
     */
    private void registerQaListener() {
        getNonNullEventTaskManagerOrThrowException().push("sinkQAStatusChange", new EventRunnable() {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof QaAnswererFragment) {
                    onQaStatusChanged((QaAnswererFragment) eventInfo);
                }
            }
        });
    }

    public static void refreshPanel(QaAnswererFragment fragment) {
        fragment.updateTabContent();
    }

    /**
     * A stream conflict hides the tabs, shows a webinar- or meeting-specific message and hides the
     * sort and refresh buttons. Otherwise the content is shown and the tab counts are rebuilt. The
     * else branch does not restore the sort and refresh buttons; their visibility is set only in
     * applySortMethod.
     */
    private void updateTabContent() {
        if (contentView == null || noItemPanel == null || messageText == null
                || refreshButton == null || sortButton == null || tabLayout == null) {
            return;
        }

        if (ConfStreamHelper.isStreamConflict()) {
            contentView.setVisibility(View.GONE);
            noItemPanel.setVisibility(View.VISIBLE);
            if (ConfHelper.isWebinar()) {
                messageText.setText(R.string.zm_qa_msg_stream_conflict);
            } else {
                messageText.setText(R.string.zm_qa_meeting_msg_stream_conflict);
            }
            sortButton.setVisibility(View.GONE);
            refreshButton.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            noItemPanel.setVisibility(View.GONE);
            tabLayout.updateTabData(buildTabTitles());
        }
    }
}
