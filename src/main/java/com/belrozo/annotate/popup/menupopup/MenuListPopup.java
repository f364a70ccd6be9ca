/*
 * Shows a grid popup of selectable menu entries backed by a MenuListAdapter and reports each
 * tapped entry to an optional listener. Callers fill the entries with setData. They read or set
 * the highlighted entry with getSelectedValue and setSelectedValue. A tap updates the adapter's
 * current value first and then notifies the listener, so the listener sees the new selection
 * already applied.
 */
package com.belrozo.annotate.popup.menupopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.popup.BaseToolbarPopup;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

public class MenuListPopup extends BaseToolbarPopup {

  @Nullable
  protected final MenuListAdapter mAdapter;

  @Nullable
  private OnPopupFuncSelectedListener mListener;

  public MenuListPopup(Context context, int size,
      @Nullable MenuListAdapter adapter) {
    super(context);
    View ret = getContentView();
    // The adapter is assigned before initRecy runs because the click handler and the RecyclerView
    // setup both read mAdapter.
    mAdapter = adapter;
    if (ret != null) {
      RecyclerView recyclerView = ret.findViewById(R.id.rvList);
      if (recyclerView != null) {
        // The size argument becomes the grid's span count, so a size of 4 lays the entries out
        // four per row.
        initRecy(context, size, recyclerView);
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.zm_whiteboard_menu_popup_common;
  }

  public boolean isColorItem() {
    return false;
  }

  public MenuListPopup(Context context, int size) {
    super(context);
    View ret = getContentView();
    RecyclerView recyclerView = ret.findViewById(R.id.rvList);
    // isColorItem is called while this constructor runs, so an override in a subclass executes
    // before that subclass's own fields are assigned.
    mAdapter = new MenuListAdapter(new ArrayList<>(), isColorItem());
    initRecy(context, size, recyclerView);
  }

  private void initRecy(Context context, int size,
      @Nullable RecyclerView recyclerView) {
    if (mAdapter != null) {
      mAdapter.setOnItemClickListener((adapter, view, position) -> {
        CommonPopupModel itemBean = mAdapter.getData().get(position);
        // A null entry ends the tap without changing the selection or calling the listener.
        if (itemBean == null) {
          return;
        }
        mAdapter.setCurrentValue(itemBean.getValue());
        if (mListener != null) {
          // The listener receives the entry's value together with its source resource id, in that
          // order.
          mListener.onPopupFuncSelect(itemBean.getValue(), itemBean.getSrcResId());
        }
      });
    }
    if (recyclerView != null) {
      recyclerView.setAdapter(mAdapter);
      recyclerView.setLayoutManager(new GridLayoutManager(context, size));
    }
  }

  public void setData(List<CommonPopupModel> data) {
    if (mAdapter != null) {
      mAdapter.setList(data);
    }
  }

  public int getSelectedValue() {
    if (mAdapter != null) {
      return mAdapter.getCurrentValue();
    }
    // The result is -1 only when the popup was built with a null adapter.
    return -1;
  }

  public void setSelectedValue(int value) {
    if (mAdapter != null) {
      mAdapter.setCurrentValue(value);
    }
  }

  public interface OnPopupFuncSelectedListener {

    void onPopupFuncSelect(int value, int srcResId);
  }

  public void setListener(@Nullable OnPopupFuncSelectedListener onPopupFuncSelectedListener) {
    mListener = onPopupFuncSelectedListener;
  }
}
