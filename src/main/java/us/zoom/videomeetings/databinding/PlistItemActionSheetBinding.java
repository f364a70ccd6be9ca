/*
 * Binds the participant list item action sheet: a ConstraintLayout root with an avatar, a header,
 * a cancel button, a learn-more text, a menu list, and a verify group made of a frame, info and
 * loading panels, a progress bar and three info text views. Both inflate overloads end in bind,
 * which resolves twelve children in a fixed order and builds the holder only when every one is
 * found. When a lookup fails, bind throws a NullPointerException naming the first absent ID. The
 * root is stored twice, privately for getRoot and publicly as rootPanel, and both refer to one
 * ConstraintLayout instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * A view binding class for the view zm_plist_item_action_sheet.xml.
 */
public final class PlistItemActionSheetBinding implements ViewBinding {
  /** The root view of the zm_plist_item_action_sheet.xml. */
  @NonNull
  private final ConstraintLayout rootLayout;

  /** The root view, again as a {@link ConstraintLayout}. */
  @NonNull
  public final ConstraintLayout rootPanel;

  /** {@link AvatarView} with ID 'avatarView'. */
  @NonNull
  public final AvatarView avatarView;

  /** {@link Button} with ID 'btnCancel'. */
  @NonNull
  public final Button btnCancel;

  /** {@link ZMCommonTextView} with ID 'btnLearnMore'. */
  @NonNull
  public final ZMCommonTextView btnLearnMore;

  /** {@link ZMCommonTextView} with ID 'header'. */
  @NonNull
  public final ZMCommonTextView header;

  /** {@link ZMRecyclerView} with ID 'menu_list'. */
  @NonNull
  public final ZMRecyclerView menuList;

  /** {@link FrameLayout} with ID 'panelIdpVerify'. */
  @NonNull
  public final FrameLayout panelIdpVerify;

  /** {@link LinearLayout} with ID 'panelIdpVerifyInfo'. */
  @NonNull
  public final LinearLayout panelIdpVerifyInfo;

  /** {@link LinearLayout} with ID 'panelIdpVerifyLoading'. */
  @NonNull
  public final LinearLayout panelIdpVerifyLoading;

  /** {@link ProgressBar} with ID 'progressBar'. */
  @NonNull
  public final ProgressBar progressBar;

  /** {@link ZMCommonTextView} with ID 'txtIdpVerifyInfoDomain'. */
  @NonNull
  public final ZMCommonTextView txtIdpVerifyInfoDomain;

  /** {@link ZMCommonTextView} with ID 'txtIdpVerifyInfoEmail'. */
  @NonNull
  public final ZMCommonTextView txtIdpVerifyInfoEmail;

  /** {@link ZMCommonTextView} with ID 'txtIdpVerifyInfoType'. */
  @NonNull
  public final ZMCommonTextView txtIdpVerifyInfoType;

  /**
   * Private and called only from bind, so each of the fourteen fields is set once from a view
   * already checked for null; rootLayout and rootPanel receive the same object.
   */
  private PlistItemActionSheetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootPanel, @NonNull AvatarView avatarView, @NonNull Button btnCancel,
      @NonNull ZMCommonTextView btnLearnMore, @NonNull ZMCommonTextView header,
      @NonNull ZMRecyclerView menuList, @NonNull FrameLayout panelIdpVerify,
      @NonNull LinearLayout panelIdpVerifyInfo, @NonNull LinearLayout panelIdpVerifyLoading,
      @NonNull ProgressBar progressBar, @NonNull ZMCommonTextView txtIdpVerifyInfoDomain,
      @NonNull ZMCommonTextView txtIdpVerifyInfoEmail,
      @NonNull ZMCommonTextView txtIdpVerifyInfoType) {
    this.rootLayout = rootLayout;
    this.rootPanel = rootPanel;
    this.avatarView = avatarView;
    this.btnCancel = btnCancel;
    this.btnLearnMore = btnLearnMore;
    this.header = header;
    this.menuList = menuList;
    this.panelIdpVerify = panelIdpVerify;
    this.panelIdpVerifyInfo = panelIdpVerifyInfo;
    this.panelIdpVerifyLoading = panelIdpVerifyLoading;
    this.progressBar = progressBar;
    this.txtIdpVerifyInfoDomain = txtIdpVerifyInfoDomain;
    this.txtIdpVerifyInfoEmail = txtIdpVerifyInfoEmail;
    this.txtIdpVerifyInfoType = txtIdpVerifyInfoType;
  }

  /**
   * Returns the same instance as rootPanel, so changes through either reference apply to one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PlistItemActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlistItemActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.zm_plist_item_action_sheet, parent, false);
    if (attachToParent) {
      // Attachment is manual; with attachToParent true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlistItemActionSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the first lookup that
    // returned null, and the remaining lookups are skipped.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child ID is checked.
      ConstraintLayout rootPanel = (ConstraintLayout) rootView;

      id = R.id.avatarView;
      // The generic lookup result is cast to AvatarView at this assignment, so a view of a
      // different class under this ID throws ClassCastException rather than breaking out.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      ZMCommonTextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.header;
      ZMCommonTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.panelIdpVerify;
      // The verify frame, both of its panels, the progress bar and the three info text views are
      // all required, so a layout without any one of them cannot be bound at all.
      FrameLayout panelIdpVerify = ViewBindings.findChildViewById(rootView, id);
      if (panelIdpVerify == null) {
        break missingId;
      }

      id = R.id.panelIdpVerifyInfo;
      LinearLayout panelIdpVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelIdpVerifyInfo == null) {
        break missingId;
      }

      id = R.id.panelIdpVerifyLoading;
      LinearLayout panelIdpVerifyLoading = ViewBindings.findChildViewById(rootView, id);
      if (panelIdpVerifyLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtIdpVerifyInfoDomain;
      ZMCommonTextView txtIdpVerifyInfoDomain = ViewBindings.findChildViewById(rootView, id);
      if (txtIdpVerifyInfoDomain == null) {
        break missingId;
      }

      id = R.id.txtIdpVerifyInfoEmail;
      ZMCommonTextView txtIdpVerifyInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtIdpVerifyInfoEmail == null) {
        break missingId;
      }

      id = R.id.txtIdpVerifyInfoType;
      ZMCommonTextView txtIdpVerifyInfoType = ViewBindings.findChildViewById(rootView, id);
      if (txtIdpVerifyInfoType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is cast again for the private
      // root, which gives the same instance as rootPanel.
      return new PlistItemActionSheetBinding((ConstraintLayout) rootView, rootPanel, avatarView,
          btnCancel, btnLearnMore, header, menuList, panelIdpVerify, panelIdpVerifyInfo,
          panelIdpVerifyLoading, progressBar, txtIdpVerifyInfoDomain, txtIdpVerifyInfoEmail,
          txtIdpVerifyInfoType);
    }
    // Example: if avatarView, btnCancel, btnLearnMore and header resolve but menu_list does not,
    // id is R.id.menu_list here, the message ends with its package:id/menu_list name, and the
    // seven verify lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
