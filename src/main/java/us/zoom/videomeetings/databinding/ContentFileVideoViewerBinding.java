package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;

/**
 * Class ContentFileVideoViewerBinding.
 * This class holds a reference to the views declared in the zm_content_file_video_viewer.xml layout file.
 * You can use this class to access the views defined in the layout file instead of using {@link View#findViewById(int)} method and casting the result explicitly.
 */
public final class ContentFileVideoViewerBinding implements ViewBinding {
    /** Root view object (FrameLayout) declared in zm_content_file_video_viewer.xml */
    @NonNull
    private final FrameLayout rootLayout;

    /** View (TextView) with ID "btnCancel" declared in zm_content_file_video_viewer.xml */
    @NonNull
    public final TextView btnCancel;

    /** View (Button) with ID "btnMain" declared in zm_content_file_video_viewer.xml */
    @NonNull
    public final Button btnMain;

    /** View (RelativeLayout) with ID "downloadLayout" declared in zm_content_file_video_viewer.xml */
    @NonNull
    public final RelativeLayout downloadLayout;

    /** View (ImageView) with ID "iconDownloadError" declared in zm_content_file_video_viewer.xml */
    @NonNull
    public final ImageView iconDownloadError;

    /** View (MessageSimpleCircularProgressView) with ID "progressBar" declared in zm_content_file_video_viewer.xml */
    @NonNull
    public final MessageSimpleCircularProgressView progressBar;

    /** View (TextView) with ID "txtDownloadProgress" declared in zm_content_file_video_viewer.xml */
    @NonNull
    public final TextView txtDownloadProgress;

    /** View (ViewStub) with ID "vb_playerView" declared in zm_content_file_video_viewer.xml */
    @NonNull
    public final ViewStub vbPlayerView;

    /** View (ZMGifView) with ID "videoPreviewImage" declared in zm_content_file_video_viewer.xml */
    @NonNull
    public final ZMGifView videoPreviewImage;

    /**
     * All eight child views are required. The ViewStub is held as a stub, not as the view it later
     * inflates into.
     */
    private ContentFileVideoViewerBinding(@NonNull FrameLayout rootLayout,
            @NonNull TextView btnCancel, @NonNull Button btnMain,
            @NonNull RelativeLayout downloadLayout, @NonNull ImageView iconDownloadError,
            @NonNull MessageSimpleCircularProgressView progressBar,
            @NonNull TextView txtDownloadProgress, @NonNull ViewStub vbPlayerView,
            @NonNull ZMGifView videoPreviewImage) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.btnMain = btnMain;
        this.downloadLayout = downloadLayout;
        this.iconDownloadError = iconDownloadError;
        this.progressBar = progressBar;
        this.txtDownloadProgress = txtDownloadProgress;
        this.vbPlayerView = vbPlayerView;
        this.videoPreviewImage = videoPreviewImage;
    }

    /** Returns the root view with its concrete type. */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates FrameLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @return The inflated instance of FrameLayout is returned as a ContentFileVideoViewerBinding object
     */
    @NonNull
    public static ContentFileVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates FrameLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @param parent The parent view that the inflated layout should be attached to
     * @param attachToParent A boolean value to identify whether the inflated layout should be attached to its parent or not
     * @return The inflated instance of FrameLayout is returned as a ContentFileVideoViewerBinding object
     */
    @NonNull
    public static ContentFileVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that the FrameLayout root is what bind() receives. It
        // is attached afterwards only when asked.
        View root = inflater.inflate(R.layout.zm_content_file_video_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the incoming view to its corresponding ViewBinding class (which is this current ViewBinding class)
     * @param rootView The root view object of the incoming view that is used to bind
     * @return The object of current binding class is returned
     * @throws NullPointerException if the incoming rootView is null or a required view is missing
     */
    @NonNull
    public static ContentFileVideoViewerBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so a failure reports the exact view that was absent.
        int id;
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnMain;
            Button btnMain = ViewBindings.findChildViewById(rootView, id);
            if (btnMain == null) {
                break missingId;
            }

            id = R.id.downloadLayout;
            RelativeLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadLayout == null) {
                break missingId;
            }

            id = R.id.iconDownloadError;
            ImageView iconDownloadError = ViewBindings.findChildViewById(rootView, id);
            if (iconDownloadError == null) {
                break missingId;
            }

            id = R.id.progressBar;
            MessageSimpleCircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtDownloadProgress;
            TextView txtDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtDownloadProgress == null) {
                break missingId;
            }

            // A ViewStub removes itself from the hierarchy once inflated. Calling bind() on a tree
            // whose stub was already inflated fails here with a missing-view error, and the
            // vbPlayerView field keeps referring to the detached stub.
            id = R.id.vb_playerView;
            ViewStub vbPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (vbPlayerView == null) {
                break missingId;
            }

            id = R.id.videoPreviewImage;
            ZMGifView videoPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (videoPreviewImage == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all lookups succeed. A wrong root type
            // surfaces as ClassCastException.
            return new ContentFileVideoViewerBinding((FrameLayout) rootView, btnCancel, btnMain,
                    downloadLayout, iconDownloadError, progressBar, txtDownloadProgress,
                    vbPlayerView, videoPreviewImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
