/*
 * Binds the views of the zm_dialog_qa_more layout into twenty-six typed child fields plus the
 * LinearLayout root. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up each child id in a fixed order, passes every found view to the private constructor, and
 * throws naming the first id that is missing. Several fields share a name stem, such as
 * canComment, canCommentOption and canCommentText, but bind resolves each under its own id, and
 * nothing here links them.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class DialogQaMoreBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot and getRootLayout return this one
   * object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageButton backButton;

  /**
   * First of four ZMCheckedTextView fields. Each has a matching option LinearLayout and
   * ZMCommonTextView under related ids.
   */
  @NonNull
  public final ZMCheckedTextView allowAskAnonymousQaCheck;

  @NonNull
  public final ZMCheckedTextView allowSubmitQaCheck;

  @NonNull
  public final ZMCheckedTextView canCommentCheck;

  @NonNull
  public final ZMCheckedTextView canUpVoteCheck;

  /**
   * The two images pair with allQuestionsLayout and answerQaOnlyLayout, and with the
   * allQuestionsText and answerQaOnlyText fields.
   */
  @NonNull
  public final ImageView selectedAllQuestionsImage;

  @NonNull
  public final ImageView selectedAnswerQaOnlyImage;

  @NonNull
  public final LinearLayout allQuestionsLayout;

  @NonNull
  public final LinearLayout answerQaOnlyLayout;

  /**
   * Five option rows. Three pair with a checked view; allowSubmitQaOption also has a check, and
   * autoReplyOption has a text but no checked view in this binding.
   */
  @NonNull
  public final LinearLayout allowSubmitQaOption;

  @NonNull
  public final LinearLayout autoReplyOption;

  @NonNull
  public final LinearLayout allowAskAnonymousQaOption;

  @NonNull
  public final LinearLayout canCommentOption;

  @NonNull
  public final LinearLayout canUpVoteOption;

  /**
   * Typed with the ZMIOSStyleTitlebarLayout class; the lookup in bind casts to it, so the layout
   * must hold that type under panelTitleBar.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMCommonTextView allQuestionsText;

  @NonNull
  public final ZMCommonTextView allowAskAnonymousQaText;

  @NonNull
  public final ZMCommonTextView allowSubmitQaText;

  /**
   * Has no matching option row, check or image among the bound fields.
   */
  @NonNull
  public final ZMCommonTextView allowViewText;

  @NonNull
  public final ZMCommonTextView answerQaOnlyText;

  @NonNull
  public final ZMCommonTextView autoReplyText;

  @NonNull
  public final ZMCommonTextView canCommentText;

  @NonNull
  public final ZMCommonTextView canUpVoteText;

  @NonNull
  public final ZMCommonTextView titleText;

  /**
   * divider and rightView are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View rightView;

  /**
   * Same object as getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static DialogQaMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static DialogQaMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false builds parent-based layout params while leaving
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.zm_dialog_qa_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree with these ids. The lookups run in the order of the fields, so the
   * reported id is the earliest missing one. For example, with txtAutoReply and viewRight both
   * absent, only txtAutoReply is named.
   */
  @NonNull
  public static DialogQaMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the throw below, with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chkAllowAskAnonymousQA;
      ZMCheckedTextView allowAskAnonymousQaCheck = ViewBindings.findChildViewById(rootView, id);
      if (allowAskAnonymousQaCheck == null) {
        break missingId;
      }

      id = R.id.chkAllowSubmitQA;
      ZMCheckedTextView allowSubmitQaCheck = ViewBindings.findChildViewById(rootView, id);
      if (allowSubmitQaCheck == null) {
        break missingId;
      }

      id = R.id.chkCanComment;
      ZMCheckedTextView canCommentCheck = ViewBindings.findChildViewById(rootView, id);
      if (canCommentCheck == null) {
        break missingId;
      }

      id = R.id.chkCanUpVote;
      ZMCheckedTextView canUpVoteCheck = ViewBindings.findChildViewById(rootView, id);
      if (canUpVoteCheck == null) {
        break missingId;
      }

      id = R.id.imgSelectedAllQuestions;
      ImageView selectedAllQuestionsImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedAllQuestionsImage == null) {
        break missingId;
      }

      id = R.id.imgSelectedAnswerQaOnly;
      ImageView selectedAnswerQaOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedAnswerQaOnlyImage == null) {
        break missingId;
      }

      id = R.id.llAllQuestions;
      LinearLayout allQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (allQuestionsLayout == null) {
        break missingId;
      }

      id = R.id.llAnswerQaOnly;
      LinearLayout answerQaOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerQaOnlyLayout == null) {
        break missingId;
      }

      id = R.id.optionAllowSubmitQA;
      LinearLayout allowSubmitQaOption = ViewBindings.findChildViewById(rootView, id);
      if (allowSubmitQaOption == null) {
        break missingId;
      }

      id = R.id.optionAutoReply;
      LinearLayout autoReplyOption = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyOption == null) {
        break missingId;
      }

      id = R.id.optionChkAllowAskAnonymousQA;
      LinearLayout allowAskAnonymousQaOption = ViewBindings.findChildViewById(rootView, id);
      if (allowAskAnonymousQaOption == null) {
        break missingId;
      }

      id = R.id.optionChkCanComment;
      LinearLayout canCommentOption = ViewBindings.findChildViewById(rootView, id);
      if (canCommentOption == null) {
        break missingId;
      }

      id = R.id.optionChkCanUpVote;
      LinearLayout canUpVoteOption = ViewBindings.findChildViewById(rootView, id);
      if (canUpVoteOption == null) {
        break missingId;
      }

      // The lookup only confirms that a view with this id exists below the root and has the
      // declared type; its own children are not bound here.
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtAllQuestions;
      ZMCommonTextView allQuestionsText = ViewBindings.findChildViewById(rootView, id);
      if (allQuestionsText == null) {
        break missingId;
      }

      id = R.id.txtAllowAskAnonymousQA;
      ZMCommonTextView allowAskAnonymousQaText = ViewBindings.findChildViewById(rootView, id);
      if (allowAskAnonymousQaText == null) {
        break missingId;
      }

      id = R.id.txtAllowSubmitQA;
      ZMCommonTextView allowSubmitQaText = ViewBindings.findChildViewById(rootView, id);
      if (allowSubmitQaText == null) {
        break missingId;
      }

      id = R.id.txtAllowView;
      ZMCommonTextView allowViewText = ViewBindings.findChildViewById(rootView, id);
      if (allowViewText == null) {
        break missingId;
      }

      id = R.id.txtAnswerQaOnly;
      ZMCommonTextView answerQaOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (answerQaOnlyText == null) {
        break missingId;
      }

      id = R.id.txtAutoReply;
      ZMCommonTextView autoReplyText = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyText == null) {
        break missingId;
      }

      id = R.id.txtCanComment;
      ZMCommonTextView canCommentText = ViewBindings.findChildViewById(rootView, id);
      if (canCommentText == null) {
        break missingId;
      }

      id = R.id.txtCanUpVote;
      ZMCommonTextView canUpVoteText = ViewBindings.findChildViewById(rootView, id);
      if (canUpVoteText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The root cast to LinearLayout comes
      // last and throws ClassCastException for another root type.
      return new DialogQaMoreBinding((LinearLayout) rootView, backButton, allowAskAnonymousQaCheck,
          allowSubmitQaCheck, canCommentCheck, canUpVoteCheck, selectedAllQuestionsImage,
          selectedAnswerQaOnlyImage, allQuestionsLayout, answerQaOnlyLayout, allowSubmitQaOption,
          autoReplyOption, allowAskAnonymousQaOption, canCommentOption, canUpVoteOption, titleBar,
          allQuestionsText, allowAskAnonymousQaText, allowSubmitQaText, allowViewText,
          answerQaOnlyText, autoReplyText, canCommentText, canUpVoteText, titleText, divider,
          rightView);
    }
    // Resolves the numeric id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, keeps callers from holding a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so only bind builds instances. The argument order must match the call in bind: nine
   * ZMCommonTextView parameters sit in a row, so swapping two still compiles but binds the wrong
   * views to the wrong fields.
   */
  private DialogQaMoreBinding(@NonNull LinearLayout rootLayout, @NonNull ImageButton backButton,
      @NonNull ZMCheckedTextView allowAskAnonymousQaCheck,
      @NonNull ZMCheckedTextView allowSubmitQaCheck, @NonNull ZMCheckedTextView canCommentCheck,
      @NonNull ZMCheckedTextView canUpVoteCheck,
      @NonNull ImageView selectedAllQuestionsImage,
      @NonNull ImageView selectedAnswerQaOnlyImage, @NonNull LinearLayout allQuestionsLayout,
      @NonNull LinearLayout answerQaOnlyLayout, @NonNull LinearLayout allowSubmitQaOption,
      @NonNull LinearLayout autoReplyOption, @NonNull LinearLayout allowAskAnonymousQaOption,
      @NonNull LinearLayout canCommentOption, @NonNull LinearLayout canUpVoteOption,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMCommonTextView allQuestionsText,
      @NonNull ZMCommonTextView allowAskAnonymousQaText,
      @NonNull ZMCommonTextView allowSubmitQaText, @NonNull ZMCommonTextView allowViewText,
      @NonNull ZMCommonTextView answerQaOnlyText, @NonNull ZMCommonTextView autoReplyText,
      @NonNull ZMCommonTextView canCommentText, @NonNull ZMCommonTextView canUpVoteText,
      @NonNull ZMCommonTextView titleText, @NonNull View divider, @NonNull View rightView) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.allowAskAnonymousQaCheck = allowAskAnonymousQaCheck;
    this.allowSubmitQaCheck = allowSubmitQaCheck;
    this.canCommentCheck = canCommentCheck;
    this.canUpVoteCheck = canUpVoteCheck;
    this.selectedAllQuestionsImage = selectedAllQuestionsImage;
    this.selectedAnswerQaOnlyImage = selectedAnswerQaOnlyImage;
    this.allQuestionsLayout = allQuestionsLayout;
    this.answerQaOnlyLayout = answerQaOnlyLayout;
    this.allowSubmitQaOption = allowSubmitQaOption;
    this.autoReplyOption = autoReplyOption;
    this.allowAskAnonymousQaOption = allowAskAnonymousQaOption;
    this.canCommentOption = canCommentOption;
    this.canUpVoteOption = canUpVoteOption;
    this.titleBar = titleBar;
    this.allQuestionsText = allQuestionsText;
    this.allowAskAnonymousQaText = allowAskAnonymousQaText;
    this.allowSubmitQaText = allowSubmitQaText;
    this.allowViewText = allowViewText;
    this.answerQaOnlyText = answerQaOnlyText;
    this.autoReplyText = autoReplyText;
    this.canCommentText = canCommentText;
    this.canUpVoteText = canUpVoteText;
    this.titleText = titleText;
    this.divider = divider;
    this.rightView = rightView;
  }

  /**
   * Required by ViewBinding and returns the same root as getRootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
