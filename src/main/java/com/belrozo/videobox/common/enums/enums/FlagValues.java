/*
 * Holds single-bit masks meant to be combined with bitwise OR and tested with AND. The masks are
 * int constants up to FLAG_BIT30 and long constants from FLAG_BIT32 upward. Mixing the two
 * promotes the result to long, so a field that holds FLAG_BIT32 or higher must be a long. For
 * example, FLAG_BIT3 | FLAG_BIT32 gives 0x100000004L, and casting that back to int drops the high
 * bit and leaves 4.
 */
package com.belrozo.videobox.common.enums.enums;

/**
 * 用bit位标识数值的常量, 最高到52bit位
 */
public interface FlagValues {
    /**
     * FLAG_BIT0 is zero, so it sets no bit at all: OR-ing it changes nothing, and (flags &
     * FLAG_BIT0) != 0 is never true.
     */
    public static final int FLAG_BIT0 = 0x00000000;
    /**
     * From FLAG_BIT1 to FLAG_BIT14 the name is one above the bit index: FLAG_BIT1 is 1 << 0 and
     * FLAG_BIT14 is 1 << 13.
     */
    public static final int FLAG_BIT1 = 0x00000001;
    public static final int FLAG_BIT2 = 0x00000002;
    public static final int FLAG_BIT3 = 0x00000004;
    public static final int FLAG_BIT4 = 0x00000008;
    public static final int FLAG_BIT5 = 0x00000010;
    public static final int FLAG_BIT6 = 0x00000020;
    public static final int FLAG_BIT7 = 0x00000040;
    public static final int FLAG_BIT8 = 0x00000080;
    public static final int FLAG_BIT9 = 0x00000100;
    public static final int FLAG_BIT10 = 0x00000200;
    public static final int FLAG_BIT11 = 0x00000400;
    public static final int FLAG_BIT12 = 0x00000800;
    public static final int FLAG_BIT13 = 0x00001000;
    public static final int FLAG_BIT14 = 0x00002000;
    // 0x00004000 不使用
    public static final int FLAG_BIT15 = 0x00008000;
    /**
     * Here and in FLAG_BIT15 just above, the name equals the bit index: FLAG_BIT15 is 1 << 15 and
     * FLAG_BIT16 is 1 << 16.
     */
    public static final int FLAG_BIT16 = 0x00010000;
    public static final int FLAG_BIT17 = 0x00020000;
    public static final int FLAG_BIT18 = 0x00040000;
    public static final int FLAG_BIT19 = 0x00080000;
    public static final int FLAG_BIT20 = 0x00100000;
    public static final int FLAG_BIT21 = 0x00200000;
    public static final int FLAG_BIT22 = 0x00400000;
    public static final int FLAG_BIT23 = 0x00800000;
    public static final int FLAG_BIT24 = 0x01000000;
    public static final int FLAG_BIT25 = 0x02000000;
    public static final int FLAG_BIT26 = 0x04000000;
    public static final int FLAG_BIT27 = 0x08000000;
    public static final int FLAG_BIT28 = 0x10000000;
    public static final int FLAG_BIT29 = 0x20000000;
    public static final int FLAG_BIT30 = 0x40000000;
    /**
     * No constant holds 1 << 31, the int sign bit. The long masks start at FLAG_BIT32, which is 1L
     * << 32, and they need the L suffix because they exceed the int range.
     */
    public static final long FLAG_BIT32 = 0x100000000L;
    public static final long FLAG_BIT33 = 0x200000000L;
    public static final long FLAG_BIT34 = 0x400000000L;
    public static final long FLAG_BIT35 = 0x800000000L;
    public static final long FLAG_BIT36 = 0x1000000000L;
    public static final long FLAG_BIT37 = 0x2000000000L;
    public static final long FLAG_BIT38 = 0x4000000000L;
    public static final long FLAG_BIT39 = 0x8000000000L;
    public static final long FLAG_BIT40 = 0x10000000000L;
    public static final long FLAG_BIT41 = 0x20000000000L;
    public static final long FLAG_BIT42 = 0x40000000000L;
    public static final long FLAG_BIT43 = 0x80000000000L;
    public static final long FLAG_BIT44 = 0x100000000000L;
    public static final long FLAG_BIT45 = 0x200000000000L;
    public static final long FLAG_BIT46 = 0x400000000000L;
    public static final long FLAG_BIT47 = 0x800000000000L;
    public static final long FLAG_BIT48 = 0x1000000000000L;
    public static final long FLAG_BIT49 = 0x2000000000000L;
    public static final long FLAG_BIT50 = 0x4000000000000L;
    public static final long FLAG_BIT51 = 0x8000000000000L;
    public static final long FLAG_BIT52 = 0x10000000000000L;
}
