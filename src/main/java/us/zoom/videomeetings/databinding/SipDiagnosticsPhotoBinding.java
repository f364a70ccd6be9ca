/*
 * Gives typed access to four child views of the zm_sip_diagnostics_photo layout. inflate builds
 * the tree, optionally attaches it to a parent, and then passes it to bind. bind looks up each
 * view in a fixed order and either builds the holder or throws, naming the first id it could not
 * find, so every field of an existing instance is non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SipDiagnosticsPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final RecyclerView listProblemPhoto;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  private SipDiagnosticsPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPhoto,
      @NonNull Button btnBack, @NonNull RecyclerView listProblemPhoto,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnBack = btnBack;
    this.listProblemPhoto = listProblemPhoto;
    this.panelTitleBar = panelTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipDiagnosticsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipDiagnosticsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so addView runs at most
    // once.
    View root = inflater.inflate(R.layout.zm_sip_diagnostics_photo, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipDiagnosticsPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAddPhoto;
      Button btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The lookup uses the layout id list_problem_photo, whose spelling differs from the field
      // name listProblemPhoto.
      id = R.id.list_problem_photo;
      RecyclerView listProblemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listProblemPhoto == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException after all
      // four lookups have succeeded.
      return new SipDiagnosticsPhotoBinding((LinearLayout) rootView, btnAddPhoto, btnBack,
          listProblemPhoto, panelTitleBar);
    }
    // Example: if btnAddPhoto and btnBack exist but list_problem_photo does not, id holds
    // R.id.list_problem_photo, so the message names it. panelTitleBar is never looked up in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
