/*
 * Shows templates as selectable rows that reuse the data region row layout, each with a name, a
 * check mark when selected, and a divider under every row except the last. setTemplates keeps the
 * caller's list itself, not a copy, so later changes to that list appear on the next refresh. With
 * useTypeIds, getItemId uses each template's hashCode as its id. Row taps are passed, with their
 * position, to the click listener.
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

import com.belrozo.videobox.ptapp.TemplateItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>  {
  /**
   * Replaced wholesale by setTemplates; getItemCount treats null as empty.
   */
  private List<TemplateItem> templates = new ArrayList<>();

  private TemplateClickListener itemClickListener;

  private final boolean useTypeIds;

  public TemplateAdapter(boolean useTypeIds) {
    this.useTypeIds = useTypeIds;
  }

  public void setmOnItemClickListener(TemplateClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setTemplates(@NonNull List<TemplateItem> list) {
    // Stores the reference, so changes the caller makes to this list later show up only after a
    // notify.
    templates = list;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return templates == null ? 0 : templates.size();
  }

  @Override
  public long getItemId(int position) {
    if (!useTypeIds) {
      return super.getItemId(position);
    }
    final Object item = getTemplate(position);
    if (item == null) {
      return super.getItemId(position);
    }
    if (item instanceof TemplateItem) {
      // The int hash is widened to long, so templates with equal hash codes get equal ids.
      return ((TemplateItem) item).hashCode();
    }
    return super.getItemId(position);
  }

  @NonNull
  @Override
  public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new TemplateViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.zm_item_data_region, parent, false)
    );
  }

  @Override
  public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
    holder.bind(position);
  }

  @Nullable
  public Object getTemplate(int position) {
    // Returns null for any position outside 0 to size - 1.
    if (position >= 0 && position < templates.size()) {
      return templates.get(position);
    }
    return null;
  }

  public class TemplateViewHolder extends RecyclerView.ViewHolder {
    final ImageView selectedView;
    final TextView titleView;
    final View dividerView;

    public TemplateViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.txtTitle);
      selectedView = itemView.findViewById(R.id.imgSelected);
      dividerView = itemView.findViewById(R.id.divider);
    }

    public void bind(final int position) {
      // Indexes the list directly; RecyclerView binds only positions below getItemCount.
      TemplateItem item = templates.get(position);
      String templateName = item.getTemplateName();
      titleView.setText(templateName);
      selectedView.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
      // no divider after the last row
      dividerView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
      // The listener is replaced on each bind, so the reported position matches the row's current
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

  public interface TemplateClickListener {
    void onItemClick(View view, int position);
  }
}
