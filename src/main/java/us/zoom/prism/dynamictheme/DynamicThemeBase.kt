package us.zoom.prism.dynamictheme

public abstract class DynamicThemeBase {

    /**
     * Subclasses call isAndroidResource without a qualifier through this companion.
     */
    public companion object ResourceHelper {
        // Framework (android.*) resources use package id 0x01
        fun isAndroidResource(resId: Int) = (resId ushr 24) == 0x01

    }
}
