/*
 * Wraps the zm_private_sticker_list_stub layout, whose root is itself a PrivateStickerListView, so
 * bind needs no child lookup and stores the same object as both root and stickerListView. inflate
 * creates the view and passes it to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import com.belrozo.videobox.view.mm.sticker.PrivateStickerListView;

public final class PrivateStickerListStubBinding implements ViewBinding {
    @NonNull
    private final PrivateStickerListView rootView;
    /**
     * Refers to the same object as rootView.
     */
    @NonNull
    public final PrivateStickerListView stickerListView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public PrivateStickerListView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PrivateStickerListStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PrivateStickerListStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_private_sticker_list_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateStickerListStubBinding bind(@NonNull View rootView) {
        // A null rootView is rejected explicitly with a NullPointerException whose message is
        // rootView, before any cast.
        if (rootView != null) {
            // A root that is not a PrivateStickerListView throws ClassCastException here.
            PrivateStickerListView privateStickerListView = (PrivateStickerListView) rootView;
            return new PrivateStickerListStubBinding(privateStickerListView, privateStickerListView);
        }
        throw new NullPointerException("rootView");
    }

    private PrivateStickerListStubBinding(@NonNull PrivateStickerListView rootView, @NonNull PrivateStickerListView stickerListView) {
        this.rootView = rootView;
        this.stickerListView = stickerListView;
    }
}
