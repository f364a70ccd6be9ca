package signals;

/**
 * Holds a single static method that does nothing and returns nothing.
 */
public final class NoOpHelper {
  /** No-op method. */
  public static void noOp() {}
}
