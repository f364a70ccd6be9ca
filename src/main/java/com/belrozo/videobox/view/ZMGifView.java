package com.belrozo.videobox.view;

import android.graphics.ImageDecoder;
import android.graphics.Outline;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.io.File;
import java.io.IOException;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for GIF files: shows the file at a path, with rounded corners when a radius is set.
 */
public class ZMGifView extends AppCompatImageView {

    private int radius;

    public ZMGifView(Context context) {
        super(context);
    }

    public ZMGifView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMGifView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Rounds the picture's corners by the radius, in pixels; 0 leaves them square. */
    public void setRadius(int radius) {
        this.radius = radius;
        setClipToOutline(radius > 0);
        setOutlineProvider(radius > 0 ? new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ZMGifView.this.radius);
            }
        } : ViewOutlineProvider.BACKGROUND);
    }

    /** Shows the GIF file at the path, animated where the platform decodes animations; clears the view for no path. */
    public void setGifResourse(@Nullable String path) {
        if (path == null || path.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(file));
                setImageDrawable(drawable);
                if (drawable instanceof AnimatedImageDrawable) {
                    ((AnimatedImageDrawable) drawable).start();
                }
                return;
            } catch (IOException e) {
                // falls back to the still picture below
            }
        }
        setImageURI(Uri.fromFile(file));
    }
}
