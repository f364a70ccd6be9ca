/*
 * Holds typed references to a template time-picker row under a LinearLayout root: an error icon, a
 * progress bar and the time text. inflate builds the layout, and bind looks up the three children,
 * throwing with the name of the first one that is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MmMessageTemplateTimepickerBinding implements ViewBinding {
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Also returned by getRoot, where it is typed as View.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView timeText;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MmMessageTemplateTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmMessageTemplateTimepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, this requires a non-null parent. Otherwise the parent only
        // supplies LayoutParams for the inflated root.
        View root = inflater.inflate(R.layout.zm_mm_message_template_timepicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmMessageTemplateTimepickerBinding bind(@NonNull View rootView) {
        // The children are checked in this order: error image, progress bar, time text. The throw
        // below reports whichever ID id holds when the first lookup returns null, such as
        // templateTimePickerProgress if only the error image exists.
        int id = R.id.templateTimePickerError;
        ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (errorImage != null) {
            id = R.id.templateTimePickerProgress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.templateTimeTxt;
                TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (timeText != null) {
                    // The LinearLayout cast throws ClassCastException for any other root type.
                    return new MmMessageTemplateTimepickerBinding((LinearLayout) rootView, errorImage, progressBar, timeText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private MmMessageTemplateTimepickerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView errorImage2, @NonNull ProgressBar progressBar2, @NonNull TextView timeText2) {
        this.rootLayout = rootLayout;
        this.errorImage = errorImage2;
        this.progressBar = progressBar2;
        this.timeText = timeText2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
