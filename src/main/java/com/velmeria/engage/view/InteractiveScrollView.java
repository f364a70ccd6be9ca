package com.velmeria.engage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Scroll view listener for receiving updates to when bottom reached
 * Can also receive updates when user moves up
 */
public class InteractiveScrollView extends ScrollView {

    /**
     * Listener for when scroll reaches the bottom
     */
    BottomReachedListener bottomReachedListener;

    /**
     * Listener for when user moves up in scroll
     */
    ScrollMoveUpListener scrollMoveUpListener;

    /**
     * Boolean used to check if to use listeners
     */
    boolean shouldUseListeners;

    /**
     * Boolean used to store if bottom is reached and now checks when
     * bottom not reached anymore
     */
    boolean reachedBottom;

    /**
     * Default constructor
     *
     * @param context Context object
     * @param attrs Set of attributes
     * @param defStyle Default style int
     */
    public InteractiveScrollView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        reachedBottom = false;
        shouldUseListeners = true;
    }

    /**
     * Context constructor
     *
     * @param context Context object
     * @param attrs Set of attributes
     */
    public InteractiveScrollView (Context context, AttributeSet attrs) {
        super(context, attrs);
        reachedBottom = false;
        shouldUseListeners = true;
    }

    /**
     * Constructor that sends context
     *
     * @param context Context object
     */
    public InteractiveScrollView (Context context) {
        super(context);
        shouldUseListeners = true;
        reachedBottom = false;
    }

    /**
     * Triggered when scroll has changed, update on listeners and check if moved up
     * @param l Int, new scroll x location.
     * @param t Int, new scroll y location.
     * @param oldl Int, old scroll x location.
     * @param oldt Int, old scroll y location.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
       // Takes the last child as the content; with no child this index is -1 and the call yields
       // null, so the next line would fail.
       View view = getChildAt(getChildCount() - 1);
        // Distance in pixels from the visible bottom edge to the content bottom, e.g. bottom 2000,
        // height 800, scroll 1150 gives 50.
        int diff = (view.getBottom() - (getHeight() + getScrollY()));

        // Within 105 pixels of the end counts as the bottom; negative values mean overscroll past
        // the end and do not count.
        boolean bottomReached = diff <= 105 && diff >= 0;

        // notify bottom reached, otherwise notify a move up once the bottom had been reached
        if (bottomReached && shouldUseListeners && bottomReachedListener != null) {
            // Fires on every scroll step while in range, so the bottom listener can be called many
            // times in a row.
            reachedBottom = true;
            bottomReachedListener.onBottomReached();
        } else if (shouldUseListeners && reachedBottom && scrollMoveUpListener != null) {
            reachedBottom = false;
            scrollMoveUpListener.onScrollMoveUp();
        }

        // The parent is called last so the listeners see the new position first.
        super.onScrollChanged(l, t, oldl, oldt);
   }

    /**
     * Sets bottom reached listener
     *
     * @param bottomReachedListener Bottom reached listener
     */
   public void setOnBottomReachedListener(BottomReachedListener bottomReachedListener) {
       this.bottomReachedListener = bottomReachedListener;
   }

    /**
     * Sets scroll move up listener
     *
     * @param scrollMoveUpListener Scroll move up listener
     */
   public void setOnScrollMoveUpListener(ScrollMoveUpListener scrollMoveUpListener) {
        this.scrollMoveUpListener = scrollMoveUpListener;
   }

    /**
     * Listener interface used for bottom reached
     */
   public interface BottomReachedListener {

       /**
        * Updated when bottom is reached
        */
        void onBottomReached();
   }

    /**
     * Listener interface for scroll move ups
     */
    public interface ScrollMoveUpListener {

        /**
         * Triggered when scroll moves up after reached bottom
         */
        void onScrollMoveUp();
    }

    /**
     * Used to set booleans for using listeners or not
     *
     * @param shouldUseListeners True if listeners should be notified
     */
    public void setShouldUseListeners(boolean shouldUseListeners) {
        // While false, neither listener fires and the bottom flag is not changed.
        this.shouldUseListeners = shouldUseListeners;
    }
}
