/*
 * Holds typed references to the six required child views of a file row layout: error and size
 * text, icon and status images, a progress bar and a view stub. The inflate overloads build the
 * layout and pass its root to bind. bind checks each child in a fixed order, then returns an
 * immutable holder or throws on the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MultiFileViewBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. bind casts it to RelativeLayout, so another root type fails
     * with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ImageView fileIconImage;
    @NonNull
    public final ImageView fileStatusImage;
    @NonNull
    public final ProgressBar fileStatusProgress;
    /**
     * Refers to the stub placeholder, not to the view it later inflates. A ViewStub removes itself
     * from its parent when inflated, so inflated content must be reached through the view that its
     * inflate returns.
     */
    @NonNull
    public final ViewStub subFileNameStub;
    @NonNull
    public final TextView fileSizeText;

    private MultiFileViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorText, @NonNull ImageView fileIconImage, @NonNull ImageView fileStatusImage, @NonNull ProgressBar fileStatusProgress, @NonNull ViewStub subFileNameStub, @NonNull TextView fileSizeText) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.fileIconImage = fileIconImage;
        this.fileStatusImage = fileStatusImage;
        this.fileStatusProgress = fileStatusProgress;
        this.subFileNameStub = subFileNameStub;
        this.fileSizeText = fileSizeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MultiFileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MultiFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params; attachment happens separately below, so
        // the returned view is always the file row root. A true attachToParent with a null parent
        // throws from addView.
        View root = inflater.inflate(R.layout.multifileview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static MultiFileViewBinding bind(@NonNull View rootView) {
        // The six lookups run in the order of the assignments below. If, say, pbFileStatus is
        // absent, the first three succeed, id stays pbFileStatus, the later lookups are skipped
        // and the exception names that id.
        int id = R.id.error;
        TextView errorText = ViewBindings.findChildViewById(rootView, id);
        if (errorText != null) {
            id = R.id.imgFileIcon;
            ImageView fileIconImage = ViewBindings.findChildViewById(rootView, id);
            if (fileIconImage != null) {
                id = R.id.imgFileStatus;
                ImageView fileStatusImage = ViewBindings.findChildViewById(rootView, id);
                if (fileStatusImage != null) {
                    id = R.id.pbFileStatus;
                    ProgressBar fileStatusProgress = ViewBindings.findChildViewById(rootView, id);
                    if (fileStatusProgress != null) {
                        id = R.id.subFileName;
                        ViewStub subFileNameStub = ViewBindings.findChildViewById(rootView, id);
                        if (subFileNameStub != null) {
                            id = R.id.txtFileSize;
                            TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
                            if (fileSizeText != null) {
                                return new MultiFileViewBinding((RelativeLayout) rootView, errorText, fileIconImage, fileStatusImage, fileStatusProgress, subFileNameStub, fileSizeText);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName expands the stored id to its
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
