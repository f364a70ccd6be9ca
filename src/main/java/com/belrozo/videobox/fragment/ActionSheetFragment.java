package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.conference.ui.toolbarpopbase.ToolbarPopMenuAdapter;

import us.zoom.uicommon.dialog.ZMBottomSheetDialog;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;

/**
 * A bottom sheet listing menu items with a cancel button. Subclasses give the layout (with the
 * btnCancel button and the menu_list list), create mMenuAdapter in initDataSet and fill it in
 * setData; a tapped item goes to onActionClick, and the sheet closes when that returns true.
 */
public abstract class ActionSheetFragment extends BaseBottomSheetFragment
        implements View.OnClickListener, SectionHolders.OnItemClickListener {

    @Nullable
    protected ToolbarPopMenuAdapter mMenuAdapter;
    @Nullable
    protected View mCancelBtn;

    @LayoutRes
    public abstract int onGetlayout();

    public abstract void initDataSet();

    public abstract void setData(@NonNull Context context);

    /** True when the item was handled and the sheet should close. */
    public abstract boolean onActionClick(@NonNull Object action);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new ZMBottomSheetDialog(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(onGetlayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCancelBtn = view.findViewById(R.id.btnCancel);
        if (mCancelBtn != null) {
            mCancelBtn.setOnClickListener(this);
        }
        initDataSet();
        RecyclerView menuList = view.findViewById(R.id.menu_list);
        if (menuList != null && mMenuAdapter != null) {
            menuList.setLayoutManager(new LinearLayoutManager(view.getContext()));
            menuList.setAdapter(mMenuAdapter);
            mMenuAdapter.setOnRecyclerViewListener(this);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (mMenuAdapter == null) {
            return;
        }
        Object item = mMenuAdapter.getItem(position);
        if (item != null && onActionClick(item)) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }
}
