/*
 * Binds the diagnostics photo item layout: a CardView root holding a RoundedImageView, an
 * ImageView and two TextViews. inflate creates the view detached, optionally adds it to a parent,
 * and hands it to bind. bind resolves the four children by id in order and throws
 * NullPointerException naming the first id it cannot find. The binding keeps the root privately
 * for getRoot and exposes the children as final fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class SipDiagnosticsPhotoItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RoundedImageView avatarView;

    /**
     * Filled from id img_close; fileName and fileSize below come from tv_file_name and
     * tv_file_size.
     */
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView fileSize;

    private SipDiagnosticsPhotoItemBinding(@NonNull CardView rootView, @NonNull RoundedImageView avatarView, @NonNull ImageView imgClose, @NonNull TextView fileName, @NonNull TextView fileSize) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imgClose = imgClose;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SipDiagnosticsPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SipDiagnosticsPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so bind always gets the CardView root and not
        // the parent.
        View root = inflater.inflate(R.layout.zm_sip_diagnostics_photo_item, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SipDiagnosticsPhotoItemBinding bind(@NonNull View rootView) {
        // The order matters for error reporting, because id holds whichever lookup ran last. A
        // missing tv_file_name yields a message naming that id even when tv_file_size is also
        // missing, since the chain stops at the first failure.
        int id = R.id.avatarView;
        RoundedImageView avatarView = (RoundedImageView)ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.img_close;
            ImageView imgClose = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgClose != null) {
                id = R.id.tv_file_name;
                TextView fileName = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (fileName != null) {
                    id = R.id.tv_file_size;
                    TextView fileSize = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (fileSize != null) {
                        // The root cast throws ClassCastException if the view passed in is not a
                        // CardView.
                        return new SipDiagnosticsPhotoItemBinding((CardView)rootView, avatarView, imgClose, fileName, fileSize);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
