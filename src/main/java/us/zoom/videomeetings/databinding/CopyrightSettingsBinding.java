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
import us.zoom.videomeetings.R;

public final class CopyrightSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not looked up by id: bind sets it to the root itself, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ZMCommonTextView copyrightText;

  private CopyrightSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ZMCommonTextView copyrightText) {
    this.rootView = rootView;
    this.container = container;
    this.copyrightText = copyrightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyrightSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyrightSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_settings_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyrightSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txtCopyright;
      // The search runs beneath the root. If a view has this id but is not a ZMCommonTextView, the
      // unchecked generic cast makes this assignment throw ClassCastException instead of reaching
      // the null check.
      ZMCommonTextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      return new CopyrightSettingsBinding((LinearLayout) rootView, container, copyrightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
