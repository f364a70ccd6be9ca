/*
 * Binds one row of a Q&A list: a LinearLayout root with an avatar, a divider, an upvote image and
 * its ZMLinearLayoutButton area, an llTyping row, and several text views for the question and its
 * details. Callers either inflate the row, optionally into a parent, or pass an existing row view
 * to bind. bind finds the eleven children by id in a fixed order and returns a binding only when
 * all of them are present. Every public field is therefore non-null for the binding's life, and
 * any absent id aborts with an exception naming it.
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

public final class QaListItemBinding implements ViewBinding {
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
   * Private so that instances come only from bind, after all eleven lookups have succeeded. The
   * fields hold the found references and are never reassigned.
   */
  private QaListItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static QaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent for layout params but not attached. Attaching happens only
    // in the branch below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.zm_qa_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the failing view. For
    // example, if avatarView resolves but dividerLine does not, the block stops at the second
    // step, imgUpVote is never looked up, and the message names dividerLine.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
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
      // llTyping and txtTyping are each looked up from the root, so the binding does not check
      // that txtTyping sits inside llTyping.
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

      // The cast requires a LinearLayout root. A view of another type can pass all the lookups and
      // then fail here with ClassCastException.
      return new QaListItemBinding((LinearLayout) rootView, avatarView, dividerLine, imgUpVote,
          llTyping, llUpvote, txtQuestion, txtQuestionName, txtQuestionTime, txtStatusHint,
          txtTyping, txtUpVoteCount);
    }
    // The numeric id becomes a resource name for the message, so a missing txtUpVoteCount is
    // reported by its entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
