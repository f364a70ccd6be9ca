/*
 * This click listener holds no state and hands each clicked view unchanged to a static method of
 * EfaxFileAdapter.
 */
package com.belrozo.videobox.view.sip.efax;

import android.view.View;

public final class EfaxViewClickListener implements View.OnClickListener {

    public EfaxViewClickListener() {
    }

    @Override
    public final void onClick(View view) {
        EfaxFileAdapter.onBindViewHolder$lambda$6$lambda$1$lambda$0(view);
    }

    public EfaxViewClickListener(int i) {
    }
}
