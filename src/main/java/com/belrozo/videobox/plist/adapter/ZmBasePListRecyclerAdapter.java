/*
 * An abstract RecyclerView adapter that lays out PListItem rows between an optional header row and
 * an optional footer row. A PListState decides whether each of those rows shows, supplies the
 * label, and holds whether the list is expanded. When the header shows, adapter positions map to
 * item indexes by subtracting one. When the adapter is collapsible and collapsed, only the header
 * and footer rows remain. Subclasses create and bind the item rows and handle the more and footer
 * clicks. They also implement refreshState, which clearItems, removeItem and filterItems call
 * after editing the item list.
 */
package com.belrozo.videobox.plist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProvider;

import java.util.ArrayList;
import java.util.Iterator;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConfContextManager;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.PListItem;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.proguard.PListState;
import us.zoom.proguard.PListPreferences;
import us.zoom.videomeetings.R;

public abstract class ZmBasePListRecyclerAdapter extends
    RecyclerView.Adapter<ZmBasePListRecyclerAdapter.BaseViewHolder> {
  public static final int MAX_ITEMS = 4;
  private final String tag = "ZmBasePListRecyclerAdapter";
  @Nullable
  protected PListState state;
  /**
   * This is read once, when the adapter is created; it decides whether the header can collapse and
   * hide the items.
   */
  protected boolean collapsible = PListPreferences.isCollapsible();

  private final int defaultViewType = 1;
  @NonNull
  protected ArrayList<PListItem> items = new ArrayList<>();

  private View.OnClickListener headerClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Flips the expanded state, then notifies a range that starts at the header count and covers
      // the item count, plus one when the footer shows. For example, with 3 items and a footer,
      // positions 1 to 4 are inserted or removed. Row 0 is then rebound so the expand icon's
      // rotation follows the new state.
      state.setExpanded(!state.isExpanded());
      if (state.isExpanded()) {
        notifyItemRangeInserted(getInsertStart(ZmBasePListRecyclerAdapter.this), getInsertCount(ZmBasePListRecyclerAdapter.this));
      } else {
        notifyItemRangeRemoved(getInsertStart(ZmBasePListRecyclerAdapter.this), getInsertCount(ZmBasePListRecyclerAdapter.this));
      }
      notifyItemChanged(0);
    }
  };

  private View.OnClickListener footerClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      onFooterClick();
    }
  };

  public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  public void clearItems() {
    items.clear();
    refreshState();
  }

  public boolean removeItem(long id) {
    // indexOfId returns -1 when the id is absent, so the method returns false and refreshState is
    // not called.
    int pos = indexOfId(id);
    if (pos >= 0 && pos < items.size()) {
      items.remove(pos);
      refreshState();
      return true;
    }
    return false;
  }

  /**
   * The ordinals of these constants are used as the adapter's view type ints: normal 0, multiuser
   * 1, header 2, footer 3.
   */
  public static enum plistViewType {
    VIEW_TYPE_NORMAL_ITEM,
    VIEW_TYPE_MULTIUSER_ITEM,
    VIEW_TYPE_HEADER,
    VIEW_TYPE_FOOTER,
  }

  /**
   * Clockwise rotations in degrees for the expand icon, which is turned 90 degrees when the list
   * is expanded.
   */
  private static float expandedRotation = 90f;
  private static float collapsedRotation = 0f;

  /**
   * Return rotation of expand icon,the rotation is clockwise.
   */
  public static float getExpandedRotation() {
    return expandedRotation;
  }

  /**
   * Return rotation of expand icon,the rotation is clockwise.
   */
  public static float getCollapsedRotation() {
    return collapsedRotation;
  }

  public class HeaderViewHolder extends BaseViewHolder {
    TextView labelText;
    TextView admitAllButton;
    View expandView;
    ImageView expandIcon;
    TextView waitingDescText;
    ImageView moreIcon;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      labelText = itemView.findViewById(R.id.txtLabel);
      admitAllButton = itemView.findViewById(R.id.btn_admit_all);
      expandView = itemView.findViewById(R.id.llExpand);
      expandIcon = itemView.findViewById(R.id.icExpand);
      waitingDescText = itemView.findViewById(R.id.txtBoWaitingDes);
      moreIcon = itemView.findViewById(R.id.icon_more);
    }

    public void bind(final View.OnClickListener clickListener) {
      // With no state the row is left as it was; when the header is hidden the whole row is set to
      // GONE.
      if (state == null) {
        return;
      }
      if (!state.isHeaderVisible()) {
        itemView.setVisibility(View.GONE);
        return;
      }
      itemView.setVisibility(View.VISIBLE);
      labelText.setText(state.getLabel());
      // The expander starts out hidden, so it stays hidden when the adapter is not collapsible.
      expandView.setVisibility(View.GONE);
      if (collapsible) {
        if (state.isExpandable()) {
          expandView.setVisibility(View.VISIBLE);
          expandIcon.setRotation(state.isExpanded() ? getExpandedRotation() : getCollapsedRotation());
          expandView.setOnClickListener(clickListener);
        } else {
          expandView.setVisibility(View.GONE);
        }

      }
      if (state.isAdmitAllVisible()) {
        admitAllButton.setVisibility(View.VISIBLE);
        admitAllButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Admits all silent users through the meeting control, using the active conference
            // instance info.
            ConfAppProvider.getMeetingControl(MeetingSdkManager.INSTANCE).admitAllSilentUsersIntoMeeting(MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getActiveConfInstInfo());
          }
        });

        admitAllButton.setText(state.getAdmitAllText());
      } else {
        admitAllButton.setVisibility(View.GONE);
      }
      if (state.isWaitingDescVisible()) {
        waitingDescText.setVisibility(View.VISIBLE);
      } else {
        waitingDescText.setVisibility(View.GONE);
      }
      if (state.isMoreVisible()) {
        moreIcon.setVisibility(View.VISIBLE);
        moreIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onMoreClick();
          }
        });
      } else {
        moreIcon.setVisibility(View.GONE);
      }
    }
  }

  public class FooterViewHolder extends BaseViewHolder {
    View attendeesButton;

    public FooterViewHolder(View itemView) {
      super(itemView);
      attendeesButton = itemView.findViewById(R.id.btnViewAttendee);

    }

    public void bind(@NonNull View.OnClickListener clickListener) {
      if (state == null) {
        return;
      }
      if (!state.isFooterVisible()) {
        itemView.setVisibility(View.GONE);
        return;
      }

      attendeesButton.setOnClickListener(clickListener);
    }
  }

  public static int getInsertStart(ZmBasePListRecyclerAdapter p) {
    // The first position after the header rows, which is where expanded items are inserted.
    return p.getHeaderCount();
  }

  public static int getInsertCount(ZmBasePListRecyclerAdapter p) {
    return p.getPositionCount();
  }

  @Override
  public int getItemCount() {
    // With no state the adapter shows no rows at all.
    if (state == null) {
      return 0;
    }
    int totalItemCount = getItemDataCount();
    ZMLog.i(tag + " ZupdateTitle", " totalItemCount==" + totalItemCount);
    // When not collapsible, the row count is the item count plus one for each visible header or
    // footer. For example, 5 items with both rows visible give 7.
    if (!collapsible) {
      if (state.isHeaderVisible()) {
        totalItemCount++;
      }
      if (state.isFooterVisible()) {
        totalItemCount++;
      }
      return totalItemCount;
    }
    // expand view
    if (state.isHeaderVisible()) {
      // A collapsed list with a header shows only the header, plus the footer if it is visible,
      // whatever the item count.
      if (!state.isExpanded()) {
        if (state.isFooterVisible()) {
          return 2;
        } else {

          return 1;
        }
      }
      totalItemCount++;
    }

    // The footer is counted here even when the header is hidden, since collapsing needs the
    // header.
    if (state.isFooterVisible()) {
      totalItemCount++;
    }
    return totalItemCount;
  }

  @Override
  public int getItemViewType(int position) {
    if (state == null) {
      return plistViewType.VIEW_TYPE_NORMAL_ITEM.ordinal();
    }
    if (state.isHeaderVisible()) {
      if (position == 0) {
        return plistViewType.VIEW_TYPE_HEADER.ordinal();
      } else {
        // Because the header shifts rows by one, the footer is any position past the item count,
        // or any non-zero position while collapsed. For example, with 3 items: 0 is the header, 1
        // to 3 are items and 4 is the footer.
        if (state.isFooterVisible() && (position > getItemDataCount() || (collapsible && !state.isExpanded()))) {
          return plistViewType.VIEW_TYPE_FOOTER.ordinal();
        } else {
          return plistViewType.VIEW_TYPE_NORMAL_ITEM.ordinal();
        }
      }
    } else {
      // With no header, the footer takes positions from the item count upward. For example, with 3
      // items the footer is at position 3.
      if (state.isFooterVisible() && ((position == 0 && getItemDataCount() == 0) || position >= getItemDataCount())) {
        return plistViewType.VIEW_TYPE_FOOTER.ordinal();
      } else {
        return plistViewType.VIEW_TYPE_NORMAL_ITEM.ordinal();
      }
    }

  }

  @Override
  public ZmBasePListRecyclerAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
      int viewType) {
    if (viewType == plistViewType.VIEW_TYPE_HEADER.ordinal()) {
      LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
      return new HeaderViewHolder(inflater.inflate(R.layout.zm_new_plist_header_label, viewGroup,
          false));
    } else if (viewType == plistViewType.VIEW_TYPE_FOOTER.ordinal()) {
      LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
      return new FooterViewHolder(inflater.inflate(R.layout.zm_plist_foot_attendees, viewGroup,
          false));
    }
    // Every type other than header and footer, including the multiuser type, is created by the
    // subclass.
    return createItemViewHolder(viewGroup, viewType);
  }

  public abstract BaseViewHolder createItemViewHolder(
      @NonNull ViewGroup viewGroup,
      int viewType);

  public abstract boolean isSelectable(@NonNull CmmUser user, int position);

  public abstract void bindItemViewHolder(@NonNull ZmBasePListRecyclerAdapter.BaseViewHolder holder,
      int position);

  @Override
  public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
    // The holder's class picks the bind path, so the header and footer rows never reach
    // bindItemViewHolder.
    if (holder instanceof HeaderViewHolder) {
      ((HeaderViewHolder) holder).bind(headerClickListener);
    } else if (holder instanceof FooterViewHolder) {
      ((FooterViewHolder) holder).bind(footerClickListener);
    } else {
      if (state == null) {
        return;
      }
      // Position 0 under a visible header is skipped here, and with a header the position is
      // shifted down by one so it indexes items.
      if (state.isHeaderVisible() && position == 0) {
        return;
      } else if (state.isHeaderVisible() && position > 0) {
        position--;
      }
      // Here the position is an index into items, not an adapter position.
      bindItemViewHolder(holder, position);
    }
  }

  /**
   * Returns count of all items,not include header and footer.
   */
  public int getItemDataCount() {
    return items.size();
  }

  /**
   * Returns the item count plus one when the footer is shown.
   */
  private int getPositionCount() {
    // This is the length of the range notified when the header is toggled.
    return state != null && state.isFooterVisible() ? getItemDataCount() + 1 : getItemDataCount();
  }

  /**
   * Returns the header count.
   */
  private int getHeaderCount() {
    // 1, or 2 when a subclass returns true from hasExtraHeader.
    return hasExtraHeader() ? 2 : 1;
  }

  /**
   * Returns true if there is an extra header row,otherwise false.
   */
  public boolean hasExtraHeader() {
    // This returns false here; subclasses may override it to shift the insert start by one more
    // row.
    return false;
  }

  public abstract void onMoreClick();

  public abstract void onFooterClick();

  public void filterItems(@Nullable String filter) {
    // A null or empty filter leaves the items unchanged and does not call refreshState.
    if (StringUtils.isEmptyOrNull(filter)) {
      return;
    }

    for (Iterator<PListItem> iterator = items.iterator(); iterator.hasNext(); ) {
      String itemName = iterator.next().getName();
      if (itemName == null) {
        itemName = "";
      }
      String filterKey = filter;
      // Item names are lowercased with the current locale and must contain the filter as given.
      // Non-matching items are removed from items itself, so they stay gone after the filter
      // changes. A null name becomes empty, so any non-empty filter removes it.
      if (!itemName.toLowerCase(RegionUtils.getCurrentLocale()).contains(filterKey)) {
        iterator.remove();
      }

    }
    refreshState();

  }

  /**
   * A linear scan that returns the index of the first item with the id, or -1 if none matches.
   */
  public int indexOfId(long id) {
    int pos = 0;
    for (PListItem item : items) {
      if (item.getId() == id) {
        return pos;
      }
      pos++;
    }
    return -1;
  }

  public boolean containsUser(CmmUser user) {
    // The key is the conference user id joined to the device id. It is matched by TextUtils.equals
    // against each item's user key, and an empty key never matches.
    String key = user.getConfUserID() + user.getUserDeviceId();
    if (StringUtils.isEmptyOrNull(key)) {
      return false;
    }
    for (int i = 0; i < items.size(); i++) {
      if (TextUtils.equals(key, items.get(i).getUserKey())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Called after the item list has changed.
   */
  public abstract void refreshState();

}
