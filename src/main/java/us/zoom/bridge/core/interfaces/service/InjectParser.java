package us.zoom.bridge.core.interfaces.service;

import androidx.annotation.Nullable;

import us.zoom.model.ZmAutowiredInfo;

/**
 * Reads one autowired field's value (of the given type) out of its target (an activity's extras or
 * a fragment's arguments); null when there is none.
 */
public interface InjectParser {

    @Nullable
    Object parse(@Nullable String type, @Nullable Object target, @Nullable ZmAutowiredInfo info);
}
