/*
 * Opens a URL in whatever app handles an ACTION_VIEW intent. isBlocked matches any non-empty URL.
 * isAllowed lets the request's callback veto the URL, lowercases an http or https scheme through
 * normalizeUrl, starts the intent and reports whether that succeeded.
 */
package us.zoom.zmsg.url.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.StringBuilderFactory;

import java.util.Arrays;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.url.UrlClickDispatcher.ClickRequest;
import us.zoom.zmsg.url.UrlFilter;

public class CommonUrlClickHandler implements UrlFilter {

    private static final String TAG = "CommonUrlClickHandler";

    @NonNull
    public static final List<String> SCHEMES = Arrays.asList("http://", "https://");

    @SuppressLint("StartActivity")
    @Override
    public boolean isAllowed(@NonNull ClickRequest request) {
        // A callback that returns false from shouldHandleUrl stops the click before any intent is
        // built.
        if (request.callback != null && !request.callback.shouldHandleUrl(request.url)) {
            return false;
        }
        Uri uri = Uri.parse(normalizeUrl(request.url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        intent.putExtra(Browser.EXTRA_APPLICATION_ID, request.context.getPackageName());

        // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, so
        // startActivity would throw.
        if (!(request.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            request.context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // 没有可以打开该链接的应用
        } catch (Exception e) {
            LogHelper.e(TAG, "Process failed! ", e);
        }
        // If no app can open the URL, this returns false without logging; other failures are
        // logged first.
        return false;
    }

    @NonNull
    public String normalizeUrl(@Nullable String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        for (String scheme : SCHEMES) {
            if (url.toLowerCase().startsWith(scheme)) {
                // 将协议头统一为小写
                url = StringBuilderFactory.newStringBuilder(scheme).append(url.substring(scheme.length()))
                        .toString();
                break;
            }
        }
        return url;
    }

    @Override
    public boolean isBlocked(@NonNull ClickRequest request) {
        return !TextUtils.isEmpty(request.url);
    }
}
