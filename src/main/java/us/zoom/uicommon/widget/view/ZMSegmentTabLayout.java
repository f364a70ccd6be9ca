/*
 * A row of text tabs built in code and centred in this frame, with one tab selected at a time.
 * setTabData creates the inner horizontal LinearLayout on first use and rebuilds the tabs.
 * updateTabData only retitles the tabs when the count matches. Each tab's click goes to selectTab,
 * which updates the selected states and then tells the listener. Until setTabData runs there is no
 * container, so setTabWidth only stores the width and no tab can be clicked.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.zoom.uicommon.interfaces.OnTabSelectListener;

/**
 * The SDK's plain FrameLayout for the layouts that name ZMSegmentTabLayout.
 */
public class ZMSegmentTabLayout extends FrameLayout {

    public ZMSegmentTabLayout(Context context) {
        super(context);
    }

    public ZMSegmentTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMSegmentTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    private LinearLayout tabContainer;
    @Nullable
    private OnTabSelectListener onTabSelectListener;
    /**
     * Width given to each new tab; stays WRAP_CONTENT until setTabWidth supplies a pixel value.
     */
    private int tabWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
    /**
     * Index of the selected tab; each setTabData resets it to 0.
     */
    private int currentTab;

    public void setOnTabSelectListener(@Nullable OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    /** Each tab's width in pixels. */
    public void setTabWidth(int tabWidth) {
        this.tabWidth = tabWidth;
        if (tabContainer != null) {
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                // Resizes existing tabs in place; tabs created later read tabWidth when they are
                // added.
                tabContainer.getChildAt(i).getLayoutParams().width = tabWidth;
            }
            tabContainer.requestLayout();
        }
    }

    /** Builds one tab per title; the first is selected. */
    public void setTabData(@Nullable String[] titles) {
        if (tabContainer == null) {
            tabContainer = new LinearLayout(getContext());
            tabContainer.setOrientation(LinearLayout.HORIZONTAL);
            addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // The old tabs and their click handlers are dropped, and the selection restarts at the
        // first tab without a listener call.
        tabContainer.removeAllViews();
        currentTab = 0;
        if (titles == null) {
            // A null array leaves an empty container, with currentTab still 0.
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            // Copied into a final local so each click lambda keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            tab.setSelected(i == currentTab);
            tab.setOnClickListener(v -> selectTab(position));
            tabContainer.addView(tab, new LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /** Changes the titles of the existing tabs, keeping the selection. */
    public void updateTabData(@Nullable String[] titles) {
        // A missing container, a null array or a change in count falls back to a full rebuild.
        // That rebuild resets the selection to the first tab.
        if (tabContainer == null || titles == null || titles.length != tabContainer.getChildCount()) {
            setTabData(titles);
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            ((TextView) tabContainer.getChildAt(i)).setText(titles[i]);
        }
    }

    private void selectTab(int position) {
        if (tabContainer == null) {
            return;
        }
        // A tap on the already selected tab reports onTabReselect and changes no state.
        if (position == currentTab) {
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabReselect(position);
            }
            return;
        }
        currentTab = position;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            // Marks only the tapped tab as selected and clears the previous one.
            tabContainer.getChildAt(i).setSelected(i == position);
        }
        if (onTabSelectListener != null) {
            // Called after currentTab and the selected states are updated, so the listener sees
            // the new selection.
            onTabSelectListener.onTabSelect(position);
        }
    }
}
