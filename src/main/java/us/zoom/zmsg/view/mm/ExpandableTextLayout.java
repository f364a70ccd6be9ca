/*
 * A vertical container that inflates a message text view and a show-more toggle, limits the text
 * to a line count while collapsed and shows the toggle only when the text overflows. The setters
 * only store flags and return this for chaining. refresh() applies those flags to the text view's
 * line limit, ellipsis and toggle label, then requests layout. The onMeasure that follows measures
 * the text, re-applies the collapsed limit when needed and decides whether the toggle stays
 * visible. Tapping the toggle flips the expanded flag, refreshes, then forwards the click to the
 * optional listener.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmViewWrapper;

public class ExpandableTextLayout extends LinearLayout {
    private static final int DEFAULT_MAX_LINES = 4;
    private boolean expanded = false;
    private int maxLines = DEFAULT_MAX_LINES;
    private boolean showMoreEnabled = true;
    private boolean ellipsizeEnabled = false;
    @Nullable
    private TextView messageView;
    @Nullable
    private TextView showMoreView;
    private OnClickListener showMoreListener;

    public ExpandableTextLayout(Context context) {
        this(context, null);
    }

    public ExpandableTextLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.zm_mm_message_template_message_text_layout, this);
        messageView = findViewById(R.id.message);
        showMoreView = findViewById(R.id.showMore);
        if (showMoreView != null) {
            showMoreView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is toggled and applied first, so the external listener already
                    // sees the new value through isExpanded().
                    setExpanded(!isExpanded()).refresh();
                    if (showMoreListener != null) {
                        showMoreListener.onClick(v);
                    }
                }
            });
            setShowMoreText(showMoreView, expanded);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean needShowMore = false;
        // The text child is measured with the parent's specs before super runs, so its Layout
        // reflects the current width and line limit and its line count can be read.
        if (messageView != null) {
            //Measure original line count
            measureChild(messageView, widthMeasureSpec, heightMeasureSpec);
            Layout messageLayout = messageView.getLayout();
            int originalLines = messageLayout.getLineCount();
            //Check overflow text
            if (originalLines > messageView.getMaxLines() && !isExpanded()) {
                applyMaxLines(false);
            }
            // Show more is needed when the text has more lines than the limit or its last line is
            // ellipsized; with a limit of 4, six measured lines give true, while three lines with
            // no ellipsis give false.
            needShowMore = originalLines > maxLines || messageLayout.getEllipsisCount(originalLines - 1) > 0;
        }
        if (showMoreView != null) {
            showMoreView.setVisibility(!showMoreEnabled || !needShowMore ? GONE : VISIBLE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setShowMoreText(@NonNull TextView showMoreView, boolean expanded) {
        showMoreView.setText(expanded ? R.string.zm_mm_template_message_show_less_68416 : R.string.zm_mm_template_message_show_more_68416);
    }

    private void applyMaxLines(boolean expand) {
        if (messageView != null) {
            if (expand) {
                // Integer.MAX_VALUE lifts the limit; ellipsis is changed only when
                // ellipsizeEnabled is set, otherwise the text view keeps whatever ellipsize it
                // already had.
                messageView.setMaxLines(Integer.MAX_VALUE);
                if (ellipsizeEnabled) messageView.setEllipsize(null);
            } else {
                // The stored limit is always positive: setMaxLines ignores other values.
                messageView.setMaxLines(maxLines);
                if (ellipsizeEnabled) messageView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    private void updateShowMore() {
        boolean isExpanded = isExpanded();
        applyMaxLines(isExpanded);
        if (showMoreView != null) {
            setShowMoreText(showMoreView, isExpanded);
        }
        // VISIBLE here only means the toggle is allowed; the onMeasure triggered by requestLayout
        // hides it again when the text does not overflow.
        ZmViewWrapper.setVisibility(showMoreEnabled ? VISIBLE : GONE, showMoreView);
        requestLayout();
    }

    public void refresh() {
        updateShowMore();
    }

    @NonNull
    public ExpandableTextLayout setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    @NonNull
    public ExpandableTextLayout setMaxLines(int maxLines) {
        // Zero or negative values are ignored and the previous limit (4 by default) is kept; the
        // new limit reaches the text view only on refresh() or the next collapsed measure.
        if (maxLines > 0) {
            this.maxLines = maxLines;
        }
        return this;
    }

    public boolean isExpanded() {
        return expanded;
    }

    @NonNull
    public ExpandableTextLayout setShowMoreEnabled(boolean enabled) {
        this.showMoreEnabled = enabled;
        return this;
    }

    @NonNull
    public ExpandableTextLayout setEllipsizeEnabled(boolean ellipsizeEnabled) {
        this.ellipsizeEnabled = ellipsizeEnabled;
        return this;
    }

    public void setOnClickShowMoreListener(@Nullable OnClickListener onClickListener) {
        showMoreListener = onClickListener;
    }
}
