/*
 * Binds a verify-sheet layout, whose root is a NestedScrollView, to fifteen typed views. These are
 * a back text, a title, a hint, a time text, a code container, two containers bound from
 * first_line_code and second_line_code, and eight text views named num11 to num14 and num21 to
 * num24. Callers either inflate the sheet or bind an existing tree. In both cases bind resolves
 * every id in the listed order and throws on the first one not found, so a returned instance has
 * every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class InMeetingInfoVerifySheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ZMCommonTextView back;

  /**
   * Bound from the id first_line_code. secondLineCode likewise comes from second_line_code.
   */
  @NonNull
  public final LinearLayout firstLineCode;

  /**
   * num11 to num24 are separate fields and nothing here groups them, so code that fills them in
   * sequence must name each one.
   */
  @NonNull
  public final ZMCommonTextView num11;

  @NonNull
  public final ZMCommonTextView num12;

  @NonNull
  public final ZMCommonTextView num13;

  @NonNull
  public final ZMCommonTextView num14;

  @NonNull
  public final ZMCommonTextView num21;

  @NonNull
  public final ZMCommonTextView num22;

  @NonNull
  public final ZMCommonTextView num23;

  @NonNull
  public final ZMCommonTextView num24;

  @NonNull
  public final LinearLayout secondLineCode;

  @NonNull
  public final ZMCommonTextView time;

  @NonNull
  public final ZMCommonTextView txtVerifyHint;

  @NonNull
  public final LinearLayout verifyCodeContainer;

  @NonNull
  public final ZMCommonTextView verifyTitle;

  /**
   * Parameters come in the same order as the fields and as the lookups in bind. Most share one
   * text view type, so swapping two of them would still compile but assign views to the wrong
   * fields.
   */
  private InMeetingInfoVerifySheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ZMCommonTextView back, @NonNull LinearLayout firstLineCode,
      @NonNull ZMCommonTextView num11, @NonNull ZMCommonTextView num12,
      @NonNull ZMCommonTextView num13, @NonNull ZMCommonTextView num14,
      @NonNull ZMCommonTextView num21, @NonNull ZMCommonTextView num22,
      @NonNull ZMCommonTextView num23, @NonNull ZMCommonTextView num24,
      @NonNull LinearLayout secondLineCode, @NonNull ZMCommonTextView time,
      @NonNull ZMCommonTextView txtVerifyHint, @NonNull LinearLayout verifyCodeContainer,
      @NonNull ZMCommonTextView verifyTitle) {
    this.rootView = rootView;
    this.back = back;
    this.firstLineCode = firstLineCode;
    this.num11 = num11;
    this.num12 = num12;
    this.num13 = num13;
    this.num14 = num14;
    this.num21 = num21;
    this.num22 = num22;
    this.num23 = num23;
    this.num24 = num24;
    this.secondLineCode = secondLineCode;
    this.time = time;
    this.txtVerifyHint = txtVerifyHint;
    this.verifyCodeContainer = verifyCodeContainer;
    this.verifyTitle = verifyTitle;
  }

  /**
   * Returns the same object as getRoot, typed as NestedScrollView.
   */
  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the sheet unattached.
   */
  @NonNull
  public static InMeetingInfoVerifySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is not told to attach, so it returns the sheet's own root for bind to cast. The
   * parent, when given, supplies layout params, and addView attaches the sheet only if
   * attachToParent is true.
   */
  @NonNull
  public static InMeetingInfoVerifySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_in_meeting_info_verify_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs fifteen lookups, and each must succeed. The cast to the scroll-view root happens only
   * after all of them succeed.
   */
  @NonNull
  public static InMeetingInfoVerifySheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so execution falls through to the exception
    // below.
    missingId: {
      id = R.id.back;
      ZMCommonTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.first_line_code;
      LinearLayout firstLineCode = ViewBindings.findChildViewById(rootView, id);
      if (firstLineCode == null) {
        break missingId;
      }

      // The eight numbered lookups share one type, so an id mix-up here would compile and bind the
      // wrong cell without any error.
      id = R.id.num11;
      ZMCommonTextView num11 = ViewBindings.findChildViewById(rootView, id);
      if (num11 == null) {
        break missingId;
      }

      id = R.id.num12;
      ZMCommonTextView num12 = ViewBindings.findChildViewById(rootView, id);
      if (num12 == null) {
        break missingId;
      }

      id = R.id.num13;
      ZMCommonTextView num13 = ViewBindings.findChildViewById(rootView, id);
      if (num13 == null) {
        break missingId;
      }

      id = R.id.num14;
      ZMCommonTextView num14 = ViewBindings.findChildViewById(rootView, id);
      if (num14 == null) {
        break missingId;
      }

      id = R.id.num21;
      ZMCommonTextView num21 = ViewBindings.findChildViewById(rootView, id);
      if (num21 == null) {
        break missingId;
      }

      id = R.id.num22;
      ZMCommonTextView num22 = ViewBindings.findChildViewById(rootView, id);
      if (num22 == null) {
        break missingId;
      }

      id = R.id.num23;
      ZMCommonTextView num23 = ViewBindings.findChildViewById(rootView, id);
      if (num23 == null) {
        break missingId;
      }

      id = R.id.num24;
      ZMCommonTextView num24 = ViewBindings.findChildViewById(rootView, id);
      if (num24 == null) {
        break missingId;
      }

      id = R.id.second_line_code;
      LinearLayout secondLineCode = ViewBindings.findChildViewById(rootView, id);
      if (secondLineCode == null) {
        break missingId;
      }

      id = R.id.time;
      ZMCommonTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txtVerifyHint;
      ZMCommonTextView txtVerifyHint = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyHint == null) {
        break missingId;
      }

      id = R.id.verifyCodeContainer;
      LinearLayout verifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeContainer == null) {
        break missingId;
      }

      id = R.id.verifyTitle;
      ZMCommonTextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      return new InMeetingInfoVerifySheetBinding((NestedScrollView) rootView, back, firstLineCode,
          num11, num12, num13, num14, num21, num22, num23, num24, secondLineCode, time,
          txtVerifyHint, verifyCodeContainer, verifyTitle);
    }
    // id holds the failed lookup. For example, if num22 is absent, the nine lookups before it
    // succeed and the message names num22's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
