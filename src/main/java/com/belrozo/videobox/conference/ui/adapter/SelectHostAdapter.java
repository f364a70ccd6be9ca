/*
 * Supplies the list of users the host can hand over to. loadItems scans the default conference's
 * user list and wraps each eligible user in a SelectHostItem, getItemSortKey gives each item's
 * sort key, and getView renders each item as a single-choice row. The checked state is not stored
 * in the adapter. Each getView call walks the context up to the hosting ZMActivity and reads the
 * selected host from its LeaveViewModel, so a new selection appears once the rows are drawn again.
 */
package com.belrozo.videobox.conference.ui.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.meeting.SelectHostItem;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.LeaveViewModel;
import com.belrozo.videobox.view.SelectParticipantsAdapter;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * The users the leaving host can hand the meeting to: everyone in the meeting but myself, call-in
 * only users and users in the green room. The row of the host picked in the leave view model is
 * checked.
 */
public class SelectHostAdapter extends SelectParticipantsAdapter {
    @NonNull
    private final Context context;

    public SelectHostAdapter(@NonNull Context context) {
        // The context is used both to inflate rows and to find the activity that owns the
        // LeaveViewModel.
        this.context = context;
    }

    @NonNull
    @Override
    protected List<?> loadItems() {
        List<SelectHostItem> items = new ArrayList<>();
        CmmUserList userList = ConfInstMgr.getInstance().getDefaultConfInst().getUserList();
        // Without a user list the adapter shows an empty list.
        if (userList == null) {
            return items;
        }
        CmmUser myself = userList.getMyself();
        int count = userList.getUserCount();
        // Users are read by index from 0 to count - 1, and a null slot is skipped.
        for (int i = 0; i < count; i++) {
            CmmUser user = userList.getUserAt(i);
            if (user == null || user.isPureCallInUser() || user.isInGreenRoom()
                    || (myself != null && user.getNodeId() == myself.getNodeId())) {
                continue;
            }
            items.add(new SelectHostItem(user));
        }
        return items;
    }

    @Nullable
    @Override
    public String getItemSortKey(Object item) {
        // Items that are not SelectHostItem get a null key.
        return item instanceof SelectHostItem ? ((SelectHostItem) item).getSortKey() : null;
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a CheckedTextView; otherwise the platform
        // single-choice row is inflated, whose root is a CheckedTextView.
        View view = convertView instanceof CheckedTextView ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        Object item = getItem(position);
        if (item instanceof SelectHostItem && view instanceof CheckedTextView) {
            SelectHostItem hostItem = (SelectHostItem) item;
            ((CheckedTextView) view).setText(hostItem.getScreenName());
            SelectHostItem selected = getSelectedHost();
            ((CheckedTextView) view).setChecked(selected != null && selected.getUserId() == hostItem.getUserId());
        }
        return view;
    }

    @Nullable
    private SelectHostItem getSelectedHost() {
        Context ctx = context;
        // Unwraps ContextWrapper layers, for example a ContextThemeWrapper around the activity,
        // until it reaches a ZMActivity or a context that is not a wrapper.
        while (!(ctx instanceof ZMActivity) && ctx instanceof ContextWrapper) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (!(ctx instanceof ZMActivity)) {
            return null;
        }
        LeaveViewModel viewModel = (LeaveViewModel) ConfViewModelProvider.getInstance()
                .getViewModel((ZMActivity) ctx, LeaveViewModel.class.getName());
        return viewModel == null ? null : viewModel.getSelectedHost();
    }
}
