/*
 * Listens for page changes on a ViewPager and, whenever a page is selected, asks the bottom
 * sheet's ZMViewPagerBottomSheetBehavior to update its scrolling child. The behavior is looked up
 * once, from the sheet view, in the constructor.
 */
package us.zoom.uicommon.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class BottomSheetPageListener extends ViewPager.SimpleOnPageChangeListener {

    @NonNull
    private final ZMViewPagerBottomSheetBehavior<View> behavior;
    private final ViewPager viewPager;

    public BottomSheetPageListener(ViewPager viewPager, @NonNull View bottomSheet) {
        this.viewPager = viewPager;
        this.behavior = ZMViewPagerBottomSheetBehavior.from(bottomSheet);
    }

    @Override
    public void onPageSelected(int position) {
        // The update is posted rather than run directly, so it happens on the UI thread after
        // onPageSelected returns, once the pager has finished handling the selection.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                behavior.updateScrollingChild();
            }
        });
    }
}
