/*
 * Turns an inflated zm_dialpad view tree into an object holding twelve DialPadNumView fields, one
 * per id. inflate(inflater) forwards a null parent and no attach to the full overload. That
 * overload inflates the layout, adds it to the parent on request and calls bind. bind looks up
 * btnKey0 through btnKey9, then btnKeyNO, then btnKeyStar, and calls the private constructor only
 * when all twelve are found. Any gap throws with the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.DialPadNumView;

import us.zoom.videomeetings.R;

public final class DialpadBinding implements ViewBinding {
  /**
   * Returned by both getters: as a LinearLayout by getRootLayout and as a View by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialPadNumView btnKey0;

  @NonNull
  public final DialPadNumView btnKey1;

  @NonNull
  public final DialPadNumView btnKey2;

  @NonNull
  public final DialPadNumView btnKey3;

  @NonNull
  public final DialPadNumView btnKey4;

  @NonNull
  public final DialPadNumView btnKey5;

  @NonNull
  public final DialPadNumView btnKey6;

  @NonNull
  public final DialPadNumView btnKey7;

  @NonNull
  public final DialPadNumView btnKey8;

  @NonNull
  public final DialPadNumView btnKey9;

  @NonNull
  public final DialPadNumView btnKeyNO;

  @NonNull
  public final DialPadNumView btnKeyStar;

  /**
   * All twelve key parameters share one type, so the compiler can't tell them apart. The call in
   * bind must keep the same positions, or a field would point at the wrong key.
   */
  private DialpadBinding(@NonNull LinearLayout rootView, @NonNull DialPadNumView btnKey0,
      @NonNull DialPadNumView btnKey1, @NonNull DialPadNumView btnKey2,
      @NonNull DialPadNumView btnKey3, @NonNull DialPadNumView btnKey4,
      @NonNull DialPadNumView btnKey5, @NonNull DialPadNumView btnKey6,
      @NonNull DialPadNumView btnKey7, @NonNull DialPadNumView btnKey8,
      @NonNull DialPadNumView btnKey9, @NonNull DialPadNumView btnKeyNO,
      @NonNull DialPadNumView btnKeyStar) {
    this.rootView = rootView;
    this.btnKey0 = btnKey0;
    this.btnKey1 = btnKey1;
    this.btnKey2 = btnKey2;
    this.btnKey3 = btnKey3;
    this.btnKey4 = btnKey4;
    this.btnKey5 = btnKey5;
    this.btnKey6 = btnKey6;
    this.btnKey7 = btnKey7;
    this.btnKey8 = btnKey8;
    this.btnKey9 = btnKey9;
    this.btnKeyNO = btnKeyNO;
    this.btnKeyStar = btnKeyStar;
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
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done below, and only on request.
    View root = inflater.inflate(R.layout.zm_dialpad, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialpadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so breaking out leaves the id that was missed in id.
    missingId: {
      id = R.id.btnKey0;
      // Lookups run in the order 0 to 9, then NO, then Star; the first one not found ends the
      // block.
      DialPadNumView btnKey0 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey0 == null) {
        break missingId;
      }

      id = R.id.btnKey1;
      DialPadNumView btnKey1 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey1 == null) {
        break missingId;
      }

      id = R.id.btnKey2;
      DialPadNumView btnKey2 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey2 == null) {
        break missingId;
      }

      id = R.id.btnKey3;
      DialPadNumView btnKey3 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey3 == null) {
        break missingId;
      }

      id = R.id.btnKey4;
      DialPadNumView btnKey4 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey4 == null) {
        break missingId;
      }

      id = R.id.btnKey5;
      DialPadNumView btnKey5 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey5 == null) {
        break missingId;
      }

      id = R.id.btnKey6;
      DialPadNumView btnKey6 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey6 == null) {
        break missingId;
      }

      id = R.id.btnKey7;
      DialPadNumView btnKey7 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey7 == null) {
        break missingId;
      }

      id = R.id.btnKey8;
      DialPadNumView btnKey8 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey8 == null) {
        break missingId;
      }

      id = R.id.btnKey9;
      DialPadNumView btnKey9 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey9 == null) {
        break missingId;
      }

      id = R.id.btnKeyNO;
      DialPadNumView btnKeyNO = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyNO == null) {
        break missingId;
      }

      id = R.id.btnKeyStar;
      DialPadNumView btnKeyStar = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyStar == null) {
        break missingId;
      }

      // Every key was found to get here. The cast requires the inflated root to be a LinearLayout.
      return new DialpadBinding((LinearLayout) rootView, btnKey0, btnKey1, btnKey2, btnKey3,
          btnKey4, btnKey5, btnKey6, btnKey7, btnKey8, btnKey9, btnKeyNO, btnKeyStar);
    }
    // If btnKey5 and btnKeyStar are both missing, the block breaks at btnKey5, the sixth lookup.
    // The message then names btnKey5 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
