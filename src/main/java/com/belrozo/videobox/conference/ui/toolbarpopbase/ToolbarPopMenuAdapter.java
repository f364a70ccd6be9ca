/*
 * Binds menu item models into the rows of a recycler list and lets callers find, replace, append
 * or remove rows by each item's action code. onBindViewHolder passes the item at a position
 * through bind, which skips nulls, into bindMenuItem. bindMenuItem fills the label, icon and
 * description views and routes row clicks to the inherited listener. getActionPosition is the
 * shared lookup behind updateAction and removeItems. When stable ids are switched on, getItemId
 * derives each row's id from the item rather than from its position.
 */
package com.belrozo.videobox.conference.ui.toolbarpopbase;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;

public class ToolbarPopMenuAdapter<T extends MenuItemModel> extends SectionHolders<T> {
  private boolean stableIdsEnabled = false;

  public ToolbarPopMenuAdapter(Context context) {
    super(context);
  }

  protected void bindMenuItem(@NonNull final SectionViewHolder holder, @NonNull T item) {
    TextView tvText = holder.itemView.findViewById(R.id.menu_text);
    ImageView ivIcon = holder.itemView.findViewById(R.id.menu_icon);
    TextView tvDesc = holder.itemView.findViewById(R.id.menu_desc);
    if (tvText != null) {
      tvText.setText(item.getLabel());
      // The view's first text colors are stored in a tag keyed by the label's id, so a recycled
      // row that once showed a custom color can still get its layout colors back.
      Object defaultColors = tvText.getTag(R.id.menu_text);
      if (!(defaultColors instanceof ColorStateList)) {
        defaultColors = tvText.getTextColors();
        tvText.setTag(R.id.menu_text, defaultColors);
      }
      // A text color of 0 puts back the layout's own color.
      if (item.getTextColor() != 0) {
        tvText.setTextColor(item.getTextColor());
      } else {
        tvText.setTextColor((ColorStateList) defaultColors);
      }
      tvText.setEnabled(!item.isClickable());
    }

    if (ivIcon != null) {
      if (item.isEnabled()) {
        // An icon resource of -1 means none, so the drawable is tried next; a disabled item hides
        // the whole icon instead.
        if (item.getIconRes() != -1) {
          ivIcon.setImageResource(item.getIconRes());
        } else if (item.getIcon() != null) {
          ivIcon.setImageDrawable(item.getIcon());
        }
        ivIcon.setEnabled(!item.isClickable());
        ivIcon.setVisibility(View.VISIBLE);
      } else {
        ivIcon.setVisibility(View.GONE);
      }
    }

    if (tvDesc != null) {
      // An empty or null description hides the view, so rows without one take no space.
      if (!StringUtils.isEmptyOrNull(item.getDescription())) {
        tvDesc.setText(item.getDescription());
        tvDesc.setEnabled(!item.isClickable());
        tvDesc.setVisibility(View.VISIBLE);
      } else {
        tvDesc.setVisibility(View.GONE);
      }
    }
    // The position is read when the click happens, not at bind time, so a row that has moved since
    // binding reports where it is now.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) {
          mListener.onItemClick(v, holder.getAdapterPosition());
        }
      }
    });
  }

  public void bind(@Nullable SectionViewHolder holder, @Nullable T item) {
    if (holder == null || item == null) {
      return;
    }
    bindMenuItem(holder, item);
  }

  /**
   * Linear scan that returns the first index whose action matches and skips null items; it returns
   * -1 when nothing matches, for example on an empty list.
   */
  public int getActionPosition(int action) {
    int nSize = getData().size();
    for (int i = 0; i < nSize; i++) {
      MenuItemModel item = getItem(i);
      if (item == null) {
        continue;
      }
      if (item.getAction() == action) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Return the data item at the specified position
   *
   * @param position Index of the view
   * @return The data item.
   */
  @Nullable
  public Object getDataAtPosition(int position) {
    if (position < 0 || position >= getData().size()) {
      return null;
    }
    return getData().get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the model's hashCode widened to long; a position that is out of range, or data
    // that is not a model, falls back to the inherited id.
    if (this.stableIdsEnabled) {
      Object dataAtPosition = getDataAtPosition(position);
      if (dataAtPosition == null) {
        return super.getItemId(position);
      } else if (dataAtPosition instanceof MenuItemModel) {
        MenuItemModel model = (MenuItemModel) dataAtPosition;
        return model.hashCode();
      }
    }
    return super.getItemId(position);
  }

  @Override
  public int getItemViewType(int position) {
    return 0;
  }

  @Override
  public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
    bind(holder, getItem(position));
  }

  @NonNull
  @Override
  public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = null;
    // getItemViewType returns 0 for every position, so this branch inflates the row for every
    // holder, unattached because the list attaches it itself.
    if (viewType == 0) {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.zm_record_menu_item, parent, false);
    }
    return new SectionViewHolder(view);
  }

  /**
   * 移除指定的action
   *
   * @param actions 需要删除的action
   */
  public void removeItems(@NonNull int[] actions) {
    // Each action is looked up afresh, so indices already shifted by earlier removals are
    // accounted for.
    for (int action : actions) {
      int position = getActionPosition(action);
      remove(position);
    }
  }

  @Override
  public void setData(List<T> dataSet) {
    super.setData(dataSet);
  }

  public void setEnableStableIds(boolean enableStableIds) {
    this.stableIdsEnabled = enableStableIds;
  }

  /**
   * 更新action
   *
   * @param action 需要更新的action
   * @param item   需要更新的item
   */
  public void updateAction(int action, T item) {
    // A matching row is replaced in place; otherwise the item goes through add.
    int position = getActionPosition(action);
    if (position != -1) {
      update(position, item);
    } else {
      add(item);
    }
  }

}
