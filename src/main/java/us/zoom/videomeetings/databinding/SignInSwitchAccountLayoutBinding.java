/*
 * Binds a LinearLayout-rooted layout to eleven typed views: the root reused as contentLayout plus
 * ten descendants covering a title bar, buttons, nested LinearLayouts and a RecyclerView. Either
 * inflate overload builds the tree and hands the root to bind, which looks up the ten ids one
 * after another and constructs the binding only after all succeed. The first absent id stops the
 * search and is reported in a NullPointerException; later ids are not checked.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SignInSwitchAccountLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBarPanel;

  @NonNull
  public final ZMCommonTextView titleText;

  @NonNull
  public final Button addAccountButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLayout2;

  /**
   * Not looked up: holds the same object as the root, so changes made through it affect the view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final LinearLayout selectAccountLayout;

  @NonNull
  public final Button selectAllButton;

  @NonNull
  public final Button signOutButton;

  private SignInSwitchAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull ZMIOSStyleTitlebarLayout titleBarPanel,
      @NonNull ZMCommonTextView titleText, @NonNull Button addAccountButton,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomLayout2,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView accountRecyclerView,
      @NonNull LinearLayout selectAccountLayout, @NonNull Button selectAllButton,
      @NonNull Button signOutButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleBarPanel = titleBarPanel;
    this.titleText = titleText;
    this.addAccountButton = addAccountButton;
    this.bottomLayout = bottomLayout;
    this.bottomLayout2 = bottomLayout2;
    this.contentLayout = contentLayout;
    this.accountRecyclerView = accountRecyclerView;
    this.selectAccountLayout = selectAccountLayout;
    this.selectAllButton = selectAllButton;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInSwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: nothing is attached, and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInSwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root that bind
    // expects; attaching, if requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.zm_sign_in_switch_account_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInSwitchAccountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup follows the same pattern: set id, search below rootView, leave the block on
      // null so id still names the failure.
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPanel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zm_signin_history_add_account;
      Button addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      id = R.id.zm_signin_history_bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.zm_signin_history_bottom_layout2;
      LinearLayout bottomLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout2 == null) {
        break missingId;
      }

      // Placed between lookups but sets no id; if the root is not a LinearLayout the
      // ClassCastException comes from here, before any later id is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.zm_signin_history_recyclerview;
      RecyclerView accountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountRecyclerView == null) {
        break missingId;
      }

      id = R.id.zm_signin_history_select_account_layout;
      LinearLayout selectAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountLayout == null) {
        break missingId;
      }

      id = R.id.zm_signin_history_select_all;
      Button selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.zm_switch_account_signout;
      Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same root object.
      return new SignInSwitchAccountLayoutBinding((LinearLayout) rootView, backButton, titleBarPanel,
          titleText, addAccountButton, bottomLayout, bottomLayout2, contentLayout,
          accountRecyclerView, selectAccountLayout, selectAllButton, signOutButton);
    }
    // Example: if every view up to zm_signin_history_bottom_layout2 is found but
    // zm_signin_history_recyclerview is not, the cast above still runs, id holds the recyclerview
    // id, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
