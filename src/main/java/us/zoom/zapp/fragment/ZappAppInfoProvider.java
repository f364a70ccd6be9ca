package us.zoom.zapp.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.data.ZappStartArguments;

/**
 * What an apps page tells its components: its fragment, what it was started with, its app instance and where
 * its title bar ends.
 */
public interface ZappAppInfoProvider {
    @NonNull
    Fragment fragment();

    @NonNull
    ZappStartArguments getStartPageInfo();

    int getTitleBarBottom();

    @NonNull
    ZappAppInst getZappAppInst();
}
