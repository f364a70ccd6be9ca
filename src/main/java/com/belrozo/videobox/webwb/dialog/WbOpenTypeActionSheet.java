/*
 * Bottom-sheet menu that offers two whiteboard choices, a new board or an existing one, and hands
 * the chosen item's action code to a listener. show builds and shows the sheet under a fixed tag,
 * but only when shouldShow allows it. initDataSet then creates the adapter, and setData fills it
 * with the two items. onActionClick forwards the action code of the tapped ItemModel to whatever
 * listener was last set through setmListener.
 */
package com.belrozo.videobox.webwb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.ui.toolbarpopbase.ToolbarPopMenuAdapter;
import com.belrozo.videobox.fragment.ActionSheetFragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.model.ItemModel;
import us.zoom.videomeetings.R;

public class WbOpenTypeActionSheet extends ActionSheetFragment {
    /**
     * The same tag is used by show and by dismissIfShowing to find the single instance in the
     * fragment manager.
     */
    private static final String TAG = "ZmOpenWbTypeActionSheet";
    @Nullable
    private OnTypeSelectedListener listener;

    @Override
    public int onGetlayout() {
        return R.layout.zm_wb_type_action_sheet;
    }

    @Nullable
    public static WbOpenTypeActionSheet show(@NonNull FragmentManager fragmentManager) {
        // When shouldShow refuses, no sheet is created and null is returned, so callers must
        // null-check before calling setmListener.
        if (BaseBottomSheetFragment.shouldShow(fragmentManager, TAG, null)) {
            WbOpenTypeActionSheet fragment = new WbOpenTypeActionSheet();
            fragment.showNow(fragmentManager, TAG);
            return fragment;
        }
        return null;
    }

    public static boolean dismissIfShowing(@Nullable FragmentActivity activity) {
        if (activity == null) {
            return false;
        }
        return BaseBottomSheetFragment.dismiss(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initDataSet() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        // The adapter has to exist before setData runs, because setData returns without doing
        // anything while mMenuAdapter is null.
        mMenuAdapter = new ToolbarPopMenuAdapter<>(ctx);
        setData(ctx);
    }

    @Override
    public void setData(@NonNull Context ctx) {
        if (mMenuAdapter == null) {
            return;
        }
        int textPrimary = ctx.getResources().getColor(R.color.zm_v2_txt_primary);
        List<ItemModel> menuItemList = new ArrayList<>();
        // The new-whiteboard item carries action code 154 and the existing-whiteboard item carries
        // 155. onActionClick passes these codes unchanged to the listener.
        menuItemList.add(new ItemModel(ctx.getString(R.string.zm_wb_type_new_whiteboard_694664),
                154, true, null, textPrimary));
        menuItemList.add(new ItemModel(ctx.getString(R.string.zm_wb_type_exist_whiteboard_694664),
                155, true, null, textPrimary));
        mMenuAdapter.setData(menuItemList);
    }

    @Override
    public boolean onActionClick(@NonNull Object action) {
        // Anything other than an ItemModel is reported as not handled by returning false.
        if (!(action instanceof ItemModel)) {
            return false;
        }
        int actionType = ((ItemModel) action).getAction();
        // The listener is read once into a local, so the null check and the call use the same
        // reference. The method returns true even when no listener is set.
        OnTypeSelectedListener listener = this.listener;
        if (listener != null) {
            listener.onTypeSelected(actionType);
        }
        return true;
    }

    public void setmListener(@Nullable OnTypeSelectedListener mListener) {
        this.listener = mListener;
    }

    public interface OnTypeSelectedListener {
        /**
         * The default empty body lets an implementer ignore the callback without writing an
         * override.
         */
        default void onTypeSelected(int type) {

        }
    }


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
