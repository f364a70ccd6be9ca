/*
 * Renders one whiteboard attachment card in one of three states: a loading panel, a preview image
 * or an error image, each with an optional title row. bind stores the file and then picks the
 * state from preview access, download status, transfer state and which local image file exists.
 * The click and long-click handlers set up in initViews read that stored file and pass it to the
 * listener. setTitlePanel and showError are shared helpers for the title row and the error state.
 * All child views come from the inflated layout, so an id missing from it leaves its field null
 * and the matching step is skipped.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.MMZoomFile;

import java.io.File;

import us.zoom.zmsg.util.ImageLoader;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class WhiteboardLinkView extends RelativeLayout {

    private static final String TAG = "WhiteboardLinkView";

    @Nullable
    private TextView titleText;
    @Nullable
    private View titlePanel;
    @Nullable
    private View titleIcon;
    @Nullable
    private LinearLayout loadingPanel;
    @Nullable
    private ImageView whiteboardImage;
    @Nullable
    private ImageView errorImage;
    /**
     * Set by setWhiteBoardItemViewClick; the click handlers do nothing while this or zoomFile is
     * null.
     */
    @Nullable
    private WhiteboardItemListener clickListener;

    /**
     * Last file passed to bind; clicks report it and setTitlePanel checks its preview access.
     */
    @Nullable
    private MMZoomFile zoomFile;

    public WhiteboardLinkView(Context context) {
        super(context);
        initViews();
    }

    public WhiteboardLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WhiteboardLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs from every constructor, so the children and click handling exist before bind can be
     * called.
     */
    private void initViews() {
        View.inflate(getContext(), R.layout.whiteboard_link_view, this);
        titleText = findViewById(R.id.txt_whiteboard_title);
        titlePanel = findViewById(R.id.titlePanel);
        titleIcon = findViewById(R.id.imgTitleIcon);
        loadingPanel = findViewById(R.id.panelLoadingView);
        whiteboardImage = findViewById(R.id.img_whiteboard);
        errorImage = findViewById(R.id.img_whiteboard_error);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    if (zoomFile != null) {
                        clickListener.onItemClick(zoomFile);
                    }
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    if (zoomFile != null) {
                        clickListener.onItemLongClick(zoomFile);
                    }
                }
                // Returns true even when nothing was forwarded, so every long press is consumed
                // and no normal click follows it.
                return true;
            }
        });
    }

    /**
     * @param title 白板卡片标题
     */
    private void setTitlePanel(String title) {
        if (titleIcon != null) {
            titleIcon.setVisibility(VISIBLE);
        }

        // Without preview access the passed title is ignored: the row shows a fixed no-permission
        // string and hides the icon, and the early return stops the branch below from overwriting
        // it.
        if (zoomFile != null && !zoomFile.hasWhiteboardPreviewAccess()) {
            if (titlePanel != null && titleText != null) {
                titlePanel.setVisibility(VISIBLE);
                titleIcon.setVisibility(GONE);
                titleText.setText(getContext().getString(R.string.zm_mm_no_title_no_permission_viw_wb_311968));
                return;
            }
        }

        if (titleText != null && titlePanel != null) {
            if (!StringUtils.isEmptyOrNull(title)) {
                titlePanel.setVisibility(VISIBLE);
                titleText.setText(title);
            } else {
                // An empty or null title hides the whole row rather than showing blank text.
                titlePanel.setVisibility(GONE);
            }
        }
    }

    /**
     * Each branch sets the visibility of the loading, image and error views, so a reused card does
     * not keep the state of an earlier file.
     */
    public void bind(@NonNull MMZoomFile mbwFile) {
        zoomFile = mbwFile;

        String title = mbwFile.getWhiteboardTitle();
        // Files without preview access go straight to the error state, before any download check.
        if (!mbwFile.hasWhiteboardPreviewAccess()) {
            showError(title);
            return;
        }

        // A file that is not downloaded is shown by its transfer state instead of an image. Files
        // in states 13 or 16 skip this and fall through to the local-path lookup even when not
        // marked downloaded.
        if (!mbwFile.isFileDownloaded() && mbwFile.getFileTransferState() != 13
                && mbwFile.getFileTransferState() != 16) {
            switch (mbwFile.getFileTransferState()) {
                // States 1 and 3 show only the loading panel; the title row is INVISIBLE rather
                // than GONE, so it keeps its space.
                case 1:
                case 3:
                    if (titlePanel != null) {
                        titlePanel.setVisibility(INVISIBLE);
                    }
                    if (whiteboardImage != null) {
                        whiteboardImage.setVisibility(GONE);
                    }
                    if (loadingPanel != null) {
                        loadingPanel.setVisibility(VISIBLE);
                    }
                    if (errorImage != null) {
                        errorImage.setVisibility(GONE);
                    }
                    break;
                case 0:
                case 4:
                case 10:
                case 14:
                    // show the title together with the loading view
                    setTitlePanel(title);
                    if (whiteboardImage != null) {
                        whiteboardImage.setVisibility(GONE);
                    }
                    if (loadingPanel != null) {
                        loadingPanel.setVisibility(VISIBLE);
                    }
                    if (errorImage != null) {
                        errorImage.setVisibility(GONE);
                    }
                    break;
                // Any other transfer state is shown as an error.
                default:
                    showError(title);
                    break;
            }
            return;
        }

        // The preview path is preferred over the local path, and a path counts only if its file
        // exists. For example, a set preview path whose file was deleted falls back to the local
        // path.
        String panelPath = "";
        if (!StringUtils.isEmptyOrNull(mbwFile.getPicturePreviewPath()) && new File(mbwFile.getPicturePreviewPath()).exists()) {
            panelPath = mbwFile.getPicturePreviewPath();
        } else if (!StringUtils.isEmptyOrNull(mbwFile.getLocalPath()) && new File(mbwFile.getLocalPath()).exists()) {
            panelPath = mbwFile.getLocalPath();
        }

        // no local image to show
        if (StringUtils.isEmptyOrNull(panelPath)) {
            showError(title);
            return;
        }

        // local image is available
        setTitlePanel(title);
        if (whiteboardImage != null) {
            whiteboardImage.setVisibility(VISIBLE);
        }

        // The loader uses its own placeholder and error drawables, which are separate from
        // errorImage.
        ImageLoader.builder(getContext()).setImageUrl(panelPath).setPlaceholderRes(R.drawable.zm_image_placeholder)
                .setErrorRes(R.drawable.zm_image_download_error).into(whiteboardImage);

        if (loadingPanel != null) {
            loadingPanel.setVisibility(GONE);
        }
        if (errorImage != null) {
            errorImage.setVisibility(GONE);
        }
    }

    public void setWhiteBoardItemViewClick(@NonNull WhiteboardItemListener listener) {
        clickListener = listener;
    }

    /**
     * In the error state the title row is still shown through setTitlePanel; only the image area
     * is replaced by errorImage.
     */
    private void showError(String title) {
        setTitlePanel(title);
        if (loadingPanel != null) {
            loadingPanel.setVisibility(GONE);
        }
        if (whiteboardImage != null) {
            whiteboardImage.setVisibility(GONE);
        }
        if (errorImage != null) {
            errorImage.setVisibility(VISIBLE);
        }
    }
}
