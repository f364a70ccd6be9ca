/*
 * This MenuAdapter bind listener holds no state and forwards each view holder, menu item and
 * position unchanged to a static method of PhonePBXHistoryNewFragment.
 */
package com.belrozo.videobox.view.sip.history;

import us.zoom.prism.menu.MenuAdapter;
import us.zoom.prism.menu.MenuItem2;

public final class PhonePBXHistoryMenuClickListener implements MenuAdapter.OnBindListener {

    public PhonePBXHistoryMenuClickListener() {
    }

    @Override
    public final void onBind(MenuAdapter.MenuViewHolder menuViewHolder, MenuItem2 menuItem2, int i) {
        PhonePBXHistoryNewFragment.initMenu$lambda$27(menuViewHolder, menuItem2, i);
    }

    public PhonePBXHistoryMenuClickListener(int i) {
    }
}
