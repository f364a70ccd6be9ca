/*
 * Shows a rounded banner while the local user follows someone (status 1) or has followers (status
 * 2), and hides it for any other status. On attach it registers observers on the annotation view
 * model for follow status, follower join and leave, and menu end events. Each event rebuilds the
 * text, background color and stop button, and detaching releases those observers. The view model
 * is looked up once at construction, so observers are registered only if the hosting activity was
 * a ZMActivity then. The stop button reads the latest follow status back from the same LiveData to
 * choose which stop call to make.
 */
package com.belrozo.annotate.follow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;

import java.util.HashMap;
import java.util.List;

import us.zoom.proguard.SpannableBuilder;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * indicator view, shows "You are following xxxx / xx people are following you"
 */
public class FollowIndicatorView extends LinearLayout {

    /**
     * Null when the host activity is not a ZMActivity; every method that needs it then returns
     * early, so the banner never becomes visible.
     */
    @Nullable
    protected ZmAnnoViewModel mViewModel;

    /**
     * Holds the observers added in reigisterViewModel and is released through unInitLiveDatas on
     * detach.
     */
    @NonNull
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();

    @Nullable
    private TextView tvFollowPeople;
    @Nullable
    private TextView tvStopFollow;

    /**
     * Last color received with a follow status update; it starts transparent and is applied by
     * checkBgColor.
     */
    private int bgColor = Color.TRANSPARENT;

    public FollowIndicatorView(Context context) {
        this(context, null);
    }

    public FollowIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * With no background yet, it builds a rectangle with 18dp rounded corners in bgColor. An
     * existing GradientDrawable is only recolored, and any other drawable is set back unchanged,
     * so the color is ignored in that case.
     */
    private void checkBgColor() {
        Drawable oldBg = getBackground();
        if (oldBg == null) {
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setShape(GradientDrawable.RECTANGLE);
            bgDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 18.0f));
            bgDrawable.setColor(bgColor);
            oldBg = bgDrawable;

        } else if (oldBg instanceof GradientDrawable) {
            ((GradientDrawable) oldBg).setColor(bgColor);
        }
        setBackground(oldBg);

    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.zm_wb_follow_indicator_view, this);
        setOrientation(HORIZONTAL);
        // Starts hidden; only a follow status update through refreshByStatus makes it visible.
        setVisibility(GONE);

        initViewModel();

        tvFollowPeople = findViewById(R.id.tvFollowPeople);
        tvStopFollow = findViewById(R.id.tvStopFollow);

        if (tvStopFollow != null) {
            tvStopFollow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickStopFollow();
                }
            });
        }
    }

    private void initViewModel() {
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        if (fragmentActivity instanceof ZMActivity) {
            mViewModel = ViewModelUtil.getAnnoViewModel(fragmentActivity);
        }
    }

    /**
     * Opens the full follower list, passing whether the device is a tablet; without a hosting
     * FragmentActivity the tap does nothing.
     */
    private void onClickCount() {
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        if (fragmentActivity == null) {
            return;
        }
        FollowAllUserListFragment.show(fragmentActivity.getSupportFragmentManager(), AnnoUtil.isTablet(fragmentActivity));
    }

    /**
     * Picks the stop action from the last delivered follow status, not from the text shown. 1
     * stops following another user, 2 stops viewport sharing, and any other value or missing data
     * does nothing.
     */
    private void onClickStopFollow() {
        AnnoUIControllerMgr annoUIControllerMgr = AnnoUtil.getAnnoUIControllerMgr();
        if (annoUIControllerMgr == null) {
            return;
        }
        if (mViewModel == null) {
            return;
        }
        LiveData<AnnotationProtos.FollowStatusUpdatedInfo> liveData = mViewModel.getAnnoNewOnFollowStatusUpdated();
        if (liveData == null) {
            return;
        }
        AnnotationProtos.FollowStatusUpdatedInfo followStatusUpdatedInfo = liveData.getValue();
        if (followStatusUpdatedInfo == null) {
            return;
        }
        int followStatus = followStatusUpdatedInfo.getFollowStatus();
        if (followStatus == 1) {
            annoUIControllerMgr.stopFollowing();
        } else if (followStatus == 2) {
            annoUIControllerMgr.stopViewportSharing();
        }
    }

    private void refreshByStatus(int followStatus) {
        if (followStatus == 1) { // follow status
            // The view is shown before its contents are refreshed, so if a refresh returns early
            // the previous text stays visible.
            setVisibility(VISIBLE);
            refreshFollowingStatus();
        } else if (followStatus == 2) { // sharing status
            setVisibility(VISIBLE);
            refreshSharingStatus();
        } else {
            setVisibility(GONE);
        }
    }

    /** Refresh "You're following xxx" ui*/
    private void refreshFollowingStatus() {

        Context context = getContext();
        if (context == null) {
            return;
        }
        final AnnoUIControllerMgr annoUIControllerMgr = AnnoUtil.getAnnoUIControllerMgr();
        if (annoUIControllerMgr == null) {
            return;
        }

        // Without a followed user the method returns after the view was already made visible,
        // leaving earlier text in place.
        AnnotationProtos.AnnoUserInfo oUserInfo = annoUIControllerMgr.getFollowingUser();
        if (oUserInfo == null) {
            return;
        }

        if (tvFollowPeople != null) {
            String you_are_following_xxx = context.getString(R.string.zm_wb_follow_mode_you_are_following_383781, oUserInfo.getName());
            tvFollowPeople.setText(you_are_following_xxx);
        }
        if (tvStopFollow != null) {
            tvStopFollow.setText(context.getString(R.string.zm_wb_follow_mode_stop_following_383781));
        }
        // While following, the divider and stop button show only on tablets.
        showHideRightBtn(AnnoUtil.isTablet(context));
    }

    /** Refresh "xx people are following you" ui*/
    private void refreshSharingStatus() {

        Context context = getContext();
        if (context == null) {
            return;
        }
        AnnoUIControllerMgr annoUIControllerMgr = AnnoUtil.getAnnoUIControllerMgr();
        if (annoUIControllerMgr == null) {
            return;
        }
        if (tvFollowPeople != null) {
            List<AnnotationProtos.AnnoUserInfo> list = annoUIControllerMgr.getFollowersList();
            // A null list leaves the old label in place; an empty list still formats a count of
            // zero.
            if (list != null) {
                String countText
                        = context.getResources().getQuantityString(R.plurals.zm_wb_follow_mode_people_number_are_following_you_383781, list.size(), list.size());
                SpannableBuilder spannableBuilder = new SpannableBuilder();

                // The count text is appended with a bold span and a clickable span whose click
                // opens the follower list. updateDrawState paints it gray without an underline, so
                // it does not look like a standard link.
                spannableBuilder.appendFormat(countText, new StyleSpan(Typeface.BOLD), new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(context.getApplicationContext().getResources().getColor(R.color.zm_v1_gray_2100));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        onClickCount();
                    }
                });

                // The same list size selects the plural form here as for the count, so for 3
                // followers both parts use the form for 3.
                String youAreSharing = context.getResources().getQuantityString(R.plurals.zm_wb_follow_mode_people_are_following_you_383781, list.size(), list.size());

                spannableBuilder.append(" ").append(youAreSharing);

                tvFollowPeople.setText(spannableBuilder);
                // LinkMovementMethod is what routes taps on the text to the ClickableSpan; the
                // transparent highlight hides the pressed-span highlight.
                tvFollowPeople.setMovementMethod(LinkMovementMethod.getInstance());
                tvFollowPeople.setHighlightColor(Color.TRANSPARENT);

            }
        }

        if (tvStopFollow != null) {
            tvStopFollow.setText(context.getString(R.string.zm_wb_follow_mode_stop_share_383781));
        }
        // Unlike following, sharing shows the stop button and divider on phones too.
        showHideRightBtn(true);
    }

    /**
     * Runs on every attach and builds a fresh observer map scoped to the hosting activity; it
     * registers nothing when there is no activity or view model.
     */
    private void reigisterViewModel() {
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        if (fragmentActivity == null) {
            return;
        }

        if (mViewModel == null) {
            return;
        }
        HashMap<ZmAnnoLiveDataType, Observer> liveDataTypeObserverHashMap = new HashMap<>();
        liveDataTypeObserverHashMap.put(ZmAnnoLiveDataType.AnnoNewOnFollowStatusUpdated, new Observer<AnnotationProtos.FollowStatusUpdatedInfo>() {
            @Override
            public void onChanged(@Nullable AnnotationProtos.FollowStatusUpdatedInfo followStatusUpdatedInfo) {
                if (followStatusUpdatedInfo == null) {
                    return;
                }
                // The color is applied before the status, so the background is already updated
                // when the view becomes visible.
                setBgColor(followStatusUpdatedInfo.getBkColor());
                refreshByStatus(followStatusUpdatedInfo.getFollowStatus());
            }
        });
        liveDataTypeObserverHashMap.put(ZmAnnoLiveDataType.AnnoNewOnFollowerJoined, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Join and leave events rebuild the sharing text without checking the current
                // follow status.
                refreshSharingStatus();
            }
        });
        liveDataTypeObserverHashMap.put(ZmAnnoLiveDataType.AnnoNewOnFollowerLeft, new Observer() {
            @Override
            public void onChanged(Object o) {
                refreshSharingStatus();
            }
        });
        liveDataTypeObserverHashMap.put(ZmAnnoLiveDataType.AnnoNewEndWBMenu, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The end of the whiteboard menu hides the banner directly; the next status update
                // decides whether it comes back.
                setVisibility(GONE);
            }
        });
        mLiveDataImpl.addObservers(fragmentActivity, fragmentActivity, mViewModel, true, liveDataTypeObserverHashMap);
    }

    /** set background color of this indicator view*/
    private void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        checkBgColor();
    }

    /**
     * Reset divider and right btn visibility
     * @param show show divider and right btn
     */
    private void showHideRightBtn(boolean show) {
        // The divider is looked up on each call; it and the stop button always share one
        // visibility.
        if (getContext() == null) {
            return;
        }
        View divider = findViewById(R.id.divider);
        if (divider != null) {
            divider.setVisibility(show ? VISIBLE : GONE);
        }
        if (tvStopFollow != null) {
            tvStopFollow.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reigisterViewModel();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Called on the same manager that onAttachedToWindow filled, so registration and release
        // stay paired per attach.
        mLiveDataImpl.unInitLiveDatas();
    }
}
