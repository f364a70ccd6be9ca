/*
 * Binds the single message-content text view of the zm_real_name_layout layout, which has a
 * LinearLayout root. inflate creates the view and passes it to bind. bind finds txtMsgContent
 * under the root and either returns the binding or throws a NullPointerException naming that id.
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
import us.zoom.videomeetings.R;

/**
 * A viewbinding implementation for the zm_real_name_layout.xml layout
 */
public final class RealNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView messageContentText;

  private RealNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView messageContentText) {
    this.rootView = rootView;
    this.messageContentText = messageContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_real_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, txtMsgContent is the only id the exception can ever name.
    missingId: {
      id = R.id.txtMsgContent;
      ZMCommonTextView messageContentText = ViewBindings.findChildViewById(rootView, id);
      if (messageContentText == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; bind checks only that the child
      // exists.
      return new RealNameLayoutBinding((LinearLayout) rootView, messageContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
