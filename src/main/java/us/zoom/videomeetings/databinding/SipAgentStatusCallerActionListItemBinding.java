/*
 * Binds the zm_sip_agent_status_caller_action_list_item row, giving typed access to a divider
 * View, an action ImageView and a label TextView under a RelativeLayout root. Both inflate
 * overloads create the row and pass it to bind. bind resolves the three children in order and
 * constructs the binding only when all are present, otherwise throwing with the absent child's
 * name. getRoot and getRootLayout return the same root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipAgentStatusCallerActionListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView labelText;

  private SipAgentStatusCallerActionListItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull View divider, @NonNull ImageView actionIcon, @NonNull TextView labelText) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.actionIcon = actionIcon;
    this.labelText = labelText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SipAgentStatusCallerActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipAgentStatusCallerActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape layout params without attaching; the explicit
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_sip_agent_status_caller_action_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipAgentStatusCallerActionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // divider is typed as plain View, so any view class with this id passes. If it is absent, id
      // remains R.id.divider and ivAction and txtLabel are not looked up.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException.
      return new SipAgentStatusCallerActionListItemBinding((RelativeLayout) rootView, divider,
          actionIcon, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
