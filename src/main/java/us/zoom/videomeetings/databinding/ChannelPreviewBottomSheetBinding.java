/*
 * Builds the view tree for the channel preview bottom sheet and holds its thirteen required views
 * as typed public fields. These cover two buttons, a title, info and member texts, a members
 * RecyclerView, a recent-messages list, and a progress bar and error text for both the content
 * area and the recent-messages area. inflate creates the tree and passes the root to bind. bind
 * checks each view by ID in declaration order and builds the instance only when all of them are
 * present. The root must be a LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.ZMChildListView;
import us.zoom.videomeetings.R;

/**
 * Each field is final and set once by the private constructor, so a caller holding an instance can
 * use any view without a null check.
 */
public final class ChannelPreviewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final TextView channelPreviewContentError;

  @NonNull
  public final LinearLayout channelPreviewContentLinear;

  @NonNull
  public final ProgressBar channelPreviewContentProgress;

  @NonNull
  public final TextView channelPreviewInfo;

  @NonNull
  public final LinearLayout channelPreviewInfoLinear;

  @NonNull
  public final TextView channelPreviewMembers;

  @NonNull
  public final RecyclerView channelPreviewMembersListview;

  @NonNull
  public final ZMChildListView channelPreviewRecentMessages;

  @NonNull
  public final TextView channelPreviewRecentMessagesError;

  @NonNull
  public final ProgressBar channelPreviewRecentMessagesProgress;

  @NonNull
  public final TextView channelPreviewTitle;

  /**
   * Only bind calls this, and every argument has already been checked as non-null, in the same
   * order as the parameters.
   */
  private ChannelPreviewBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnJoin, @NonNull TextView channelPreviewContentError,
      @NonNull LinearLayout channelPreviewContentLinear,
      @NonNull ProgressBar channelPreviewContentProgress, @NonNull TextView channelPreviewInfo,
      @NonNull LinearLayout channelPreviewInfoLinear, @NonNull TextView channelPreviewMembers,
      @NonNull RecyclerView channelPreviewMembersListview,
      @NonNull ZMChildListView channelPreviewRecentMessages,
      @NonNull TextView channelPreviewRecentMessagesError,
      @NonNull ProgressBar channelPreviewRecentMessagesProgress,
      @NonNull TextView channelPreviewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnJoin = btnJoin;
    this.channelPreviewContentError = channelPreviewContentError;
    this.channelPreviewContentLinear = channelPreviewContentLinear;
    this.channelPreviewContentProgress = channelPreviewContentProgress;
    this.channelPreviewInfo = channelPreviewInfo;
    this.channelPreviewInfoLinear = channelPreviewInfoLinear;
    this.channelPreviewMembers = channelPreviewMembers;
    this.channelPreviewMembersListview = channelPreviewMembersListview;
    this.channelPreviewRecentMessages = channelPreviewRecentMessages;
    this.channelPreviewRecentMessagesError = channelPreviewRecentMessagesError;
    this.channelPreviewRecentMessagesProgress = channelPreviewRecentMessagesProgress;
    this.channelPreviewTitle = channelPreviewTitle;
  }

  /**
   * Returns the very object that getRoot returns, typed as LinearLayout rather than View.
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

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ChannelPreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelPreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent. The parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.zm_channel_preview_bottom_sheet, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so that case needs a non-null parent or
      // addView fails on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelPreviewBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block. That skips the construction and drops to the throw, where
    // id still holds the ID that failed.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById is generic, so a view found under this ID but of a different class fails
      // with ClassCastException at this assignment rather than returning null.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Several view IDs here use underscores while the fields use camel case; the field names do
      // not have to match the IDs.
      id = R.id.channel_preview_content_error;
      TextView channelPreviewContentError = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewContentError == null) {
        break missingId;
      }

      id = R.id.channel_preview_content_linear;
      LinearLayout channelPreviewContentLinear = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewContentLinear == null) {
        break missingId;
      }

      id = R.id.channel_preview_content_progress;
      ProgressBar channelPreviewContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewContentProgress == null) {
        break missingId;
      }

      id = R.id.channel_preview_info;
      TextView channelPreviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewInfo == null) {
        break missingId;
      }

      id = R.id.channel_preview_info_linear;
      LinearLayout channelPreviewInfoLinear = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewInfoLinear == null) {
        break missingId;
      }

      id = R.id.channel_preview_members;
      TextView channelPreviewMembers = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewMembers == null) {
        break missingId;
      }

      id = R.id.channel_preview_members_listview;
      // The members list is a plain RecyclerView. Its adapter and layout manager are not set here
      // and must be supplied by the caller.
      RecyclerView channelPreviewMembersListview = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewMembersListview == null) {
        break missingId;
      }

      id = R.id.channel_preview_recent_messages;
      ZMChildListView channelPreviewRecentMessages = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewRecentMessages == null) {
        break missingId;
      }

      id = R.id.channel_preview_recent_messages_error;
      TextView channelPreviewRecentMessagesError = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewRecentMessagesError == null) {
        break missingId;
      }

      // Lookups run from btnClose down to channelPreviewTitle. If both this progress bar and the
      // title are missing, only this one is reported, because the block exits at the first
      // failure.
      id = R.id.channel_preview_recent_messages_progress;
      ProgressBar channelPreviewRecentMessagesProgress = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewRecentMessagesProgress == null) {
        break missingId;
      }

      id = R.id.channel_preview_title;
      TextView channelPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewTitle == null) {
        break missingId;
      }

      // The root is cast here, after all thirteen lookups, so a root that is not a LinearLayout
      // surfaces only once every child has been found.
      return new ChannelPreviewBottomSheetBinding((LinearLayout) rootView, btnClose, btnJoin,
          channelPreviewContentError, channelPreviewContentLinear, channelPreviewContentProgress,
          channelPreviewInfo, channelPreviewInfoLinear, channelPreviewMembers,
          channelPreviewMembersListview, channelPreviewRecentMessages,
          channelPreviewRecentMessagesError, channelPreviewRecentMessagesProgress,
          channelPreviewTitle);
    }
    // With getResourceName, a missing title gives a message ending in ":id/channel_preview_title"
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
