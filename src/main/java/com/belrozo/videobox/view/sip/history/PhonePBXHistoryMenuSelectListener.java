/*
 * This MenuAdapter bind listener holds no state and passes each view holder, item and position
 * unchanged to PhonePBXHistoryNewFragment, using a different static method than
 * PhonePBXHistoryMenuClickListener.
 */
package com.belrozo.videobox.view.sip.history;

import us.zoom.prism.menu.MenuAdapter;
import us.zoom.prism.menu.MenuItem2;

public final class PhonePBXHistoryMenuSelectListener implements MenuAdapter.OnBindListener {

    public PhonePBXHistoryMenuSelectListener() {
    }

    @Override
    public final void onBind(MenuAdapter.MenuViewHolder menuViewHolder, MenuItem2 menuItem2, int i) {
        PhonePBXHistoryNewFragment.initSelectMenu$lambda$32(menuViewHolder, menuItem2, i);
    }

    public PhonePBXHistoryMenuSelectListener(int i) {
    }
}
