/*
 * Wraps the leave-meeting menu layout. inflate builds the view tree from
 * R.layout.zm_conf_leave_menu, optionally adds it to a parent, and hands the root to bind. bind
 * looks up seven child views by ID and stores them in public final fields; it can also be called
 * on a tree inflated elsewhere. Lookups run in a fixed order and stop at the first missing view,
 * so the exception names the first absent ID in that order. Once built, the object only holds
 * references and does no further work.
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

public final class ConfLeaveMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelEndMeeting;

  @NonNull
  public final LinearLayout panelLeaveMeeting;

  @NonNull
  public final LinearLayout panelLeavePrompt;

  @NonNull
  public final LinearLayout panelLeaveWithCall;

  @NonNull
  public final TextView txtEndMeeting;

  @NonNull
  public final TextView txtLeaveMeeting;

  @NonNull
  public final TextView txtLeavePrompt;

  private ConfLeaveMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelEndMeeting, @NonNull LinearLayout panelLeaveMeeting,
      @NonNull LinearLayout panelLeavePrompt, @NonNull LinearLayout panelLeaveWithCall,
      @NonNull TextView txtEndMeeting, @NonNull TextView txtLeaveMeeting,
      @NonNull TextView txtLeavePrompt) {
    this.rootView = rootView;
    this.panelEndMeeting = panelEndMeeting;
    this.panelLeaveMeeting = panelLeaveMeeting;
    this.panelLeavePrompt = panelLeavePrompt;
    this.panelLeaveWithCall = panelLeaveWithCall;
    this.txtEndMeeting = txtEndMeeting;
    this.txtLeaveMeeting = txtLeaveMeeting;
    this.txtLeavePrompt = txtLeavePrompt;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the tree; callers add this view
   * to the screen, not the individual panels.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfLeaveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfLeaveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; addView then attaches it only when asked. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.zm_conf_leave_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfLeaveMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, and a null result breaks out of this
    // labeled block, leaving id at the failing lookup for the message below. For example, if
    // panelLeavePrompt is absent, the two earlier lookups succeed, id holds R.id.panelLeavePrompt,
    // and the thrown message ends with that resource's full name.
    missingId: {
      id = R.id.panelEndMeeting;
      LinearLayout panelEndMeeting = ViewBindings.findChildViewById(rootView, id);
      if (panelEndMeeting == null) {
        break missingId;
      }

      id = R.id.panelLeaveMeeting;
      LinearLayout panelLeaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (panelLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.panelLeavePrompt;
      LinearLayout panelLeavePrompt = ViewBindings.findChildViewById(rootView, id);
      if (panelLeavePrompt == null) {
        break missingId;
      }

      id = R.id.panelLeaveWithCall;
      LinearLayout panelLeaveWithCall = ViewBindings.findChildViewById(rootView, id);
      if (panelLeaveWithCall == null) {
        break missingId;
      }

      id = R.id.txtEndMeeting;
      TextView txtEndMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtEndMeeting == null) {
        break missingId;
      }

      id = R.id.txtLeaveMeeting;
      TextView txtLeaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveMeeting == null) {
        break missingId;
      }

      // The lookup goes by R.id.txtLeavePromt while the field is named txtLeavePrompt; the two
      // names are spelled differently.
      id = R.id.txtLeavePromt;
      TextView txtLeavePrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtLeavePrompt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ConfLeaveMenuBinding((LinearLayout) rootView, panelEndMeeting, panelLeaveMeeting,
          panelLeavePrompt, panelLeaveWithCall, txtEndMeeting, txtLeaveMeeting, txtLeavePrompt);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
