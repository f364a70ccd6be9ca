package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback passing an Office to the tap handler; other types throw.
 */
public final class OfficeMapper implements Function1 {
    public OfficeMapper() {
    }

    @Override
    public final Object invoke(Object p1) {
        return ProfileContentPreviews.onOfficeTapped((Office) p1);
    }

    public OfficeMapper(int i) {
    }
}
