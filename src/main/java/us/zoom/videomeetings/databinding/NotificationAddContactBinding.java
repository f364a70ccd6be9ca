/*
 * Binds the add-contact notification layout to ten typed fields: a LinearLayout root, a title bar,
 * back and close buttons, a list and two panels. Both inflate overloads inflate
 * zm_notification_add_contact and then call bind. bind looks up all ten children one after another
 * and calls the private constructor only when every one is present, so a returned holder never has
 * a null field. A layout lacking any of them fails with a NullPointerException naming the first
 * missing id in lookup order.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class NotificationAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final LinearLayout panelAddContact;

  @NonNull
  public final LinearLayout panelRemoveAll;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Typed as plain View, so this id may sit on any kind of view in the layout.
   */
  @NonNull
  public final View viewRight;

  private NotificationAddContactBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull FrameLayout leftButton, @NonNull ListView listView,
      @NonNull TextView notificationLabel, @NonNull LinearLayout panelAddContact,
      @NonNull LinearLayout panelRemoveAll, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.listView = listView;
    this.notificationLabel = notificationLabel;
    this.panelAddContact = panelAddContact;
    this.panelRemoveAll = panelRemoveAll;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout parameters until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root; attaching is done separately
    // below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.zm_notification_add_contact, parent, false);
    // Requesting attachment with a null parent throws, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAddContactBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Each step stores its id before searching, and a failed search breaks out with that id still
    // set; for example, if the first four views exist but notification_label does not, the error
    // names notification_label.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The resource id is notification_label while the field is notificationLabel; when changing
      // the layout, match the id, not the field name.
      id = R.id.notification_label;
      TextView notificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationLabel == null) {
        break missingId;
      }

      id = R.id.panelAddContact;
      LinearLayout panelAddContact = ViewBindings.findChildViewById(rootView, id);
      if (panelAddContact == null) {
        break missingId;
      }

      id = R.id.panelRemoveAll;
      LinearLayout panelRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (panelRemoveAll == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // All ten views are found at this point; the root is cast to LinearLayout, and any other
      // root type throws ClassCastException rather than the missing-view error.
      return new NotificationAddContactBinding((LinearLayout) rootView, btnBack, btnClose,
          leftButton, listView, notificationLabel, panelAddContact, panelRemoveAll, panelTitleBar,
          txtTitle, viewRight);
    }
    // The numeric id is turned back into its package:id/name form so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
