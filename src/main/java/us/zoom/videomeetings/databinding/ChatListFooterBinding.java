/*
 * Binds the chat list footer layout and gives typed access to three FrameLayout panels and two
 * TextViews inside a LinearLayout root. An instance comes from inflate, which inflates the footer
 * and delegates to bind, or from bind on an existing root. bind resolves the five children in a
 * fixed order and stops at the first that cannot be found. No public field refers to the root, so
 * it is reached only through getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ChatListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout panelContactRequests;

  @NonNull
  public final FrameLayout panelContentsInclude;

  @NonNull
  public final FrameLayout panelMessageInclude;

  @NonNull
  public final TextView zmContentsSearchInclude;

  @NonNull
  public final TextView zmMessageSearchInclude;

  /**
   * The constructor is private, so every instance comes out of bind after all five views have been
   * found non-null.
   */
  private ChatListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout panelContactRequests, @NonNull FrameLayout panelContentsInclude,
      @NonNull FrameLayout panelMessageInclude, @NonNull TextView zmContentsSearchInclude,
      @NonNull TextView zmMessageSearchInclude) {
    this.rootView = rootView;
    this.panelContactRequests = panelContactRequests;
    this.panelContentsInclude = panelContentsInclude;
    this.panelMessageInclude = panelMessageInclude;
    this.zmContentsSearchInclude = zmContentsSearchInclude;
    this.zmMessageSearchInclude = zmMessageSearchInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the footer is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_chat_list_footer, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: contact requests panel, contents panel, message panel, then the
    // two search texts. If, for example, the contents panel is missing, id still holds
    // R.id.panel_contents_include at the break and the message names it.
    missingId: {
      id = R.id.panel_contact_requests;
      FrameLayout panelContactRequests = ViewBindings.findChildViewById(rootView, id);
      if (panelContactRequests == null) {
        break missingId;
      }

      id = R.id.panel_contents_include;
      FrameLayout panelContentsInclude = ViewBindings.findChildViewById(rootView, id);
      if (panelContentsInclude == null) {
        break missingId;
      }

      id = R.id.panel_message_include;
      FrameLayout panelMessageInclude = ViewBindings.findChildViewById(rootView, id);
      if (panelMessageInclude == null) {
        break missingId;
      }

      id = R.id.zm_contents_search_include;
      TextView zmContentsSearchInclude = ViewBindings.findChildViewById(rootView, id);
      if (zmContentsSearchInclude == null) {
        break missingId;
      }

      id = R.id.zm_message_search_include;
      TextView zmMessageSearchInclude = ViewBindings.findChildViewById(rootView, id);
      if (zmMessageSearchInclude == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that is not a LinearLayout
      // therefore passes all the lookups and then fails with ClassCastException instead of the
      // missing-view error.
      return new ChatListFooterBinding((LinearLayout) rootView, panelContactRequests,
          panelContentsInclude, panelMessageInclude, zmContentsSearchInclude,
          zmMessageSearchInclude);
    }
    // Resolves the stored ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
