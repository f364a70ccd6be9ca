/*
 * Inflates or wraps a settings-row layout and hands out typed references to its two text views.
 * Callers either use inflate, which builds the view tree and then passes it to bind, or call bind
 * on a view they already have. bind resolves each child once and stores it in a final field, so
 * later access needs no further lookups.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class IntergreatedPhoneNormalBinding implements ViewBinding {
  @NonNull
  private final ZMSettingsCategory rootView;

  @NonNull
  public final ZMCommonTextView settingInfo;

  @NonNull
  public final ZMCommonTextView settingName;

  private IntergreatedPhoneNormalBinding(@NonNull ZMSettingsCategory rootView,
      @NonNull ZMCommonTextView settingInfo, @NonNull ZMCommonTextView settingName) {
    this.rootView = rootView;
    this.settingInfo = settingInfo;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public ZMSettingsCategory getRoot() {
    return rootView;
  }

  @NonNull
  public static IntergreatedPhoneNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntergreatedPhoneNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters
    // here. Attaching happens in the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_item_intergreated_phone_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntergreatedPhoneNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tvSettingInfo;
      ZMCommonTextView settingInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingInfo == null) {
        break missingId;
      }

      id = R.id.tvSettingName;
      ZMCommonTextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      // The root must itself be a ZMSettingsCategory; any other view type fails this cast with a
      // ClassCastException even when both children were found.
      return new IntergreatedPhoneNormalBinding((ZMSettingsCategory) rootView, settingInfo,
          settingName);
    }
    // After a break, id still holds the lookup that returned null; for example, it is
    // tvSettingName when tvSettingInfo was found but the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
