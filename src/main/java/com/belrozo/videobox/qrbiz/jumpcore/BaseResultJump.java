/*
 * Turns a QR scan result carried in an Intent into the next screen. launch reads the URL from the
 * "ARG_RESULT_URL" extra and has the shared ShortLinkResolver expand it when it is a short link.
 * The callback then shows a contact-invite dialog, rejects the URL with a toast, or opens
 * JoinByURLActivity. Subclasses supply a log name and the action types they accept, and the
 * resolver keeps pending callbacks keyed by request id until completePending delivers the expanded
 * URL.
 */
package com.belrozo.videobox.qrbiz.jumpcore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import audioroute.device.bluetooth.StringConcat;

import com.belrozo.videobox.BundleFactory;
import com.belrozo.videobox.JoinByURLActivity;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.ContactsBaseDialogFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zspaces.jni.ZMSpacesZRMgr;

public abstract class BaseResultJump implements JumpLauncher
{
    @NonNull
    public abstract String getName();
    
    @NonNull
    public abstract String[] getActionTypes();
    
    @Nullable
    public String getResultUrl(@NonNull final Intent intent) {
        return intent.getStringExtra("ARG_RESULT_URL");
    }
    
    @Nullable
    private String parseActionType(@Nullable final String s) {
        if (s == null) {
            return null;
        }
        final PTAppProtos.UrlActionData parseURLActionData = ZmPTApp.getInstance().getCommonApp().parseURLActionData(s);
        if (parseURLActionData != null) {
            return parseURLActionData.getActionType();
        }
        return null;
    }
    
    private void openJoinInFragment(@NonNull final Fragment fragment, @NonNull final String s, @Nullable final String s2) {
        // A fragment that is no longer attached has no context, so nothing is started.
        final Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, JoinByURLActivity.class);
        intent.setData(Uri.parse(s));
        if (!StringUtils.isEmptyOrNull(s2)) {
            intent.putExtra("qrcodesource", s2);
        }
        // Request code 0 is used for both the fragment and the activity starts.
        ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, 0);
    }
    
    private void openJoinInActivity(@NonNull final Activity activity, @NonNull final String s, @Nullable final String s2) {
        final Intent intent = new Intent(activity, JoinByURLActivity.class);
        intent.setData(Uri.parse(s));
        if (!StringUtils.isEmptyOrNull(s2)) {
            intent.putExtra("qrcodesource", s2);
        }
        ActivityUtils.safeStartActivityForResult(activity, intent, 0);
    }
    
    @Override
    public void launch(@NonNull final Fragment fragment, @NonNull final Intent intent) {
        ShortLinkResolver.ShortLinkResolverHolder.getInstance().resolveShortLink(this.getResultUrl(intent), new ShortLinkResolver.ShortLinkCallback() {
            @Override
            public void onResolved(@Nullable final String str, final boolean b) {
                LogHelper.info(BaseResultJump.this.getName(), StringConcat.concat("Response=> on redirectUrl:", str));
                final String actionType = BaseResultJump.this.parseActionType(str);
                final List<String> list = Arrays.asList(BaseResultJump.this.getActionTypes());
                final ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
                if (zoomMessenger != null) {
                    final DeepLinkV2Manager deepLinkManager = zoomMessenger.getDeepLinkManager();
                    // A contact link, when some activity is in front, is shown as an invite dialog
                    // and ends routing there, before the action-type check runs.
                    if (deepLinkManager != null && deepLinkManager.isContactLink(str) && ZMActivity.getFrontActivity() != null && !StringUtils.isEmptyOrNull(str)) {
                        final Bundle bundle = BundleFactory.create("invite_contact_link", str);
                        ContactsBaseDialogFragment.show(ZMActivity.getFrontActivity().getSupportFragmentManager(), bundle);
                        return;
                    }
                }
                // A list containing "0" accepts any action type. For example, with types
                // {"3","11"} and a URL parsed as "5", neither contains call succeeds, so the toast
                // shows. An empty URL always gets the toast.
                if (StringUtils.isEmptyOrNull(str) || (!list.contains(actionType) && !list.contains("0"))) {
                    ToastUtils.show(R.string.zm_qr_not_identified_289199);
                    // Only a list holding both "3" and "11" also restarts the QR scan with type
                    // "11" after the failure toast.
                    if (list.contains("3") && list.contains("11")) {
                        ZMSpacesZRMgr.getInstance().scanQRCode(false, "11", "");
                    }
                }
                else if (b) {
                    // Link was not expanded asynchronously, so the fragment is still current
                    BaseResultJump.this.openJoinInFragment(fragment, str, intent.getStringExtra("qrcodesource"));
                }
                else {
                    // After an asynchronous expansion the fragment may be gone, so the join screen
                    // is started from whichever activity is in front, and is skipped if none is.
                    final ZMActivity frontActivity = ZMActivity.getFrontActivity();
                    if (frontActivity != null) {
                        BaseResultJump.this.openJoinInActivity(frontActivity, str, intent.getStringExtra("qrcodesource"));
                    }
                }
            }
        });
    }
    
    public static class ShortLinkResolver
    {
        @NonNull
        private final Map<String, ShortLinkCallback> pendingCallbacks;
        
        @NonNull
        public static ShortLinkResolver getInstance() {
            return ShortLinkResolverHolder.getInstance();
        }
        
        private ShortLinkResolver() {
            this.pendingCallbacks = new HashMap<>();
        }
        
        public void resolveShortLink(@Nullable final String s, @NonNull final ShortLinkCallback callback) {
            // Null or non-short links resolve synchronously, with the flag set to true, before
            // this method returns.
            if (s == null || !this.isShortLink(s)) {
                callback.onResolved(s, true);
                return;
            }
            // Callback is kept until the expanded link arrives for this request
            final String requestExpandShortLink = ZmPTApp.getInstance().getCommonApp().requestExpandShortLink(s);
            // If two requests return the same key, the later callback replaces the earlier one.
            this.pendingCallbacks.put(requestExpandShortLink, callback);
        }
        
        public void completePending(@NonNull final String s, @NonNull final String s2) {
            // Removing the callback before calling it means each key completes at most once;
            // unknown or already completed keys are ignored.
            final ShortLinkCallback callback = this.pendingCallbacks.remove(s);
            if (callback != null) {
                // A false flag tells the callback that it runs after an asynchronous expansion.
                callback.onResolved(s2, false);
            }
        }
        
        public boolean isShortLink(@Nullable final String s) {
            // Empty or null strings are never short links, so the common app is asked only about
            // non-empty strings.
            return !StringUtils.isEmptyOrNull(s) && ZmPTApp.getInstance().getCommonApp().isCheckIfShortLink(s);
        }
        
        public static class ShortLinkResolverHolder
        {
            /**
             * Created when the holder class is first initialized, so every getInstance call
             * returns this same resolver.
             */
            private static final ShortLinkResolver INSTANCE = new ShortLinkResolver();
            
            private ShortLinkResolverHolder() {
            }
            
            public static ShortLinkResolver getInstance() {
                return ShortLinkResolverHolder.INSTANCE;
            }
        }
        
        public interface ShortLinkCallback
        {
            /**
             * The first argument is the URL to route, possibly null. The second is true when the
             * URL is delivered synchronously without expansion, and false when it comes through
             * completePending.
             */
            void onResolved(@Nullable final String p0, final boolean p1);
        }
    }
}
