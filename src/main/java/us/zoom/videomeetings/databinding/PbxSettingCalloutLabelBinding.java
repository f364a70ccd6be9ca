/*
 * Inflates the zm_fragment_pbx_setting_callout_label resource and keeps typed references to its
 * LinearLayout root, a save Button, a number EditText and a ScrollView. Callers use either inflate
 * overload or call bind on a view they already have. Both inflate paths delegate to bind, which
 * looks up the three children in a fixed order and throws as soon as one is not found. So a
 * returned binding always has every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxSettingCalloutLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final ScrollView panelOptions;

  private PbxSettingCalloutLabelBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText editNumber, @NonNull ScrollView panelOptions) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editNumber = editNumber;
    this.panelOptions = panelOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSettingCalloutLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and its layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSettingCalloutLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when a parent is given: the parent only shapes the layout
    // params, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSettingCalloutLabelBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Each lookup writes its id before searching, so breaking out leaves id at the failing view;
    // with btnSave found but editNumber missing, the exception names editNumber.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all three lookups pass, so a wrong root type fails
      // with a cast error and not a missing-view message.
      return new PbxSettingCalloutLabelBinding((LinearLayout) rootView, btnSave, editNumber,
          panelOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
