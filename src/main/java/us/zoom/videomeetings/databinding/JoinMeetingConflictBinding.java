/*
 * Binds the zm_join_meeting_conflict layout, whose root is a CardView, to a holder with a join
 * button and two text views. inflate creates the tree and delegates to bind. bind resolves
 * btnJoin, txtTime and txtTopic in that order and throws NullPointerException naming the first id
 * it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class JoinMeetingConflictBinding implements ViewBinding {
  @NonNull
  private final CardView cardView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ZMCommonTextView txtTime;

  @NonNull
  public final ZMCommonTextView txtTopic;

  @NonNull
  public CardView getCardView() {
    return cardView;
  }

  @NonNull
  public static JoinMeetingConflictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinMeetingConflictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself comes back; with attachToParent true it is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_join_meeting_conflict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinMeetingConflictBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnJoin;
      // findChildViewById is generic, so a view of another class under this id raises
      // ClassCastException here instead of reaching the missing-view break.
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ZMCommonTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      ZMCommonTextView txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      // The cast of the root is not covered by the lookups above and throws ClassCastException if
      // the root is not a CardView.
      return new JoinMeetingConflictBinding((CardView) rootView, btnJoin, txtTime, txtTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private JoinMeetingConflictBinding(@NonNull CardView cardView, @NonNull Button btnJoin,
      @NonNull ZMCommonTextView txtTime, @NonNull ZMCommonTextView txtTopic) {
    this.cardView = cardView;
    this.btnJoin = btnJoin;
    this.txtTime = txtTime;
    this.txtTopic = txtTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cardView;
  }
}
