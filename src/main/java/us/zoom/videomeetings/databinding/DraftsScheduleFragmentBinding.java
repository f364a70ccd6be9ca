/*
 * Gives typed access to the views of the zm_fragment_drafts_schedule layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and then hand the root to bind.
 * bind looks up six required child views by id and either returns an instance holding them or
 * throws a NullPointerException naming the first one it could not find. The instance only holds
 * references and keeps no other state.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMButton;
import us.zoom.videomeetings.R;

public final class DraftsScheduleFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). bind casts the supplied view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatInputFragmentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ZMButton sortButton;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private DraftsScheduleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatInputFragmentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerview, @NonNull ZMButton sortButton,
      @NonNull ConstraintLayout sortLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.chatInputFragmentLayout = chatInputFragmentLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
    this.sortButton = sortButton;
    this.sortLayout = sortLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params from a container and the root
   * is returned detached.
   */
  @NonNull
  public static DraftsScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftsScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it, but attaching is
    // left false here and done by hand below. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.zm_fragment_drafts_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftsScheduleFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name exactly
    // the view that was missing.
    int id;
    // Each lookup breaks out of this block on null, so reaching the return means all six views
    // exist. Lookups run in a fixed order: if both sort_button and swipe_refresh_layout are
    // missing, the message names only sort_button.
    missingId: {
      id = R.id.chat_input_fragment_layout;
      FrameLayout chatInputFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputFragmentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ZMButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new DraftsScheduleFragmentBinding((ConstraintLayout) rootView,
          chatInputFragmentLayout, emptyLayout, recyclerview, sortButton, sortLayout,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
