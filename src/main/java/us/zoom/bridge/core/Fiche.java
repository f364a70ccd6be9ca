package us.zoom.bridge.core;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
}
