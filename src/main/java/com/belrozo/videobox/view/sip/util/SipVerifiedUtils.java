/*
 * Helpers for a verified-caller badge: an eligibility check on the route and virtual-number types,
 * and a method that adds the badge icon to a TextView and extends its spoken description.
 */
package com.belrozo.videobox.view.sip.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public class SipVerifiedUtils {

    public static boolean isVerifiedEligible(@Nullable String number, int routeType, int localVirtualNoType) {
        // True only when routeType is 0 and localVirtualNoType is neither 3 nor 2.
        return localVirtualNoType != 3
                && localVirtualNoType != 2
                && routeType == 0;
    }

    public static void setVerifiedIcon(@Nullable Context context, @Nullable TextView view, @DimenRes int textSizeRes) {
        if (context == null || view == null) {
            return;
        }

        Resources resources = context.getResources();
        Drawable verificationIcon = resources.getDrawable(R.drawable.zm_ic_sip_verified);
        // The icon is a square whose side is the pixel size of the given dimension resource.
        int size = resources.getDimensionPixelSize(textSizeRes);
        verificationIcon.setBounds(0, 0, size, size);

        // Relative placement puts the icon at the end side, which is on the right in left-to-right
        // layouts and on the left in right-to-left layouts.
        view.setCompoundDrawablesRelative(null, null, verificationIcon, null);
        int paddingSmall = resources.getDimensionPixelSize(R.dimen.zm_dimen_smallest);
        view.setCompoundDrawablePadding(paddingSmall);

        // The description copies the text as it is now, so call this after setting the text,
        // because a later setText leaves it stale.
        String contentDes = view.getText().toString()
                + " " + resources.getString(R.string.zm_phone_caller_verified_261041);
        view.setContentDescription(contentDes);
    }
}
