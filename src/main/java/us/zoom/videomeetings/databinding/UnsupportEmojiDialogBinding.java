/*
 * Binds the unsupported-emoji dialog layout, whose LinearLayout root holds one required CheckBox.
 * Inflate reads the layout resource, attaches it to a parent only when asked, and calls bind. Bind
 * finds the checkbox by id and wraps it with the root, or throws a NullPointerException naming the
 * id if it is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class UnsupportEmojiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkNoMoreShow;

  private UnsupportEmojiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkNoMoreShow) {
    this.rootView = rootView;
    this.chkNoMoreShow = chkNoMoreShow;
  }

  /**
   * Same object as getRoot, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsupportEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsupportEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_unsupport_emoji_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsupportEmojiDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the block either returns a binding or breaks to the throw with id equal to
    // R.id.chkNoMoreShow.
    missingId: {
      id = R.id.chkNoMoreShow;
      CheckBox chkNoMoreShow = ViewBindings.findChildViewById(rootView, id);
      if (chkNoMoreShow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the root of the layout.
      return new UnsupportEmojiDialogBinding((LinearLayout) rootView, chkNoMoreShow);
    }
    // The numeric id is turned into its package:id/chkNoMoreShow name so the exception points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
