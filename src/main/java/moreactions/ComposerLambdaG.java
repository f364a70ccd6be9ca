/*
 * Adapts ActionComposables.primaryContent to a two-argument Kotlin function: invoke() casts its
 * arguments to Composer and Integer and returns that call's result.
 */
package moreactions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposerLambdaG implements Function2 {
    public ComposerLambdaG() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ActionComposables.primaryContent((Composer) p0, (Integer) p1);
    }

    public ComposerLambdaG(int i) {}
}
