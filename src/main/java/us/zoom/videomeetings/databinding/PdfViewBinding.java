/*
 * Binds a PDF viewer layout with a RelativeLayout root. It holds the page pager, a page container,
 * a page-number text, a seek bar and a thumbnail image with its info panel. inflate loads the
 * layout and passes the root to bind, which looks up all six children in a fixed order. The
 * binding is created only when every lookup succeeds; the first miss ends the search and throws a
 * NullPointerException naming that ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.pdf.PDFViewPager;

import us.zoom.videomeetings.R;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final PDFViewPager pdfPager;

  @NonNull
  public final SeekBar pdfSeekBar;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final LinearLayout thumbInfo;

  private PdfViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout pageContainer,
      @NonNull TextView pageNumber, @NonNull PDFViewPager pdfPager, @NonNull SeekBar pdfSeekBar,
      @NonNull ImageView thumbImage, @NonNull LinearLayout thumbInfo) {
    this.rootView = rootView;
    this.pageContainer = pageContainer;
    this.pageNumber = pageNumber;
    this.pdfPager = pdfPager;
    this.pdfSeekBar = pdfSeekBar;
    this.thumbImage = thumbImage;
    this.thumbInfo = thumbInfo;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the root detached while the parent's layout parameters are still
    // applied. The manual addView then runs only when attachToParent is true and parent is
    // non-null.
    View root = inflater.inflate(R.layout.zm_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup. For example, if pdfSeekBar is missing, thumbImage
    // and thumbInfo are skipped and the exception reports pdfSeekBar's resource name.
    missingId: {
      id = R.id.pageContainer;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.pageNum;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.pdfPageView;
      PDFViewPager pdfPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfPager == null) {
        break missingId;
      }

      id = R.id.pdfSeekBar;
      SeekBar pdfSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (pdfSeekBar == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.thumbInfo;
      LinearLayout thumbInfo = ViewBindings.findChildViewById(rootView, id);
      if (thumbInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PdfViewBinding((RelativeLayout) rootView, pageContainer, pageNumber, pdfPager,
          pdfSeekBar, thumbImage, thumbInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
