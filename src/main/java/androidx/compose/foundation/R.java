package androidx.compose.foundation;

public final class R {

    public static final class id {
        public static final int compose_prefetch_scheduler = 2131363154;

        private id() {
        }
    }

    public static final class string {
        public static final int androidx_compose_foundation_autofill = 2132017204;
        public static final int tooltip_description = 2132018156;
        public static final int tooltip_label = 2132018157;

        private string() {
        }
    }

    private R() {
    }
}
