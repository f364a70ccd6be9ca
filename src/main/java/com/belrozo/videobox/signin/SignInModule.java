/*
 * Sign-in business module that only forwards its tag and mainboard type to BusinessModule, adding
 * no behaviour of its own.
 */
package com.belrozo.videobox.signin;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessModule;
import us.zoom.core.model.ZmMainboardType;

public class SignInModule extends BusinessModule {
    public SignInModule(@NonNull String tag, @NonNull ZmMainboardType type) {
        super(tag, type);

    }
}
