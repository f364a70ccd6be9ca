/*
 * Shows one thumbnail tile of a multi-image message, with a dimming layer, a circular progress
 * indicator, a "+N" counter, a separate download bar and a restriction panel.
 * setMultiImageViewBean stores the item and, when another user's file is restricted, shows the
 * restriction panel and drops click handlers. Otherwise it wires clicks that reach the listener
 * only once a preview or local file exists on disk. It then picks the local file, falls back to
 * the preview file, and passes that path to updatePreview, which sets the overlays and loads the
 * image. updateProgress is called separately and moves only the download bar and layer.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.ZMGifView;
import us.zoom.zmsg.model.MMZoomFile;

import java.io.File;
import java.util.Locale;

import us.zoom.core.helper.ZMLog;
import us.zoom.zmsg.util.ImageLoader;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import audioroute.device.bluetooth.StringBuilderFactory;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;
import us.zoom.proguard.MessengerProvider;
import us.zoom.videomeetings.R;

/**
 * 多图显示的View
 */
public class MultiImageImprovementsView extends RelativeLayout {
    private static final String TAG = "MultiImageView";

    private ZMGifView previewView;
    private View layerView;
    private View panelMessage;
    private TextView numberView;
    private MessageSimpleCircularProgressView circularProgressView;
    private ProgressBar downloadProgressBar;
    private TextView errorMsgView;

    /**
     * When true, updateProgress keeps the layer shown after progress reaches 100.
     */
    private boolean keepLayerVisible = false;

    @Nullable
    private MultiFileItemListener itemClickListener;

    @Nullable
    private MessageMultiImageImprovementsLayout.MultiImageItem viewBean;

    public MultiImageImprovementsView(Context context) {
        super(context);
        initViews();
    }

    public MultiImageImprovementsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MultiImageImprovementsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * The download bar starts hidden; updateProgress reveals it on the first value below 100.
     */
    private void initViews() {
        inflate(getContext(), R.layout.multi_imageview, this);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.zm_image_attachment_background));

        previewView = findViewById(R.id.preview);
        layerView = findViewById(R.id.layer);
        circularProgressView = (MessageSimpleCircularProgressView) findViewById(R.id.progressBar);
        downloadProgressBar = (ProgressBar) findViewById(R.id.progressBarDownload);
        downloadProgressBar.setVisibility(View.GONE);
        numberView = (TextView) findViewById(R.id.number);
        panelMessage = findViewById(R.id.panelMessage);
        errorMsgView = findViewById(R.id.errorMsg);
    }

    private void setProgress(int progress) {
        if (circularProgressView != null) {
            circularProgressView.setProgress(progress);
        }
    }

    public void reset() {
    }

    /**
     * The restriction check runs only when the messenger and the user's own account are available
     * and the file's owner differs from that account; a restricted tile loses both click handlers.
     */
    public void setMultiImageViewBean(@NonNull final MessageMultiImageImprovementsLayout.MultiImageItem bean) {
        int transferState = bean.file.getFileTransferState();
        ZMLog.i(TAG, StringBuilderFactory.newStringBuilder("progress: ").append(bean.progress).append(" index:")
                .append(bean.file.getFileIndex()).append("  transferstate:").append(transferState).toString());
        viewBean = bean;
        final MMZoomFile file = bean.file;

        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy buddy = zoomMessenger.getMyself();
            if (buddy != null && !TextUtils.equals(buddy.getJid(), file.getOwnerJid())
                    && file.isRestrictionDownload(null)) {
                showRestriction(file);
                setOnClickListener(null);
                setOnLongClickListener(null);
                return;
            }
        }

        // The existence test runs at click time, not at binding, so a tile becomes clickable once
        // the file lands on disk, without rebinding.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MMZoomFile bindFile = bean.file;
                if (itemClickListener != null && bindFile != null && (
                        (!StringUtils.isEmptyOrNull(bindFile.getPicturePreviewPath())
                                && (new File(bindFile.getPicturePreviewPath())).exists()
                        )
                                || !StringUtils.isEmptyOrNull(bindFile.getLocalPath()) && (new File(bindFile.getLocalPath())).exists()
                )) {
                    itemClickListener.onItemClick(bean.file);
                }

            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MMZoomFile bindFile = bean.file;
                if (itemClickListener != null && bindFile != null && (
                        (!StringUtils.isEmptyOrNull(bindFile.getPicturePreviewPath())
                                && (new File(bindFile.getPicturePreviewPath())).exists()
                        )
                                || !StringUtils.isEmptyOrNull(bindFile.getLocalPath()) && (new File(bindFile.getLocalPath())).exists()
                )) {
                    itemClickListener.onItemLongClick(bean.file);
                    return true;
                }

                // Returning false lets the long press propagate when there is nothing to open.
                return false;
            }
        });
        // Hides any restriction panel left from an earlier binding of this reused view.
        if (panelMessage != null) panelMessage.setVisibility(View.GONE);
        String localPath = file.getLocalPath();
        String previewPath = file.getPicturePreviewPath();
        // Path choice: an existing local file wins, then an existing preview file, and otherwise
        // an empty path is passed on.
        if (StringUtils.isEmptyOrNull(localPath) || !FileUtils.fileExists(localPath)) {
            if (!StringUtils.isEmptyOrNull(previewPath) && FileUtils.fileExists(previewPath)) {
                localPath = previewPath;
            } else {
                localPath = "";
            }
        }
        updatePreview(file.getFileType(), localPath, bean, file.getFileTransferState());
    }

    /**
     * At 100 the layer hides unless keepLayerVisible is set, and the bar keeps its current
     * visibility. Any other value shows both bar and layer. For example, 40 shows the bar at 40
     * with the layer, and a later 100 hides only the layer.
     */
    public void updateProgress(int position, int progress) {
        if (downloadProgressBar != null) {
            downloadProgressBar.setProgress(progress);
            if (progress == 100) {
                if (!keepLayerVisible) {
                    layerView.setVisibility(View.GONE);
                }
            } else {
                downloadProgressBar.setVisibility(View.VISIBLE);
                layerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only shows the panel and message; the preview and overlays keep their earlier state.
     * Restriction type 5 picks the other-user wording.
     */
    private void showRestriction(@NonNull MMZoomFile file) {
        panelMessage.setVisibility(View.VISIBLE);
        int restrictionType = MessengerProvider.getFileRestrictionType(file.getWebID());
        int id = R.string.zm_mm_retriction_disable_file_311833;
        if (restrictionType == 5) {
            id = R.string.zm_mm_retriction_other_user_disable_file_311833;
        }
        errorMsgView.setText(id);
    }

    /**
     * The layer shows for state 1 or a non-zero moreCount. Circular progress shows for states 1,
     * 10 and 14. The counter shows only when the file exists and moreCount is non-zero; for
     * example, moreCount 3 shows "+3".
     */
    private void updatePreview(int fileType, String path, @NonNull MessageMultiImageImprovementsLayout.MultiImageItem bean, int transferState) {
        boolean isLayerVisible = false;
        boolean isProgressVisible = false;
        boolean isNumberVisible = false;
        File file = new File(path);
        String text = "";

        if (transferState == 1
                || bean.moreCount != 0) {
            isLayerVisible = true;
        }

        if ((transferState == 1)
                || transferState == 10
                || transferState == 14) {
            isProgressVisible = true;
        }

        if (file.exists() && bean.moreCount != 0) {
            isNumberVisible = true;
        }

        if (file.exists()) {
            text = file.getName();
        }

        layerView.setVisibility(isLayerVisible ? View.VISIBLE : View.GONE);
        circularProgressView.setVisibility(isProgressVisible ? View.VISIBLE : View.GONE);
        numberView.setVisibility(isNumberVisible ? View.VISIBLE : View.GONE);
        // The content description is the file's name when the file exists, otherwise an empty
        // string.
        setContentDescription(text);

        if (file.exists()) {
            previewView.setScaleType(bean.scaleType);
            if (bean.moreCount != 0) {
                numberView.setText(String.format(Locale.getDefault(), "+%d", bean.moreCount));
            }
            // File type 5 loads through the GIF view; other types go to ImageLoader with an error
            // drawable.
            if (5 == fileType) {
                previewView.setGifResourse(path);
            } else {
                ImageLoader.getInstance().displayImage(previewView, path, 0, R.drawable.zm_image_download_error);
            }
        } else {
            // Error code 5061 leaves the progress value untouched. In every missing-file case the
            // preview is cleared, so a reused tile does not keep its previous image.
            boolean hasError = (bean.errorCode == 5061);
            if (!hasError) {
                setProgress(bean.progress);
            }
            ImageLoader.getInstance().clear(previewView);
        }
    }

    public void setMultiImageViewClick(@NonNull MultiFileItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
