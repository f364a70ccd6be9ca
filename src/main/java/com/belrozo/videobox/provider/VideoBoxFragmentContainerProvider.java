/*
 * Each getter returns a fixed view ID, one per side. A fragment transaction that names one of
 * these IDs finds its container only while the view with that ID is part of the shown layout.
 */
package com.belrozo.videobox.provider;

import com.belrozo.videobox.constants.VideoBoxRoutes;
import com.belrozo.videobox.service.BaseFragmentContainerService;

import us.zoom.annotation.ZmRoute;
import us.zoom.videomeetings.R;

/**
 * The four containers of the meeting's tablet layout that fragments are laid into.
 */
@ZmRoute(path = VideoBoxRoutes.fragmentContainerPath)
public class VideoBoxFragmentContainerProvider implements BaseFragmentContainerService {

    @Override
    public int getTopContainerID() {
        return R.id.top_container_layout;
    }

    @Override
    public int getBottomContainerID() {
        return R.id.bottom_container_layout;
    }

    @Override
    public int getLeftContainerID() {
        return R.id.left_container_layout;
    }

    @Override
    public int getRightContainerID() {
        return R.id.right_container_layout;
    }
}
