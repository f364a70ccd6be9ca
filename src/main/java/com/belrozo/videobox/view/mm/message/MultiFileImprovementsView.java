/*
 * Renders one file row of a multi-file message: a name, a type icon, a size or progress line, a
 * status badge and a progress bar. setFile stores the file and, when another user's file is
 * download-restricted, shows a restriction message with no click handlers and stops. Otherwise it
 * wires click callbacks to the item listener and copies the file's fields into info objects for
 * updateFileView. updateFileView restores the visibility an earlier binding may have changed, then
 * sends states 1, 2, 3, 10, 11 and 12 to updateTransferState and every other state to
 * updateFileSizeState. The accessibility description is built last, from the text those steps
 * wrote.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.model.MMZoomFile;

import java.text.NumberFormat;

import us.zoom.proguard.DeepLinkSettings;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.uicommon.utils.FileIconUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.DisplaySizeHelper;
import us.zoom.proguard.MessengerProvider;
import us.zoom.videomeetings.R;

public class MultiFileImprovementsView extends RoundRelativeLayout  {
    private static final int BYTES_PER_KB = 1024;
    /**
     * Equals 1024 * 1024. Sizes at or above this show in MB, sizes from BYTES_PER_KB up to it show
     * in KB, and smaller sizes show in bytes.
     */
    private static final int BYTES_PER_MB = 1048576;

    /**
     * When null, the type-based description labels, the canceled wrapping, the forwarded-message
     * check and the type-based error fallbacks are all skipped.
     */
    @Nullable
    protected MessageItem messageItem;
    @Nullable
    MultiFileItemListener itemClickListener;

    private TextView fileNameView;

    private TextView fileSizeView;

    private ImageView fileIconView;

    protected ProgressBar statusProgressBar;

    protected ImageView statusIcon;

    private TextView errorView;

    private RelativeLayout multiFileLayout;

    /**
     * Last file passed to setFile. getFileSize reads it, so error texts always carry this file's
     * size, not the size argument of the update methods.
     */
    @Nullable
    private MMZoomFile file;

    public MultiFileImprovementsView(Context context) {
        super(context);
        initViews(context);
    }

    public MultiFileImprovementsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MultiFileImprovementsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Hides the name, badge, progress bar and size, and shows errorView. updateFileView makes
     * those views visible again, so a reused row recovers when it is bound to an unrestricted
     * file. Restriction type 5 picks the other-user wording; any other value picks the generic
     * one.
     */
    private void showRestrictedState(@NonNull MMZoomFile file) {
        if (fileIconView != null)  fileIconView.setImageResource(R.drawable.ic_restriction_disable);
        if (fileNameView != null)  fileNameView.setVisibility(View.GONE);
        if (statusIcon != null) statusIcon.setVisibility(View.GONE);
        if (statusProgressBar != null)  statusProgressBar.setVisibility(View.GONE);
        if (fileSizeView != null) fileSizeView.setVisibility(View.GONE);
        if (errorView != null) errorView.setVisibility(View.VISIBLE);

        int restrictionType = MessengerProvider.getFileRestrictionType(file.getWebID());
        int id = R.string.zm_mm_retriction_disable_file_311833;
        if (restrictionType == 5) {
            id = R.string.zm_mm_retriction_other_user_disable_file_311833;
        }
        errorView.setText(id);
    }

    /**
     * On tablets, takes the helper's display size for the current orientation and, in landscape,
     * subtracts the navigation bar height: a width of 2000 with a bar of 100 gives 1900. Phones
     * use DensityUtil's display width unchanged.
     */
    private int getDisplayWidth() {
        if (ZmDeviceUtils.isTablet(getContext())) {
            boolean isLandscape = DensityUtil.isLandscape(getContext());
            DensityUtil.DisplaySize displaySize = DisplaySizeHelper.getDisplaySize(getContext(), isLandscape);
            int width = displaySize.getWidth();
            int navBarHeight = displaySize.getNavBarHeight();
            if (isLandscape) {
                width = width - navBarHeight;
            }
            return width;
        } else {
            return DensityUtil.getDisplayWidth(getContext());
        }
    }

    /**
     * Scales the bound file's byte count to the largest unit that fits and keeps at most one
     * decimal. For example, 1536 bytes becomes 1.5 with the KB string and 2621440 becomes 2.5 with
     * the MB string. Returns an empty string when no file is bound.
     */
    @NonNull
    private String getFileSize() {
        String fileSize = "";
        if (file != null) {
            // Size comes from the bound MMZoomFile, so it matches the size shown by setFile.
            long size = file.getFileSize();
            if (size >= BYTES_PER_MB) {
                fileSize = formatFileSize(size / (double) BYTES_PER_MB, R.string.zm_file_size_mb);
            } else if (size >= BYTES_PER_KB) {
                fileSize = formatFileSize(size / (double) BYTES_PER_KB, R.string.zm_file_size_kb);
            } else {
                fileSize = formatFileSize(size, R.string.zm_file_size_bytes);
            }
        }
        return fileSize;
    }

    /**
     * Reads the name and size back from the text views, so it must run after they are written;
     * updateFileView calls it last. States 4 and 13 pick the uploaded and downloaded labels, and
     * state 0 picks by message type 11 or 10. States 12 and 3 pick the paused label, and 2 and 11
     * the failed labels. Any other state leaves the previous description unchanged.
     */
    private void setContentDescription(@Nullable ZoomMessage.FileTransferInfo fileTransferInfo) {
        if (fileTransferInfo == null) {
            return;
        }
        int resId = 0;
        int fileTransferState = fileTransferInfo.state;
        String fileNameStr = fileNameView == null ? "" : fileNameView.getText().toString();
        String sizeStr = fileSizeView == null ? "" : fileSizeView.getText().toString();
        if (fileTransferState == 4) {
            resId = R.string.zm_msg_file_state_uploaded_69051;
        } else if (fileTransferState == 13) {
            resId = R.string.zm_msg_file_state_downloaded_69051;
        } else if (fileTransferState == 0
            && messageItem != null && messageItem.messageType == 11) {
            resId = R.string.zm_msg_file_state_uploaded_69051;
        } else if (fileTransferState == 0
            && messageItem != null && messageItem.messageType == 10) {
            resId = R.string.zm_msg_file_state_ready_for_download_69051;
        } else if (fileTransferState == 12
                || fileTransferState == 3) {
            resId = R.string.zm_msg_file_state_paused_97194;
        } else if (fileTransferState == 2) {
            resId = R.string.zm_msg_file_state_failed_upload_97194;
        } else if (fileTransferState == 11) {
            resId = R.string.zm_msg_file_state_failed_download_97194;
        }
        if (resId != 0) {
            setContentDescription(fileNameStr + ' ' + sizeStr + ' ' + getResources().getString(resId));
        }
    }

    /**
     * Every constructor calls this, so the cached child views are looked up before any binding
     * happens.
     */
    public void initViews(Context context) {
        inflate(context, R.layout.multi_file_improvements_view, this);
        fileNameView = (TextView) findViewById(R.id.txtFileName);
        fileSizeView = (TextView) findViewById(R.id.txtFileSize);
        fileIconView = (ImageView) findViewById(R.id.imgFileIcon);
        statusProgressBar = (ProgressBar) findViewById(R.id.pbFileStatus);
        statusIcon = (ImageView) findViewById(R.id.imgFileStatus);
        errorView = (TextView) findViewById(R.id.error);
        multiFileLayout = (RelativeLayout) findViewById(R.id.multi_file_layout);
    }

    /**
     * Keeps the height from the normal measure pass but replaces the width with the screen width
     * minus 110dp, ignoring the parent's width spec. For example, on a 1080px screen where 110dp
     * converts to 330px, the row is 750px wide.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int displayWidth = getDisplayWidth();
        int width = displayWidth - DensityUtil.dip2px(getContext(), 110);
        // 设置宽和高
        setMeasuredDimension(width, getMeasuredHeight());
    }

    /**
     * A negative total leaves the size text untouched. Message state 6 wraps the size in the
     * canceled string. With isIsCompletely the success badge is shown, otherwise the badge is
     * cleared. In both cases the progress bar is hidden, but only inside the statusIcon null
     * check.
     */
    private void updateFileSizeState(long totalSize, boolean isIsCompletely) {
        if (fileSizeView != null && totalSize >= 0) {
            String fileSize = "";
            if (totalSize >= BYTES_PER_MB) {
                fileSize = formatFileSize(totalSize / (double) BYTES_PER_MB, R.string.zm_file_size_mb);
            } else if (totalSize >= BYTES_PER_KB) {
                fileSize = formatFileSize(totalSize / (double) BYTES_PER_KB, R.string.zm_file_size_kb);
            } else {
                fileSize = formatFileSize(totalSize, R.string.zm_file_size_bytes);
            }

            if (messageItem != null && messageItem.messageState == 6) {
                fileSize = getResources().getString(R.string.zm_ft_state_canceled_101390, fileSize);
            }

            fileSizeView.setText(fileSize);
        }

        if (isIsCompletely) {
            if (statusIcon != null) {
                statusIcon.setImageResource(R.drawable.zm_filebadge_success3);
                fileNameView.requestLayout();
                setViewVisibility(statusProgressBar, GONE);
            }
        } else {
            if (statusIcon != null) {
                statusIcon.setImageDrawable(null);
                setViewVisibility(statusProgressBar, GONE);
            }
        }
    }

    /**
     * A paused item whose session is invalid or whose message is forwarded falls back to the plain
     * size with no badge. Otherwise it chooses between progress, paused and error output. Progress
     * text uses the total's unit for both numbers: 1572864 of 3145728 bytes formats as 1.5 and 3
     * with the MB string.
     */
    private void updateTransferState(long transferredSize, long totalSize, boolean isPause, int prevError, int transferState) {
        boolean isFwdMsg = false;
        if (isPause && messageItem != null && (!DeepLinkSettings.isSessionValid(messageItem.sessionId) || messageItem.isForwardedMessage)) {
            isFwdMsg = true;
        }
        if (isFwdMsg) {
            updateFileSizeState(totalSize, false);
            return;
        }

        // Progress text is written only when there is no previous error. A pause wraps it in the
        // paused string.
        if (prevError == 0 && fileSizeView != null && totalSize >= 0) {
            String fileSize = "";
            if (totalSize >= BYTES_PER_MB) {
                fileSize = formatTransferredSize(totalSize / (double) BYTES_PER_MB, transferredSize / (double) BYTES_PER_MB, R.string.zm_ft_transfered_size_mb);
            } else if (totalSize >= BYTES_PER_KB) {
                fileSize = formatTransferredSize(totalSize / (double) BYTES_PER_KB, transferredSize / (double) BYTES_PER_KB, R.string.zm_ft_transfered_size_kb);
            } else {
                fileSize = formatTransferredSize(totalSize, transferredSize, R.string.zm_ft_transfered_size_bytes);
            }
            if (isPause) {
                fileSize = getResources().getString(R.string.zm_ft_state_paused_70707, fileSize);
                fileSizeView.setText(fileSize);
            } else {
                fileSizeView.setText(fileSize);
            }
        }

        // A previous error always wins: the error badge and error text replace anything the block
        // above wrote.
        if (prevError != 0) {
            if (statusIcon != null) {
                statusIcon.setImageResource(R.drawable.zm_filebadge_error2);
                setViewVisibility(statusProgressBar, GONE);
            }
            if (fileSizeView != null) {
                fileSizeView.setText(getErrorText(transferState));
            }
        }else {
            // States 2 and 11 with no previous error still show as failures. The paused progress
            // text written above is overwritten, and the method returns before the pause and
            // progress badge logic.
            if (transferState == 2
                    || transferState == 11) {
                if (statusIcon != null) {
                    statusIcon.setImageResource(R.drawable.zm_filebadge_error2);
                    setViewVisibility(statusProgressBar, GONE);
                }

                if (fileSizeView != null) {
                    fileSizeView.setText(getErrorText(transferState));
                }
                return;
            }

            // A paused row gets the pause badge and no progress bar. An active row clears the
            // badge and shows the progress bar.
            if (isPause) {
                if (statusIcon != null) {
                    statusIcon.setImageResource(R.drawable.zm_filebadge_paused2);
                    setViewVisibility(statusProgressBar, GONE);
                }
            } else {
                if (statusIcon != null) {
                    statusIcon.setImageDrawable(null);
                    setViewVisibility(statusProgressBar, VISIBLE);
                }
            }
        }
    }

    /**
     * State 2 picks the send-failure string and state 11 the download-failure string. For other
     * states the message type decides: 11 means send and 10 means download. If neither applies,
     * the bare size is returned.
     */
    @NonNull
    private String getErrorText(int transferState) {
        // Error text wraps the size of the bound file, so with no file the size part is
        // empty.
        String fileSizeText = getFileSize();
        if (transferState == 2) {
            fileSizeText = getContext().getString(R.string.zm_ft_error_fail_to_send_70707, fileSizeText);
        } else if (transferState == 11) {
            fileSizeText = getContext().getString(R.string.zm_ft_error_fail_to_download_70707, fileSizeText);
        } else if (messageItem != null && messageItem.messageType == 11) {
            fileSizeText = getContext().getString(R.string.zm_ft_error_fail_to_send_70707, fileSizeText);
        } else if (messageItem != null && messageItem.messageType == 10) {
            fileSizeText = getContext().getString(R.string.zm_ft_error_fail_to_download_70707, fileSizeText);
        }
        return fileSizeText;
    }

    /**
     * Null inputs become a null name, zero sizes, no error and state 0. The name, size and badge
     * views are made visible and errorView is hidden, which undoes showRestrictedState on a reused
     * row.
     */
    private void updateFileView(@Nullable ZoomMessage.FileInfo fileInfo, @Nullable String localPath,
                                @Nullable ZoomMessage.FileTransferInfo fileTransferInfo) {
        boolean isLocalFileExisted = localPath != null && FileUtils.fileExists(localPath);
        String fileName = null;
        long size = 0;
        long completeSize = 0;
        int prevError = 0;
        int transferState = 0;
        if (fileInfo != null) {
            fileName = fileInfo.name;
            size = fileInfo.size;
        }
        if (fileTransferInfo != null) {
            completeSize = fileTransferInfo.transferredSize;
            prevError = fileTransferInfo.prevError;
            transferState = fileTransferInfo.state;

            // a finished transfer whose local file is gone is shown as idle
            if (!isLocalFileExisted &&
                    (transferState == 13 ||
                            transferState == 4)) {
                // State 0 reaches the default switch branch, so the row shows only the size, with
                // no badge.
                transferState = 0;
            }
        }
        if (errorView != null) errorView.setVisibility(GONE);
        if (fileSizeView != null) {
            fileSizeView.setVisibility(VISIBLE);
        }

        if (statusIcon != null) {
            statusIcon.setVisibility(VISIBLE);
        }

        if (fileNameView != null) {
            fileNameView.setVisibility(VISIBLE);
            fileNameView.setText(fileName);
        }

        if (fileIconView != null) {
            int fileIcon = FileIconUtils.getIconRes(fileName);
            fileIconView.setImageResource(fileIcon);
        }

        // States 2 and 11 pass the stored error with pause on, states 3 and 12 pause with no
        // error, and states 1 and 10 run unpaused. In cases 4 and 13, isLocalFileExisted is always
        // true, because a missing local file has already turned those states into 0.
        switch (transferState) {
            case 1:
                updateTransferState(completeSize, size, false, 0, transferState);
                break;
            case 2:
                updateTransferState(completeSize, size, true, prevError, transferState);
                break;
            case 3:
                updateTransferState(completeSize, size, true, 0, transferState);
                break;
            case 4:
                updateFileSizeState(size, isLocalFileExisted);
                break;
            case 10:
                updateTransferState(completeSize, size, false, 0, transferState);
                break;
            case 11:
                updateTransferState(completeSize, size, true, prevError, transferState);
                break;
            case 12:
                updateTransferState(completeSize, size, true, 0, transferState);
                break;
            case 13:
                updateFileSizeState(size, isLocalFileExisted);
                break;
            default:
                updateFileSizeState(size, false);
                break;
        }
        // Must stay last because it reads the text just written to the name and size views.
        setContentDescription(fileTransferInfo);
    }

    private void setViewVisibility(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Both values get at most one fraction digit in the default locale. The string resource
     * receives the transferred amount first and the total second.
     */
    @NonNull
    private String formatTransferredSize(double totalSize, double transferredSize, int resId) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(1);
        String totalSizeStr = nf.format(totalSize);
        String sizeStr = nf.format(transferredSize);
        return getResources().getString(resId, sizeStr, totalSizeStr);
    }

    /**
     * Formats one value with at most one fraction digit in the default locale, so 3.0 prints as 3
     * and 1.5 stays 1.5, then fills it into the given unit string.
     */
    @NonNull
    private String formatFileSize(double size, int resId) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(1);
        String sizeStr = nf.format(size);
        return getResources().getString(resId, sizeStr);
    }

    /**
     * Stores the file before anything else so that getFileSize and getErrorText read this file's
     * size. The restriction check runs only when the messenger and the user's own account are
     * available and the file's owner differs from that account.
     */
    public void setFile(@NonNull final MMZoomFile file) {
        this.file = file;

        ZoomMessage.FileInfo fileInfo = new ZoomMessage.FileInfo();
        String fileName = file.getFileName();
        long fileSize = file.getFileSize();
        fileInfo.name = fileName;
        fileInfo.size = fileSize;

        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy buddy = zoomMessenger.getMyself();
            if (buddy != null && !TextUtils.equals(buddy.getJid(), file.getOwnerJid())
                    && file.isRestrictionDownload(messageItem != null ? messageItem.getMessengerInst() : null)) {
                showRestrictedState(file);
                setOnClickListener(null);
                setOnLongClickListener(null);
                return;
            }
        }

        // The listener field is read at click time, so a listener set later through
        // setMultiItemViewClick still receives clicks.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(file);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemLongClick(file);
                }
                // The long press is consumed even when no listener is set, so it is not passed on.
                return true;
            }
        });

        // Copies the file's transfer fields into the info object that updateFileView reads.
        ZoomMessage.FileTransferInfo fileTransferInfo = new ZoomMessage.FileTransferInfo();
        fileTransferInfo.bitsPerSecond = file.getBitPerSecond();
        fileTransferInfo.transferredSize = file.getCompleteSize();
        fileTransferInfo.prevError = file.getPreError();
        fileTransferInfo.state = file.getFileTransferState();
        updateFileView(fileInfo, file.getLocalPath(),
                fileTransferInfo);
    }

    /**
     * Sends the background to the inner layout instead of this view, so callers styling the row
     * change the inner layout.
     */
    @Override
    public void setBackgroundResource(int resId) {
        multiFileLayout.setBackgroundResource(resId);
    }

    /**
     * Passing null clears the listener, and clicks then do nothing.
     */
    public void setMultiItemViewClick(@Nullable MultiFileItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
