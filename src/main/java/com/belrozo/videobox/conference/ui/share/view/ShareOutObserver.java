/*
 * Forwards each observed integer to ShareOutUiFragmentWrapper.onMyVideoRotationChanged; both
 * constructors do nothing and ignore their argument.
 */
package com.belrozo.videobox.conference.ui.share.view;

import androidx.lifecycle.Observer;

public final class ShareOutObserver implements Observer<Integer> {
    public ShareOutObserver() {
    }

    public ShareOutObserver(int i) {
    }

    @Override
    public final void onChanged(Integer num) {
        ShareOutUiFragmentWrapper.onMyVideoRotationChanged(num);
    }
}
