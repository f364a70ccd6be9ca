/*
 * Shows call control settings in a list framed by a fixed header row and a footer tooltip row,
 * with the data rows shifted down by one. getItemCount adds two to the base count. getItemViewType
 * returns -2 for position 0, -3 for the last position and 2 otherwise, and onCreateViewHolder uses
 * that type to choose between a setting row and a text row. The footer formats the call control
 * key, read once in the constructor from the billing dispatcher's API, into linked text. getItem
 * maps adapter positions back to mData, and row taps reach mListener with the adapter position.
 */
package com.belrozo.videobox.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.sip.server.BillingDispatcher;
import com.belrozo.videobox.sip.server.CallControlSettingItem;
import com.belrozo.videobox.sip.server.ISIPCallControlAPI;
import com.belrozo.videobox.utils.BrowserUtils;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.HtmlLinkUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;

public class CallControlInfoAdapter extends SectionHolders<CallControlSettingItem> {

  /**
   * Stays empty when no API is available; the value is passed through StringUtils.safeString
   * before it is formatted into the tooltip.
   */
  @Nullable
  private String callControlKey = "";

  public CallControlInfoAdapter(Context context) {
    super(context);
    // Read only here, so the footer shows the key as it was when the adapter was built.
    ISIPCallControlAPI api = BillingDispatcher.getCallControlApi();
    if (api != null) {
      this.callControlKey = api.getCallControlKey();
    }
  }

  /**
   * Holds one setting row and shows the item's name and info texts.
   */
  public static class SettingItemViewHolder extends SectionViewHolder {

    @NonNull
    private final View rootView;
    private final TextView nameView;
    private final TextView infoView;

    public SettingItemViewHolder(@NonNull View itemView) {
      super(itemView);
      this.rootView = itemView;
      nameView = itemView.findViewById(R.id.tvSettingName);
      infoView = itemView.findViewById(R.id.tvSettingInfo);
    }

    @NonNull
    public View getRootView() {
      return rootView;
    }

    /**
     * getItem returns null for the header, the footer and out-of-range positions, so a null item
     * leaves the row's earlier texts in place.
     */
    public void bind(@Nullable CallControlSettingItem item) {
      if (item == null) {
        return;
      }
      nameView.setText(item.getName());
      infoView.setText(item.getInfo());
    }
  }

  /**
   * Sets up the header or footer text once, at creation, because onBindViewHolder skips both
   * positions. The root view is cast directly, so it must be a TextView.
   */
  public static class TooltipViewHolder extends SectionViewHolder {

    public TooltipViewHolder(@NonNull View root, int viewType, @Nullable String callControlKey) {
      super(root);
      TextView textView = (TextView) root;
      // -2 is the header type from getItemViewType; any other type, which in practice is -3, gets
      // the footer tooltip.
      if (viewType == -2) {
        textView.setText(R.string.zm_sip_call_control_setting_header_263745);
        textView.setPadding(
            UiUtils.dpToPx(root.getContext(), 16),
            UiUtils.dpToPx(root.getContext(), 24),
            UiUtils.dpToPx(root.getContext(), 16),
            UiUtils.dpToPx(root.getContext(), 4)
        );
      } else {
        String tooltip = String.format(root.getContext().getString(R.string.zm_sip_call_control_tooltip_319270), StringUtils.safeString(callControlKey));
        // Without the link movement method, taps on the linked spans would not reach the click
        // listener.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(
            HtmlLinkUtils.buildLinkedText(root.getContext(), tooltip, new HtmlLinkUtils.LinkClickListener() {
              @Override
              public void onLinkClick(View v, String url, String tag) {
                // Links open only when the row's context is a ZMActivity; in any other context a
                // tap does nothing.
                if (root.getContext() instanceof ZMActivity) {
                  BrowserUtils.openUrlInActivity((ZMActivity) root.getContext(), url, tag);
                }
              }
            }, R.color.zm_v2_txt_action, false));
        textView.setPadding(
            UiUtils.dpToPx(root.getContext(), 16),
            UiUtils.dpToPx(root.getContext(), 8),
            UiUtils.dpToPx(root.getContext(), 16),
            0
        );
      }
    }
  }

  // position 0 is the header and the last position is the footer
  @Nullable
  @Override
  public CallControlSettingItem getItem(int i) {
    // With three data items the count is 5, so positions 1 to 3 map to mData indexes 0 to 2, and
    // positions 0 and 4 return null.
    if (mData == null || i >= getItemCount() - 1 || i <= 0) {
      return null;
    }
    return mData.get(i - 1);
  }

  @Nullable
  public CallControlSettingItem findItemById(String propAddr) {
    if (TextUtils.isEmpty(propAddr)) {
      return null;
    }
    if (CollectionUtils.isEmpty(mData)) {
      return null;
    }
    for (int i = 0; i < mData.size(); i++) {
      CallControlSettingItem setting = mData.get(i);
      if (TextUtils.equals(setting.getId(), propAddr)) {
        return setting;
      }
    }
    return null;
  }

  // data rows plus one header and one footer
  @Override
  public int getItemCount() {
    return super.getItemCount() + 2;
  }

  @Override
  public int getItemViewType(int position) {
    // Position 0 is the header (-2), the last position is the footer (-3), and every other
    // position is a setting row (2).
    if (position == 0) {
      return -2;
    }
    if (position == getItemCount() - 1) {
      return -3;
    }
    return 2;
  }

  @NonNull
  @Override
  public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Only type 2 gets a setting row; the header and footer share one layout and are told apart by
    // viewType inside TooltipViewHolder.
    if (viewType == 2) {
      View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_intergreated_phone_normal, parent, false);
      return new SettingItemViewHolder(root);
    } else {
      return new TooltipViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_call_control_info, parent, false),
          viewType,
          callControlKey
      );
    }
  }

  @Override
  public boolean hasFooter() {
    return true;
  }

  @Override
  public boolean hasHeader() {
    return true;
  }

  @Override
  public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
    // The header and footer are fully built in their holder's constructor, so binding skips them.
    if (position == 0
        || position == getItemCount() - 1) {
      return;
    }
    if (holder instanceof SettingItemViewHolder) {
      SettingItemViewHolder settingHolder = (SettingItemViewHolder) holder;
      // The listener is replaced on every bind and reports the adapter position, which includes
      // the header offset, so a receiver maps it back through getItem.
      settingHolder.getRootView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (mListener != null) {
            mListener.onItemClick(view, position);
          }
        }
      });
      settingHolder.bind(getItem(position));
    }
  }
}
