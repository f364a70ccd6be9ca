package math;

public final class FloatMath {
    /**
     * Return {@code (minuend - factor * multiplier) * scale} computed with float multiplication.
     */
    public static float mulSubScale(float factor, float multiplier, float minuend, float scale) {
        // Example: factor 2, multiplier 3, minuend 10, scale 0.5 gives (10 - 6) * 0.5 = 2.
        return (minuend - (factor * multiplier)) * scale;
    }
}
