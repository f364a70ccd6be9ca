/*
 * Lays out the image attachments of one chat message as a grid of at most three rows and nine
 * cells. setMessageItem keeps only files of image types that may be downloaded, picks per-row
 * column counts with layoutRows, and builds one MultiImageItem per image, with sizes taken from
 * the message's font style. It then rebuilds the row views with buildRows when needed and pairs
 * views with items in bindViews. onMeasure sizes the rows: a lone image uses maxImageWidth and
 * maxImageHeight from calculateImageSize, and a grid splits maxLayoutWidth into 4:3 cells. Clicks
 * from child views are passed on to the listener given to setOnItemClickListener.
 */
package com.belrozo.videobox.view.mm.message;

import us.zoom.zmsg.util.MessengerUtils;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.model.MMZoomFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.DeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.WindowSizeUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.videomeetings.R;

public class MessageMultiImageImprovementsLayout extends ImprovementRoundLinearLayout
        implements MultiFileItemListener {

    private static final String TAG = "MessageMultiImageImprovementsLayout";

    /**
     * Threshold for a small image, which is one whose width and height are both at most 44.
     * isSmallImageAt compares the raw image size with 44 directly, while onMeasure first converts
     * 44 from dp to pixels.
     */
    private static final int MAX_SINGLE_IMAGE_SIZE = 44;

    /**
     * Indexed by image count; each entry gives the column count of up to three rows, and the
     * counts add up to the index. For example, 7 images give rows of 2, 3 and 2, and 9 images give
     * 3, 3 and 3.
     */
    private final int[][] DEFAULT_LAYOUTS = new int[][] {  //0到9个照片的布局
            { 0, 0, 0 },
            { 1, 0, 0 },
            { 2, 0, 0 },
            { 3, 0, 0 },
            { 2, 2, 0 },
            { 3, 2, 0 },
            { 3, 3, 0 },
            { 2, 3, 2 },
            { 3, 3, 2 },
            { 3, 3, 3 },
    };

    // an alternate layout solution for multi images
    private final int[][] ALTERNATE_LAYOUTS = new int[][] {  //0到9个照片的布局
            { 0, 0, 0 },
            { 1, 0, 0 },
            { 2, 0, 0 },
            { 3, 0, 0 },
            { 4, 0, 0 },
            { 5, 0, 0 },
            { 3, 3, 0 },
            { 4, 3, 0 },
            { 4, 4, 0 },
            { 5, 4, 0 },
    };

    /**
     * Fixed at construction as the display width less 110dp, and used as the grid width. Field
     * initializers run after the super constructor, so getContext is already set here.
     */
    private final int maxLayoutWidth = getDisplayWidth() - DensityUtil.dip2px(getContext(), 110);
    /**
     * Gap of 1dp, used as the right margin between columns and the top margin between rows.
     */
    private final int dividerWidth = DensityUtil.dip2px(getContext(), 1);

    @NonNull
    private final List<MultiImageItem> imageItems = new ArrayList<>();

    @NonNull
    List<MultiImageImprovementsView> imageViews = new ArrayList<>();

    /**
     * Box size for a lone image, read by onMeasure. Holds 200 until calculateImageSize replaces
     * it, and keeps its last value when no new size can be found.
     */
    int maxImageWidth = 200;
    int maxImageHeight = 200;

    @Nullable
    MultiFileItemListener mOnItemClickListener;

    /**
     * Per-image data bound to one MultiImageImprovementsView. indexValue is the file's position in
     * the message's full file list, not in the filtered image list. moreCount is set only on the
     * ninth cell, to the number of hidden images.
     */
    public static class MultiImageItem {

        /**
         * data list index for the bean
         */
        int indexValue;
        MMZoomFile file;
        ZMsgProtos.zImageSize imageSize;
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        int state;
        int moreCount;
        int progress;
        int errorCode;
    }

    public MessageMultiImageImprovementsLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public MessageMultiImageImprovementsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageMultiImageImprovementsLayout(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * True when any file has type 100, or when a file's download is restricted and the message
     * does not ignore restrictions. Only the background and the upper-left corner depend on it.
     */
    private boolean hasRestrictedFiles(@NonNull MessageItem mmMessageItem) {
        for (MMZoomFile zoomFile : mmMessageItem.files) {
            if (100 == zoomFile.getFileType()
                    || (!mmMessageItem.ignoreDownloadRestriction && zoomFile.isRestrictionDownload(mmMessageItem.getMessengerInst()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps row index to column count. layoutRows fills keys from 0 upward with no gaps, because
     * the zeros in the tables are only at the end, so get(row) for row < size() is valid.
     */
    @Nullable
    private SparseIntArray rowItemCounts;

    /**
     * Throws away all row and image views and rebuilds them from rowItemCounts, adding views row
     * by row. imageViews therefore follows the order of imageItems, which bindViews relies on.
     */
    private void buildRows() {
        if (rowItemCounts == null) {
            // no records, just return
            return;
        }
        Context context = getContext();
        int numRows = rowItemCounts.size();
        int numImages = imageItems.size();
        removeAllViews();
        imageViews.clear();
        for (int row = 0; row < numRows; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            int rowColumnCount = rowItemCounts.get(row);
            for (int column = 0; column < rowColumnCount; column++) {
                MultiImageImprovementsView imageView = new MultiImageImprovementsView(getContext());
                imageViews.add(imageView);
                final LinearLayout.LayoutParams layoutParams;
                // A lone image fills its row, and onMeasure takes the real size from the
                // maxImageWidth and maxImageHeight that this call sets.
                if (numImages == 1) { // single image
                    // calculate image size
                    calculateImageSize(imageItems.get(0));
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                } else {
                    // use weight to auto adapt grid layout
                    layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                }
                // Every cell but the last gets the divider, so no gap is left at the right edge.
                if (rowColumnCount > 1 && column != rowColumnCount - 1) {
                    layoutParams.rightMargin = dividerWidth;
                }
                imageView.setLayoutParams(layoutParams);
                rowLayout.addView(imageView);
            }
            addView(rowLayout);

            // The row's layout params exist only after addView assigns them, so the top margin
            // must be set after the row is added.
            if (row > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
                layoutParams.topMargin = dividerWidth;
            }
        }
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * On large screens, a tablet subtracts the navigation bar width from the screen width; other
     * devices use the plain display width.
     */
    private int getDisplayWidth() {
        if (MessengerUtils.isLargeScreen(getContext())) {
            boolean isTablet = DensityUtil.isTablet(getContext());
            DensityUtil.ScreenSize screenSizeInfo = WindowSizeUtils.getScreenSize(getContext(), isTablet);
            int screenWidth = screenSizeInfo.getWidth();
            int navBarWidth = screenSizeInfo.getNavBarWidth();
            return isTablet ? (screenWidth - navBarWidth) : screenWidth;
        } else {
            return DensityUtil.getDisplayWidth(getContext());
        }
    }

    public void refreshImages() {
        for (MultiImageImprovementsView multiImageImprovementsView : imageViews) {
            multiImageImprovementsView.reset();
        }
    }

    /**
     * Ignores the parent's measure specs and sets both the width and the height itself. With no
     * rows it measures as 0 by 0.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0 || rowItemCounts == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Only the one-image pattern has a single cell in its first row, so this test means there
        // is exactly one image.
        float width = rowItemCounts.get(0) == 1 ? (isSmallImageAt(0) ? DensityUtil.dpToPx(MAX_SINGLE_IMAGE_SIZE) : maxImageWidth) : maxLayoutWidth;
        boolean singleImage = rowItemCounts.get(0) == 1;
        int measuredHeight = 0;
        for (int row = 0; row < rowItemCounts.size(); row++) {
            LinearLayout rowLayout = (LinearLayout)getChildAt(row);
            if (rowLayout == null || rowLayout.getVisibility() == View.GONE) {
                continue;
            }
            // Grid cells are 4:3. For example, a width of 900 split into 3 columns gives cells 300
            // wide and 225 high. In the one-image case only row 0 exists, so the row number is
            // also the image index.
            float heightFix = singleImage ? ( isSmallImageAt(row) ? DensityUtil.dpToPx(MAX_SINGLE_IMAGE_SIZE) : maxImageHeight ) : (width / rowLayout.getChildCount() / 1.3333334F);
            int height1 = (int) heightFix;

            rowLayout.measure(MeasureSpec.makeMeasureSpec((int)width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height1, MeasureSpec.EXACTLY));
            for (int subItemCount = 0; subItemCount < rowLayout.getChildCount(); subItemCount++) {
                // The image index is the sum of the cells in earlier rows plus the column.
                int imageItemIndex = getImageIndexOffset(row) + subItemCount;
                if (imageItemIndex < imageItems.size() && isSmallImageAt(imageItemIndex)) { // padding view to center image
                    View subView = rowLayout.getChildAt(subItemCount);
                    // Padding centres a small image in its cell. For example, a 40 by 40 image in
                    // a 300 by 225 cell gets 130 left and right and 92 top and bottom.
                    int vPadding = (height1 - imageItems.get(imageItemIndex).imageSize.getCy() ) / 2;
                    int hPadding = ((int) width / rowLayout.getChildCount() - imageItems.get(imageItemIndex).imageSize.getCx()) / 2;
                    subView.setPadding(hPadding, vPadding, hPadding, vPadding);
                }
            }
            measuredHeight += heightFix;
        }
        // Both measured dimensions are at least 44dp.
        setMeasuredDimension((int)Math.max(width, DensityUtil.dpToPx(MAX_SINGLE_IMAGE_SIZE)), Math.max(measuredHeight, DensityUtil.dpToPx(MAX_SINGLE_IMAGE_SIZE)));
    }

    public void setMessageItem(@NonNull MessageItem messageItem) {
        boolean hasMeetingChats = messageItem.meetingChatCardInfo != null;
        boolean hasText = !TextUtils.isEmpty(messageItem.body);
        boolean hasRestricted = hasRestrictedFiles(messageItem);
        boolean hasWhiteBoard = !CollectionUtils.isEmpty(messageItem.whiteboardFiles);

        // The upper-left corner is rounded only when the images stand alone, with no text, meeting
        // chat card or restricted file. The lower-left corner is rounded only when there are no
        // whiteboard files.
        setRoundLowerLeftCorner(!hasWhiteBoard);

        if (hasText || hasMeetingChats || hasRestricted) {
            setRoundUpperLeftCorner(false);
            setBackgroundResource(hasWhiteBoard
                    ? R.drawable.ic_multi_image_layout_background
                    : R.drawable.ic_multi_image_layout_background_no_whiteboard_previews);
        } else {
            setRoundUpperLeftCorner(true);
            setBackgroundResource(hasWhiteBoard
                    ? R.drawable.ic_multi_image_layout_only_images_background_with_whiteboard_previews
                    : R.drawable.ic_multi_image_layout_only_images_background);
        }
        List<MMZoomFile> mmzoomFiles = messageItem.files;
        // Maps each file index to its position in the full file list, used to fill indexValue.
        HashMap<Long, Integer> imageMap = new HashMap<>();
        for (int i = 0; i < mmzoomFiles.size(); i++) {
            imageMap.put(mmzoomFiles.get(i).getFileIndex(), i);
        }
        ZMsgProtos.FontStyle fontStyle = messageItem.fontStyle;
        HashMap<Object, ZMsgProtos.zImageSize> imageSizeListMap = new HashMap<>();
        List<MMZoomFile> mmImageZoomFiles = new ArrayList<>();
        // The previous item count decides later whether the row views must be rebuilt.
        int oldSize = imageItems.size();
        imageItems.clear();
        //过滤掉restriction文件
        for (int i = 0; i < mmzoomFiles.size(); i++) {
            MMZoomFile mmZoomFile = mmzoomFiles.get(i);
            // Keeps only files that may be downloaded and that have type 4, 5 or 1.
            if (messageItem.ignoreDownloadRestriction || !mmZoomFile.isRestrictionDownload(messageItem.getMessengerInst())) {
                int iFileType = mmZoomFile.getFileType();
                if (4 == iFileType || 5 == iFileType || 1 == iFileType) {
                    mmImageZoomFiles.add(mmZoomFile);
                }
            }
        }

        // With no images left, the view is hidden and nothing is laid out or bound.
        if (mmImageZoomFiles.isEmpty()) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        // Collects image sizes keyed by file id, from font style items of the listed types that
        // carry a size.
        if (fontStyle != null) {
            int styleItemCount = fontStyle.getItemCount();
            for (int i = 0; i < styleItemCount; i++) {
                ZMsgProtos.FontStyleItem item = fontStyle.getItem(i);
                if (item != null && item.getImageSize() != null) {
                    long longType = item.getType();
                    if (longType == 1048576L
                            || longType == 8388608L
                            || longType == 16777216L
                            || longType == 537919488L
                            || longType == 545259520L) {
                        imageSizeListMap.put(item.getFileId(), item.getImageSize());
                    }
                }
            }
        }

        // the layout covers at most 9 images
        layoutRows(mmImageZoomFiles.size());

        // Sizes are used only when their count equals the image count. Otherwise every imageSize
        // stays null and every item keeps CENTER_CROP. Two items with the same file id share one
        // map entry, which lowers the count.
        boolean gotAllSizeInfo = (mmImageZoomFiles.size() == imageSizeListMap.size());
        boolean alternateMultiImageGUI = DeviceUtils.useAlternateMultiImageLayout(getContext());
        for (int i = 0; i < mmImageZoomFiles.size(); i++) {
            MMZoomFile zoomFile = mmImageZoomFiles.get(i);
            long zoomFileIndex = zoomFile.getFileIndex();
            MultiImageItem multiImageItem = new MultiImageItem();
            multiImageItem.file = zoomFile;

            Integer indexBug = imageMap.get(zoomFile.getFileIndex());
            if (indexBug != null) {
                multiImageItem.indexValue = indexBug;
            }

            if (gotAllSizeInfo) {
                ZMsgProtos.zImageSize zImageSize = imageSizeListMap.get(zoomFile.getWebID());
                if (zImageSize != null) {
                    multiImageItem.imageSize = zImageSize;
                    int imageWidth = zImageSize.getCx();
                    int imageHeight = zImageSize.getCy();
                    // The cell width of this image's row, with a 3:4 height. For example, a
                    // 900-wide layout with 3 columns gives cells of 300 by 225. A 200 by 400
                    // portrait image is narrower than 300, so it gets CENTER_INSIDE. Square images
                    // match neither test.
                    int maxWidth = getImageWidthForIndex(i);
                    int maxHeight = maxWidth * 3 / 4;
                    if ((imageWidth < imageHeight && imageWidth < maxWidth) || (imageWidth > imageHeight && imageHeight < maxHeight)) {
                        multiImageItem.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    }
                }
            }

            multiImageItem.state = messageItem.getFileState(zoomFileIndex);
            multiImageItem.progress = messageItem.getTransferProgress(zoomFileIndex);
            us.zoom.zmsg.ptapp.jnibean.ZoomMessage.FileTransferInfo transferInfo = messageItem.getFileTransferInfo(zoomFileIndex);
            multiImageItem.errorCode = transferInfo == null ? 0 : transferInfo.prevError;
            // In the default layout, the ninth cell shows how many images are not shown; for
            // example, 12 images give a count of 3.
            if (i == 8 && mmImageZoomFiles.size() > 9 && !alternateMultiImageGUI) {
                multiImageItem.moreCount = mmImageZoomFiles.size() - (i + 1);
            }
            imageItems.add(multiImageItem);
        }
        // Views are rebuilt when the count changes, or when there is one image so that its size is
        // worked out again. Otherwise the existing views are kept and only rebound.
        if (imageItems.size() == 1 || oldSize != imageItems.size()) {
            buildRows();
            requestLayout();
        }
        bindViews();
    }

    /**
     * Fills rowItemCounts from the chosen table, capping the count at 9 and skipping rows of zero.
     */
    private void layoutRows(int itemSize) {
        int dataIndex = Math.min(9, itemSize);
        int[] idxInfo =
                DeviceUtils.useAlternateMultiImageLayout(getContext()) ? ALTERNATE_LAYOUTS[dataIndex] : DEFAULT_LAYOUTS[dataIndex];

        if (rowItemCounts == null) {
            rowItemCounts = new SparseIntArray();
        } else {
            rowItemCounts.clear();
        }
        for (int i = 0; i < 3; i++) { // max rows is 3
            int itemCount = idxInfo[i];
            if (itemCount != 0) {
                rowItemCounts.put(i, itemCount);
            }
        }
    }

    /**
     * Adds up the children of the rows before the given row, which assumes every direct child is a
     * row LinearLayout.
     */
    private int getImageIndexOffset(int index) {
        int offset = 0;
        for (int i = 0; i < index; i++) {
            LinearLayout rowLinearLayout = (LinearLayout) getChildAt(i);
            offset += rowLinearLayout.getChildCount();
        }
        return offset;
    }

    /**
     * Returns false for an index out of range or an item with no known size.
     */
    private boolean isSmallImageAt(int index) {
        return (index < imageItems.size()) && imageItems.get(index) != null && imageItems.get(index).imageSize != null &&
                imageItems.get(index).imageSize.getCx() <= MAX_SINGLE_IMAGE_SIZE && imageItems.get(index).imageSize.getCy() <= MAX_SINGLE_IMAGE_SIZE;
    }

    /**
     * Binds view i to item i. There are at most nine views, so items past the ninth are never
     * bound.
     */
    private void bindViews() {
        int viewsLen = imageViews.size();
        for (int i = 0; i < viewsLen; i++) {
            MultiImageImprovementsView imageView = imageViews.get(i);
            imageView.setMultiImageViewBean(imageItems.get(i));
            imageView.setMultiImageViewClick(this);
        }
    }

    /**
     * Without a known size, reads only the bounds of the local file (inJustDecodeBounds loads no
     * pixels), fixes the width at 150dp and keeps the aspect ratio; for example, 450px for an 800
     * by 600 image gives a height of 337. With a known size, it scales down to fit maxLayoutWidth
     * and the display width less 94dp times 4/3, and never scales up. For example, limits of 900
     * by 1200 give a ratio of 2 for an 1800 by 1000 image, so it becomes 900 by 500.
     */
    private void calculateImageSize(@NonNull MultiImageItem item) {
        if (item.imageSize == null) {
            if (item.file != null) {
                String filePath = item.file.getLocalPath();
                if (!StringUtils.isEmptyOrNull(filePath)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    options.inSampleSize = 1;

                    try {
                        BitmapFactory.decodeFile(filePath, options);
                        if (options.outHeight > 0 && options.outWidth > 0) {
                            final int maxWidth = DensityUtil.dip2px(getContext(), 150f);
                            final int maxHeight = (int) (maxWidth / (options.outWidth * 1.0f / (float) options.outHeight));
                            maxImageWidth = maxWidth;
                            maxImageHeight = maxHeight;
                        }
                    } catch (Exception e) {
                        ZMLog.w(TAG, e, "isValidImageFile, decode image bounds exception. pathName=%s", filePath);
                    }
                }
            }
        } else {
            float maxWidth = maxLayoutWidth;
            float maxHeight = (getDisplayWidth() - DensityUtil.dip2px(getContext(), 94)) * 4 / 3f;
            int imageWidth = item.imageSize.getCx();
            int imageHeight = item.imageSize.getCy();

            maxImageWidth = imageWidth;
            maxImageHeight = imageHeight;

            float ratio = Math.max(imageWidth / maxWidth, imageHeight / maxHeight);

            if (ratio > 1) {
                imageWidth = (int) (imageWidth / ratio);
                imageHeight = (int) (imageHeight / ratio);

                maxImageWidth = imageWidth;
                maxImageHeight = imageHeight;
            }
        }
    }

    /**
     * Finds the row that holds the image by running totals of cells. For example, with rows of 2,
     * 3 and 2, index 3 falls in the second row and gets maxLayoutWidth / 3. It returns 0 past the
     * last row, which leaves the scale type as CENTER_CROP.
     */
    private int getImageWidthForIndex(int index) {
        if (rowItemCounts != null) {
            int count = rowItemCounts.size();
            int index1 = 0;
            for (int row = 0; row < count; row++) {
                index1 += rowItemCounts.get(row);
                if (index + 1 <= index1) {
                    return maxLayoutWidth / rowItemCounts.get(row);
                }
            }
        }
        return 0;
    }

    /**
     * Progress updates for an index with no view are dropped.
     */
    public void updateImageProgress(int index, int progress) {
        if (imageViews.size() <= index) {
            return;
        }
        MultiImageImprovementsView imageView = imageViews.get(index);
        imageView.updateProgress(index, progress);
    }

    /**
     * Each child view reports to this layout, which passes clicks on to the outer listener if one
     * is set.
     */
    @Override
    public void onFileClick(@NonNull MMZoomFile zoomFile) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onFileClick(zoomFile);
        }
    }

    public void setOnItemClickListener(@NonNull MultiFileItemListener l) {
        mOnItemClickListener = l;
    }

    @Override
    public void onFileLongClick(@NonNull MMZoomFile zoomFile) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onFileLongClick(zoomFile);
        }
    }
}
