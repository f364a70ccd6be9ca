/*
 * Lists CMC user types as selectable rows, each with a type name, a check mark when selected, and
 * a divider under every row except the last. setUserTypes copies in a new list and refreshes all
 * rows. When the adapter is built with useTypeIds, getItemId reports each item's type as its id;
 * otherwise the default id is used. Row taps are passed, with their position, to the optional
 * click listener.
 */
package com.belrozo.videobox.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.meeting.CmcUserTypeItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

public class CmcUserTypeAdapter extends RecyclerView.Adapter<CmcUserTypeAdapter.UserTypeViewHolder> {
  @NonNull
  private List<CmcUserTypeItem> userTypes = new ArrayList<>();

  @Nullable
  private OnItemClickListener itemClickListener;

  /**
   * Affects only getItemId; RecyclerView still uses these ids only if setHasStableIds is turned
   * on.
   */
  private final boolean useTypeIds;

  public CmcUserTypeAdapter(boolean useTypeIds) {
    this.useTypeIds = useTypeIds;
  }

  public void setmOnItemClickListener(@Nullable OnItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    return userTypes.size();
  }

  @Override
  public long getItemId(int position) {
    // Items with the same type get the same id.
    if (!useTypeIds) {
      return super.getItemId(position);
    }
    final Object item = getItem(position);
    if (item == null) {
      return super.getItemId(position);
    }
    if (item instanceof CmcUserTypeItem) {
      return ((CmcUserTypeItem) item).getType();
    }
    return super.getItemId(position);
  }

  @NonNull
  @Override
  public UserTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new UserTypeViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.zm_item_data_region, parent, false)
    );
  }

  @Override
  public void onBindViewHolder(@NonNull UserTypeViewHolder holder, int position) {
    holder.bind(position);
  }

  @Nullable
  public Object getItem(int position) {
    // Bounds-checked lookup that returns null for any position outside the list instead of
    // throwing.
    if (position >= 0 && position < userTypes.size()) {
      return userTypes.get(position);
    }
    return null;
  }

  public void setUserTypes(@NonNull List<CmcUserTypeItem> list) {
    // The list is copied, so the caller can change its own list afterwards without affecting the
    // rows.
    userTypes.clear();
    userTypes.addAll(list);
    notifyDataSetChanged();
  }

  /**
   * Not static, because bind reads the adapter's list, item count and listener.
   */
  public class UserTypeViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    private TextView titleView;
    @Nullable
    private ImageView selectedView;
    @Nullable
    private View dividerView;

    public UserTypeViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.txtTitle);
      selectedView = itemView.findViewById(R.id.imgSelected);
      dividerView = itemView.findViewById(R.id.divider);
    }

    public void bind(final int position) {
      // Indexes the list directly, unlike getItem, so the position must be in range; a null entry
      // leaves the row as it was.
      CmcUserTypeItem item = userTypes.get(position);
      if (item == null) {
        return;
      }
      final String typeName = item.getmTypeName();
      if (titleView != null) {
        titleView.setText(typeName);
      }
      if (selectedView != null) {
        selectedView.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
      }
      // no divider after the last row
      if (dividerView != null) {
        dividerView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
      }
      // The listener is reset on each bind, so the position it captures matches the row's current
      // data.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
          }
        }
      });
    }
  }


  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
}
