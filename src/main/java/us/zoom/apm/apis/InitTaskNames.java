/*
 * String constants that name initialization tasks, split into per-module names and application
 * phase names. UnifyWebView and applicationInit equal the strings the UnifyWebView registry passes
 * to ClassData.
 */
package us.zoom.apm.apis;

public interface InitTaskNames {

    interface ModuleInitNames {
        String xCrashInit = "xCrashInit";

        String traceInit = "traceInit";

        String elapseInit = "elapseInit";

        String fpsInit = "fpsInit";

        String commonInit = "commonInit";

        String unifyWebView = "UnifyWebView";
    }

    interface AppInitNames {
        String applicationInit = "applicationInit";

        String mainboardInited = "mainboardInited";
    }

}
