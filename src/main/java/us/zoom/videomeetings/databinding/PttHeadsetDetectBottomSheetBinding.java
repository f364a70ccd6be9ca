/*
 * Binds a bottom-sheet layout for a headset test to twenty typed children under a ConstraintLayout
 * root. The children are buttons, text views, images, and four ConstraintLayout Group helpers
 * named for init, testing, success and failure stages. inflate loads the layout and passes its
 * root to bind. bind finds every child by id in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. The private constructor only stores the found
 * views, so every field of a returned binding is non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PttHeadsetDetectBottomSheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton cancelOrRetestBtn;

  @NonNull
  public final ZMCommonTextView content;

  /**
   * A ConstraintLayout Group applies its visibility to all views it references, so toggling it
   * shows or hides that set together.
   */
  @NonNull
  public final Group initGroup;

  @NonNull
  public final AppCompatImageView kleinHeadset;

  @NonNull
  public final AppCompatImageView normalHeadsetImage;

  @NonNull
  public final ZMCommonTextView pressTxt;

  @NonNull
  public final ZMPrismButton restartOrDoneBtn;

  @NonNull
  public final ZMPrismButton runTestBtn;

  @NonNull
  public final ZMPrismButton skipBtn;

  @NonNull
  public final ZMCommonTextView testFailContent;

  /**
   * Group helper bound from the test_fail_group id; its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group testFailGroup;

  @NonNull
  public final ZMCommonTextView testFailTitle;

  @NonNull
  public final AppCompatImageView testFailedImage;

  @NonNull
  public final ZMCommonTextView testSuccessContent;

  /**
   * Group helper bound from the test_success_group id.
   */
  @NonNull
  public final Group testSuccessGroup;

  @NonNull
  public final AppCompatImageView testSuccessImage;

  @NonNull
  public final ZMCommonTextView testSuccessTitle;

  /**
   * Group helper bound from the testing_group id.
   */
  @NonNull
  public final Group testingGroup;

  @NonNull
  public final ZMCommonTextView testingTxt;

  @NonNull
  public final ZMCommonTextView title;

  /**
   * Called only from bind, once all twenty lookups have found their views.
   */
  private PttHeadsetDetectBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismButton cancelOrRetestBtn, @NonNull ZMCommonTextView content,
      @NonNull Group initGroup, @NonNull AppCompatImageView kleinHeadset,
      @NonNull AppCompatImageView normalHeadsetImage, @NonNull ZMCommonTextView pressTxt,
      @NonNull ZMPrismButton restartOrDoneBtn, @NonNull ZMPrismButton runTestBtn,
      @NonNull ZMPrismButton skipBtn, @NonNull ZMCommonTextView testFailContent,
      @NonNull Group testFailGroup, @NonNull ZMCommonTextView testFailTitle,
      @NonNull AppCompatImageView testFailedImage, @NonNull ZMCommonTextView testSuccessContent,
      @NonNull Group testSuccessGroup, @NonNull AppCompatImageView testSuccessImage,
      @NonNull ZMCommonTextView testSuccessTitle, @NonNull Group testingGroup,
      @NonNull ZMCommonTextView testingTxt, @NonNull ZMCommonTextView title) {
    this.rootView = rootView;
    this.cancelOrRetestBtn = cancelOrRetestBtn;
    this.content = content;
    this.initGroup = initGroup;
    this.kleinHeadset = kleinHeadset;
    this.normalHeadsetImage = normalHeadsetImage;
    this.pressTxt = pressTxt;
    this.restartOrDoneBtn = restartOrDoneBtn;
    this.runTestBtn = runTestBtn;
    this.skipBtn = skipBtn;
    this.testFailContent = testFailContent;
    this.testFailGroup = testFailGroup;
    this.testFailTitle = testFailTitle;
    this.testFailedImage = testFailedImage;
    this.testSuccessContent = testSuccessContent;
    this.testSuccessGroup = testSuccessGroup;
    this.testSuccessImage = testSuccessImage;
    this.testSuccessTitle = testSuccessTitle;
    this.testingGroup = testingGroup;
    this.testingTxt = testingTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PttHeadsetDetectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PttHeadsetDetectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; the parent is used only for layout
    // params here and must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.zm_ptt_headset_detect_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PttHeadsetDetectBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the failure path after the block can report which view was
    // missing.
    int id;
    // Any break exits this block and skips the return, sending control to the exception below.
    missingId: {
      id = R.id.cancelOrRetestBtn;
      ZMPrismButton cancelOrRetestBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrRetestBtn == null) {
        break missingId;
      }

      id = R.id.content;
      ZMCommonTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The resource id is init_group while the field is initGroup; the group ids below follow the
      // same pattern, so the layout ids and these lookups must change together.
      id = R.id.init_group;
      Group initGroup = ViewBindings.findChildViewById(rootView, id);
      if (initGroup == null) {
        break missingId;
      }

      id = R.id.kleinHeadset;
      AppCompatImageView kleinHeadset = ViewBindings.findChildViewById(rootView, id);
      if (kleinHeadset == null) {
        break missingId;
      }

      id = R.id.normalHeadsetImage;
      AppCompatImageView normalHeadsetImage = ViewBindings.findChildViewById(rootView, id);
      if (normalHeadsetImage == null) {
        break missingId;
      }

      id = R.id.pressTxt;
      ZMCommonTextView pressTxt = ViewBindings.findChildViewById(rootView, id);
      if (pressTxt == null) {
        break missingId;
      }

      id = R.id.restartOrDoneBtn;
      ZMPrismButton restartOrDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartOrDoneBtn == null) {
        break missingId;
      }

      id = R.id.runTestBtn;
      ZMPrismButton runTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (runTestBtn == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      ZMPrismButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.testFailContent;
      ZMCommonTextView testFailContent = ViewBindings.findChildViewById(rootView, id);
      if (testFailContent == null) {
        break missingId;
      }

      id = R.id.test_fail_group;
      Group testFailGroup = ViewBindings.findChildViewById(rootView, id);
      if (testFailGroup == null) {
        break missingId;
      }

      id = R.id.testFailTitle;
      ZMCommonTextView testFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (testFailTitle == null) {
        break missingId;
      }

      id = R.id.testFailedImage;
      AppCompatImageView testFailedImage = ViewBindings.findChildViewById(rootView, id);
      if (testFailedImage == null) {
        break missingId;
      }

      id = R.id.testSuccessContent;
      ZMCommonTextView testSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (testSuccessContent == null) {
        break missingId;
      }

      id = R.id.test_success_group;
      Group testSuccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (testSuccessGroup == null) {
        break missingId;
      }

      id = R.id.testSuccessImage;
      AppCompatImageView testSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (testSuccessImage == null) {
        break missingId;
      }

      id = R.id.testSuccessTitle;
      ZMCommonTextView testSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (testSuccessTitle == null) {
        break missingId;
      }

      id = R.id.testing_group;
      Group testingGroup = ViewBindings.findChildViewById(rootView, id);
      if (testingGroup == null) {
        break missingId;
      }

      id = R.id.testingTxt;
      ZMCommonTextView testingTxt = ViewBindings.findChildViewById(rootView, id);
      if (testingTxt == null) {
        break missingId;
      }

      // Last of the twenty lookups; only when it also succeeds does control reach the return.
      id = R.id.title;
      ZMCommonTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PttHeadsetDetectBottomSheetBinding((ConstraintLayout) rootView, cancelOrRetestBtn,
          content, initGroup, kleinHeadset, normalHeadsetImage, pressTxt, restartOrDoneBtn,
          runTestBtn, skipBtn, testFailContent, testFailGroup, testFailTitle, testFailedImage,
          testSuccessContent, testSuccessGroup, testSuccessImage, testSuccessTitle, testingGroup,
          testingTxt, title);
    }
    // getResourceName turns the failing id into a "package:type/entry" string; if skipBtn is the
    // first view missing, the message ends with "id/skipBtn" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
