/*
 * Sets priceView's text color from the color resource id buttonText, then returns the view under
 * plugTitle whose id is blockingView, or null if there is none.
 */
package com.belrozo.videobox.billing;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

public final class ViewColorHelper {
    public static View setColorAndFindView(Resources billingLinkUrl, int buttonText, TextView priceView, View plugTitle, int blockingView) {
        priceView.setTextColor(billingLinkUrl.getColor(buttonText));
        return plugTitle.findViewById(blockingView);
    }
}
