/*
 * Converts between j$.util optional types and the java.util ones; every converter maps null input
 * to null rather than to an empty optional. Static helpers cover exact long arithmetic that throws
 * ArithmeticException on overflow, floor division and modulus, comparison, building "key=value"
 * strings and null-rejecting unmodifiable lists. Another helper installs an object into a field
 * with compare-and-swap. The instance methods behave as a spliterator with no elements.
 */
package j$.com.android.tools.r8;

import j$.util.Spliterator;
import j$.util.concurrent.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

import sun.misc.Unsafe;

public abstract class a_2 {
    public static Optional g(j$.util.Optional syncOptional) {
        if (syncOptional == null) {
            return null;
        }
        return syncOptional.isPresent() ? Optional.of(syncOptional.get()) : Optional.empty();
    }

    public static j$.util.Optional c(Optional asyncOptional) {
        if (asyncOptional == null) {
            return null;
        }
        return asyncOptional.isPresent() ? j$.util.Optional.of(asyncOptional.get()) : j$.util.Optional.empty();
    }

    public static OptionalDouble h(j$.util.OptionalDouble desugarOptionalDouble) {
        if (desugarOptionalDouble == null) {
            return null;
        }
        // Field a is read as the presence flag and b as the value; an absent value maps to
        // OptionalDouble.empty().
        boolean present = desugarOptionalDouble.a;
        if (present) {
            if (!present) {
                throw new NoSuchElementException("No value present");
            }
            return OptionalDouble.of(desugarOptionalDouble.b);
        }
        return OptionalDouble.empty();
    }

    public static j$.util.OptionalDouble d(OptionalDouble optionalDouble) {
        if (optionalDouble == null) {
            return null;
        }
        // An absent value maps to the shared constant c; a present one is wrapped in a new
        // instance.
        return !optionalDouble.isPresent() ? j$.util.OptionalDouble.c : new j$.util.OptionalDouble(optionalDouble.getAsDouble());
    }

    public static OptionalLong j(j$.util.OptionalLong desugarOptionalLong) {
        if (desugarOptionalLong == null) {
            return null;
        }
        boolean present = desugarOptionalLong.a;
        if (present) {
            if (!present) {
                throw new NoSuchElementException("No value present");
            }
            return OptionalLong.of(desugarOptionalLong.b);
        }
        return OptionalLong.empty();
    }

    public static j$.util.OptionalLong f(OptionalLong optionalLong) {
        if (optionalLong == null) {
            return null;
        }
        return !optionalLong.isPresent() ? j$.util.OptionalLong.c : new j$.util.OptionalLong(optionalLong.getAsLong());
    }

    public static OptionalInt i(j$.util.OptionalInt desugarOptionalInt) {
        if (desugarOptionalInt == null) {
            return null;
        }
        boolean present = desugarOptionalInt.a;
        if (present) {
            if (!present) {
                throw new NoSuchElementException("No value present");
            }
            return OptionalInt.of(desugarOptionalInt.b);
        }
        return OptionalInt.empty();
    }

    public static j$.util.OptionalInt e(OptionalInt optionalInt) {
        if (optionalInt == null) {
            return null;
        }
        return !optionalInt.isPresent() ? j$.util.OptionalInt.c : new j$.util.OptionalInt(optionalInt.getAsInt());
    }

    public static String p(Object key, Object val) {
        String keyString = key == null ? "null" : key.toString();
        if (keyString == null) {
            keyString = "null";
        }
        String valString = val == null ? "null" : val.toString();
        if (valString == null) {
            valString = "null";
        }
        int klen = keyString.length();
        int vlen = valString.length();
        // The buffer holds both strings plus the separator; for example, key "a" and value 1 give
        // length 3 and "a=1". A null reference or a null toString result is written as "null".
        char[] chs = new char[klen + vlen + 1];
        keyString.getChars(0, klen, chs, 0);
        chs[klen] = '=';
        valString.getChars(0, vlen, chs, klen + 1);
        return new String(chs);
    }

    /**
     * No elements are held, so there is nothing to split, advance over or count.
     */
    public Spliterator trySplit() {
        return null;
    }

    public boolean tryAdvance(Object action) {
        Objects.requireNonNull(action);
        return false;
    }

    /**
     * Overflow happens only when both operands have the sign opposite to the result.
     * Long.MAX_VALUE + 1 wraps to MIN_VALUE, both XORs are negative, and the call throws.
     */
    public static long a(long a, long b) {
        long result = a + b;
        if (((a ^ result) & (b ^ result)) < 0) {
            throw new ArithmeticException("long overflow");
        }
        return result;
    }

    public void forEachRemaining(Object action) {
        Objects.requireNonNull(action);
    }

    public long estimateSize() {
        return 0L;
    }

    public int characteristics() {
        return 16448;
    }

    /**
     * Overflow needs operands of different signs and a result whose sign differs from x.
     * Long.MIN_VALUE - 1 wraps to MAX_VALUE, both XORs are negative, and the call throws.
     */
    public static long r(long x, long y) {
        long r = x - y;
        if (((x ^ y) & (x ^ r)) < 0) {
            throw new ArithmeticException("long overflow");
        }
        return r;
    }

    public static long q(long x, long y) {
        long r = x * y;
        // If both magnitudes fit in 31 bits, the product fits in 62 bits and the check is skipped.
        // Otherwise a failed division round trip or MIN_VALUE * -1 throws. For example, (1L<<32) *
        // (1L<<32) wraps to 0, and 0 / y != x.
        if (((Math.abs(x) | Math.abs(y)) >>> 31) != 0 && (((y != 0 && r / y != x) || (x == Long.MIN_VALUE && y == -1)) ? 1 : 0) != 0) {
            throw new ArithmeticException("long overflow");
        }
        return r;
    }

    public static int s(long value) {
        int valInt = (int) value;
        // The narrowing cast keeps the low 32 bits, so 1L<<31 becomes Integer.MIN_VALUE and the
        // mismatch throws.
        if (valInt != value) {
            throw new ArithmeticException("integer overflow");
        }
        return valInt;
    }

    // Floor modulus by 7.
    public static int l(int x) {
        int r = x - ((x / 7) * 7);
        // r is the truncated remainder; (x ^ 7) >= 0 holds exactly when x >= 0. A negative nonzero
        // remainder moves up by 7: x = -3 gives r = -3, then 4.
        return ((x ^ 7) >= 0 || r == 0) ? r : r + 7;
    }

    public static long k(long x, long y) {
        long r = x / y;
        // The truncated quotient is lowered by one only when the signs differ and the division is
        // inexact: k(-7, 2) gives -3, then -4. A zero y throws from the division.
        if (((x ^ y) >= 0 || y * r == x) ? false : true) {
            r--;
        }
        return r;
    }

    public static long m(long x, long y) {
        // The floor-based remainder takes the sign of y: m(-7, 2) = -7 - (-4 * 2) = 1.
        return x - (k(x, y) * y);
    }

    public static int b(long x, long y) {
        // Returns -1, 0 or 1 without subtracting, so large differences cannot overflow.
        return x < y ? -1 : x == y ? 0 : 1;
    }

    public static List n(Object[] items) {
        // Every element is checked before copying, so a null throws NullPointerException; a null
        // array fails on items.length. Later changes to the array do not show in the returned
        // list.
        List<Object> list = new ArrayList<>(items.length);
        for (Object item : items) {
            Objects.requireNonNull(item);
            list.add(item);
        }
        return Collections.unmodifiableList(list);
    }

    public static boolean o(Unsafe u, Object src, long offset, k_2 x) {
        do {
            // Returns true only when this call installs x into a null field. Once the field holds
            // another value, the loop ends with false; while the field is still null, it retries.
            if (u.compareAndSwapObject(src, offset, null, x)) {
                return true;
            }
        } while (u.getObject(src, offset) == null);
        return false;
    }
}
