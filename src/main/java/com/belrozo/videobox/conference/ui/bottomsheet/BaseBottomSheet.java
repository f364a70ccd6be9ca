package com.belrozo.videobox.conference.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.toolbarpopbase.ToolbarPopMenuAdapter;
import com.belrozo.videobox.conference.viewmodel.livedata.AnnotationLiveData;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.ArrayList;
import java.util.List;

import us.zoom.feature.newbo.ZmBOControl;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ItemModel;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

/**
 * Base of the in-meeting "more" sheets: a menu list (R.id.menu_list) in the subclass's layout, filled by
 * populateRegulartList, with the live-data hooks the subclass overrides to refresh it. The hooks are
 * registered once per view, in onViewCreated.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment implements SectionHolders.OnItemClickListener {

    public static final int ACTION_QA = 1;
    public static final int ACTION_END_ALL_BO = 2;

    @Nullable
    protected ToolbarPopMenuAdapter<ItemModel> mMenuAdapter;

    @NonNull
    protected AnnotationLiveData annotationLiveData = new AnnotationLiveData();

    @NonNull
    public abstract String getSheetTag();

    @LayoutRes
    public abstract int onGetlayout();

    /** Extra pixels added below the sheet's content. */
    public abstract int getExtraHeight();

    /** True when the layout holds the list in a scrolling container, so the list itself does not scroll nested. */
    public abstract boolean isScrollLayout();

    public abstract void showEndAllBODialog();

    public void initAnnotationLiveData() {
    }

    public void initConfCmdLiveData() {
    }

    public void initConfLiveData() {
    }

    public void initConfUICmdLiveData() {
    }

    public void initUserCmdLiveData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(onGetlayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        mMenuAdapter = new ToolbarPopMenuAdapter<>(context);
        mMenuAdapter.setOnRecyclerViewListener(this);
        ZMRecyclerView menuList = view.findViewById(R.id.menu_list);
        if (menuList != null) {
            menuList.setLayoutManager(new LinearLayoutManager(context));
            menuList.setNestedScrollingEnabled(!isScrollLayout());
            menuList.setAdapter(mMenuAdapter);
        }
        Button cancel = view.findViewById(R.id.btnCancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom() + getExtraHeight());
        initConfCmdLiveData();
        initConfLiveData();
        initConfUICmdLiveData();
        initUserCmdLiveData();
        initAnnotationLiveData();
        updateIfExists();
    }

    @Override
    public void onDestroyView() {
        annotationLiveData.removeObservers();
        mMenuAdapter = null;
        super.onDestroyView();
    }

    /**
     * Rebuilds the menu while this sheet is still the one shown under its tag; without a conference, a
     * local user or a default conf status the menu is left as it is.
     */
    public void updateIfExists() {
        if (!isAdded() || mMenuAdapter == null) {
            return;
        }
        FragmentManager fm = getParentFragmentManager();
        if (fm.findFragmentByTag(getSheetTag()) != this) {
            return;
        }
        Context context = getContext();
        if (context == null || !ConfAppHelper.isConfAppReady()) {
            return;
        }
        CmmUser myself = ConfUserHelper.getMyself();
        IDefaultConfStatus defaultConfStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (myself == null || defaultConfStatus == null) {
            return;
        }
        populateRegulartList(context, myself, defaultConfStatus);
    }

    /**
     * Fills the menu with the actions the local user has now: Q&A while the meeting's Q&A is on, and
     * ending all breakout rooms for the host or co-host while rooms are open.
     */
    public void populateRegulartList(@NonNull Context context, @NonNull CmmUser myself,
            @NonNull IDefaultConfStatus defaultConfStatus) {
        if (mMenuAdapter == null) {
            return;
        }
        List<ItemModel> items = new ArrayList<>();
        if (ConfHelper.isMeetingQAEnabled()) {
            items.add(new ItemModel(context.getString(R.string.zm_more_action_qa), ACTION_QA, true, -1));
        }
        if (myself.isHostCoHost() && ZmBOControl.getInstance().isBOStarted()) {
            items.add(new ItemModel(context.getString(R.string.zm_bo_btn_end_all_bo_331718), ACTION_END_ALL_BO,
                    true, -1));
        }
        mMenuAdapter.setData(items);
    }

    @Override
    public void onItemClick(View view, int position) {
        ToolbarPopMenuAdapter<ItemModel> adapter = mMenuAdapter;
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        ItemModel item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (item.getAction()) {
            case ACTION_QA:
                Activity activity = getActivity();
                MeetingUtils2.openQAPanel(activity instanceof ZMActivity ? (ZMActivity) activity : null);
                break;
            case ACTION_END_ALL_BO:
                showEndAllBODialog();
                break;
            default:
                return;
        }
        dismiss();
    }
}
