/*
 * Adapts ActionComposables.secondaryContent to a two-argument Kotlin function: invoke() casts its
 * arguments to Composer and Integer and returns that call's result.
 */
package moreactions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposerLambdaJ implements Function2 {
    public ComposerLambdaJ() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ActionComposables.secondaryContent((Composer) p0, (Integer) p1);
    }

    public ComposerLambdaJ(int i) {}
}
