/*
 * Binds the zm_setting_meeting_kubi_item layout, exposing a ZMDynTextSizeTextView found as
 * txtKubiName and a ZMCommonTextView found as txtKubiStatus under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind resolves both children and builds an immutable
 * holder, or throws naming the one it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class SettingMeetingKubiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMDynTextSizeTextView txtKubiName;

  @NonNull
  public final ZMCommonTextView txtKubiStatus;

  private SettingMeetingKubiItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMDynTextSizeTextView txtKubiName, @NonNull ZMCommonTextView txtKubiStatus) {
    this.rootView = rootView;
    this.txtKubiName = txtKubiName;
    this.txtKubiStatus = txtKubiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMeetingKubiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMeetingKubiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns this layout's root. Attaching is a
    // separate step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.zm_setting_meeting_kubi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMeetingKubiItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported.
    int id;
    // id tracks the current lookup, so a break reports exactly the view that failed. txtKubiName
    // is checked first and is named if both views are absent.
    missingId: {
      id = R.id.txtKubiName;
      ZMDynTextSizeTextView txtKubiName = ViewBindings.findChildViewById(rootView, id);
      if (txtKubiName == null) {
        break missingId;
      }

      id = R.id.txtKubiStatus;
      ZMCommonTextView txtKubiStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtKubiStatus == null) {
        break missingId;
      }

      // Reached only with both children found. The root must be a LinearLayout for the cast to
      // succeed.
      return new SettingMeetingKubiItemBinding((LinearLayout) rootView, txtKubiName, txtKubiStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
