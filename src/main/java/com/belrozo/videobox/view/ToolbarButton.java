/*
 * Wraps an inflated icon-and-title layout in a LinearLayout and forwards each setter to the bound
 * icon or title view. Every constructor inflates the binding before it returns, so the setters
 * work right after construction.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.widget.LinearLayout;

import us.zoom.videomeetings.databinding.ToolbarButtonBinding;

/**
 * The SDK's toolbar button: an icon over a title (zm_toolbar_button), for the layouts that name ToolbarButton.
 */
public class ToolbarButton extends LinearLayout {

    /**
     * Set once in each constructor; inflating with attachToParent true adds the layout's views as
     * children of this button.
     */
    @NonNull
    private final ToolbarButtonBinding binding;

    public ToolbarButton(Context context) {
        super(context);
        binding = ToolbarButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ToolbarButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ToolbarButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ToolbarButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ToolbarButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setImageResource(@DrawableRes int resId) {
        binding.icon.setImageResource(resId);
    }

    /**
     * Takes a string resource id; the CharSequence overload below also accepts null for an empty
     * title.
     */
    public void setText(@StringRes int resId) {
        binding.title.setText(resId);
    }

    public void setText(@Nullable CharSequence text) {
        binding.title.setText(text);
    }

    public void setIconBackgroundResource(@DrawableRes int resId) {
        binding.icon.setBackgroundResource(resId);
    }

    public void setIconScaleType(@NonNull ImageView.ScaleType scaleType) {
        binding.icon.setScaleType(scaleType);
    }

    /** The icon's size in pixels. */
    public void setIconSize(int width, int height) {
        // Edits the icon's current layout params in place; changing the fields alone would not
        // re-measure, so the params are set back to request a new layout.
        ViewGroup.LayoutParams params = binding.icon.getLayoutParams();
        params.width = width;
        params.height = height;
        binding.icon.setLayoutParams(params);
    }
}
