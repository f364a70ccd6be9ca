/*
 * Binds a LinearLayout-rooted layout holding a single EditText, reached through either inflate
 * overload or by calling bind on an existing root. bind succeeds only if a child with id
 * edtShareId exists. Otherwise it throws a NullPointerException whose message names that id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ShareScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText shareIdEdit;

  private ShareScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText shareIdEdit) {
    this.rootView = rootView;
    this.shareIdEdit = shareIdEdit;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With one required view, a break here can only mean edtShareId is missing, so the error
    // always names it.
    missingId: {
      id = R.id.edtShareId;
      EditText shareIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (shareIdEdit == null) {
        break missingId;
      }

      // Cast to LinearLayout. A root of another class throws a ClassCastException once the child
      // has been found.
      return new ShareScreenBinding((LinearLayout) rootView, shareIdEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
