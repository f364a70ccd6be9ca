/*
 * Null-tolerant helpers for configuring views. The for* factories wrap a view that may be null in
 * a builder whose setters act on the view only when it exists and return the wrapper for chaining,
 * so a whole chain does nothing on null. The static setVisibility and setSelected apply one value
 * to many views, skipping null entries and a null array.
 */
package us.zoom.zmsg.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class ZmViewWrapper {
  /**
   * Base setters return ViewWrapper, so in a chain on an image or text wrapper, call the image or
   * text setters before any base setter.
   */
  public static class ViewWrapper {
    @Nullable
    private final View view;

    private ViewWrapper(@Nullable View view) {
      this.view = view;
    }

    public ViewWrapper setVisibility(int visibility) {
      if (view != null) {
        view.setVisibility(visibility);
      }
      return this;
    }

    public ViewWrapper setEnabled(boolean enabled) {
      if (view != null) {
        view.setEnabled(enabled);
      }
      return this;
    }

    public ViewWrapper setOnClickListener(@Nullable View.OnClickListener onClickListener) {
      if (view != null) {
        view.setOnClickListener(onClickListener);
      }
      return this;
    }

    public ViewWrapper setContentDescription(@NonNull CharSequence contentDescription) {
      if (view != null) {
        view.setContentDescription(contentDescription);
      }
      return this;
    }

    public ViewWrapper setAccessibilityDelegate(
        @Nullable View.AccessibilityDelegate accessibilityDelegate) {
      if (view != null) {
        view.setAccessibilityDelegate(accessibilityDelegate);
      }
      return this;
    }
  }

  public static class ImageViewWrapper extends ViewWrapper {
    @Nullable
    private final ImageView imageView;

    private ImageViewWrapper(@Nullable ImageView view) {
      super(view);
      // Keeps the same view again under its specific type, so the image setters need no cast.
      this.imageView = view;
    }

    public ImageViewWrapper setImageResource(@DrawableRes int resId) {
      if (imageView != null) {
        imageView.setImageResource(resId);
      }
      return this;
    }

    public ImageViewWrapper setImageDrawable(@Nullable Drawable drawable) {
      if (imageView != null) {
        imageView.setImageDrawable(drawable);
      }
      return this;
    }
  }

  public static class TextViewWrapper extends ViewWrapper {
    @Nullable
    private final TextView textView;

    private TextViewWrapper(@Nullable TextView view) {
      super(view);
      this.textView = view;
    }

    public TextViewWrapper setText(@Nullable CharSequence text) {
      if (textView != null) {
        // A null text is shown as an empty string rather than passed on.
        textView.setText(text == null ? "" : text);
      }
      return this;
    }

    public TextViewWrapper setText(@StringRes int resId) {
      if (textView != null) {
        textView.setText(resId);
      }
      return this;
    }
  }

  private ZmViewWrapper() {
  }

  public static ImageViewWrapper forImage(@Nullable ImageView view) {
    return new ImageViewWrapper(view);
  }

  public static TextViewWrapper forText(@Nullable TextView view) {
    return new TextViewWrapper(view);
  }

  public static ViewWrapper forView(@Nullable View view) {
    return new ViewWrapper(view);
  }

  public static void setVisibility(@VisibilityRestriction int visibility,
      @Nullable View... views) {
    if (views == null) {
      return;
    }
    // Example: setVisibility(View.GONE, a, null, b) hides a and b and skips the null entry.
    for (View view : views) {
      if (view != null) {
        view.setVisibility(visibility);
      }
    }
  }

  public static void setSelected(boolean selected, @Nullable View... views) {
    if (views == null) {
      return;
    }
    for (View view : views) {
      if (view != null) {
        view.setSelected(selected);
      }
    }
  }

  /**
   * False for a null view and for INVISIBLE or GONE; the visibility of parent views is not
   * checked.
   */
  public static boolean isVisible(@Nullable View view) {
    return view != null && view.getVisibility() == View.VISIBLE;
  }

  /**
   * Marker with no members and class retention; it documents visibility parameters without
   * limiting which values are accepted.
   */
  @Retention(RetentionPolicy.CLASS)
  @Target({ElementType.FIELD, ElementType.PARAMETER})
  public @interface VisibilityRestriction {
  }
}
