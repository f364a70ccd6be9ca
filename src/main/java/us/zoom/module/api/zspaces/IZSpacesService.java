package us.zoom.module.api.zspaces;

import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;

/**
 * Neither method is annotated for nullness, so callers should not assume a fragment or class name
 * is returned.
 */
public interface IZSpacesService extends IZmService {

    /**
     * get ZSpacesFragment instance
     *
     * @return SpacesFragment instance
     */
    Fragment getZSpaceFragment();

    /**
     * @return class name of the ZSpaces fragment
     */
    String getZSpacesFragmentClass();
}
