/*
 * Binds a bottom-sheet layout whose root is a NestedScrollView holding a description text, a
 * do-not-show-again row with its check view, and two buttons. The one-argument inflate delegates
 * with no parent. The three-argument form inflates, attaches the root if asked, and hands it to
 * bind. bind finds the five children by id, throws naming the first one absent, and casts the root
 * only after all five are found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class SipSmsReleaseBottomSheetBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRootView can return it without a cast; getRoot returns the
   * same object as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ZMCheckedTextView doNotShowAgainCheck;

  @NonNull
  public final LinearLayout doNotShowAgainLayout;

  @NonNull
  public final Button releaseBtn;

  @NonNull
  public final TextView textDesc;

  private SipSmsReleaseBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button cancelBtn, @NonNull ZMCheckedTextView doNotShowAgainCheck,
      @NonNull LinearLayout doNotShowAgainLayout, @NonNull Button releaseBtn,
      @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.doNotShowAgainCheck = doNotShowAgainCheck;
    this.doNotShowAgainLayout = doNotShowAgainLayout;
    this.releaseBtn = releaseBtn;
    this.textDesc = textDesc;
  }

  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SipSmsReleaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipSmsReleaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching, and the
    // attach is done separately below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.zm_sip_sms_release_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipSmsReleaseBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several views are absent: with both cancelBtn
    // and textDesc missing, only cancelBtn is named.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chkDoNotShowAgain;
      ZMCheckedTextView doNotShowAgainCheck = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainCheck == null) {
        break missingId;
      }

      id = R.id.layoutDoNotShowAgain;
      LinearLayout doNotShowAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainLayout == null) {
        break missingId;
      }

      id = R.id.releaseBtn;
      Button releaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseBtn == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a NestedScrollView throws
      // ClassCastException here rather than the missing-view error.
      return new SipSmsReleaseBottomSheetBinding((NestedScrollView) rootView, cancelBtn,
          doNotShowAgainCheck, doNotShowAgainLayout, releaseBtn, textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
