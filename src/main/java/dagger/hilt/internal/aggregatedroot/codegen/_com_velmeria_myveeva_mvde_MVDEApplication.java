/*
 * Records MVDEApplication, marked with HiltAndroidApp, as the root of the dependency graph, with
 * SingletonComponent from dagger.hilt.components as its top component. The class body is empty, so
 * all of the information is in the annotation's values.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.velmeria.myveeva.mvde.MVDEApplication",
    originatingRoot = "com.velmeria.myveeva.mvde.MVDEApplication",
    originatingRootPackage = "com.velmeria.myveeva.mvde",
    rootPackage = "com.velmeria.myveeva.mvde",
    originatingRootSimpleNames = {
        "MVDEApplication"
    },
    rootSimpleNames = {
        "MVDEApplication"
    },
    rootAnnotation = HiltAndroidApp.class,
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = {
        "SingletonComponent"
    }
)
public class _com_velmeria_myveeva_mvde_MVDEApplication {
}
