/*
 * Binds the zm_phone_tab_list_trash_prompt_header_view layout, a FrameLayout root holding one
 * required TextView. inflate builds the layout and passes its root to bind. bind looks up txtMsg
 * and throws a NullPointerException naming the ID if it is absent.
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

public final class PhoneTabListTrashPromptHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtMsg;

  private PhoneTabListTrashPromptHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneTabListTrashPromptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneTabListTrashPromptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below so the binding
    // wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.zm_phone_tab_list_trash_prompt_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneTabListTrashPromptHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.txtMsg;
    // Searches only the root's descendants, so a txtMsg ID on the root itself is not matched.
    TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
    if (txtMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after txtMsg is found, so a root that is not a FrameLayout fails with
    // ClassCastException rather than the missing-view error.
    return new PhoneTabListTrashPromptHeaderBinding((FrameLayout) rootView, txtMsg);
  }
}
