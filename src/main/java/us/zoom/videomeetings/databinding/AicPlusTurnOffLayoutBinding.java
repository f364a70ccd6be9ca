/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout holding cancel and
 * stop buttons, a checked text view, three linear layouts and four text views. Callers either
 * inflate the layout through inflate, which hands the new root to bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by resource ID, fails fast on
 * the first one missing, and builds a binding whose final public fields point at those views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class AicPlusTurnOffLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; both getRootView and getRoot return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton stopButton;

  @NonNull
  public final ZMCheckedTextView deleteAssetsCheck;

  @NonNull
  public final LinearLayout deleteAssetsLayout;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final ZMCommonTextView featuresListText;

  @NonNull
  public final LinearLayout titlePanel;

  @NonNull
  public final ZMCommonTextView settingItemTitle;

  @NonNull
  public final ZMDynTextSizeTextView turnOffTitle;

  @NonNull
  public final ZMCommonTextView warningMessage;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * and is non-null.
   */
  private AicPlusTurnOffLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton stopButton, @NonNull ZMCheckedTextView deleteAssetsCheck,
      @NonNull LinearLayout deleteAssetsLayout, @NonNull LinearLayout recordingLayout,
      @NonNull ZMCommonTextView featuresListText, @NonNull LinearLayout titlePanel,
      @NonNull ZMCommonTextView settingItemTitle, @NonNull ZMDynTextSizeTextView turnOffTitle,
      @NonNull ZMCommonTextView warningMessage) {
    this.rootView = rootView;
    this.container = container;
    this.cancelButton = cancelButton;
    this.stopButton = stopButton;
    this.deleteAssetsCheck = deleteAssetsCheck;
    this.deleteAssetsLayout = deleteAssetsLayout;
    this.recordingLayout = recordingLayout;
    this.featuresListText = featuresListText;
    this.titlePanel = titlePanel;
    this.settingItemTitle = settingItemTitle;
    this.turnOffTitle = turnOffTitle;
    this.warningMessage = warningMessage;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Meets the ViewBinding contract with a plain View, while getRootView gives callers the concrete
   * ConstraintLayout type without a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it later.
   */
  @NonNull
  public static AicPlusTurnOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicPlusTurnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so LayoutInflater returns the layout root instead of the
    // parent, while a non-null parent still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.zm_aic_plus_turn_off_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicPlusTurnOffLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the container; a root of any other type throws ClassCastException
    // here, before any child lookup.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // The id variable is reused for each lookup so the exception message names the ID that was
    // just searched for.
    int id = R.id.btn_aic_plus_turn_off_cancel;
    // findChildViewById searches the root's descendants, not the root itself, and returns null
    // when nothing matches.
    AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
    if (cancelButton == null) {
      // Lookups run in declaration order and the first missing view aborts binding;
      // getResourceName turns the int ID into its full resource name, one ending in
      // id/btn_aic_plus_turn_off_cancel for this check, to build the message.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.btn_aic_plus_turn_off_stop;
    AppCompatButton stopButton = ViewBindings.findChildViewById(rootView, id);
    if (stopButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.check_aic_plus_turn_off_delete_assets;
    ZMCheckedTextView deleteAssetsCheck = ViewBindings.findChildViewById(rootView, id);
    if (deleteAssetsCheck == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.ll_aic_plus_turn_off_delete_assets;
    LinearLayout deleteAssetsLayout = ViewBindings.findChildViewById(rootView, id);
    if (deleteAssetsLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.ll_aic_plus_turn_off_recording;
    LinearLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
    if (recordingLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.menu_aic_plus_turn_off_features_list;
    ZMCommonTextView featuresListText = ViewBindings.findChildViewById(rootView, id);
    if (featuresListText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.startTitlePanel;
    LinearLayout titlePanel = ViewBindings.findChildViewById(rootView, id);
    if (titlePanel == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_aic_plus_setting_item_title;
    ZMCommonTextView settingItemTitle = ViewBindings.findChildViewById(rootView, id);
    if (settingItemTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_aic_plus_turn_off_title;
    ZMDynTextSizeTextView turnOffTitle = ViewBindings.findChildViewById(rootView, id);
    if (turnOffTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_aic_plus_turn_off_warning_msg;
    ZMCommonTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
    if (warningMessage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // rootView and container are the same instance, so it is passed twice.
    return new AicPlusTurnOffLayoutBinding((ConstraintLayout) rootView, container, cancelButton,
        stopButton, deleteAssetsCheck, deleteAssetsLayout, recordingLayout, featuresListText, titlePanel, settingItemTitle, turnOffTitle, warningMessage);
  }
}
