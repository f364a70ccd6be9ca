/*
 * Binds the notification exception group header layout, holding its LinearLayout root plus a
 * divider, an add-group panel and a groups label. inflate creates the view tree and defers to
 * bind, which looks the three children up in declaration order. bind builds the binding only if
 * all three are present, and otherwise throws naming the first absent ID. Fields are final and set
 * once in the private constructor, so a binding keeps the views found at bind time.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class NotificationExceptionGroupHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View lineHeadDivider;

  @NonNull
  public final RelativeLayout panelAddGroup;

  @NonNull
  public final TextView txtExceptionGroups;

  @NonNull
  public LinearLayout getRootLayout() {
        return rootLayout;
    }

  @NonNull
  public static NotificationExceptionGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExceptionGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params suited to that parent.
    // The manual addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_notification_exception_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExceptionGroupHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lineHeadDivider;
      // Typed as plain View, so any view class under this ID is accepted.
      View lineHeadDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineHeadDivider == null) {
        break missingId;
      }

      id = R.id.panelAddGroup;
      RelativeLayout panelAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (panelAddGroup == null) {
        break missingId;
      }

      // If the first two lookups succeed but this one fails, id holds R.id.txtExceptionGroups when
      // the block is left, so that is the name reported.
      id = R.id.txtExceptionGroups;
      TextView txtExceptionGroups = ViewBindings.findChildViewById(rootView, id);
      if (txtExceptionGroups == null) {
        break missingId;
      }

      return new NotificationExceptionGroupHeadBinding((LinearLayout) rootView, lineHeadDivider,
          panelAddGroup, txtExceptionGroups);
    }
    // getResourceName turns the numeric ID into its full resource name, one ending in id/ and the
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private NotificationExceptionGroupHeadBinding(@NonNull LinearLayout rootLayout,
      @NonNull View lineHeadDivider, @NonNull RelativeLayout panelAddGroup,
      @NonNull TextView txtExceptionGroups) {
        this.rootLayout = rootLayout;
    this.lineHeadDivider = lineHeadDivider;
    this.panelAddGroup = panelAddGroup;
    this.txtExceptionGroups = txtExceptionGroups;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
