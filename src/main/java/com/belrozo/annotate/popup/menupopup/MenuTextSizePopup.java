/*
 * Shows a one-column popup for picking a text size and reports the choice to an optional listener.
 * Each SizePopupModel carries two numbers: show, which the row displays and which selection is
 * matched on, and value, which is passed on as-is. A tap stores the row's show value as the
 * adapter's current selection, which redraws the rows. It then calls the listener with value first
 * and show second.
 */
package com.belrozo.annotate.popup.menupopup;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.popup.BaseToolbarPopup;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.proguard.BaseViewHolder;
import us.zoom.proguard.OnItemClickListener;
import us.zoom.videomeetings.R;

public class MenuTextSizePopup extends BaseToolbarPopup {

  /**
   * Both sizes go to TextView.setTextSize(float), which reads them as scaled pixels: numeric rows
   * render at 12sp and the auto row at 10sp.
   */
  public final static int TEXT_SIZE_NUMBER = 12, TEXT_SIZE_AUTO = 10;
  /**
   * A show value of 0 is rendered as the localized auto label instead of the digit.
   */
  public final static int SIZE_AUTO = 0;
  public final static int SIZE_MIX_DRAWABLE = R.drawable.zm_ic_whiteboard_text_size_mix;

  @Nullable
  private final FuncAdapter mAdapter;

  @Nullable
  private OnPopupFuncSelectedListener mListener;

  public MenuTextSizePopup(Context context) {
    super(context);
    View ret = getContentView();
    RecyclerView recyclerView = ret.findViewById(R.id.rvList);
    mAdapter = new FuncAdapter(context);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view,
          final int position) {
        SizePopupModel itemBean = mAdapter.getData().get(position);
        if (itemBean == null) {
          return;
        }
        // Selection is recorded by show, not value, so setSelectedValue must also be given a show
        // number for the right row to highlight.
        mAdapter.setCurrentValue(itemBean.getShow());
        if (mListener != null) {
          mListener.onPopupFuncSelect(itemBean.getValue(), itemBean.getShow());
        }
      }
    });
    if (recyclerView != null) {
      recyclerView.setAdapter(mAdapter);
      // A span count of 1 stacks the sizes in a single vertical column.
      recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.zm_whiteboard_menu_popup_common;
  }

  public interface OnPopupFuncSelectedListener {

    void onPopupFuncSelect(int value, int show);
  }

  public void setListener(@Nullable OnPopupFuncSelectedListener onPopupFuncSelectedListener) {
    this.mListener = onPopupFuncSelectedListener;
  }

  public void setData(List<SizePopupModel> data) {
    if (mAdapter != null) {
      mAdapter.setList(data);
    }
  }

  public void setSelectedValue(int value) {
    if (mAdapter != null) {
      mAdapter.setCurrentValue(value);
    }
  }

  public static class FuncAdapter extends BaseQuickAdapter<SizePopupModel, BaseViewHolder> {

    /**
     * Defaults to 0, which equals SIZE_AUTO, so an auto row stays highlighted until
     * setCurrentValue is called.
     */
    private int currentShow;

    public void setCurrentValue(int currentShow) {
      this.currentShow = currentShow;
      // notifyDataSetChanged rebinds every row, so the previously selected row loses its highlight
      // as the new one gains it.
      notifyDataSetChanged();
    }

    public FuncAdapter(Context context) {
      super(R.layout.zm_whiteboard_menu_popup_textsize_item, new ArrayList<>());
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable SizePopupModel item) {
      if (item == null) {
        return;
      }
      // A row is selected when its show equals currentShow; with currentShow 24, the model (value
      // 5, show 24) is highlighted and shown as 24 at 12sp.
      baseViewHolder.itemView.setSelected(item.getShow() == currentShow);
      TextView view = baseViewHolder.itemView.findViewById(R.id.tvItem);
      if (view != null) {
        int show = item.getShow();
        if (show == SIZE_AUTO) {
          Application application = ZmBaseApplication.getApplication();
          // The auto label needs the application context; when none is available the row's text
          // and size are left unchanged.
          if (application != null) {
            view.setText(application.getString(R.string.zm_whiteboard_text_menu_auto));
            view.setTextSize(TEXT_SIZE_AUTO);
          }
        } else {
          view.setText(String.valueOf(show));
          view.setTextSize(TEXT_SIZE_NUMBER);
        }
      }
    }
  }

  public static class SizePopupModel {
    private final int show;
    private final int value;

    /**
     * Arguments are ordered value then show, the reverse of the field declarations.
     */
    public SizePopupModel(int value, int show) {
      this.show = show;
      this.value = value;
    }

    public int getShow() {
      return show;
    }

    public int getValue() {
      return value;
    }
  }
}
