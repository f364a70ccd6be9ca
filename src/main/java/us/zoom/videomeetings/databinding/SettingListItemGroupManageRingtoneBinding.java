/*
 * Binds a list-item layout built from ZMPrismLinearLayout and ZMPrismTextView widgets: two inner
 * containers and four text views under a ZMPrismLinearLayout root. The inflate overloads create
 * the view tree and pass it to bind, which can also be called directly on an existing view. bind
 * resolves the six children in a fixed order and either returns a complete binding or throws, so
 * every public field is non-null on any instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class SettingListItemGroupManageRingtoneBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismLinearLayout groupNameLayout;

  @NonNull
  public final ZMPrismLinearLayout manageLayout;

  @NonNull
  public final ZMPrismTextView groupNameText;

  @NonNull
  public final ZMPrismTextView manageNameText;

  @NonNull
  public final ZMPrismTextView ringtoneText;

  @NonNull
  public final ZMPrismTextView tipsText;

  private SettingListItemGroupManageRingtoneBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismLinearLayout groupNameLayout, @NonNull ZMPrismLinearLayout manageLayout,
      @NonNull ZMPrismTextView groupNameText, @NonNull ZMPrismTextView manageNameText,
      @NonNull ZMPrismTextView ringtoneText, @NonNull ZMPrismTextView tipsText) {
    this.rootView = rootView;
    this.groupNameLayout = groupNameLayout;
    this.manageLayout = manageLayout;
    this.groupNameText = groupNameText;
    this.manageNameText = manageNameText;
    this.ringtoneText = ringtoneText;
    this.tipsText = tipsText;
  }

  @NonNull
  public ZMPrismLinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingListItemGroupManageRingtoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. Callers that need layout parameters from a parent
    // should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingListItemGroupManageRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added to parent
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.zm_setting_list_item_group_manage_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingListItemGroupManageRingtoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: the first missing id among linearGroupName, linearManage,
    // tvGroupName, tvNameManage, tvRingtone and tvTips is the one reported. For instance, if only
    // tvRingtone and tvTips are absent, the message names tvRingtone.
    missingId: {
      id = R.id.linearGroupName;
      ZMPrismLinearLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.linearManage;
      ZMPrismLinearLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      ZMPrismTextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.tvNameManage;
      ZMPrismTextView manageNameText = ViewBindings.findChildViewById(rootView, id);
      if (manageNameText == null) {
        break missingId;
      }

      id = R.id.tvRingtone;
      ZMPrismTextView ringtoneText = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      ZMPrismTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A wrongly typed root with missing
      // children therefore reports the missing id instead of a ClassCastException.
      return new SettingListItemGroupManageRingtoneBinding((ZMPrismLinearLayout) rootView,
          groupNameLayout, manageLayout, groupNameText, manageNameText, ringtoneText, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
