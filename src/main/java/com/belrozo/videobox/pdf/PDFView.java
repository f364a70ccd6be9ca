package com.belrozo.videobox.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

/**
 * A PDF shown as its pages stacked in a scroll view (drawn with the platform's PdfRenderer), with a
 * seek bar along the bottom that jumps to a page.
 */
public class PDFView extends FrameLayout {

    private final ScrollView scrollView;
    private final LinearLayout pagesLayout;
    private final SeekBar seekBar;
    private boolean clickAutoHideSeekBar;
    @Nullable
    private Listener listener;

    /** Taps on the pages and page changes. */
    public interface Listener {
        void onPDFViewClicked();

        void onPDFViewPageChanged();
    }

    @Nullable
    private ParcelFileDescriptor fileDescriptor;
    @Nullable
    private PdfRenderer renderer;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PDFView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollView = new ScrollView(context);
        pagesLayout = new LinearLayout(context);
        pagesLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pagesLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        seekBar = new SeekBar(context);
        seekBar.setVisibility(View.GONE);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && progress < pagesLayout.getChildCount()) {
                    scrollView.scrollTo(0, pagesLayout.getChildAt(progress).getTop());
                    if (listener != null) {
                        listener.onPDFViewPageChanged();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // A tap on the pages shows or hides the seek bar, when enabled and a document is open.
        pagesLayout.setOnClickListener(v -> {
            if (clickAutoHideSeekBar && renderer != null) {
                seekBar.setVisibility(seekBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            if (listener != null) {
                listener.onPDFViewClicked();
            }
        });
    }

    /**
     * Opens the file and draws every page at the view's width (the screen's before layout). The
     * platform renderer opens no password-protected file, so password only documents the call.
     * Returns false when the file cannot be read as a PDF or its pages do not fit in memory; any
     * earlier document is closed first.
     */
    public boolean openPdf(@Nullable String path) {
        return openPdf(path, null);
    }

    public boolean openPdf(@Nullable String path, @Nullable String password) {
        closePdf();
        if (path == null || path.isEmpty()) {
            return false;
        }
        try {
            fileDescriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int count = renderer.getPageCount();
            for (int i = 0; i < count; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap;
                try {
                    int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                } finally {
                    page.close();
                }
                ImageView pageView = new ImageView(getContext());
                pageView.setAdjustViewBounds(true);
                pageView.setImageBitmap(bitmap);
                pagesLayout.addView(pageView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            seekBar.setMax(Math.max(0, count - 1));
            seekBar.setProgress(0);
            seekBar.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
            return true;
        } catch (IOException | SecurityException | IllegalArgumentException | OutOfMemoryError e) {
            closePdf();
            return false;
        }
    }

    /** Drops the drawn pages and releases the open document, if any. */
    public void closePdf() {
        pagesLayout.removeAllViews();
        seekBar.setVisibility(View.GONE);
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (IOException ignored) {
            }
            fileDescriptor = null;
        }
    }

    /** Scrolls one page on: direction 0 to the next page, 1 to the previous one. */
    public void turnPage(int direction) {
        int count = pagesLayout.getChildCount();
        if (count == 0) {
            return;
        }
        int scrollY = scrollView.getScrollY();
        int current = 0;
        for (int i = 0; i < count; i++) {
            if (pagesLayout.getChildAt(i).getTop() <= scrollY) {
                current = i;
            }
        }
        int target = Math.max(0, Math.min(count - 1, direction == 0 ? current + 1 : current - 1));
        scrollView.smoothScrollTo(0, pagesLayout.getChildAt(target).getTop());
        seekBar.setProgress(target);
        if (listener != null) {
            listener.onPDFViewPageChanged();
        }
    }

    /** Space in pixels kept between the seek bar and the bottom edge. */
    public void setSeekBarBottomPadding(int bottomPadding) {
        LayoutParams params = (LayoutParams) seekBar.getLayoutParams();
        params.bottomMargin = bottomPadding;
        seekBar.setLayoutParams(params);
    }

    /** Whether a tap on the pages toggles the seek bar. */
    public void setEnableClickAutoHideSeekBar(boolean enable) {
        clickAutoHideSeekBar = enable;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /** The page in view (the last one whose top is scrolled past), or null with no document open. */
    @Nullable
    public View getPageContent() {
        int count = pagesLayout.getChildCount();
        if (count == 0) {
            return null;
        }
        int scrollY = scrollView.getScrollY();
        View current = pagesLayout.getChildAt(0);
        for (int i = 0; i < count; i++) {
            if (pagesLayout.getChildAt(i).getTop() <= scrollY) {
                current = pagesLayout.getChildAt(i);
            }
        }
        return current;
    }

    /** Height in pixels of the page in view; 0 with no document open. */
    public int getPageHeight() {
        View page = getPageContent();
        return page == null ? 0 : page.getHeight();
    }

    /** Width in pixels of the page in view; 0 with no document open. */
    public int getPageWidth() {
        View page = getPageContent();
        return page == null ? 0 : page.getWidth();
    }

    /** Keeps the pages below a toolbar of toolbarHeight pixels over the view's top while it is visible. */
    public void setToolbarVisibility(boolean isVisible, int toolbarHeight) {
        scrollView.setPadding(scrollView.getPaddingLeft(), isVisible ? toolbarHeight : 0,
                scrollView.getPaddingRight(), scrollView.getPaddingBottom());
    }
}
