/*
 * Shows a horizontal row of user avatars with an optional trailing "more" icon or count badge,
 * chosen by the externalIcon XML attribute. init inflates the layout, reads that attribute,
 * attaches a RecyclerView backed by the nested AvatarAdapter and caps the list's width. showList
 * replaces the items and decides which indicator is visible. refresh and update pass change
 * notifications to the adapter. The adapter loads each avatar through the image loader, using one
 * shared set of corner-radius parameters.
 */
package com.belrozo.annotate.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.AnnoUtil;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.proguard.BaseViewHolder;
import us.zoom.proguard.ImageLoader;
import us.zoom.proguard.AvatarImageParams;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.videomeetings.R;

public class ZmWhiteboardAvatarView extends ConstraintLayout {

    /**
     * Passed as the first argument of the corner-radius parameters used for every avatar.
     */
    public static final float CORNER_RADIUS_RATIO_DEF_VALUE = 0.32f;

    /**
     * Counts above this value are shown as "99+". For example, 100 shows "99+" and 99 shows "99".
     */
    private static final int VALUE_MAX_SHOW_COUNT = 99;

    /**
     * Stays NONE when there are no XML attributes or the attribute is absent. It is only assigned
     * in init.
     */
    private int externalIconType = AvatarAdapter.ExternalIconType.NONE;

    @Nullable
    private RecyclerView avatarList;
    @Nullable
    private TextView tvCount;
    @Nullable
    private ImageView mImgMore;
    /**
     * Null when the layout has no avatarList, which turns refresh, update and the list part of
     * showList into no-ops.
     */
    @Nullable
    private AvatarAdapter mShareAdapter;

    public ZmWhiteboardAvatarView(@NonNull Context context) {
        this(context, null);
    }

    public ZmWhiteboardAvatarView(@NonNull Context context,
                                  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZmWhiteboardAvatarView(@NonNull Context context,
                                  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Limits the avatar list width to a fixed number of avatars.
     */
    private void checkAvatatListWidth(@NonNull Context context) {
        if (avatarList == null) {
            return;
        }
        // ConstraintProperties only works on children of a ConstraintLayout, so under any other
        // parent the width stays uncapped.
        if (!(avatarList.getParent() instanceof ConstraintLayout)) {
            return;
        }
        // The maximum width is a multiple of one avatar item's size: four items on a tablet, one
        // on a phone. For example, a 32 px item caps the list at 128 px or 32 px.
        float singleWidth =
                context.getResources().getDimension(R.dimen.zm_whiteboard_share_temporary_item_avatar_size);
        if (AnnoUtil.isTablet(context)) {
            new ConstraintProperties(avatarList)
                    .constrainMaxWidth((int) (singleWidth * 4))
                    .apply();
        } else {
            new ConstraintProperties(avatarList)
                    .constrainMaxWidth((int) (singleWidth * 1))
                    .apply();
        }
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.zm_whiteboard_share_avatar_view, this);
        // Views created in code have no attributes, so they keep NONE and never show either
        // indicator.
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ZmWhiteboardAvatarView, 0, 0);
            externalIconType = arr.getInt(R.styleable.ZmWhiteboardAvatarView_externalIcon,
                    AvatarAdapter.ExternalIconType.NONE);
            // The TypedArray has to be recycled once the value has been read.
            arr.recycle();
        }
        avatarList = findViewById(R.id.avatarList);
        tvCount = findViewById(R.id.tvCount);
        mImgMore = findViewById(R.id.imgMore);
        if (avatarList != null) {
            mShareAdapter = new AvatarAdapter(new ArrayList<>());
            avatarList.setAdapter(mShareAdapter);
            avatarList.setLayoutManager(
                    new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            );
            // Each touch on the list goes to this view's onTouchEvent. When that returns true, the
            // RecyclerView does not handle the event itself.
            avatarList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return ZmWhiteboardAvatarView.this.onTouchEvent(event);
                }
            });
        }
        // Runs after the findViewById lookups, so avatarList is already resolved.
        checkAvatatListWidth(context);
    }

    public void refresh() {
        if (mShareAdapter != null) {
            // Rebinds every row. Use it after items have changed in place.
            mShareAdapter.notifyDataSetChanged();
        }
    }

    public void showList(@Nullable List<ZmWhiteboardShareUserItem> items,
                         int extra, boolean showItems) {
        if (mShareAdapter != null) {
            mShareAdapter.setList(items);
        }
        // Both indicators are hidden first, so only the configured one can reappear, and only when
        // showItems is true.
        if (tvCount != null) {
            tvCount.setVisibility(GONE);
        }
        if (mImgMore != null) {
            mImgMore.setVisibility(GONE);
        }
        switch (externalIconType) {
            case AvatarAdapter.ExternalIconType.MORE:
                if (mImgMore != null) {
                    mImgMore.setVisibility(showItems ? VISIBLE : GONE);
                }
                break;
            case AvatarAdapter.ExternalIconType.COUNT:
                if (tvCount != null) {
                    // The count text is updated even when showItems is false hides the badge.
                    tvCount.setText(extra > VALUE_MAX_SHOW_COUNT ? "99+" : String.valueOf(extra));
                    tvCount.setVisibility(showItems ? VISIBLE : GONE);
                }
                break;
            case AvatarAdapter.ExternalIconType.NONE:
            default:
                break;
        }
    }

    public void update(int position) {
        if (mShareAdapter != null) {
            // position indexes the list last given to showList and is passed on unchanged.
            mShareAdapter.notifyItemChanged(position);
        }
    }

    public static class AvatarAdapter extends BaseQuickAdapter<ZmWhiteboardShareUserItem, BaseViewHolder> {

        /**
         * Stays null if the app context was unavailable when the adapter was built; convert
         * retries building it.
         */
        @Nullable
        private AvatarImageParams.CornerRadiusParams mCornerParam;

        public AvatarAdapter(@Nullable List<ZmWhiteboardShareUserItem> data) {
            // Every row is inflated from the avatar item layout.
            super(R.layout.zm_whiteboard_share_avatar_item, data);
            initCornerParam();
        }

        private void initCornerParam() {
            // Returns early once the parameters exist, so they are built at most once and shared
            // by all rows.
            if (mCornerParam != null) {
                return;
            }
            Context context = ZmBaseApplication.getAppContext();
            if (context == null) {
                return;
            }
            // Combines the ratio constant with the white color resource and two fixed arguments.
            mCornerParam = new AvatarImageParams.CornerRadiusParams(
                    CORNER_RADIUS_RATIO_DEF_VALUE,
                    context.getResources().getColor(R.color.zm_v1_white),
                    true,
                    0
            );
        }

        private void setMargins(@Nullable ImageView avatar, int rightMargin) {
            if (avatar == null) {
                return;
            }
            if (avatar.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams layoutParams = (MarginLayoutParams) avatar.getLayoutParams();
                layoutParams.rightMargin = rightMargin;
                avatar.requestLayout();
            }
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper,
                            @Nullable ZmWhiteboardShareUserItem item) {
            // A null item leaves the row showing whatever it was last bound to.
            if (item == null) {
                return;
            }
            ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
            if (ivAvatar == null) {
                // A row without the image view is reported and left unbound.
                ErrorReporter.report("convert ivAvatar is null");
                return;
            }
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Before the first layout pass the view measures 0, so 24 dp is requested instead. For
            // example, at density 2.0 the request is 48 by 48 px.
            int width = ivAvatar.getWidth() > 0 ?
                    ivAvatar.getWidth() : DensityUtil.dpToPx(context, 24.0f);
            int height = ivAvatar.getHeight() > 0 ?
                    ivAvatar.getHeight() : DensityUtil.dpToPx(context, 24.0f);
            //如果初始化失败，尝试重新初始化
            if (mCornerParam == null) {
                // If the app context is still missing, mCornerParam stays null and that null is
                // passed to the image loader.
                initCornerParam();
            }
            // The request carries the item's avatar path, name and user id, the chosen size, a
            // default avatar drawable and the corner parameters. A second drawable id is passed as
            // the last argument.
            ImageLoader.getInstance().loadImage(
                    new AvatarImageParams(
                            ivAvatar,
                            width,
                            height,
                            R.drawable.zm_ic_whiteboard_share_avatar_default,
                            item.getShowAvatarPath(),
                            item.getUserName(),
                            item.getUserId(),
                            mCornerParam
                    ),
                    0,
                    true,
                    R.drawable.zm_no_avatar
            );
            // Screen readers announce each avatar by the user's name.
            ivAvatar.setContentDescription(item.getUserName());
        }

        /**
         * showList compares the attribute's value against these constants. Any other value behaves
         * like NONE.
         */
        @IntDef({ExternalIconType.NONE, ExternalIconType.MORE, ExternalIconType.COUNT})
        public @interface ExternalIconType {
            /**
             * no external item
             */
            int NONE = 0;
            /**
             * more btn
             */
            int MORE = 1;
            /**
             * show count
             */
            int COUNT = 2;
        }
    }
}
