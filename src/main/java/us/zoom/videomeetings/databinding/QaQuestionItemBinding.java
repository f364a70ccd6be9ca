/*
 * Binds one question row in a Q&A list: an avatar, the question text, the asker's name and time, a
 * status hint, a typing indicator row with its text, an upvote control with its icon and count,
 * and a divider. Each inflate overload loads the row layout and passes the root to bind. bind
 * resolves all eleven children by id in field order and calls the private constructor only when
 * none of them is null. A row layout missing any child throws with that id's resource name, so
 * callers never see a binding with null fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMLinearLayoutButton;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class QaQuestionItemBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout through getRootView and as a View through getRoot; both return this
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView imgUpVote;

  @NonNull
  public final LinearLayout llTyping;

  @NonNull
  public final ZMLinearLayoutButton llUpvote;

  @NonNull
  public final ZMTextView txtQuestion;

  @NonNull
  public final ZMCommonTextView txtQuestionName;

  @NonNull
  public final ZMCommonTextView txtQuestionTime;

  @NonNull
  public final ZMCommonTextView txtStatusHint;

  @NonNull
  public final ZMTextView txtTyping;

  @NonNull
  public final ZMCommonTextView txtUpVoteCount;

  /**
   * Private, so instances are built only by bind once all eleven lookups have returned views.
   */
  private QaQuestionItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull View dividerLine, @NonNull ImageView imgUpVote, @NonNull LinearLayout llTyping,
      @NonNull ZMLinearLayoutButton llUpvote, @NonNull ZMTextView txtQuestion,
      @NonNull ZMCommonTextView txtQuestionName, @NonNull ZMCommonTextView txtQuestionTime,
      @NonNull ZMCommonTextView txtStatusHint, @NonNull ZMTextView txtTyping,
      @NonNull ZMCommonTextView txtUpVoteCount) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dividerLine = dividerLine;
    this.imgUpVote = imgUpVote;
    this.llTyping = llTyping;
    this.llUpvote = llUpvote;
    this.txtQuestion = txtQuestion;
    this.txtQuestionName = txtQuestionName;
    this.txtQuestionTime = txtQuestionTime;
    this.txtStatusHint = txtStatusHint;
    this.txtTyping = txtTyping;
    this.txtUpVoteCount = txtUpVoteCount;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QaQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // whether it is added is left to the flag below.
    View root = inflater.inflate(R.layout.zm_qa_list_item_question, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaQuestionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order of the field declarations, so with several views missing, the
    // earliest one in this list is reported.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      // Requested as a plain View, so any view class with this id is accepted.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.imgUpVote;
      ImageView imgUpVote = ViewBindings.findChildViewById(rootView, id);
      if (imgUpVote == null) {
        break missingId;
      }

      id = R.id.llTyping;
      LinearLayout llTyping = ViewBindings.findChildViewById(rootView, id);
      if (llTyping == null) {
        break missingId;
      }

      id = R.id.llUpvote;
      ZMLinearLayoutButton llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      // The lookup result is assigned to ZMTextView, while the name, time, hint and count fields
      // use ZMCommonTextView. A view whose id matches but whose class does not raises
      // ClassCastException here.
      ZMTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestionName;
      ZMCommonTextView txtQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionName == null) {
        break missingId;
      }

      id = R.id.txtQuestionTime;
      ZMCommonTextView txtQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTime == null) {
        break missingId;
      }

      id = R.id.txtStatusHint;
      ZMCommonTextView txtStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusHint == null) {
        break missingId;
      }

      id = R.id.txtTyping;
      ZMTextView txtTyping = ViewBindings.findChildViewById(rootView, id);
      if (txtTyping == null) {
        break missingId;
      }

      id = R.id.txtUpVoteCount;
      ZMCommonTextView txtUpVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUpVoteCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only after all eleven children have
      // been found.
      return new QaQuestionItemBinding((LinearLayout) rootView, avatarView, dividerLine, imgUpVote,
          llTyping, llUpvote, txtQuestion, txtQuestionName, txtQuestionTime, txtStatusHint,
          txtTyping, txtUpVoteCount);
    }
    // For example, if txtTyping is absent but every earlier view is present, id holds
    // R.id.txtTyping and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
