/*
 * Shows a searchable list of subgroups and returns the chosen group's id to the hosting activity
 * as its result. Text typed after the last GroupSpan in the search field becomes the filter. That
 * filter is debounced through the shared Handler and one reused FilterRunnable before it reaches
 * the list view. A sub-chat listener reloads the list when groups are created or removed. A
 * handler reached through a reference forwards conference status commands that refresh the
 * adapter. The command handler is registered in onViewCreated and removed in onDestroyView, and
 * each onResume reads the main session id from the arguments and rebuilds the list.
 */
package us.zoom.zmeetingmsg.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.SimpleSubChatGroupUIListener;
import com.belrozo.videobox.confapp.subchat.IZmSubchatUIListener;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

import java.util.HashSet;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.uicommon.fragment.ZMTipFragment;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.adapter.GroupSpan;
import us.zoom.zmeetingmsg.view.SubgroupAllListView;
import us.zoom.zmeetingmsg.view.messaging.SubgroupClickListener;

/**
 * Handles clicks on the back button and the search field, keyboard open and close events, and
 * subgroup clicks from the list view for its own layout.
 */
public class SubgroupAllListFragment extends ZMTipFragment implements View.OnClickListener,
                                                                                  ZMKeyboardDetector.KeyboardListener,
                                                                                  SubgroupClickListener{

    protected static final String TAG = "SubgroupAllListFragment";

    /**
     * Argument key for the main session id; it is read on every onResume and handed to the list
     * view before the list reloads.
     */
    public static final String ARG_MAIN_SESSIONID = "ARG_MAIN_SESSIONID";

    protected Button mBtnBack;
    protected ZMEditText mEdtSelected;
    protected SubgroupAllListView mListView;
    @Nullable
    private String mMainSessionId;

    // handler to process UI cmd from ConfUI
    @Nullable
    private WeakConfUIHandler mWeakConfUIExternalHandler;

    /**
     * Static set shared by all instances and passed to the registry on both add and remove; it
     * holds only the status-change command type.
     */
    private static final HashSet<ZmConfUICmdType> mMonitorConfUICmdTypes = new HashSet<ZmConfUICmdType>();
    static {
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
    }

    /**
     * Created with no explicit looper, so it is bound to the looper of the thread that constructs
     * the fragment; it carries the debounced filter, the deferred text-change work and the delayed
     * keyboard request.
     */
    @NonNull
    protected Handler mHandler = new Handler();

    /**
     * Ignores null or empty notifications, reloads the whole list for non-empty ones, and closes
     * the screen whenever sub-chat is allowed or disallowed, or enabled or disabled.
     */
    private IZmSubchatUIListener mSubChatGroupUIListener = new SimpleSubChatGroupUIListener() {
        @Override
        public void OnSubChatGroupCreated(@Nullable ConfAppProtos.SubChatGroupList subChatGroupList) {
            if (subChatGroupList == null) {
                return;
            }

            // A list object with zero groups has nothing to add, so no reload is done.
            if (subChatGroupList.getGroupsList().size() == 0) {
                return;
            }

            onGroupAdded(subChatGroupList);
        }

        @Override
        public void OnSubChatGroupRemoved(@Nullable List<String> subChatGroupIdList) {
            if (subChatGroupIdList == null || subChatGroupIdList.isEmpty()) {
                return;
            }

            onGroupRemoved(subChatGroupIdList);
        }

        @Override
        public void onAllowSubChatStatusChanged(boolean bAllow) {
            dismiss();
        }

        @Override
        public void onSubChatEnableStatusChanged(boolean bEnable) {
            dismiss();
        }
    };

    /**
     * The same instance is posted every time, so removeCallbacks in startFilter cancels any
     * pending run before the new one is scheduled.
     */
    @NonNull
    protected FilterRunnable mRunnableFilter = new FilterRunnable();
    /**
     * 获取过滤字符串
     */
    @NonNull
    public static String getFilterOf(@NonNull SubgroupAllListFragment fragment) {
        return fragment.getFilter();
    }

    @NonNull
    private String getFilter() {
        Editable editable = mEdtSelected.getText();
        GroupSpan[] spans = editable.getSpans(0, editable.length(),
                GroupSpan.class);
        if (spans.length > 0) {
            GroupSpan originSpan = spans[spans.length-1];
            int filterStart = editable.getSpanEnd(originSpan);
            int filterEnd = editable.length();
            if (filterStart < filterEnd) {
                return editable.subSequence(filterStart, filterEnd).toString();
            }
            return "";
        }
        return editable.toString();
    }
    public static void applyFilter(@NonNull SubgroupAllListFragment fragment, @Nullable String filterString){
        fragment.startFilter(filterString);
    }

    private void onClickEditSelectedView() {
        mEdtSelected.requestFocus();
        KeyboardUtils.showSoftKeyboard(getActivity(), mEdtSelected, 0);
    }

    /**
     * Debounces filtering. A null filter becomes empty. A filter equal to the stored one is
     * dropped. Otherwise the stored text is replaced and the run is rescheduled 300 ms out, so
     * fast typing gives one applyFilter call 300 ms after the last change.
     */
    private void startFilter(@Nullable String filterString) {
        if (filterString == null) {
            filterString = "";
        }

        if (filterString.equals(mRunnableFilter.getFilter2())) {
            return;
        }
        mRunnableFilter.setFilter(filterString);
        mHandler.removeCallbacks(mRunnableFilter);
        mHandler.postDelayed(mRunnableFilter, 300);
    }

    /**
     * Holds the latest filter text; run pushes it to the list view only if the view has been
     * created.
     */
    public class FilterRunnable implements Runnable{

        @NonNull
        private String filterText = "";

        public void setFilter(@Nullable String filter){
            this.filterText = (filter != null ? filter : "");
        }

        @NonNull
        public String getFilter2(){
            return filterText;
        }

        @Override
        public void run() {
            if (mListView != null) {
                mListView.applyFilter(filterText);
            }
        }
    }

    /**
     * A fragment shown as a tip dismisses itself. Otherwise the hosting activity is finished,
     * which also delivers any result set on it just before.
     */
    @Override
    public void dismiss() {
        if (getShowsTip()) {
            super.dismiss();
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * 初始化会议UICommand
     */
    public void initConfUICommand() {
        // An existing handler is retargeted at this fragment instead of replaced, so repeated
        // calls keep one handler object. A new one is built only when the field is null, for
        // example after unInitConfUICommand cleared it.
        WeakConfUIHandler weakConfUIHandler = mWeakConfUIExternalHandler;
        if (weakConfUIHandler == null) {
            mWeakConfUIExternalHandler = new WeakConfUIHandler(this);
        } else {
            weakConfUIHandler.setTarget(this);
        }

        // Registers under the Dialog session type; removal must pass the same handler and type
        // set.
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Dialog, mWeakConfUIExternalHandler, mMonitorConfUICmdTypes);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {
            onClickBtnBack();

        } else if (id == R.id.edtSelected) {
            onClickEditSelectedView();
        }
    }

    public void onClickBtnBack() {
        dismiss();
    }

    /**
     * Short and long clicks are treated alike and canEdit is ignored. The group id goes back under
     * EXTRA_CHOOSE_GROUP with RESULT_OK and the screen closes. Without an attached activity
     * nothing happens.
     */
    @Override
    public void onClickSubgroup(String groupId, boolean canEdit, boolean longClicked)
    {
        Intent data = new Intent();
        data.putExtra("EXTRA_CHOOSE_GROUP", groupId);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, data);
            dismiss();
        }
    }

    @Override
    public void onLongClickSubgroup(String groupId) {
    }

    /**
     * 子群创建后，收到通知
     *
     */
    public void onGroupAdded( @NonNull ConfAppProtos.SubChatGroupList newGroups) {
        // The new groups themselves are not read; the list reloads all of its items instead.
        if (mListView != null) {
            mListView.reloadAllGroupsItems();
        }
    }

    /**
     * 子群移除后，收到通知
     *
     */
    public void onGroupRemoved( @NonNull List<String> removedGroups) {
        if (mListView != null) {
            mListView.reloadAllGroupsItems();
        }
    }
    /**
     * Each callback returns false when the reference mRef is null, when it yields no fragment, or
     * when the fragment is not added. Otherwise the callback forwards to the fragment's method of
     * the same purpose and returns its result.
     */
    public static class WeakConfUIHandler extends WeakTargetUIHandler<SubgroupAllListFragment> {

        public WeakConfUIHandler(@NonNull SubgroupAllListFragment fragment) {
            super(fragment);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            LogHelper.e(TAG, "handleUICommand cmd=%s", cmd.toString());
            if (this.mRef == null) {
                return false;
            }

            SubgroupAllListFragment consultDetailFragment = this.mRef.get();
            if (consultDetailFragment == null || !consultDetailFragment.isAdded()) {
                return false;
            }

            // Only a status-change command whose payload is ConfStatusData is forwarded. Any other
            // type or payload returns false, so the command counts as unhandled.
            ZmConfUICmdType type = cmd.getCmdInfo().getType();
            // Status 的修改
            T data = cmd.getData();
            if (type != null) {
                switch (type) {
                    case CONF_CMD_STATUS_CHANGED:
                        if (data instanceof ConfStatusData) {
                            return consultDetailFragment.onConfStatusChanged2((ConfStatusData) data);
                        }
                        break;
                }
            }
            return false;
        }

        @Override
        public boolean onUserStatusChanged(int userID, int status, long process, int responseId) {
            LogHelper.e(TAG, "onUserStatusChanged");
            if (this.mRef == null) {
                return false;
            }

            SubgroupAllListFragment consultDetailFragment = mRef.get();
            if (consultDetailFragment == null || !consultDetailFragment.isAdded()) {
                return false;
            }

            return consultDetailFragment.onUserStatusChanged(userID, status, process, responseId);
        }

        @Override
        public boolean onUsersStatusChanged(int type, boolean isAll, int hostOp, @NonNull List<Long> userIds) {
            LogHelper.e(TAG, "onUsersStatusChanged");
            if (this.mRef == null) {
                return false;
            }

            SubgroupAllListFragment consultDetailFragment = mRef.get();
            if (consultDetailFragment == null || !consultDetailFragment.isAdded()) {
                return false;
            }

            return consultDetailFragment.onUsersStatusChanged(type, isAll, hostOp, userIds);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_subgroup_more_list_view, null);
        ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) view.findViewById(R.id.keyboardDetector);
        keyboardDetector.setKeyboardListener(this);
        mListView = (SubgroupAllListView) view.findViewById(R.id.groupsListView);
        if (mListView != null) {
            mListView.setUICallBack(this);
        }
        mEdtSelected = (ZMEditText) view.findViewById(R.id.edtSelected);
        if (mEdtSelected != null) {
            mEdtSelected.setHint(R.string.zm_hint_search);
        }
        mBtnBack = (Button) view.findViewById(R.id.btnBack);
        mBtnBack.setOnClickListener(this);
        mEdtSelected.setSelected(true);
        // Each edit posts the filter work instead of running it inline, and skips it if the
        // fragment is no longer resumed by then. The filter is then debounced a second time in
        // startFilter.
        mEdtSelected.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                    int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                    int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isResumed()) {
                            return;
                        }

                        String filterString = getFilterOf(SubgroupAllListFragment.this);
                        applyFilter(SubgroupAllListFragment.this, filterString);
                    }
                });
            }
        });
        // Focus and the soft keyboard are requested 100 ms after the view is built, and only if
        // the fragment is resumed by then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isResumed()) {
                    return;
                }
                mEdtSelected.requestFocus();
                KeyboardUtils.showSoftKeyboard(getActivity(), mEdtSelected, 0);
            }
        }, 100);
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels a pending filter run so it cannot reach the list after destruction.
        mHandler.removeCallbacks(mRunnableFilter);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with registration in onViewCreated, so each view lifetime registers the command
        // handler once.
        super.onDestroyView();
        unInitConfUICommand();
    }

    // --------------------------------------------------------------------------
    // 一些监听器的回调
    // --------------------------------------------------------------------------


    @Override
    public void onKeyboardClosed() {
        // Hides the cursor and clears the list's foreground. The relayout is posted so that it
        // runs on a later pass of the looper, not inside this callback.
        mEdtSelected.setCursorVisible(false);
        if (mListView != null) {
            mListView.setForeground(null);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListView != null) {
                    mListView.requestLayout();
                }
            }
        });
    }

    @Override
    public void onKeyboardOpen() {
        mEdtSelected.setCursorVisible(true);
        if (mEdtSelected.hasFocus()) {
            mEdtSelected.setCursorVisible(true);
        }
    }

    /**
     * Only command code 153 is handled here, by refreshing the list adapter; every other code
     * returns false.
     */
    public boolean onConfStatusChanged2(@NonNull ConfStatusData data) {
        LogHelper.e(TAG, "onConfStatusChanged2 result == " + data);

        switch (data.getCmd()) {
            case 153:
                refreshSubgroupUI();
                return true;
            default:
        }
        return false;
    }
    /**
     * Reports every single-user status change as unhandled here.
     */
    public boolean onUserStatusChanged(int userId, int statusType, long eventTime, int extra) {
        return false;
    }
    public boolean onUsersStatusChanged(int type, boolean isAll, int hostOp, @NonNull List<Long> userIds)
    {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no arguments nothing runs. Otherwise the session id and the current filter are
        // reapplied on every resume, then all items are reloaded and the adapter refreshed, so
        // changes made while paused show up.
        Bundle args = getArguments();
        if (args != null) {
            mMainSessionId = args.getString(ARG_MAIN_SESSIONID);
            if (mListView != null) {
                mListView.setMainSessionId(mMainSessionId);
                mListView.setFilter(getFilter());
                mListView.reloadAllGroupsItems();
                mListView.refreshAdapter();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration waits until the view exists, which matches removal in onDestroyView.
        initConfUICommand();
    }


    public void refreshSubgroupUI() {
        if (mListView != null) {
            mListView.refreshAdapter();
        }
    }

    public void unInitConfUICommand() {
        // A second call finds the field null and returns. Clearing the field lets the next
        // initConfUICommand build a fresh handler.
        if (mWeakConfUIExternalHandler == null) {
            return;
        }
        ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog, mWeakConfUIExternalHandler, mMonitorConfUICmdTypes, true);
        mWeakConfUIExternalHandler = null;
    }
}
