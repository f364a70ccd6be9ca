package us.zoom.module.api.zra;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;

/**
 * Unlike the other tab services, getZRATabFragment is declared non-null, so callers need no null
 * check.
 */
public interface IZRAService extends IZmService {

    /**
     * get ZRATabFragment instance
     *
     * @return fragment instance
     */
    @NonNull
    Fragment getZRATabFragment();

    /**
     * jump to zra page with zra url
     */
    void jumpToZRAFragmentWithUrl(@NonNull String url);

    /**
     * check url is matched zra url
     */
    boolean isZRAUrlLink(@NonNull String url);

    /**
     * Stored under ZraArgs.SOURCE_TYPE_KEY; renaming or reordering constants changes how a stored
     * value is read back if it is saved by name or ordinal.
     */
    enum SourceType {
        Settings, MainTab, Chat
    }

    /**
     * The keys carry a "ZRA_" prefix so they do not collide with other keys placed in the same
     * Bundle.
     */
    interface ZraArgs {
        String SOURCE_TYPE_KEY = "ZRA_SourceType";
        String SOURCE_URL_KEY = "ZRA_SourceUrl";
    }
}
