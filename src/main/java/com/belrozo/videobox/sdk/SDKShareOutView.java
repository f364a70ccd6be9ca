/*
 * Hosts an embedded share-out UI inside a custom view built on BaseAnnotateView. Callers first
 * pick content through one of the set* methods. Each one stores a deferred share action in
 * shareOutRunnable, records the content kind and sets the shared camera-sharing flag. start() then
 * attaches a ShareOutUiFragmentWrapper to the inflated container and runs that action in the same
 * fragment transaction callback. destroy() removes the fragment, empties the container and resets
 * the flag.
 */
package com.belrozo.videobox.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.share.presenter.SharePresenterInitializer;
import com.belrozo.videobox.conference.ui.share.view.ShareOutUiFragmentWrapper;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.share.base.data.ShareOutOptionType;
import us.zoom.videomeetings.R;

public class SDKShareOutView extends BaseAnnotateView {
    private static final String TAG = "SDKShareOutView";

    /**
     * Kinds of content the view can be set up to share. The setters below use IMAGE, WHITEBOARD,
     * PDF, CAMERA and WEBVIEW, and NONE is the starting value.
     */
    public enum ShareContentType {
        NONE,
        WEBVIEW,
        IMAGE,
        WHITEBOARD,
        SCREEN,
        PDF,
        CAMERA
    }

    /**
     * Kind chosen by the last successful set* call. It stays NONE until one succeeds, and a setter
     * that returns false leaves the previous value.
     */
    private ShareContentType mShareContentViewType = ShareContentType.NONE;

    /**
     * Container from the inflated layout that the share fragment is added into; null until init()
     * runs.
     */
    private ViewGroup mShareOutContainer;

    /**
     * Created lazily by start() and reused after that. destroy() sets it to null, so the next
     * start() creates and adds a new fragment.
     */
    private ShareOutUiFragmentWrapper shareOutUiFragmentWrapper;

    // Share action prepared by the set* methods; run once start() has attached the share fragment.
    private Runnable shareOutRunnable = null;

    public SDKShareOutView(@NonNull Context context) {
        super(context);
    }

    public SDKShareOutView(
            @NonNull Context context,
            @Nullable AttributeSet attrs
    ) {
        super(context, attrs);
    }

    public SDKShareOutView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }

    public SDKShareOutView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Tears down in this order: base cleanup, then the share-out command use case is asked to show
     * its panel. Next, when the context is a FragmentActivity and a wrapper exists, the fragment
     * is removed through a transaction callback. Last, the wrapper, the container's children and
     * the camera-sharing flag are cleared.
     */
    @Override
    public void destroy() {
        super.destroy();
        ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().showShareOutPanel();
        if (mContext != null) {
            if (mContext instanceof FragmentActivity) {
                if (shareOutUiFragmentWrapper != null) {
                    FragmentManagerWrapper managerWrapper = new FragmentManagerWrapper(((FragmentActivity)mContext).getSupportFragmentManager());
                    managerWrapper.registerCallback((transaction)->{
                        transaction.setReorderingAllowed(false);
                        transaction.remove(shareOutUiFragmentWrapper);
                    });
                }
            }
        }
        shareOutUiFragmentWrapper = null;
        if (mShareOutContainer != null) {
            mShareOutContainer.removeAllViews();
        }
        MeetingUiConfigManager.getInstance().setCameraSharing(false);
    }

    /**
     * Inflates the share layout without a parent, so it is attached only by addView. Keeps the
     * share-out container for start(), which needs its id.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.zm_sharinglayout_sdk, null, false);
        mShareOutContainer = contentView.findViewById(R.id.zm_sdk_shareOutContainer);
        addView(contentView);
    }

    /**
     * Prefers the annotation handle exposed by the attached share fragment. When there is no
     * wrapper, or it has no handle, the existing mAnnotationHandle is kept before the base class
     * initialises it.
     */
    @Override
    public void initAnnotateHandle() {
        if (shareOutUiFragmentWrapper != null && shareOutUiFragmentWrapper.getAnnotationHandle() != null) {
            mAnnotationHandle = shareOutUiFragmentWrapper.getAnnotationHandle();
        }
        super.initAnnotateHandle();
    }

    public boolean onMyVideoRotationChangedForShareCamera(int rotation) {
        ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().onShareOutClosed();
        return true;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the app cache directory, named by the current
     * time in milliseconds. For example, cache path /c at time 42 gives /c/42.jpg. Then prepares
     * an action that shares that file. Returns false with no side effects for a null bitmap or a
     * context that is not a FragmentActivity.
     */
    public boolean setImageBitmap(Bitmap bitmap) {
        if (bitmap != null && mContext instanceof FragmentActivity) {
            String cachePath = mContext.getCacheDir().getAbsolutePath();
            final String path = cachePath + "/" + System.currentTimeMillis() + ".jpg";
            ImageUtils.saveBitmapAsJpeg(bitmap, path, 100);

            // The file is written now, but it is only shared when start() runs this action.
            shareOutRunnable = new Runnable() {
                @Override
                public void run() {
                    ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().shareFileOut(null, path,
                            (FragmentActivity)mContext);
                }
            };
            MeetingUiConfigManager.getInstance().setCameraSharing(false);

            mShareContentViewType = ShareContentType.IMAGE;
            return true;
        }
        return false;
    }

    /**
     * Prepares switching the share type to the whiteboard option. Returns false when the context
     * is not a FragmentActivity, leaving the previous action and type in place.
     */
    public boolean setWhiteboardBackground() {
        if (!(mContext instanceof FragmentActivity)) {
            return false;
        }
        shareOutRunnable = new Runnable() {
            @Override
            public void run() {
                ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().setShareType(ShareOutOptionType.WhiteboardOption.INSTANCE);
            }
        };
        MeetingUiConfigManager.getInstance().setCameraSharing(false);
        mShareContentViewType = ShareContentType.WHITEBOARD;
        return true;
    }

    /**
     * Prepares sharing the PDF at pdfPath with the given password. Both values are captured now
     * and reach the use case only when start() runs the action.
     */
    public boolean setPdf(final String pdfPath, final String password) {
        if (!(mContext instanceof FragmentActivity)) {
            return false;
        }

        shareOutRunnable = new Runnable() {
            @Override
            public void run() {
                ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().shareSelectedFileOut(null,
                        pdfPath, password, (FragmentActivity)mContext);
            }
        };
        MeetingUiConfigManager.getInstance().setCameraSharing(false);
        mShareContentViewType = ShareContentType.PDF;
        return true;
    }

    /**
     * Returns false for a null cameraId or a context that is not a FragmentActivity. Otherwise
     * prepares the camera share option; this is the only setter that turns the camera-sharing flag
     * on.
     */
    public boolean setShareCamera(String cameraId) {
        if (cameraId == null) {
            return false;
        }
        if (!(mContext instanceof FragmentActivity)) {
            return false;
        }
        shareOutRunnable = new Runnable() {
            @Override
            public void run() {
                ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().setShareType(ShareOutOptionType.CameraOption.INSTANCE);
            }
        };
        MeetingUiConfigManager.getInstance().setCameraSharing(true);
        mShareContentViewType = ShareContentType.CAMERA;
        return true;
    }

    /**
     * Delegates to the two-argument form with isPresenting set to true.
     */
    public boolean setUrl(String url) {
        return setUrl(url, true);
    }

    /**
     * Prepares sharing the given URL through the use case. Like every setter, it overwrites any
     * earlier prepared action, so only the last successful setter before start() takes effect.
     */
    public boolean setUrl(final String url, boolean isPresenting) {
        if (!(mContext instanceof FragmentActivity)) {
            return false;
        }
        shareOutRunnable = new Runnable() {
            @Override
            public void run() {
                ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().shareUrl(
                        url);
            }
        };
        MeetingUiConfigManager.getInstance().setCameraSharing(false);
        mShareContentViewType = ShareContentType.WEBVIEW;
        return true;
    }

    /**
     * Requires a FragmentActivity context, and init() must already have set mShareOutContainer.
     * Launches the share UI and makes this view visible. Then, in a transaction callback, it adds
     * the fragment when the wrapper is new and runs the prepared action. The action is not
     * cleared, so calling start() again without a new setter repeats it.
     */
    public void start() {
        if (!(mContext instanceof FragmentActivity)) {
            LogHelper.error(TAG, "mContext not support fragment " + mContext);
            return;
        }
        // The wrapper is reused across calls; the fragment is added only when the wrapper is new.
        final boolean needAdd = null == shareOutUiFragmentWrapper;
        if (needAdd) {
            shareOutUiFragmentWrapper = new ShareOutUiFragmentWrapper();
        }

        SharePresenterInitializer.INSTANCE.launchShareUi((FragmentActivity)mContext);

        FragmentActivity activity = (FragmentActivity)mContext;
        setVisibility(View.VISIBLE);
        FragmentManagerWrapper managerWrapper = new FragmentManagerWrapper(activity.getSupportFragmentManager());
        managerWrapper.registerCallback((transaction)->{
            transaction.setReorderingAllowed(false);
            // needAdd is a final local captured when start() runs, so only the call that created
            // the wrapper adds it to the container.
            if (needAdd) {
                transaction.add(mShareOutContainer.getId(), shareOutUiFragmentWrapper);
            }
            // Runs after the add inside the same callback; when no setter has succeeded, only the
            // fragment is added.
            if (shareOutRunnable != null) {
                shareOutRunnable.run();
            }
        });
    }
}
