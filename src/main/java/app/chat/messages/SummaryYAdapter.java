/*
 * One-argument Kotlin function that casts its argument to Brand and returns
 * SampleDialogUi.noopBrand's result for it; other types throw ClassCastException.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

public final class SummaryYAdapter implements Function1 {
    public SummaryYAdapter() {}

    public SummaryYAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        Brand brand = (Brand) p0;
        return SampleDialogUi.noopBrand(brand);
    }
}
