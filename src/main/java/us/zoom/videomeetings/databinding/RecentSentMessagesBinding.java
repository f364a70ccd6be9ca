/*
 * Holds typed references to the empty-state layout, the list and the swipe-refresh container of
 * the recent sent messages layout. Inflation always goes through bind, which looks up the three
 * children in order and throws if any is missing, so every field of a built instance is non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RecentSentMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with ID empty_view_layout.
   */
  @NonNull
  public final LinearLayout emptyViewLayout;

  @NonNull
  public final RecyclerView sentMessagesRV;

  /**
   * Bound from the view with ID swipe_refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RecentSentMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyViewLayout, @NonNull RecyclerView sentMessagesRV,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.sentMessagesRV = sentMessagesRV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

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
  public static RecentSentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then adds the root itself when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static RecentSentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(
        R.layout.zm_fragment_recent_sent_messages, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSentMessagesBinding bind(@NonNull View rootView) {
        int id;

    // Lookups stop at the first null; for example, if empty_view_layout is found but
    // sentMessagesRV is not, swipe_refresh_layout is never searched and the message names
    // sentMessagesRV.
    missingId: {
      id = R.id.empty_view_layout;
      LinearLayout emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.sentMessagesRV;
      RecyclerView sentMessagesRV = ViewBindings.findChildViewById(rootView, id);
      if (sentMessagesRV == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new RecentSentMessagesBinding((LinearLayout) rootView, emptyViewLayout, sentMessagesRV,
          swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
