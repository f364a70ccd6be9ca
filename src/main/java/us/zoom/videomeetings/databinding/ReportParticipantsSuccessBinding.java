/*
 * Holds typed references to the report_participants_success_view layout: a LinearLayout root, two
 * LinearLayouts bound as btnDone and btnRemove, and two TextViews. inflate builds the layout and
 * passes its root to bind. bind resolves the four IDs in order and throws a NullPointerException
 * naming the first missing one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ReportParticipantsSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the layout puts a view of another
   * class under this ID.
   */
  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRemove;

  private ReportParticipantsSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDone, @NonNull LinearLayout btnRemove,
      @NonNull TextView txtMessage, @NonNull TextView txtRemove) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnRemove = btnRemove;
    this.txtMessage = txtMessage;
    this.txtRemove = txtRemove;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportParticipantsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportParticipantsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below so the binding
    // wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.report_participants_success_view, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportParticipantsSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // Lookups run in field order, so with btnDone and txtRemove both missing only btnDone is
      // reported.
      id = R.id.btnDone;
      LinearLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ReportParticipantsSuccessBinding((LinearLayout) rootView, btnDone, btnRemove,
          txtMessage, txtRemove);
    }
    // Reached from any break; id still holds the ID that was not found, and getResourceName turns
    // it into readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
