/*
 * Gives typed access to the views of the zm_fragment_pbx_call_feedback layout. Both inflate
 * methods build the view tree and end in bind, which can also be called on a tree inflated
 * elsewhere. bind finds all twelve child views by id and passes them, with the root, to the
 * private constructor. The object holds only final references, so it does no lookups after
 * construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class FragmentPbxCallFeedbackBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it receives to ConstraintLayout, so a root of any other
   * class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView askTitle;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText edtFeedback;

  /**
   * A ConstraintLayout Group draws nothing of its own; setting its visibility applies to the views
   * it references in the layout.
   */
  @NonNull
  public final Group gpAsk;

  @NonNull
  public final Group gpWhatWrong;

  @NonNull
  public final LinearLayout llGreat;

  @NonNull
  public final LinearLayout llHadIssues;

  /**
   * A Barrier is also a non-drawing helper, and its position follows the views it references.
   */
  @NonNull
  public final Barrier topBarBarrier;

  @NonNull
  public final TextView tvReachedLimit;

  @NonNull
  public final TextView whatWrongTitle;

  /**
   * Only bind calls this. It stores the references unchecked and relies on bind having found each
   * one.
   */
  private FragmentPbxCallFeedbackBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView askTitle, @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull View divider, @NonNull AppCompatEditText edtFeedback, @NonNull Group gpAsk,
      @NonNull Group gpWhatWrong, @NonNull LinearLayout llGreat, @NonNull LinearLayout llHadIssues,
      @NonNull Barrier topBarBarrier, @NonNull TextView tvReachedLimit,
      @NonNull TextView whatWrongTitle) {
    this.rootLayout = rootLayout;
    this.askTitle = askTitle;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.edtFeedback = edtFeedback;
    this.gpAsk = gpAsk;
    this.gpWhatWrong = gpWhatWrong;
    this.llGreat = llGreat;
    this.llHadIssues = llHadIssues;
    this.topBarBarrier = topBarBarrier;
    this.tvReachedLimit = tvReachedLimit;
    this.whatWrongTitle = whatWrongTitle;
  }

  /**
   * Required by ViewBinding; returns the same object as getRootLayout, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPbxCallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, with parent only supplying the root's layout params,
   * and is attached afterwards by addView. If attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPbxCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_pbx_call_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so a null result breaks out of the labeled block
   * with id naming the missing view. Lookups stop at the first missing view, so only one is
   * reported even when several are absent.
   */
  @NonNull
  public static FragmentPbxCallFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.askTitle;
      // A view with this id but an incompatible class throws ClassCastException on this assignment
      // instead of yielding null.
      TextView askTitle = ViewBindings.findChildViewById(rootView, id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.gpAsk;
      Group gpAsk = ViewBindings.findChildViewById(rootView, id);
      if (gpAsk == null) {
        break missingId;
      }

      id = R.id.gpWhatWrong;
      Group gpWhatWrong = ViewBindings.findChildViewById(rootView, id);
      if (gpWhatWrong == null) {
        break missingId;
      }

      id = R.id.llGreat;
      LinearLayout llGreat = ViewBindings.findChildViewById(rootView, id);
      if (llGreat == null) {
        break missingId;
      }

      id = R.id.llHadIssues;
      LinearLayout llHadIssues = ViewBindings.findChildViewById(rootView, id);
      if (llHadIssues == null) {
        break missingId;
      }

      id = R.id.topBarBarrier;
      Barrier topBarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarBarrier == null) {
        break missingId;
      }

      id = R.id.tvReachedLimit;
      TextView tvReachedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvReachedLimit == null) {
        break missingId;
      }

      id = R.id.whatWrongTitle;
      TextView whatWrongTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatWrongTitle == null) {
        break missingId;
      }

      return new FragmentPbxCallFeedbackBinding((ConstraintLayout) rootView, askTitle, btnCancel,
          btnSubmit, divider, edtFeedback, gpAsk, gpWhatWrong, llGreat, llHadIssues, topBarBarrier,
          tvReachedLimit, whatWrongTitle);
    }
    // getResourceName gives package:type/entry, so a missing edtFeedback yields a message ending
    // in id/edtFeedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
