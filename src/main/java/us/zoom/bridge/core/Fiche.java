package us.zoom.bridge.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.module.api.navigation.proxy.ExportablePageProxy;
import us.zoom.module.data.model.NavigationRequest;

/**
 * One navigation request: the route path, its arguments, the context it starts from, intent
 * flags and the enter/exit animations.
 */
public class Fiche {
    @Nullable
    private final Context context;
    @Nullable
    private final String path;
    @NonNull
    private final Bundle extras;
    private int flags;
    private int enterAnim = -1;
    private int exitAnim = -1;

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

    public Fiche withExtras(@Nullable Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    /**
     * Starts the activity the path names, with the extras and flags, or else the exported page the
     * path names; a path nothing names starts nothing.
     */
    public void navigation(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Class<? extends Activity> activityClass = BridgeRouter.findActivity(path);
        if (activityClass != null) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtras(extras);
            intent.addFlags(flags);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if (context instanceof Activity && (enterAnim != -1 || exitAnim != -1)) {
                ((Activity) context).overridePendingTransition(Math.max(enterAnim, 0), Math.max(exitAnim, 0));
            }
            return;
        }
        if (ExportablePageProxy.canNavigate(path)) {
            ExportablePageProxy.navigate(path, new NavigationRequest(context).withArguments(extras));
        }
    }
}
