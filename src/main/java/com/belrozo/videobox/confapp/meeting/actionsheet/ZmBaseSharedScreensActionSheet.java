/*
 * Bottom sheet that lists the share sources from the share-source view model, each row labelled
 * with its presenter's screen name and the displayed source marked selected. initViews makes the
 * adapter and fills it through initContent. A tap on any source other than the displayed one sends
 * a SwitchSharing intent to the view model, and the sheet closes on every tap.
 */
package com.belrozo.videobox.confapp.meeting.actionsheet;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserHelper;
import com.belrozo.videobox.conference.ui.record.BaseRecordActionSheet;
import com.belrozo.videobox.conference.ui.toolbarpopbase.ToolbarPopMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.meeting.sharesource.data.ShareSource;
import us.zoom.meeting.sharesource.data.ShareSourceSelection;
import us.zoom.meeting.sharesource.data.ShareSubscriptionList;
import us.zoom.meeting.sharesource.helper.ShareSourceHelper;
import us.zoom.meeting.sharesource.intent.ShareSourceControlIntent;
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.videomeetings.R;

/**
 * Sheet listing the screens being shared in the meeting: one row per share source, labelled with
 * its presenter's name, the one on display marked. Picking another row switches the display to it.
 */
public abstract class ZmBaseSharedScreensActionSheet extends BaseRecordActionSheet {

    private static final String TAG = "ZmBaseSharedScreensActionSheet";

    @Override
    public int getLayoutId() {
        return R.layout.zm_shared_screens_action_sheet;
    }

    @Override
    public void initViews() {
        Context context = getContext();
        // Without a context no adapter is made, and initContent then returns at once, leaving the
        // sheet empty.
        if (context == null) {
            return;
        }
        adapter = new ToolbarPopMenuAdapter<>(context);
        initContent(context);
    }

    @Override
    public void initContent(@NonNull Context context) {
        ToolbarPopMenuAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        ShareSourceViewModel viewModel = ShareSourceHelper.INSTANCE.getShareSourceViewModel(this);
        // A missing view model yields no list and no displayed source, so the adapter gets an
        // empty list.
        ShareSubscriptionList list = viewModel == null ? null : viewModel.getCurrentShareSubscriptionList();
        ShareSourceSelection shown = viewModel == null ? null : viewModel.getDisplayShareInfo();
        List<MenuItemModel> items = new ArrayList<>();
        if (list != null) {
            for (ShareSourceSelection selection : list.getList()) {
                // Row ids follow list position, 0 for the first source and 1 for the next; the row
                // keeps its ShareSourceSelection as its tag for the click handler.
                MenuItemModel item = new MenuItemModel(items.size(), getPresenterName(selection.getSelectedType()), true);
                item.setTag(selection);
                // Rows are marked by equals against the displayed selection; when none is
                // displayed, no row is marked.
                item.setSelected(selection.equals(shown));
                items.add(item);
            }
        }
        adapter.setData(items);
    }

    /** Rebuilds the list from the current share sources; the sheet closes when none is left. */
    public void refresh() {
        refreshItems();
    }

    /** Every pick closes the sheet; a share source other than the one on display is switched to. */
    @Override
    public boolean shouldDismissOnItemClick(@NonNull Object item) {
        Object tag = item instanceof MenuItemModel ? ((MenuItemModel) item).getTag() : null;
        if (tag instanceof ShareSourceSelection) {
            ShareSourceViewModel viewModel = ShareSourceHelper.INSTANCE.getShareSourceViewModel(this);
            // Tapping the source already on display sends nothing, and a tap with no view model is
            // dropped, but the sheet still closes.
            if (viewModel != null && !tag.equals(viewModel.getDisplayShareInfo())) {
                LogHelper.info(TAG, "switch to " + tag);
                viewModel.sendIntent(new ShareSourceControlIntent.SwitchSharing((ShareSourceSelection) tag));
            }
        }
        return true;
    }

    @NonNull
    private static String getPresenterName(@Nullable ShareSource source) {
        // A null source, or a presenter not found for its instance type and id, gives an empty
        // label rather than null.
        if (source == null) {
            return "";
        }
        CmmUser user = CmmUserHelper.getUserById(source.getInstanceType(), source.getPresenterId());
        String name = user == null ? null : user.getScreenName();
        return name == null ? "" : name;
    }
}
