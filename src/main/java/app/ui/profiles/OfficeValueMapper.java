package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback passing an Office to the open handler; other types throw.
 */
public final class OfficeValueMapper implements Function1 {
    public OfficeValueMapper() {
    }

    @Override
    public final Object invoke(Object p1) {
        return ProfileContentPreviews.onOfficeOpened((Office) p1);
    }

    public OfficeValueMapper(int i) {
    }
}
