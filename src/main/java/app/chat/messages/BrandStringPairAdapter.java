/*
 * Stateless Function3 that relays a Brand and two Strings, keeping their order, to
 * MessageWrapperPreviews.relayBrandText93 and returns that call's result.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

/**
 * Function3<Brand, String, String, kotlin.Unit> relay adapter.
 */
public final class BrandStringPairAdapter implements Function3<Brand, String, String, kotlin.Unit> {
    public BrandStringPairAdapter() {
    }

    /**
     * Ignores the int; instances hold no state and are interchangeable.
     */
    public BrandStringPairAdapter(int i) {
    }

    @Override
    public kotlin.Unit invoke(Brand p1, String p2, String p3) {
        return MessageWrapperPreviews.relayBrandText93(p1, p2, p3);
    }
}
