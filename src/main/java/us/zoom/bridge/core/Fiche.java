package us.zoom.bridge.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.bridge.core.interfaces.InterceptorCallback;
import us.zoom.bridge.core.interfaces.NavigationCallback;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.module.api.navigation.proxy.ExportablePageProxy;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.module.data.model.NavigationRequest;

/**
 * One navigation request: the route path, its arguments, the context it starts from, intent
 * flags and the enter/exit animations.
 */
public class Fiche {
    @Nullable
    private Context context;
    @Nullable
    private final String path;
    @NonNull
    private final Bundle extras;
    private int flags;
    private int enterAnim = -1;
    private int exitAnim = -1;
    private int requestCode = -1;
    @Nullable
    private Bundle options;
    @Nullable
    private FragmentManager fragmentManager;
    private int containerId;

    public Fiche(@Nullable Context context, @Nullable String path, @Nullable Bundle extras) {
        this.context = context;
        this.path = path;
        this.extras = extras != null ? extras : new Bundle();
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    @Nullable
    public String getPath() {
        return path;
    }

    @NonNull
    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public Fiche withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Fiche withBoolean(@Nullable String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Fiche withEnterAnim(int enterAnim) {
        this.enterAnim = enterAnim;
        return this;
    }

    public Fiche withExitAnim(int exitAnim) {
        this.exitAnim = exitAnim;
        return this;
    }

    public Fiche withString(@Nullable String key, @Nullable String value) {
        extras.putString(key, value);
        return this;
    }

    public Fiche withBundle(@Nullable String key, @Nullable Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    public Fiche withBundle(@Nullable Bundle bundle) {
        return withExtras(bundle);
    }

    /** Started from an activity, the page's result goes back to it under this code. */
    public Fiche withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** The activity options the page is started with. */
    public Fiche withOptions(@Nullable Bundle options) {
        this.options = options;
        return this;
    }

    /**
     * Starts the page from this navigation's context, else the front activity, else the
     * application; the callback hears when no page is found, or an interceptor fails the navigation
     * or ends it without answering (it stopped it, or started another page in its place).
     */
    public void navigate(@Nullable NavigationCallback callback) {
        Context from = context;
        if (from == null) {
            from = ZMActivity.getFrontActivity();
        }
        if (from == null) {
            from = ZmBaseApplication.getAppContext();
        }
        navigation(from, callback);
    }

    /** The page opens in this manager's container (withContainerId) instead of as a new screen. */
    public Fiche withFragmentManager(@Nullable FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public Fiche withContainerId(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public Fiche withExtras(@Nullable Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    /** As navigate, from the given context. True when a page was started. */
    public boolean navigation(@Nullable Context context) {
        return navigation(context, null);
    }

    /**
     * Passes the route interceptors in their priority order (they see this fiche with the context
     * it starts from), then opens the page of the fiche the last one lets go on; a failed
     * interceptor, or one that stops it without answering, ends the navigation. The callback hears the failure,
     * the stop or that no page was found.
     * True when a page was started.
     */
    private boolean navigation(@Nullable Context context, @Nullable NavigationCallback callback) {
        if (context != null) {
            this.context = context;
        }
        boolean[] opened = new boolean[1];
        boolean[] answered = new boolean[1];
        BridgeRouter.intercept(this, new InterceptorCallback() {
            @Override
            public void onContinued(Fiche fiche) {
                answered[0] = true;
                opened[0] = fiche.open(context != null ? context : fiche.getContext());
                if (!opened[0] && callback != null) {
                    callback.onLoss("no page for " + fiche.getPath());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                answered[0] = true;
                if (callback != null) {
                    callback.onLoss(String.valueOf(throwable.getMessage()));
                }
            }
        });
        if (!answered[0] && callback != null) {
            callback.onLoss("stopped by an interceptor: " + path);
        }
        return opened[0];
    }

    /**
     * Starts the activity the path names, with the extras and flags, or else the fragment page the
     * path names (the route table's, after the path mapper registered for the path, or the exported
     * page's) in a screen of its own; a path nothing names starts nothing. With a fragment manager and container set,
     * the page the path names replaces the container's fragment instead. True when a page was
     * started.
     */
    private boolean open(@Nullable Context context) {
        if (fragmentManager != null && containerId != 0) {
            Class<? extends Fragment> pageClass = ExportablePageProxy.findPage(path);
            if (pageClass == null) {
                return false;
            }
            Fragment page = fragmentManager.getFragmentFactory().instantiate(pageClass.getClassLoader(), pageClass.getName());
            page.setArguments(new Bundle(extras));
            fragmentManager.beginTransaction().replace(containerId, page, pageClass.getName()).commit();
            return true;
        }
        if (context == null) {
            return false;
        }
        Class<? extends Activity> activityClass = BridgeRouter.findActivity(path);
        if (activityClass != null) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtras(extras);
            intent.addFlags(flags);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (context instanceof Activity && requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode, options);
            } else {
                context.startActivity(intent, options);
            }
            if (context instanceof Activity && (enterAnim != -1 || exitAnim != -1)) {
                ((Activity) context).overridePendingTransition(Math.max(enterAnim, 0), Math.max(exitAnim, 0));
            }
            return true;
        }
        if (ExportablePageProxy.canNavigate(path)) {
            NavigationRequest request = new NavigationRequest(context).withArguments(extras);
            if (requestCode >= 0) {
                request.setRequestCode(requestCode);
            }
            ExportablePageProxy.navigate(path, request);
            return true;
        }
        return false;
    }
}
