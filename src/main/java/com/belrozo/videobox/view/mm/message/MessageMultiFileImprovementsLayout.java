/*
 * Shows a vertical stack of file rows for one message, using one reused MultiFileImprovementsView
 * per selected file. Each row's click and action events are passed on to a single outside
 * listener. setMessageItem selects the files, hides the whole layout when none qualify, adds or
 * hides child views to match the count, and then binds each file. It picks each row's border
 * drawable from the row's position and from whether the message has text, a preview attachment or
 * image-styled content. Children are added when needed and not removed here, so the number of
 * children only grows.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.model.MMZoomFile;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.videomeetings.R;

public class MessageMultiFileImprovementsLayout extends LinearLayout implements MultiFileItemListener {
    /**
     * Receives the events forwarded from the rows. While it is null, those events are dropped.
     */
    @Nullable
    MultiFileItemListener listener;
    /**
     * Files selected on the last bind, in fileList order. Child i shows files.get(i).
     */
    @NonNull
    private final List<MMZoomFile> files = new ArrayList<>();
    public MessageMultiFileImprovementsLayout(Context context) {
        super(context);
    }

    public MessageMultiFileImprovementsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageMultiFileImprovementsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MessageMultiFileImprovementsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMessageItem(@NonNull MessageItem item) {
        // A null or empty fileList hides the layout and leaves the files and children from the
        // previous bind as they were.
        List<MMZoomFile> andFileTransferInfo = item.fileList;
        if (CollectionUtils.isEmpty(andFileTransferInfo)) {
            setVisibility(GONE);
            return;
        }
        files.clear();
        for (MMZoomFile file : andFileTransferInfo) {
            // A file is kept if its type is 100, or if it is download-restricted and the item does
            // not ignore restrictions. All other files are left out.
            if (100 == file.getFileType() || (!item.ignoreDownloadRestriction && file.isRestrictionDownload(item.getMessengerInst()))) {
                files.add(file);
            }
        }

        if (CollectionUtils.isEmpty(files)) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // Must run before the loop below. That loop casts getChildAt(i) for each file and needs at
        // least files.size() children.
        updateChildViews();

        boolean noImageStyle = !hasImageStyle(item);
        boolean noTitle = !hasTitle(item);
        boolean noAttachment = !hasAttachments(item);

        for (int i = 0; i < files.size(); i++) {
            MultiFileImprovementsView child = (MultiFileImprovementsView) getChildAt(i);
            MMZoomFile file = files.get(i);
            child.setMultiItemViewClick(this);
            child.setFile(file);
            // Example: three files, with no text, no attachment and no image style. File 0 gets
            // the first-file border, file 2 the last-file border and file 1 the plain one. A
            // single file never gets the first-file border, because size must exceed 1, so with no
            // image style it gets the last-file border.
            if (i == 0 && noTitle && noAttachment && files.size() > 1) {
                child.setBackgroundResource(R.drawable.ic_first_file_improvements_border);
            } else if (i == files.size() - 1 && noImageStyle) {
                child.setBackgroundResource(R.drawable.ic_last_file_improvements_border);
            } else {
                child.setBackgroundResource(R.drawable.ic_file_improvements_border);
            }
        }
    }

    /**
     * Leaves exactly the first files.size() children visible, hiding extra children and adding
     * missing ones. Example: 2 children and 5 files adds 3 children, while 5 children and 2 files
     * hides children 2 to 4.
     */
    private void updateChildViews() {
        int fileSize = files.size();
        int childCounts = getChildCount();
        if (fileSize != childCounts) {
            if (childCounts > fileSize) {
                for (int i = fileSize; i < childCounts; i++) {
                    getChildAt(i).setVisibility(GONE);
                }
            } else {
                int size = fileSize - childCounts;
                for (int i = 0; i < size; i++) {
                    MultiFileImprovementsView child = new MultiFileImprovementsView(getContext());
                    child.setCorner(10);
                    addView(child);
                    // Every child after the first gets a 2 dp top margin. The first child keeps
                    // the params that addView gave it.
                    if (1 != getChildCount()) {
                        LayoutParams layoutParams = new LayoutParams(child.getLayoutParams());
                        layoutParams.topMargin = DensityUtil.dip2px(getContext(), 2.0f);
                        child.setLayoutParams(layoutParams);
                    }
                }
            }
        }

        // Shows again any children that an earlier bind with fewer files hid.
        for (int i = 0; i < fileSize; i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
    }

    /**
     * True when any font-style item has an image size and one of the listed type values. Items
     * without an image size are skipped whatever their type.
     */
    private boolean hasImageStyle(@NonNull MessageItem item) {
        ZMsgProtos.FontStyle fontStyle = item.fontStyle;
        if (fontStyle != null) {
            int styleItemCount = fontStyle.getItemCount();
            for (int i = 0; i < styleItemCount; i++) {
                ZMsgProtos.FontStyleItem styleItem = fontStyle.getItem(i);
                if (styleItem == null || styleItem.getImageSize() == null) {
                    continue;
                }
                long styleType = styleItem.getType();
                // style types treated as image content
                if (styleType == 1048576L ||
                        styleType == 8388608L ||
                        styleType == 16777216L ||
                        styleType == 537919488L ||
                        styleType == 545259520L) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Non-empty message text counts as a title.
     */
    private boolean hasTitle(@NonNull MessageItem item) {
        return item.getMessageText() != null && item.getMessageText().length() > 0;
    }

    private boolean hasAttachments(@NonNull MessageItem item) {
        return item.hasPreviewAttachment;
    }

    public void setOnItemClickListener(@Nullable MultiFileItemListener listener) {
        this.listener = listener;
    }

    /**
     * Rows call back here because setMessageItem registers this layout with setMultiItemViewClick.
     * Each event goes to the listener unchanged.
     */
    @Override
    public void onFileClick(@NonNull MMZoomFile file) {
        if (listener != null) {
            listener.onFileClick(file);
        }
    }

    @Override
    public void onFileAction(@NonNull MMZoomFile file) {
        if (listener != null) {
            listener.onFileAction(file);
        }
    }
}
