/*
 * A DefaultUniteUi for ZRCFragment with no overrides. ZrcLogic builds it with view options that
 * set enabled and full screen to false.
 */
package us.zoom.zspaces;

import androidx.annotation.NonNull;

import us.zoom.unite.logic.DefaultUniteUi;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.zspaces.view.ZRCFragment;

public final class ZrcDefaultLogic extends DefaultUniteUi<ZRCFragment> {
    public ZrcDefaultLogic(@NonNull ZRCFragment zRCFragment) {
        super(zRCFragment);
    }

    public ZrcDefaultLogic(@NonNull ZRCFragment zRCFragment, @NonNull BaseUniteUi.Builder<ZRCFragment> builder) {
        super(zRCFragment, builder);
    }
}
