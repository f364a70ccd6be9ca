/*
 * Keeps one title bar per Type and sends setup, view creation, fragment binding and actions to the
 * bar of the current type. A bar is created the first time its type is selected and is then
 * reused, each keeping its own fragment until detachAll. DEFAULT is filled in advance with a
 * NoOpTitleBar, so that type never produces a view.
 */
package us.zoom.zapp.onzoom.titlebar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

// 这里会有拿到titlebar之后忘记调用setupViews
// setupViews之后如果你把它从布局中移除了，记得调用detach
public class OnZoomTitleBarSwitch {

    /**
     * Each type has a case-sensitive name and a URL type number, used by the two get lookups.
     */
    public enum Type {
        //******不同类型的TitleBar
        VIRTUAL("Virtual", 1),
        IN_PERSON("InPerson", 2),
        //******默认不能显示的TitleBar
        DEFAULT("default", -1);

        @NonNull
        private final String mUniqueName;
        private final int mUrlType;

        @NonNull
        public static Type get(@NonNull String uniqueName) {
            // For example, get("InPerson") gives IN_PERSON, while "inperson" or any unknown name
            // falls back to DEFAULT.
            if (VIRTUAL.mUniqueName.equals(uniqueName)) {
                return VIRTUAL;
            } else if (IN_PERSON.mUniqueName.equals(uniqueName)) {
                return IN_PERSON;
            } else {
                return DEFAULT;
            }
        }

        @NonNull
        public static Type get(int urlType) {
            // For example, get(1) gives VIRTUAL and get(2) gives IN_PERSON; any other number,
            // including -1, gives DEFAULT.
            if (VIRTUAL.mUrlType == urlType) {
                return VIRTUAL;
            } else if (IN_PERSON.mUrlType == urlType) {
                return IN_PERSON;
            } else {
                return DEFAULT;
            }
        }

        Type(@NonNull String uniqueName, int urlType) {
            mUniqueName = uniqueName;
            mUrlType = urlType;
        }
    }

    @NonNull
    private Type currentType = Type.DEFAULT;

    @NonNull
    private final Map<Type, AbsOnZoomTitleBar> titleBars;

    public OnZoomTitleBarSwitch() {
        this.titleBars = new HashMap<>();
        // Because DEFAULT is filled here, setType never builds a different bar for it.
        this.titleBars.put(this.currentType, new NoOpTitleBar());
    }

    public void setupCurrent() {
        AbsOnZoomTitleBar titleBar = this.titleBars.get(this.currentType);
        if (titleBar != null) {
            titleBar.setupViews();
        }
    }

    public void hideCurrentOnTablet() {
        AbsOnZoomTitleBar titleBar = this.titleBars.get(this.currentType);
        if (titleBar != null) {
            titleBar.hideOnTablet();
        }
    }



    @NonNull
    private AbsOnZoomTitleBar createTitleBar(@NonNull Type type) {
        // VIRTUAL gets an EventTitleBar through the default branch. DEFAULT never reaches this
        // method because its bar already exists.
        switch (type) {
            case IN_PERSON: {
                // 线下的titlebar
                return new InPersonTitleBar();
            }
            // 这里直接显示默认的
            default:
                return new EventTitleBar();
        }
    }

    // 切换到
    public void setType(@NonNull Type type) {
        this.currentType = type;
        // An existing bar is reused, so its fragment and view references survive switching away
        // and back.
        if (!this.titleBars.containsKey(type)) {
            this.titleBars.put(type, createTitleBar(type));
        }
    }

    public void bindDefaultFragment(@NonNull Fragment fragment) {
        bindFragment(Type.DEFAULT, fragment);
    }

    @NonNull
    public Type getType() {
        return this.currentType;
    }

    @Nullable
    public View getView(@NonNull Type type, @NonNull Fragment fragment) {
        // Each call binds the fragment, replacing any earlier one on that bar, and inflates a new
        // view whose references overwrite those of the previous view.
        if (!this.currentType.equals(type)) {
            setType(type);
        }
        // 这里关联Fragment的时候，上一次的关联会被断开
        AbsOnZoomTitleBar titleBar = this.titleBars.get(this.currentType);
        return titleBar == null ? null : titleBar.bindFragment(fragment).createTitleBarView();
    }

    public void bindFragment(@NonNull Type type, @NonNull Fragment fragment) {
        // Does nothing when no bar of that type has been created yet.
        AbsOnZoomTitleBar titleBar = this.titleBars.get(type);
        if (titleBar != null) {
            titleBar.bindFragment(fragment);
        }
    }

    public void sendAction(@NonNull AbsOnZoomTitleBar.Action action) {
        AbsOnZoomTitleBar titleBar = this.titleBars.get(this.currentType);
        if (titleBar != null) {
            titleBar.sendAction(action);
        }
    }

    public void sendAction(@NonNull AbsOnZoomTitleBar.Action action, @Nullable Object param) {
        // Goes straight to dispatchAction with the param, skipping extra handling a bar adds in
        // sendAction, such as EventTitleBar's resize refresh.
        AbsOnZoomTitleBar titleBar = this.titleBars.get(this.currentType);
        if (titleBar != null) {
            titleBar.dispatchAction(action, param);
        }
    }

    public void detachAll() {
        // Only bars that have been created are detached. The current type is not reset.
        for (AbsOnZoomTitleBar titleBar : this.titleBars.values()) {
            titleBar.detach();
        }
    }
}
