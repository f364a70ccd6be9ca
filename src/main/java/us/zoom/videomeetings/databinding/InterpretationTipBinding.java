/*
 * Inflates a frame layout that holds one text view and exposes both through a holder built by
 * bind. bind refuses to construct unless the text view is found. The inflate overloads differ only
 * in whether a parent is supplied and attached.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class InterpretationTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.showInfo, so the field name does not match the layout ID; search for the ID
   * when editing the layout.
   */
  @NonNull
  public final TextView showInfoText;

  private InterpretationTipBinding(@NonNull FrameLayout rootView, @NonNull TextView showInfoText) {
    this.rootView = rootView;
    this.showInfoText = showInfoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterpretationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterpretationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_interpretation_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterpretationTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.showInfo;
      // findChildViewById searches the root's descendants, not the root itself, so this ID must
      // sit on a child view.
      TextView showInfoText = ViewBindings.findChildViewById(rootView, id);
      if (showInfoText == null) {
        break missingId;
      }

      return new InterpretationTipBinding((FrameLayout) rootView, showInfoText);
    }
    // id still holds R.id.showInfo here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
