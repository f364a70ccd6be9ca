/*
 * Binds the zm_ptt_channel_detail_drop_list_item layout: a ConstraintLayout root with two
 * ZMCommonTextView children and a Guideline. inflate builds the tree and passes its root to bind.
 * bind looks up the three children by ID in the order channelName, count, guideline and returns a
 * holder only when all three are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first one it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PttChannelDetailDropListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMCommonTextView channelName;

  @NonNull
  public final ZMCommonTextView count;

  /**
   * Required just like the text views: a layout variant that lacks the guideline ID cannot be
   * bound.
   */
  @NonNull
  public final Guideline guideline;

  private PttChannelDetailDropListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMCommonTextView channelName, @NonNull ZMCommonTextView count,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.count = count;
    this.guideline = guideline;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PttChannelDetailDropListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent to take layout params from, and it is left detached for
    // the caller to add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PttChannelDetailDropListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_ptt_channel_detail_drop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PttChannelDetailDropListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.channelName;
      ZMCommonTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // Example: with channelName present and count absent, id is R.id.count at the break, so the
      // guideline lookup never runs and the message names count.
      id = R.id.count;
      ZMCommonTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new PttChannelDetailDropListItemBinding((ConstraintLayout) rootView, channelName,
          count, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
