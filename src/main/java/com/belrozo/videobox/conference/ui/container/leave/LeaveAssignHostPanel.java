/*
 * Shows a searchable list of participants from which a new host can be picked before leaving, and
 * passes selection, assign and back actions to the LeaveViewModel taken from the base container.
 * bindViews must run first: it finds the views and, through setupListView, creates the
 * SelectHostAdapter that the other methods check for. Typing in the search box and outside update
 * requests are both debounced on one Handler: afterTextChanged reposts a filter task 300 ms out
 * and scheduleUpdate reposts a full refresh 600 ms out, so a burst of calls leads to one run.
 * Hiding the container clears the search text, the chosen host and the adapter state.
 */
package com.belrozo.videobox.conference.ui.container.leave;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.SelectHostItem;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.adapter.SelectHostAdapter;
import com.belrozo.videobox.conference.viewmodel.model.LeaveViewModel;
import com.belrozo.videobox.view.SelectParticipantsAdapter;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.videomeetings.R;

public class LeaveAssignHostPanel extends LeaveContainer
        implements View.OnClickListener {
    private static final String TAG = "ZmLeaveAssignHostPanel";

    @Nullable
    private View backButton;

    @Nullable
    private Button assignButton;

    @Nullable
    private EditText searchEdit;

    @Nullable
    private QuickSearchListView hostListView;

    @Nullable
    private View noParticipantsView;

    @Nullable
    private SelectParticipantsAdapter hostAdapter;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the panel; both debounced runnables share this one Handler.
     */
    @NonNull
    private Handler mHandler = new Handler();

    /**
     * Set whenever a filter or refresh task is posted; onDestroy clears the Handler queue only
     * when this is true.
     */
    private boolean mHasPendingUpdate;

    @NonNull
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Nullable
        private Object getItemAt(int position) {
            if (hostAdapter != null) {
                QuickSearchListView qListView = hostListView;
                if (qListView != null) {
                    return qListView.getDataItemAt(position);
                }
            }
            return null;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Object object = getItemAt(position);
            if (object instanceof SelectHostItem) {
                SelectHostItem hostItem = (SelectHostItem) object;
                LogHelper.e("onItemClick", "onItemClick, name: " + hostItem.getScreenName());
                LeaveViewModel viewModel = getLeaveViewModel();
                if (viewModel != null) {
                    viewModel.onHostItemClicked(hostItem);
                }
                // Redraws every row after the view model records the choice, so the rows can
                // reflect the new selection.
                BaseAdapter adapter = hostAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    @NonNull
    private Runnable mFilterRunnable = new Runnable() {

        @Override
        public void run() {
            String text = searchEdit.getText().toString();
            hostAdapter.setFilter(text);

            updateEmptyState();
        }
    };

    @NonNull
    private Runnable mUpdateUIRunnable = new Runnable() {
        @Override
        public void run() {
            refreshUI();
        }
    };

    @NonNull
    private TextWatcher mSearchTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Removing before reposting restarts the 300 ms window: edits at 0, 100 and 250 ms
            // filter once, at 550 ms.
            mHandler.removeCallbacks(mFilterRunnable);
            mHandler.postDelayed(mFilterRunnable, 300);
            mHasPendingUpdate = true;
        }
    };

    @Override
    public void bindViews(@NonNull ViewGroup viewGroup) {
        super.bindViews(viewGroup);
        // container is the inherited field that setContainerVisibility toggles and setupListView
        // uses for its Context.
        container = viewGroup.findViewById(R.id.leaveAssignHostContainer);

        backButton = viewGroup.findViewById(R.id.btnBack);
        assignButton = viewGroup.findViewById(R.id.btnAssign);
        searchEdit = viewGroup.findViewById(R.id.edtSearch);
        hostListView = viewGroup.findViewById(R.id.attendeesListView);
        hostListView.setupDefaults();
        hostListView.applyDefaultStyle();
        noParticipantsView = viewGroup.findViewById(R.id.tipNoParticipants);

        if (searchEdit != null) {
            searchEdit.addTextChangedListener(mSearchTextWatcher);
        }

        if (backButton != null) {
            backButton.setOnClickListener(this);
        }

        if (assignButton != null) {
            assignButton.setOnClickListener(this);
        }

        // Must come after container and hostListView are found, because setupListView returns
        // early without a container and builds the adapter only when the list exists.
        setupListView();
    }

    // set the visibility of the whole container
    @Override
    public void setContainerVisibility(int visibility) {
        if (container != null) {
            container.setVisibility(visibility);
        }
        // Leaving the panel clears its state so that reopening starts fresh. Setting the text to
        // null also fires the watcher, which posts a filter for the empty text.
        if (visibility == View.GONE) {
            LogHelper.e(TAG, "reset");
            if (searchEdit != null) {
                searchEdit.setText(null);
            }
            LeaveViewModel viewModel = getLeaveViewModel();
            if (viewModel != null) {
                viewModel.setSelectedHost(null);
            } else {
                // A missing view model is reported instead of thrown, and the adapter is still
                // reset below.
                ErrorReporter.report("setVisibility");
            }
            if (hostAdapter != null) {
                hostAdapter.reset();
            }
        }
    }

    @Override
    @NonNull
    public String getContainerTag() {
        return "ZmLeaveAssignHostContainer";
    }

    @Override
    public void onDestroy() {
        if (mHasPendingUpdate) {
            // Clears everything this Handler holds, both the filter and refresh tasks, so neither
            // can run against views after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void refreshUI() {
        LogHelper.e(TAG, "updateUI");

        LeaveViewModel viewModel = getLeaveViewModel();

        if (hostAdapter == null) {
            if (viewModel != null) {
                viewModel.goBack();
            }
            return;
        }

        hostAdapter.reloadAll();
        hostAdapter.notifyDataSetChanged();

        if (hostAdapter.getAllCount() == 0) {
            if (viewModel != null) {
                viewModel.goBack();
                return;
            }
        }

        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        if (context != null && context.isPutAllIntoWaitingRoomWhenLeaveEnabled()) {
            if (viewModel != null) {
                // put all into Waiting Room option
                viewModel.goBack();
                return;
            }
        }

        updateSearchVisibility();

        updateEmptyState();
    }

    private void updateSearchVisibility() {
        // Shows the search box when more than 8 rows are listed or text is already entered, so a
        // filter that narrows the list does not hide the box being typed in. For example, 5 rows
        // with no text hide it and 12 rows show it.
        if (hostAdapter == null) {
            return;
        }

        if (hostAdapter.getCount() > 8 || hasSearchText()) {
            if (searchEdit != null) {
                searchEdit.setVisibility(View.VISIBLE);
            }
        } else {
            if (searchEdit != null) {
                searchEdit.setVisibility(View.GONE);
            }
        }
    }

    private void updateEmptyState() {
        // An empty filtered list hides the assign button and shows the no-participants tip; a list
        // with any rows reverses both.
        if (hostAdapter != null && assignButton != null) {
            assignButton.setVisibility(hostAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        }

        if (noParticipantsView != null && hostAdapter != null) {
            noParticipantsView.setVisibility(hostAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    // removes all pending filter and refresh tasks
    public void cancelPendingUpdates() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        LeaveViewModel viewModel = getLeaveViewModel();
        if (v == backButton) {
            // Clears a non-empty search before going back; the watcher then posts a filter for the
            // empty text.
            if (searchEdit != null && !StringUtils.isEmptyOrNull(searchEdit.getText().toString())) {
                searchEdit.setText("");
            }
            if (viewModel != null) {
                viewModel.goBack();
            }
        } else if (v == assignButton) {
            if (viewModel != null) {
                viewModel.assignHost();
            }
        }
    }

    private void setupListView() {

        if (container == null) {
            return;
        }

        SelectHostAdapter zmSelectFrequentHostAdapter = new SelectHostAdapter(container.getContext());
        if (hostListView != null) {
            hostListView.resetState();
            hostAdapter = zmSelectFrequentHostAdapter;
            hostListView.addCategory('*', null);
            hostListView.setAdapter(zmSelectFrequentHostAdapter);
            AdapterView listView = hostListView.getListView();
            if (listView != null) {
                listView.setOnItemClickListener(itemClickListener);
            }

            if (hostListView != null && hostListView.isQuickSearchEnabled()) {
                hostListView.setQuickSearchEnabled(false);
            }
        }
    }

    public void scheduleUpdate() {
        // Each call cancels the pending refresh and reposts it 600 ms out, so refreshUI runs once,
        // 600 ms after the last call.
        mHandler.removeCallbacks(mUpdateUIRunnable);
        mHandler.postDelayed(mUpdateUIRunnable, 600);
        mHasPendingUpdate = true;
    }

    private boolean hasSearchText() {
        return searchEdit != null && !StringUtils.isEmptyOrNull(searchEdit.getText().toString());
    }
}
