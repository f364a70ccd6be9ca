/*
 * Binds the root and nineteen child views of a layout with a progress panel, PDF viewer, tab bar,
 * info banner and title bar to typed fields. The inflate overloads inflate the layout and hand its
 * root to bind. bind walks the nineteen ids in a fixed order and calls the constructor only when
 * every lookup succeeds; otherwise it throws, naming the first id that failed. An instance holds
 * nothing beyond these view references, each set once in the constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.pdf.PDFView;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FaxDownloadFragmentBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root element must be this class.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  /**
   * Bound to id btBack, not btnBack; renaming the field leaves the lookup unchanged.
   */
  @NonNull
  public final ZMPrismButton btnBack;

  /**
   * The other three bt* ids likewise drop the n, so btnCancel, btnClose, btnTabDown and btnTabUp
   * read btCancel, btClose, btTabDown and btTabUp.
   */
  @NonNull
  public final ZMPrismButton btnCancel;

  @NonNull
  public final ZMPrismImageButton btnClose;

  @NonNull
  public final ZMPrismImageButton btnTabDown;

  @NonNull
  public final ZMPrismImageButton btnTabUp;

  @NonNull
  public final ProgressBar fileProgressBar;

  @NonNull
  public final ZMPrismImageView fileTypeIcon;

  @NonNull
  public final ZMPrismImageView imgPdf;

  @NonNull
  public final ZMPrismRelativeLayout infoBanner;

  @NonNull
  public final ZMPrismRelativeLayout layoutDownload;

  @NonNull
  public final ZMPrismLinearLayout layoutPdf;

  @NonNull
  public final ZMPrismLinearLayout panelFileProgress;

  /**
   * Holds whatever view has id pdfView, typed as PDFView; bind fails with ClassCastException if
   * that view is of another class.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ZMPrismLinearLayout tabBar;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMPrismTextView tvDisplayName;

  @NonNull
  public final ZMPrismTextView tvDownloadSpeed;

  @NonNull
  public final ZMPrismTextView tvFrom;

  @NonNull
  public final ZMPrismTextView tvInfo;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FaxDownloadFragmentBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btnBack, @NonNull ZMPrismButton btnCancel,
      @NonNull ZMPrismImageButton btnClose, @NonNull ZMPrismImageButton btnTabDown,
      @NonNull ZMPrismImageButton btnTabUp, @NonNull ProgressBar fileProgressBar,
      @NonNull ZMPrismImageView fileTypeIcon, @NonNull ZMPrismImageView imgPdf,
      @NonNull ZMPrismRelativeLayout infoBanner, @NonNull ZMPrismRelativeLayout layoutDownload,
      @NonNull ZMPrismLinearLayout layoutPdf, @NonNull ZMPrismLinearLayout panelFileProgress,
      @NonNull PDFView pdfView, @NonNull ZMPrismLinearLayout tabBar,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMPrismTextView tvDisplayName,
      @NonNull ZMPrismTextView tvDownloadSpeed, @NonNull ZMPrismTextView tvFrom,
      @NonNull ZMPrismTextView tvInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnTabDown = btnTabDown;
    this.btnTabUp = btnTabUp;
    this.fileProgressBar = fileProgressBar;
    this.fileTypeIcon = fileTypeIcon;
    this.imgPdf = imgPdf;
    this.infoBanner = infoBanner;
    this.layoutDownload = layoutDownload;
    this.layoutPdf = layoutPdf;
    this.panelFileProgress = panelFileProgress;
    this.pdfView = pdfView;
    this.tabBar = tabBar;
    this.titleBar = titleBar;
    this.tvDisplayName = tvDisplayName;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvFrom = tvFrom;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaxDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and its layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaxDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; passing parent only lets it build layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.zm_fax_download_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added before bind runs,
      // so a missing child still throws after the view has joined the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaxDownloadFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The failure message names the id, so a missing back button is reported as btBack, not as
      // the field name.
      id = R.id.btBack;
      ZMPrismButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btCancel;
      ZMPrismButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btClose;
      ZMPrismImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btTabDown;
      ZMPrismImageButton btnTabDown = ViewBindings.findChildViewById(rootView, id);
      if (btnTabDown == null) {
        break missingId;
      }

      id = R.id.btTabUp;
      ZMPrismImageButton btnTabUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTabUp == null) {
        break missingId;
      }

      id = R.id.fileProgressBar;
      ProgressBar fileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fileProgressBar == null) {
        break missingId;
      }

      id = R.id.fileTypeIcon;
      ZMPrismImageView fileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      ZMPrismImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.infoBanner;
      ZMPrismRelativeLayout infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ZMPrismRelativeLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutPdf;
      ZMPrismLinearLayout layoutPdf = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdf == null) {
        break missingId;
      }

      id = R.id.panelFileProgress;
      ZMPrismLinearLayout panelFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelFileProgress == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // findChildViewById is generic, so the cast to PDFView happens at this assignment and throws
      // ClassCastException if the found view is another class.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tabBar;
      ZMPrismLinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDisplayName;
      ZMPrismTextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeed;
      ZMPrismTextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      ZMPrismTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      ZMPrismTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ZMPrismConstraintLayout; it
      // runs only after all nineteen lookups succeeded.
      return new FaxDownloadFragmentBinding((ZMPrismConstraintLayout) rootView, btnBack, btnCancel,
          btnClose, btnTabDown, btnTabUp, fileProgressBar, fileTypeIcon, imgPdf, infoBanner,
          layoutDownload, layoutPdf, panelFileProgress, pdfView, tabBar, titleBar, tvDisplayName,
          tvDownloadSpeed, tvFrom, tvInfo);
    }
    // Example: if tabBar is absent, the first thirteen lookups succeed, id becomes R.id.tabBar,
    // the lookup returns null and the break lands here, so the message names tabBar and titleBar
    // onward are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
