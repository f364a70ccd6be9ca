/*
 * Inflates the zm_setting_list_item_group_ringtone layout, whose root is a ZMPrismLinearLayout,
 * and resolves two nested ZMPrismLinearLayouts and two ZMPrismTextViews into final fields. bind
 * performs the lookups and is the only path to the private constructor. Every instance therefore
 * holds four non-null child references plus the root returned by getRoot.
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

public final class RingtoneSettingItemBinding implements ViewBinding {
  /**
   * Private, and reachable through getRoot, which returns the concrete ZMPrismLinearLayout type
   * instead of View.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismLinearLayout linearGroupName;

  @NonNull
  public final ZMPrismLinearLayout linearNumber;

  @NonNull
  public final ZMPrismTextView tvGroupName;

  @NonNull
  public final ZMPrismTextView tvRingtone;

  private RingtoneSettingItemBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismLinearLayout linearGroupName, @NonNull ZMPrismLinearLayout linearNumber,
      @NonNull ZMPrismTextView tvGroupName, @NonNull ZMPrismTextView tvRingtone) {
    this.rootView = rootView;
    this.linearGroupName = linearGroupName;
    this.linearNumber = linearNumber;
    this.tvGroupName = tvGroupName;
    this.tvRingtone = tvRingtone;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call and any attaching is done by addView afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_setting_list_item_group_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneSettingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.linearGroupName;
      ZMPrismLinearLayout linearGroupName = ViewBindings.findChildViewById(rootView, id);
      if (linearGroupName == null) {
        break missingId;
      }

      id = R.id.linearNumber;
      ZMPrismLinearLayout linearNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearNumber == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      ZMPrismTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvRingtone;
      ZMPrismTextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root of another type fails this cast with
      // ClassCastException.
      return new RingtoneSettingItemBinding((ZMPrismLinearLayout) rootView, linearGroupName,
          linearNumber, tvGroupName, tvRingtone);
    }
    // id names the failed lookup. If linearGroupName and linearNumber are found but tvGroupName is
    // not, the exception message carries the full resource name of tvGroupName, and tvRingtone is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
