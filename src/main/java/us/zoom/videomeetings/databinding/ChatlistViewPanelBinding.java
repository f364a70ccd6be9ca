/*
 * Binds a layout whose root is itself the list view, so no child views are looked up and the same
 * root is returned by both getters. inflate builds the view tree and passes it to bind, which
 * rejects null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chatlist.panel.MMCLPanelListView;

public final class ChatlistViewPanelBinding implements ViewBinding {
  @NonNull
  private final MMCLPanelListView rootView;

  private ChatlistViewPanelBinding(@NonNull MMCLPanelListView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MMCLPanelListView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatlistViewPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatlistViewPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_chatlist_view_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatlistViewPanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not the list view type, for example when
    // bound to another layout.
    return new ChatlistViewPanelBinding((MMCLPanelListView) rootView);
  }
}
