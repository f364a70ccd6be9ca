/*
 * A ZmSafeWebView with a one-call setup. The setup applies the base security settings, turns on
 * JavaScript and DOM storage, registers two js interfaces, and installs safe web and chrome
 * clients built from the inherited builderParams. The constructors only forward to the parent, so
 * none of this configuration exists until setupWebView is called.
 */
package us.zoom.zapp.onzoom.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.safeweb.core.SafeWebChromeClient;
import us.zoom.hybrid.safeweb.core.SafeWebClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.jsbridge.DelegatingJsInterface;
import us.zoom.hybrid.safeweb.jsbridge.NormalJsInterface;
import us.zoom.hybrid.safeweb.jsbridge.SystemConfigJsInterface;

public class ZECommonWebView extends ZmSafeWebView {

    public ZECommonWebView(@NonNull Context context) {
        super(context);
    }

    public ZECommonWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZECommonWebView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZECommonWebView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setupWebView() {
        // Security settings go on first, before JavaScript is enabled and any interface or client
        // is attached.
        applySecuritySettings();
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The normal interface is bound to this view and builderParams and is wrapped in a
        // delegating interface before registration.
        setJsInterface(DelegatingJsInterface.wrap(new NormalJsInterface(this, builderParams, false)));
        setJsInterface(SystemConfigJsInterface.create());
        setSafeWebClient(new SafeWebClient(builderParams));
        setSafeWebChromeClient(new SafeWebChromeClient(builderParams));
    }
}
