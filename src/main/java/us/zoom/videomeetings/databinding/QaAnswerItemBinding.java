/*
 * Binds one answer row, rooted at a LinearLayout, to its avatar, answer text, name, time and
 * private-answer views. The inflate overloads create the row and pass it to bind. bind looks up
 * five children by id in a fixed order and builds the binding only if all exist, reporting the
 * first missing one in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class QaAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Not a separate child view: bind fills it with the root itself, so this field and getRoot refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final ZMTextView txtAnswer;

  @NonNull
  public final ZMCommonTextView txtAnswerName;

  @NonNull
  public final ZMCommonTextView txtAnswerTime;

  @NonNull
  public final ZMCommonTextView txtPrivateAnswer;

  private QaAnswerItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout answerLayout, @NonNull ZMTextView txtAnswer,
      @NonNull ZMCommonTextView txtAnswerName, @NonNull ZMCommonTextView txtAnswerTime,
      @NonNull ZMCommonTextView txtPrivateAnswer) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.answerLayout = answerLayout;
    this.txtAnswer = txtAnswer;
    this.txtAnswerName = txtAnswerName;
    this.txtAnswerTime = txtAnswerTime;
    this.txtPrivateAnswer = txtPrivateAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from its parent without
    // adding it there. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.zm_qa_list_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaAnswerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // No lookup happens for answerLayout, so id stays at avatarView. The root is reused through
      // a cast that throws a ClassCastException, not the missing-view error, if the root is not a
      // LinearLayout.
      LinearLayout answerLayout = (LinearLayout) rootView;

      id = R.id.txtAnswer;
      ZMTextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtAnswerName;
      ZMCommonTextView txtAnswerName = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerName == null) {
        break missingId;
      }

      id = R.id.txtAnswerTime;
      ZMCommonTextView txtAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerTime == null) {
        break missingId;
      }

      id = R.id.txtPrivateAnswer;
      ZMCommonTextView txtPrivateAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateAnswer == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the same object already stored
      // in answerLayout.
      return new QaAnswerItemBinding((LinearLayout) rootView, avatarView, answerLayout, txtAnswer,
          txtAnswerName, txtAnswerTime, txtPrivateAnswer);
    }
    // Only absent children reach this path. A wrong root type has already failed at the cast that
    // runs between the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
