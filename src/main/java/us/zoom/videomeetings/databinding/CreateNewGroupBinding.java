/*
 * Binds the zm_mm_create_new_group layout: a LinearLayout root whose child views are exposed as
 * final typed fields. These are settings categories, containers, buttons, checked text views, an
 * edit text, images, text views and a title bar layout. The inflate overloads create the tree and
 * delegate to bind, which resolves twenty-three child views in a fixed order and constructs the
 * binding only after every one is found. A missing id ends the lookups and becomes a
 * NullPointerException carrying that id's resource name, so callers get either a fully populated
 * binding or none.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class CreateNewGroupBinding implements ViewBinding {
  /**
   * getRoot and getRootLayout both return this same object; getRootLayout keeps the LinearLayout
   * type so callers need no cast down from View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids they were found by, including the capitalised PanelAccessHistory
   * and PanelClassificationLevel. layoutTxtClassificationLevel, txtClassificationLevel and
   * txtDefaultClassificationLevel instead come from snake_case ids.
   */
  @NonNull
  public final ZMSettingsCategory PanelAccessHistory;

  @NonNull
  public final ZMSettingsCategory PanelClassificationLevel;

  /**
   * advancedPermissionBtn and btnPassword are typed as LinearLayout, not Button, so only container
   * and View methods are available on them without a cast.
   */
  @NonNull
  public final LinearLayout advancedPermissionBtn;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnPassword;

  @NonNull
  public final ZMCheckedTextView chkAccessHistory;

  @NonNull
  public final ZMCheckedTextView chkOnlyOrganization;

  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final ImageView imgPrivateGroupType;

  @NonNull
  public final ImageView imgPublicGroupType;

  @NonNull
  public final LinearLayout layoutTxtClassificationLevel;

  @NonNull
  public final LinearLayout optionClassificationLevel;

  @NonNull
  public final LinearLayout optionOnlyOrganization;

  @NonNull
  public final LinearLayout panelPrivateGroup;

  @NonNull
  public final LinearLayout panelPublicGroup;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView txtClassificationLevel;

  @NonNull
  public final TextView txtDefaultClassificationLevel;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtUnreadHintDes;

  /**
   * Private, so instances come only from bind, after all twenty-three views have been found
   * non-null. The parameter order must match the argument order in bind's return statement.
   */
  private CreateNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSettingsCategory PanelAccessHistory,
      @NonNull ZMSettingsCategory PanelClassificationLevel,
      @NonNull LinearLayout advancedPermissionBtn, @NonNull Button btnCancel,
      @NonNull Button btnNext, @NonNull LinearLayout btnPassword,
      @NonNull ZMCheckedTextView chkAccessHistory, @NonNull ZMCheckedTextView chkOnlyOrganization,
      @NonNull EditText edtGroupName, @NonNull ImageView imgPrivateGroupType,
      @NonNull ImageView imgPublicGroupType, @NonNull LinearLayout layoutTxtClassificationLevel,
      @NonNull LinearLayout optionClassificationLevel, @NonNull LinearLayout optionOnlyOrganization,
      @NonNull LinearLayout panelPrivateGroup, @NonNull LinearLayout panelPublicGroup,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView tvPrivate,
      @NonNull TextView tvPublic, @NonNull TextView txtClassificationLevel,
      @NonNull TextView txtDefaultClassificationLevel, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtUnreadHintDes) {
    this.rootView = rootView;
    this.PanelAccessHistory = PanelAccessHistory;
    this.PanelClassificationLevel = PanelClassificationLevel;
    this.advancedPermissionBtn = advancedPermissionBtn;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnPassword = btnPassword;
    this.chkAccessHistory = chkAccessHistory;
    this.chkOnlyOrganization = chkOnlyOrganization;
    this.edtGroupName = edtGroupName;
    this.imgPrivateGroupType = imgPrivateGroupType;
    this.imgPublicGroupType = imgPublicGroupType;
    this.layoutTxtClassificationLevel = layoutTxtClassificationLevel;
    this.optionClassificationLevel = optionClassificationLevel;
    this.optionOnlyOrganization = optionOnlyOrganization;
    this.panelPrivateGroup = panelPrivateGroup;
    this.panelPublicGroup = panelPublicGroup;
    this.panelTitleBar = panelTitleBar;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.txtClassificationLevel = txtClassificationLevel;
    this.txtDefaultClassificationLevel = txtDefaultClassificationLevel;
    this.txtTitle = txtTitle;
    this.txtUnreadHintDes = txtUnreadHintDes;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters are not generated from any container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a non-null parent lets the parent build the root's
    // layout params while leaving the attach step to addView. Calling with true and a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_create_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static CreateNewGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: each lookup sets id first, then breaks on
    // null, so whichever id was current at the break is the one reported.
    missingId: {
      id = R.id.PanelAccessHistory;
      // findChildViewById is generic, so this assignment casts to ZMSettingsCategory. A view of
      // another type under this id throws ClassCastException instead of the missing-view error.
      ZMSettingsCategory PanelAccessHistory = ViewBindings.findChildViewById(rootView, id);
      if (PanelAccessHistory == null) {
        break missingId;
      }

      id = R.id.PanelClassificationLevel;
      ZMSettingsCategory PanelClassificationLevel = ViewBindings.findChildViewById(rootView, id);
      if (PanelClassificationLevel == null) {
        break missingId;
      }

      id = R.id.advancedPermissionBtn;
      LinearLayout advancedPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (advancedPermissionBtn == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPassword;
      LinearLayout btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.chkAccessHistory;
      ZMCheckedTextView chkAccessHistory = ViewBindings.findChildViewById(rootView, id);
      if (chkAccessHistory == null) {
        break missingId;
      }

      id = R.id.chkOnlyOrganization;
      ZMCheckedTextView chkOnlyOrganization = ViewBindings.findChildViewById(rootView, id);
      if (chkOnlyOrganization == null) {
        break missingId;
      }

      id = R.id.edtGroupName;
      EditText edtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (edtGroupName == null) {
        break missingId;
      }

      id = R.id.imgPrivateGroupType;
      ImageView imgPrivateGroupType = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateGroupType == null) {
        break missingId;
      }

      id = R.id.imgPublicGroupType;
      ImageView imgPublicGroupType = ViewBindings.findChildViewById(rootView, id);
      if (imgPublicGroupType == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase, so an error message here reads
      // layout_txt_classification_level, not the field name.
      id = R.id.layout_txt_classification_level;
      LinearLayout layoutTxtClassificationLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtClassificationLevel == null) {
        break missingId;
      }

      id = R.id.optionClassificationLevel;
      LinearLayout optionClassificationLevel = ViewBindings.findChildViewById(rootView, id);
      if (optionClassificationLevel == null) {
        break missingId;
      }

      id = R.id.optionOnlyOrganization;
      LinearLayout optionOnlyOrganization = ViewBindings.findChildViewById(rootView, id);
      if (optionOnlyOrganization == null) {
        break missingId;
      }

      id = R.id.panelPrivateGroup;
      LinearLayout panelPrivateGroup = ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateGroup == null) {
        break missingId;
      }

      id = R.id.panelPublicGroup;
      LinearLayout panelPublicGroup = ViewBindings.findChildViewById(rootView, id);
      if (panelPublicGroup == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.txt_classification_level;
      TextView txtClassificationLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificationLevel == null) {
        break missingId;
      }

      id = R.id.txt_default_classification_level;
      TextView txtDefaultClassificationLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtDefaultClassificationLevel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last lookup: if only this view is absent, all twenty-two earlier views were
      // found and the exception still names txtUnreadHintDes.
      id = R.id.txtUnreadHintDes;
      TextView txtUnreadHintDes = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadHintDes == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // even though every child was found.
      return new CreateNewGroupBinding((LinearLayout) rootView, PanelAccessHistory,
          PanelClassificationLevel, advancedPermissionBtn, btnCancel, btnNext, btnPassword,
          chkAccessHistory, chkOnlyOrganization, edtGroupName, imgPrivateGroupType,
          imgPublicGroupType, layoutTxtClassificationLevel, optionClassificationLevel,
          optionOnlyOrganization, panelPrivateGroup, panelPublicGroup, panelTitleBar, tvPrivate,
          tvPublic, txtClassificationLevel, txtDefaultClassificationLevel, txtTitle,
          txtUnreadHintDes);
    }
    // Runs only on the failure path. getResourceName turns the int id into its full
    // package:type/entry name, for example with entry txtTitle when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
