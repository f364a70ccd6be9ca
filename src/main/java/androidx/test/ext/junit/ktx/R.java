package androidx.test.ext.junit.ktx;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int WhiteBackgroundDialogTheme = 2132083667;
        public static final int WhiteBackgroundTheme = 2132083668;

        private style() {
        }
    }
}
