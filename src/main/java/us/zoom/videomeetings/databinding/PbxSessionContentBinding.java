/*
 * Holds the views of a session content screen: a title bar with back and upload buttons and a
 * title, a list container with a PBXContentFilesListView, loading and error texts, and empty-state
 * layouts with a title and a hint. inflate creates the layout detached and optionally adds it to
 * the parent before bind looks up all twelve children in a fixed order. The first missing child
 * stops the lookups and produces a NullPointerException naming its ID. Only when all twelve exist
 * is the root cast to LinearLayout and the holder built.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.sms.PBXContentFilesListView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxSessionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnUploadFile;

  /**
   * Looked up before listViewFiles, and both are required independently, so finding the list does
   * not make up for a missing container.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final PBXContentFilesListView listViewFiles;

  /**
   * panelEmptyView and txtEmptyView are both LinearLayouts found under different IDs, and each
   * must be present.
   */
  @NonNull
  public final LinearLayout panelEmptyView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtContentLoading;

  @NonNull
  public final TextView txtEmptyHint;

  @NonNull
  public final TextView txtEmptyTitle;

  /**
   * Declared as a LinearLayout despite the txt prefix. Code that expects a TextView here would not
   * compile.
   */
  @NonNull
  public final LinearLayout txtEmptyView;

  @NonNull
  public final TextView txtLoadingError;

  @NonNull
  public final TextView txtTitle;

  private PbxSessionContentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnUploadFile, @NonNull FrameLayout listContainer,
      @NonNull PBXContentFilesListView listViewFiles, @NonNull LinearLayout panelEmptyView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtContentLoading,
      @NonNull TextView txtEmptyHint, @NonNull TextView txtEmptyTitle,
      @NonNull LinearLayout txtEmptyView, @NonNull TextView txtLoadingError,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUploadFile = btnUploadFile;
    this.listContainer = listContainer;
    this.listViewFiles = listViewFiles;
    this.panelEmptyView = panelEmptyView;
    this.panelTitleBar = panelTitleBar;
    this.txtContentLoading = txtContentLoading;
    this.txtEmptyHint = txtEmptyHint;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtEmptyView = txtEmptyView;
    this.txtLoadingError = txtLoadingError;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSessionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSessionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only shapes the layout params. The view joins parent
    // through addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_session_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSessionContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path below knows which of the twelve IDs
    // failed. Lookups after the first failure are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnUploadFile;
      ImageButton btnUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFile == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listViewFiles;
      PBXContentFilesListView listViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (listViewFiles == null) {
        break missingId;
      }

      id = R.id.panelEmptyView;
      LinearLayout panelEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (panelEmptyView == null) {
        break missingId;
      }

      // The generic lookup result is cast to ZMIOSStyleTitlebarLayout at this assignment, so a
      // view of another class under this ID throws ClassCastException rather than taking the
      // missing-view path.
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtContentLoading;
      TextView txtContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtContentLoading == null) {
        break missingId;
      }

      id = R.id.txtEmptyHint;
      TextView txtEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyHint == null) {
        break missingId;
      }

      id = R.id.txtEmptyTitle;
      TextView txtEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyTitle == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      // Fetched as a LinearLayout; a TextView under this ID would fail the assignment cast.
      LinearLayout txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtLoadingError;
      TextView txtLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingError == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a non-LinearLayout root with every
      // child present throws ClassCastException here.
      return new PbxSessionContentBinding((LinearLayout) rootView, btnBack, btnUploadFile,
          listContainer, listViewFiles, panelEmptyView, panelTitleBar, txtContentLoading,
          txtEmptyHint, txtEmptyTitle, txtEmptyView, txtLoadingError, txtTitle);
    }
    // Example: if only txtTitle is missing, all eleven earlier lookups succeed, id is
    // R.id.txtTitle when this line runs, and the message ends in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
