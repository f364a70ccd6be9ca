/*
 * Gives typed access to the views of the zm_fragment_pbx_setting_receive_shared_call_detail
 * layout, so callers use final fields instead of repeated id lookups. A caller either calls
 * inflate, which builds the view tree and passes it to bind, or calls bind directly on a tree it
 * already has. bind resolves twelve child views in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that id. An instance is built only when every
 * lookup succeeds, so no field of an existing instance is null, and getRoot returns the same view
 * that bind received.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor, after it has checked every view.
 */
public final class PbxReceiveSharedCallDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ZMSettingsCategory cateDetailList;

  @NonNull
  public final ZMSettingsCategory cateNotTurnOff;

  @NonNull
  public final ZMCheckedTextView chkFeatureOption;

  @NonNull
  public final RecyclerView listReceiveSharedCallsDetail;

  @NonNull
  public final RecyclerView listReceiveSharedCallsNotAllowedTurnoff;

  @NonNull
  public final LinearLayout optionFeature;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtExtraInfo;

  @NonNull
  public final TextView txtFeatureName;

  @NonNull
  public final TextView txtNotTurnOff;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Stores the references without checking them, because bind has already rejected any null before
   * calling here.
   */
  private PbxReceiveSharedCallDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ZMSettingsCategory cateDetailList,
      @NonNull ZMSettingsCategory cateNotTurnOff, @NonNull ZMCheckedTextView chkFeatureOption,
      @NonNull RecyclerView listReceiveSharedCallsDetail,
      @NonNull RecyclerView listReceiveSharedCallsNotAllowedTurnoff,
      @NonNull LinearLayout optionFeature, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtExtraInfo, @NonNull TextView txtFeatureName,
      @NonNull TextView txtNotTurnOff, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cateDetailList = cateDetailList;
    this.cateNotTurnOff = cateNotTurnOff;
    this.chkFeatureOption = chkFeatureOption;
    this.listReceiveSharedCallsDetail = listReceiveSharedCallsDetail;
    this.listReceiveSharedCallsNotAllowedTurnoff = listReceiveSharedCallsNotAllowedTurnoff;
    this.optionFeature = optionFeature;
    this.panelTitleBar = panelTitleBar;
    this.txtExtraInfo = txtExtraInfo;
    this.txtFeatureName = txtFeatureName;
    this.txtNotTurnOff = txtNotTurnOff;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, the same object on every call.
    return rootView;
  }

  @NonNull
  public static PbxReceiveSharedCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container from which to build the root's
    // layout params, and nothing is attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxReceiveSharedCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent,
    // while the attach decision is left to the next step. This way root is added at most once.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_receive_shared_call_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The one-argument overload always passes null with false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a required id throws only after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PbxReceiveSharedCallDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding that lookup's id. The
    // success path returns from inside the block, so the code after it runs only on a failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cateDetailList;
      ZMSettingsCategory cateDetailList = ViewBindings.findChildViewById(rootView, id);
      if (cateDetailList == null) {
        break missingId;
      }

      id = R.id.cateNotTurnOff;
      ZMSettingsCategory cateNotTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (cateNotTurnOff == null) {
        break missingId;
      }

      id = R.id.chkFeatureOption;
      ZMCheckedTextView chkFeatureOption = ViewBindings.findChildViewById(rootView, id);
      if (chkFeatureOption == null) {
        break missingId;
      }

      id = R.id.listReceiveSharedCallsDetail;
      RecyclerView listReceiveSharedCallsDetail = ViewBindings.findChildViewById(rootView, id);
      if (listReceiveSharedCallsDetail == null) {
        break missingId;
      }

      id = R.id.listReceiveSharedCallsNotAllowedTurnoff;
      RecyclerView listReceiveSharedCallsNotAllowedTurnoff = ViewBindings.findChildViewById(rootView, id);
      if (listReceiveSharedCallsNotAllowedTurnoff == null) {
        break missingId;
      }

      id = R.id.optionFeature;
      LinearLayout optionFeature = ViewBindings.findChildViewById(rootView, id);
      if (optionFeature == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtExtraInfo;
      TextView txtExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraInfo == null) {
        break missingId;
      }

      id = R.id.txtFeatureName;
      TextView txtFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureName == null) {
        break missingId;
      }

      id = R.id.txtNotTurnOff;
      TextView txtNotTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (txtNotTurnOff == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new PbxReceiveSharedCallDetailBinding((LinearLayout) rootView, btnBack, cateDetailList,
          cateNotTurnOff, chkFeatureOption, listReceiveSharedCallsDetail,
          listReceiveSharedCallsNotAllowedTurnoff, optionFeature, panelTitleBar, txtExtraInfo,
          txtFeatureName, txtNotTurnOff, txtTitle);
    }
    // Example: if btnBack and cateDetailList are found but cateNotTurnOff is not, id still equals
    // R.id.cateNotTurnOff. The message names that entry, and the remaining nine lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message shows the qualified
    // resource name rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
