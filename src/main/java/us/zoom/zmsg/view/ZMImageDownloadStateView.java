/*
 * Shows one of three states for a downloaded image: a progress spinner, an error icon, or the
 * image itself. A MarkdownImageLoader connected through setupWithMdImageHelper drives the changes
 * by reporting success or failure, and the view starts out loading. A tap in the error state
 * notifies the listener and goes back to loading; a tap on a loaded image is reported to the
 * listener. How the image is displayed depends on the image view's measured size, so a drawable
 * that arrives before measurement is held and applied from onMeasure.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.image.MarkdownImageLoader;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public class ZMImageDownloadStateView extends FrameLayout
    implements View.OnClickListener {

  public static final int STATE_LOADING = 0;
  public static final int STATE_LOADED = 1;
  public static final int STATE_ERROR = 2;

  /**
   * initViews also sets this through showLoading, so every constructor starts in loading.
   */
  private int state = STATE_LOADING;

  @Nullable
  private ProgressBar progressBar;

  @Nullable
  private ImageView errorView;

  @Nullable
  private RoundedImageView imageView;

  /**
   * Radius to use for images that are not smaller than the view; applyDrawable applies it again.
   */
  private float cornerRadius = 0f;

  @Nullable
  private ScaleType scaleType;

  /**
   * Last loaded drawable, kept so onMeasure can apply it once the image view has a size.
   */
  @Nullable
  private Drawable drawable;
  /**
   * False until applyDrawable succeeds for the stored drawable; onMeasure retries while it stays
   * false.
   */
  private boolean drawableApplied = false;

  @Nullable
  private ImageStateViewClickListener clickListener;

  public ZMImageDownloadStateView(@NonNull Context context) {
    super(context);
    initViews(context);
  }

  public ZMImageDownloadStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public ZMImageDownloadStateView(@NonNull Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  public ZMImageDownloadStateView(@NonNull Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews(context);
  }

  private void initViews(Context context) {
    setForegroundGravity(Gravity.CENTER);
    inflate(context, R.layout.zm_image_download_state_view, this);
    this.progressBar = findViewById(R.id.progress);
    this.errorView = findViewById(R.id.error);
    this.imageView = findViewById(R.id.image);
    // The view listens to its own clicks, and onClick routes them by state.
    setOnClickListener(this);
    showLoading();
  }

  private void showLoading() {
    state = STATE_LOADING;
    if (errorView != null) {
      errorView.setVisibility(GONE);
    }
    if (progressBar != null) {
      progressBar.setVisibility(VISIBLE);
    }
    if (imageView != null) {
      // Clearing the image keeps a stale picture from showing behind the spinner.
      imageView.setImageDrawable(null);
    }
  }

  private void showError() {
    state = STATE_ERROR;
    if (errorView != null) {
      errorView.setVisibility(VISIBLE);
    }
    if (progressBar != null) {
      progressBar.setVisibility(GONE);
    }
    if (imageView != null) {
      imageView.setImageDrawable(null);
    }
  }

  private void showDrawable(@NonNull Drawable drawable) {
    state = STATE_LOADED;
    if (errorView != null) {
      errorView.setVisibility(GONE);
    }
    if (progressBar != null) {
      progressBar.setVisibility(GONE);
    }
    // The drawable is stored before it is applied, so if the image view is not measured yet,
    // onMeasure can apply it later.
    this.drawable = drawable;
    this.drawableApplied = applyDrawable(drawable);
  }

  @Nullable
  public ImageStateViewClickListener getOnImageStateViewClickListener() {
    return clickListener;
  }

  public int getState() {
    return state;
  }

  @Override
  public void onClick(View v) {
    // Without a listener the tap is ignored and the error state remains; with one, the view
    // switches to loading right after onErrorClick returns.
    if (state == STATE_ERROR) {
      if (clickListener != null) {
        clickListener.onErrorClick(v);
        showLoading();
      }
    } else if (state == STATE_LOADED) {
      if (clickListener != null) {
        clickListener.onLoadedClick(v);
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The super call runs first so the image view's measured size is known to applyDrawable.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (!drawableApplied) {
      drawableApplied = applyDrawable(drawable);
    }
  }

  private boolean applyDrawable(@Nullable Drawable drawable) {
    if (imageView == null || drawable == null) {
      return false;
    }

    int width = imageView.getMeasuredWidth();
    int height = imageView.getMeasuredHeight();
    // A drawable with no intrinsic size reports -1 here, so it always takes the small-image branch
    // once the view has a positive size.
    int iWidth = drawable.getIntrinsicWidth();
    int iHeight = drawable.getIntrinsicHeight();

    // Returning false before measurement makes onMeasure try again on a later pass.
    if (width <= 0 || height <= 0) {
      return false;
    }

    // Both dimensions must be strictly larger. Example: a 100x80 icon in a 300x200 view is shown
    // unscaled, centered and unrounded. A 400x300 photo, or a 300x80 image, gets the stored radius
    // and the stored scale type, which defaults to FIT_CENTER.
    if (width > iWidth && height > iHeight) {
      // Only the image view's radius is cleared here; the stored cornerRadius is kept for later
      // large images.
      imageView.setCornerRadius(0f);
      imageView.setScaleType(ScaleType.CENTER_INSIDE);
    } else {
      // Going through the public setter also writes the same value back into cornerRadius.
      setCornerRadius(cornerRadius);
      if (scaleType != null) {
        imageView.setScaleType(scaleType);
      } else {
        imageView.setScaleType(ScaleType.FIT_CENTER);
      }
    }

    imageView.setImageDrawable(drawable);

    return true;
  }

  public void setCornerRadius(float cornerRadius) {
    if (imageView == null) {
      return;
    }

    // If the image view is missing, the method returns before reaching here, so the value is not
    // even stored. The radius takes effect at once, and a later applyDrawable for a small image
    // clears it again.
    this.cornerRadius = cornerRadius;
    imageView.setCornerRadius(cornerRadius);
  }

  public void setScaleType(ScaleType scaleType) {
    if (imageView == null) {
      return;
    }

    // Like the radius, this is skipped entirely when the image view is missing; applyDrawable
    // reapplies it only for images that are not smaller than the view.
    this.scaleType = scaleType;
    imageView.setScaleType(scaleType);
  }

  public void setOnImageStateViewClickListener(@Nullable ImageStateViewClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void setupWithMdImageHelper(@NonNull MarkdownImageLoader mdImageHelper) {
    // Registers this view as the loader's listener; both callbacks go through the static helpers
    // below.
    mdImageHelper.setOnImageDownloadedListener(
        new MarkdownImageLoader.ImageLoadListener() {
          @Override
          public void onImageLoaded(Drawable drawable) {
            showDrawable(ZMImageDownloadStateView.this, drawable);
          }

          @Override
          public void onLoadFailed() {
            showError(ZMImageDownloadStateView.this);
          }
        }
    );
  }

  /**
   * Static entry points that delegate to the private state methods, so code outside the view can
   * drive its state.
   */
  public static void showDrawable(ZMImageDownloadStateView view, Drawable drawable) {
    view.showDrawable(drawable);
  }

  public static void showError(ZMImageDownloadStateView view) {
    view.showError();
  }


  /**
   * Click listener interface
   */
  public interface ImageStateViewClickListener {

    /**
     * Called when the view is clicked while the image is loaded.
     *
     * @param view the clicked view
     */
    void onLoadedClick(View view);

    /**
     * Called when the view is clicked while in the error state.
     *
     * @param view the clicked view
     */
    void onErrorClick(View view);
  }
}
