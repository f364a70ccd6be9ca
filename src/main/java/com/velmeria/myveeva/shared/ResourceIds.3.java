package com.velmeria.myveeva.shared;

/**
 * Generated resource identifier constants.
 */
public final class ResourceIds {

    /**
     * Every value in this group shares the upper 16 bits 0x7f04 and differs only in the lower 16
     * bits. For example, uc is 0x7f040344 and vc is 0x7f040345, one apart. Fields are listed in
     * name order, not value order, so neighbouring lines are not neighbouring numbers. The group
     * starts with b at 0x7f040001, the smallest value here.
     */
    public static final class IdGroupOne {
        /**
         * b is also declared in IdGroupTwo (0x7f050001) and IdGroupThree (0x7f060001), each with a
         * different value. References must name the nested class, because the simple name alone
         * does not pick the group.
         */
        public static final int b = 0x7f040001;
        public static final int d = 0x7f040012;
        public static final int uc = 0x7f040344;
        public static final int ud = 0x7f04038a;
        public static final int ue = 0x7f0403c4;
        public static final int uf = 0x7f0403f9;
        public static final int ug = 0x7f040442;
        public static final int uh = 0x7f040500;
        public static final int ui = 0x7f040554;
        public static final int uj = 0x7f040594;
        public static final int uk = 0x7f0405c9;
        public static final int ul = 0x7f0405ff;
        public static final int um = 0x7f040639;
        /**
         * Each one-letter name is followed in value order by its two-character forms. For example,
         * v is 0x7f040024, v0 is 0x7f040069 and v1 is 0x7f0400a4. Inserting a field means choosing
         * a value that does not collide with any existing one in this group.
         */
        public static final int v = 0x7f040024;
        public static final int v0 = 0x7f040069;
        public static final int v1 = 0x7f0400a4;
        public static final int v2 = 0x7f0400d9;
        public static final int v3 = 0x7f040111;
        public static final int v4 = 0x7f04014b;
        public static final int v5 = 0x7f040180;
        public static final int v6 = 0x7f0401c3;
        public static final int v7 = 0x7f040206;
        public static final int v8 = 0x7f04024d;
        public static final int v9 = 0x7f040288;
        public static final int va = 0x7f0402d0;
        public static final int vb = 0x7f040308;
        public static final int vc = 0x7f040345;
        public static final int vd = 0x7f04038b;
        public static final int ve = 0x7f0403c5;
        public static final int vf = 0x7f0403fb;
        public static final int vg = 0x7f0404ac;
        public static final int vh = 0x7f040501;
        public static final int vi = 0x7f040555;
        public static final int vj = 0x7f040595;
        public static final int vk = 0x7f0405ca;
        public static final int vl = 0x7f040600;
        public static final int vm = 0x7f04063a;
        public static final int w = 0x7f040025;
        public static final int w0 = 0x7f04006a;
        public static final int w1 = 0x7f0400a5;
        public static final int w2 = 0x7f0400da;
        public static final int w3 = 0x7f040112;
        public static final int w4 = 0x7f04014c;
        public static final int w5 = 0x7f040181;
        public static final int w6 = 0x7f0401c4;
        public static final int w7 = 0x7f040207;
        public static final int w8 = 0x7f04024e;
        public static final int w9 = 0x7f040289;
        public static final int wa = 0x7f0402d1;
        public static final int wb = 0x7f040309;
        public static final int wc = 0x7f040346;
        public static final int wd = 0x7f04038c;
        public static final int we = 0x7f0403c6;
        public static final int wf = 0x7f0403fc;
        public static final int wg = 0x7f0404ad;
        public static final int wh = 0x7f040502;
        public static final int wi = 0x7f040556;
        public static final int wj = 0x7f040596;
        public static final int wk = 0x7f0405cb;
        public static final int wl = 0x7f040601;
        public static final int wm = 0x7f04063b;
        public static final int x = 0x7f040026;
        public static final int x0 = 0x7f04006b;
        public static final int x1 = 0x7f0400a6;
        public static final int x2 = 0x7f0400db;
        public static final int x3 = 0x7f040113;
        public static final int x4 = 0x7f04014d;
        public static final int x5 = 0x7f040182;
        public static final int x6 = 0x7f0401c5;
        public static final int x7 = 0x7f040208;
        public static final int x8 = 0x7f04024f;
        public static final int x9 = 0x7f04028a;
        public static final int xa = 0x7f0402d2;
        public static final int xb = 0x7f04030a;
        public static final int xc = 0x7f040347;
        public static final int xd = 0x7f04038d;
        public static final int xe = 0x7f0403c7;
        public static final int xf = 0x7f0403fd;
        public static final int xg = 0x7f0404b0;
        public static final int xh = 0x7f040503;
        public static final int xi = 0x7f040557;
        public static final int xj = 0x7f040598;
        public static final int xk = 0x7f0405cc;
        public static final int xl = 0x7f040602;
        public static final int xm = 0x7f04063c;
        public static final int y = 0x7f040027;
        public static final int y0 = 0x7f04006d;
        public static final int y1 = 0x7f0400a7;
        public static final int y2 = 0x7f0400dc;
        public static final int y3 = 0x7f040114;
        public static final int y4 = 0x7f04014e;
        public static final int y5 = 0x7f040183;
        public static final int y6 = 0x7f0401c6;
        public static final int y7 = 0x7f040209;
        public static final int y8 = 0x7f040250;
        public static final int y9 = 0x7f04028b;
        public static final int ya = 0x7f0402d3;
        public static final int yb = 0x7f04030b;
        public static final int yc = 0x7f040348;
        public static final int yd = 0x7f04038e;
        public static final int ye = 0x7f0403c8;
        public static final int yf = 0x7f0403fe;
        public static final int yg = 0x7f0404b1;
        public static final int yh = 0x7f040504;
        public static final int yi = 0x7f040558;
        public static final int yj = 0x7f040599;
        public static final int yk = 0x7f0405cd;
        public static final int yl = 0x7f040603;
        public static final int ym = 0x7f04063d;
        public static final int z = 0x7f040028;
        public static final int z0 = 0x7f04006e;
        public static final int z1 = 0x7f0400a8;
        public static final int z2 = 0x7f0400dd;
        public static final int z3 = 0x7f040115;
        public static final int z4 = 0x7f04014f;
        public static final int z5 = 0x7f040184;
        public static final int z6 = 0x7f0401c7;
        public static final int z7 = 0x7f04020b;
        public static final int z8 = 0x7f040251;
        public static final int z9 = 0x7f04028c;
        public static final int za = 0x7f0402d4;
        public static final int zb = 0x7f04030c;
        public static final int zc = 0x7f040349;
        public static final int zd = 0x7f04038f;
        public static final int ze = 0x7f0403c9;
        public static final int zf = 0x7f0403ff;
        public static final int zg = 0x7f0404b2;
        public static final int zh = 0x7f040505;
        public static final int zi = 0x7f040559;
        public static final int zj = 0x7f04059a;
        public static final int zk = 0x7f0405ce;
        public static final int zl = 0x7f040604;
        public static final int zm = 0x7f04063e;
    }

    /**
     * All four values here share the upper half 0x7f05. They are not contiguous: b is 0x7f050001,
     * and c jumps to 0x7f050006.
     */
    public static final class IdGroupTwo {
        /**
         * a, b and d are compile-time constants, so the compiler copies them into any class that
         * uses them. If one of these values changes, every dependent class must be recompiled, or
         * it keeps the old number.
         */
        public static final int a = 0x7f050000;
        public static final int b = 0x7f050001;
        /**
         * Declared without a value so that the static block below can assign it exactly once.
         * Moving the value onto this line would make it a compile-time constant like its
         * neighbours. Code elsewhere would then copy it in when compiled, so later changes would
         * need those callers to be recompiled.
         */
        public static final int c;
        public static final int d = 0x7f050007;

        static {
            // This value is assigned in a static initializer rather than at the declaration, so c
            // is not a compile-time constant. Other classes read it at run time instead of copying
            // it into their own bytecode. It also cannot be used as a case label in a switch
            // statement.
            c = 0x7f050006;
        }
    }

    /**
     * Every value in this group shares the upper 16 bits 0x7f06. a is 0x7f060000, the lowest, and
     * values rise through the lower 16 bits. Upper- and lower-case names are distinct fields,
     * because Java names are case-sensitive. For example, A is 0x7f06001a while a is 0x7f060000.
     */
    public static final class IdGroupThree {
        public static final int A = 0x7f06001a;
        public static final int A0 = 0x7f060070;
        /**
         * A1 and the other fields in this class declared without an initializer have no value on
         * this line. Unlike IdGroupTwo.c, no assignment for them appears in this class.
         */
        public static final int A1;
        public static final int A2 = 0x7f060116;
        public static final int A3 = 0x7f06014a;
        public static final int A4 = 0x7f06017e;
        public static final int A5 = 0x7f0601b2;
        public static final int A6 = 0x7f0601e6;
        public static final int A7 = 0x7f06021a;
        public static final int A8 = 0x7f06024e;
        public static final int A9 = 0x7f060282;
        public static final int Aa = 0x7f0602b6;
        public static final int Ab = 0x7f0602eb;
        public static final int B = 0x7f06001b;
        public static final int B0 = 0x7f060071;
        public static final int B1 = 0x7f0600d6;
        public static final int B2 = 0x7f060117;
        public static final int B3 = 0x7f06014b;
        public static final int B4 = 0x7f06017f;
        public static final int B5 = 0x7f0601b3;
        public static final int B6 = 0x7f0601e7;
        public static final int B7 = 0x7f06021b;
        public static final int B8 = 0x7f06024f;
        public static final int B9 = 0x7f060283;
        public static final int Ba = 0x7f0602b7;
        public static final int Bb = 0x7f0602ec;
        public static final int C = 0x7f06001c;
        public static final int C0 = 0x7f060072;
        public static final int C1;
        public static final int C2 = 0x7f060118;
        public static final int C3 = 0x7f06014c;
        public static final int C4 = 0x7f060180;
        public static final int C5 = 0x7f0601b4;
        public static final int C6 = 0x7f0601e8;
        public static final int C7 = 0x7f06021c;
        public static final int C8 = 0x7f060250;
        public static final int C9 = 0x7f060284;
        public static final int Ca = 0x7f0602b8;
        public static final int Cb;
        public static final int D = 0x7f06001f;
        public static final int D0 = 0x7f060073;
        public static final int D1 = 0x7f0600d8;
        public static final int D2 = 0x7f060119;
        public static final int D3 = 0x7f06014d;
        public static final int D4 = 0x7f060181;
        public static final int D5 = 0x7f0601b5;
        public static final int D6 = 0x7f0601e9;
        public static final int D7 = 0x7f06021d;
        public static final int D8 = 0x7f060251;
        public static final int D9 = 0x7f060285;
        public static final int Da = 0x7f0602b9;
        public static final int Db = 0x7f0602f1;
        public static final int E = 0x7f060020;
        public static final int E0 = 0x7f060074;
        public static final int E1;
        public static final int E2 = 0x7f06011a;
        public static final int E3 = 0x7f06014e;
        public static final int E4 = 0x7f060182;
        public static final int E5 = 0x7f0601b6;
        public static final int E6 = 0x7f0601ea;
        public static final int E7 = 0x7f06021e;
        public static final int E8 = 0x7f060252;
        public static final int E9 = 0x7f060286;
        public static final int Ea = 0x7f0602ba;
        public static final int Eb = 0x7f0602f4;
        public static final int F = 0x7f060021;
        public static final int F0 = 0x7f060075;
        public static final int F1 = 0x7f0600da;
        public static final int F2 = 0x7f06011b;
        public static final int F3 = 0x7f06014f;
        public static final int F4 = 0x7f060183;
        public static final int F5 = 0x7f0601b7;
        public static final int F6 = 0x7f0601eb;
        public static final int F7 = 0x7f06021f;
        public static final int F8 = 0x7f060253;
        public static final int F9 = 0x7f060287;
        public static final int Fa = 0x7f0602bb;
        public static final int Fb = 0x7f0602f5;
        public static final int G = 0x7f060022;
        public static final int G0 = 0x7f060076;
        public static final int G1 = 0x7f0600db;
        public static final int G2 = 0x7f06011c;
        public static final int G3 = 0x7f060150;
        public static final int G4 = 0x7f060184;
        public static final int G5 = 0x7f0601b8;
        public static final int G6 = 0x7f0601ec;
        public static final int G7 = 0x7f060220;
        public static final int G8 = 0x7f060254;
        public static final int G9 = 0x7f060288;
        public static final int Ga = 0x7f0602bc;
        public static final int Gb = 0x7f0602f6;
        public static final int H;
        public static final int H0 = 0x7f060077;
        public static final int H1 = 0x7f0600dc;
        public static final int H2 = 0x7f06011d;
        public static final int H3 = 0x7f060151;
        public static final int H4 = 0x7f060185;
        public static final int H5 = 0x7f0601b9;
        public static final int H6 = 0x7f0601ed;
        public static final int H7 = 0x7f060221;
        public static final int H8 = 0x7f060255;
        public static final int H9 = 0x7f060289;
        public static final int Ha = 0x7f0602bd;
        public static final int Hb = 0x7f0602f7;
        public static final int I = 0x7f060024;
        public static final int I0 = 0x7f060078;
        public static final int I1 = 0x7f0600dd;
        public static final int I2 = 0x7f06011e;
        public static final int I3 = 0x7f060152;
        public static final int I4 = 0x7f060186;
        public static final int I5 = 0x7f0601ba;
        public static final int I6 = 0x7f0601ee;
        public static final int I7 = 0x7f060222;
        public static final int I8 = 0x7f060256;
        public static final int I9 = 0x7f06028a;
        public static final int Ia = 0x7f0602be;
        public static final int Ib = 0x7f0602f8;
        public static final int J;
        public static final int J0 = 0x7f060079;
        public static final int J1;
        public static final int J2 = 0x7f06011f;
        public static final int J3 = 0x7f060153;
        public static final int J4 = 0x7f060187;
        public static final int J5 = 0x7f0601bb;
        public static final int J6 = 0x7f0601ef;
        public static final int J7 = 0x7f060223;
        public static final int J8 = 0x7f060257;
        public static final int J9 = 0x7f06028b;
        public static final int Ja = 0x7f0602bf;
        public static final int Jb = 0x7f0602f9;
        public static final int K = 0x7f060026;
        public static final int K0 = 0x7f06007a;
        public static final int K1 = 0x7f0600eb;
        public static final int K2 = 0x7f060120;
        public static final int K3 = 0x7f060154;
        public static final int K4 = 0x7f060188;
        public static final int K5 = 0x7f0601bc;
        public static final int K6 = 0x7f0601f0;
        public static final int K7 = 0x7f060224;
        public static final int K8 = 0x7f060258;
        public static final int K9 = 0x7f06028c;
        public static final int Ka = 0x7f0602c0;
        public static final int Kb = 0x7f0602fa;
        public static final int L;
        public static final int L0 = 0x7f06007b;
        public static final int L1 = 0x7f0600ec;
        public static final int L2 = 0x7f060121;
        public static final int L3 = 0x7f060155;
        public static final int L4 = 0x7f060189;
        public static final int L5 = 0x7f0601bd;
        public static final int L6 = 0x7f0601f1;
        public static final int L7 = 0x7f060225;
        public static final int L8 = 0x7f060259;
        public static final int L9 = 0x7f06028d;
        public static final int La = 0x7f0602c1;
        public static final int Lb = 0x7f0602fb;
        public static final int M = 0x7f06002a;
        public static final int M0 = 0x7f06007c;
        public static final int M1 = 0x7f0600ed;
        public static final int M2 = 0x7f060122;
        public static final int M3 = 0x7f060156;
        public static final int M4 = 0x7f06018a;
        public static final int M5 = 0x7f0601be;
        public static final int M6 = 0x7f0601f2;
        public static final int M7 = 0x7f060226;
        public static final int M8 = 0x7f06025a;
        public static final int M9 = 0x7f06028e;
        public static final int Ma = 0x7f0602c2;
        public static final int Mb = 0x7f0602fc;
        public static final int N = 0x7f060047;
        public static final int N0 = 0x7f06007d;
        public static final int N1;
        public static final int N2 = 0x7f060123;
        public static final int N3 = 0x7f060157;
        public static final int N4 = 0x7f06018b;
        public static final int N5 = 0x7f0601bf;
        public static final int N6 = 0x7f0601f3;
        public static final int N7 = 0x7f060227;
        public static final int N8 = 0x7f06025b;
        public static final int N9 = 0x7f06028f;
        public static final int Na = 0x7f0602c3;
        public static final int Nb;
        public static final int O = 0x7f060048;
        public static final int O0 = 0x7f06007e;
        public static final int O1;
        public static final int O2 = 0x7f060124;
        public static final int O3 = 0x7f060158;
        public static final int O4 = 0x7f06018c;
        public static final int O5 = 0x7f0601c0;
        public static final int O6 = 0x7f0601f4;
        public static final int O7 = 0x7f060228;
        public static final int O8 = 0x7f06025c;
        public static final int O9 = 0x7f060290;
        public static final int Oa = 0x7f0602c4;
        public static final int Ob;
        public static final int P = 0x7f060049;
        public static final int P0 = 0x7f06007f;
        public static final int P1 = 0x7f0600f0;
        public static final int P2 = 0x7f060125;
        public static final int P3 = 0x7f060159;
        public static final int P4 = 0x7f06018d;
        public static final int P5 = 0x7f0601c1;
        public static final int P6 = 0x7f0601f5;
        public static final int P7 = 0x7f060229;
        public static final int P8 = 0x7f06025d;
        public static final int P9 = 0x7f060291;
        public static final int Pa = 0x7f0602c5;
        public static final int Pb = 0x7f060304;
        public static final int Q = 0x7f06004a;
        public static final int Q0 = 0x7f060080;
        public static final int Q1;
        public static final int Q2 = 0x7f060126;
        public static final int Q3 = 0x7f06015a;
        public static final int Q4 = 0x7f06018e;
        public static final int Q5 = 0x7f0601c2;
        public static final int Q6 = 0x7f0601f6;
        public static final int Q7 = 0x7f06022a;
        public static final int Q8 = 0x7f06025e;
        public static final int Q9 = 0x7f060292;
        public static final int Qa = 0x7f0602c6;
        public static final int Qb = 0x7f060305;
        public static final int R = 0x7f06004b;
        public static final int R0 = 0x7f060081;
        public static final int R1;
        public static final int R2 = 0x7f060127;
        public static final int R3 = 0x7f06015b;
        public static final int R4 = 0x7f06018f;
        public static final int R5 = 0x7f0601c3;
        public static final int R6 = 0x7f0601f7;
        public static final int R7 = 0x7f06022b;
        public static final int R8 = 0x7f06025f;
        public static final int R9 = 0x7f060293;
        public static final int Ra = 0x7f0602c7;
        public static final int Rb;
        public static final int S = 0x7f06004c;
        public static final int S0 = 0x7f060082;
        public static final int S1 = 0x7f0600f4;
        public static final int S2 = 0x7f060128;
        public static final int S3 = 0x7f06015c;
        public static final int S4 = 0x7f060190;
        public static final int S5 = 0x7f0601c4;
        public static final int S6 = 0x7f0601f8;
        public static final int S7 = 0x7f06022c;
        public static final int S8 = 0x7f060260;
        public static final int S9 = 0x7f060294;
        public static final int Sa = 0x7f0602c8;
        public static final int Sb = 0x7f060342;
        public static final int T = 0x7f06004d;
        public static final int T0 = 0x7f060083;
        public static final int T1 = 0x7f0600f5;
        public static final int T2 = 0x7f060129;
        public static final int T3 = 0x7f06015d;
        public static final int T4 = 0x7f060191;
        public static final int T5 = 0x7f0601c5;
        public static final int T6 = 0x7f0601f9;
        public static final int T7 = 0x7f06022d;
        public static final int T8 = 0x7f060261;
        public static final int T9 = 0x7f060295;
        public static final int Ta = 0x7f0602c9;
        public static final int Tb = 0x7f060343;
        public static final int U = 0x7f06004e;
        public static final int U0 = 0x7f060084;
        public static final int U1 = 0x7f0600f6;
        public static final int U2 = 0x7f06012a;
        public static final int U3 = 0x7f06015e;
        public static final int U4 = 0x7f060192;
        public static final int U5 = 0x7f0601c6;
        public static final int U6 = 0x7f0601fa;
        public static final int U7 = 0x7f06022e;
        public static final int U8 = 0x7f060262;
        public static final int U9 = 0x7f060296;
        public static final int Ua = 0x7f0602ca;
        public static final int Ub = 0x7f060344;
        public static final int V = 0x7f06004f;
        public static final int V0 = 0x7f060085;
        public static final int V1 = 0x7f0600f7;
        public static final int V2 = 0x7f06012b;
        public static final int V3 = 0x7f06015f;
        public static final int V4 = 0x7f060193;
        public static final int V5 = 0x7f0601c7;
        public static final int V6 = 0x7f0601fb;
        public static final int V7 = 0x7f06022f;
        public static final int V8 = 0x7f060263;
        public static final int V9 = 0x7f060297;
        public static final int Va = 0x7f0602cb;
        public static final int Vb = 0x7f060345;
        public static final int W = 0x7f060050;
        public static final int W0 = 0x7f060086;
        public static final int W1 = 0x7f0600f8;
        public static final int W2 = 0x7f06012c;
        public static final int W3 = 0x7f060160;
        public static final int W4 = 0x7f060194;
        public static final int W5 = 0x7f0601c8;
        public static final int W6 = 0x7f0601fc;
        public static final int W7 = 0x7f060230;
        public static final int W8 = 0x7f060264;
        public static final int W9 = 0x7f060298;
        public static final int Wa = 0x7f0602cc;
        public static final int Wb = 0x7f060346;
        public static final int X = 0x7f060051;
        public static final int X0 = 0x7f060087;
        public static final int X1 = 0x7f0600f9;
        public static final int X2 = 0x7f06012d;
        public static final int X3 = 0x7f060161;
        public static final int X4 = 0x7f060195;
        public static final int X5 = 0x7f0601c9;
        public static final int X6 = 0x7f0601fd;
        public static final int X7 = 0x7f060231;
        public static final int X8 = 0x7f060265;
        public static final int X9 = 0x7f060299;
        public static final int Xa = 0x7f0602cd;
        public static final int Xb = 0x7f060347;
        public static final int Y = 0x7f060052;
        public static final int Y0 = 0x7f060088;
        public static final int Y1 = 0x7f0600fa;
        public static final int Y2 = 0x7f06012e;
        public static final int Y3 = 0x7f060162;
        public static final int Y4 = 0x7f060196;
        public static final int Y5 = 0x7f0601ca;
        public static final int Y6 = 0x7f0601fe;
        public static final int Y7 = 0x7f060232;
        public static final int Y8 = 0x7f060266;
        public static final int Y9 = 0x7f06029a;
        public static final int Ya = 0x7f0602ce;
        public static final int Yb = 0x7f060348;
        public static final int Z = 0x7f060053;
        public static final int Z0 = 0x7f060089;
        public static final int Z1 = 0x7f0600fb;
        public static final int Z2 = 0x7f06012f;
        public static final int Z3 = 0x7f060163;
        public static final int Z4 = 0x7f060197;
        public static final int Z5 = 0x7f0601cb;
        public static final int Z6 = 0x7f0601ff;
        public static final int Z7 = 0x7f060233;
        public static final int Z8 = 0x7f060267;
        public static final int Z9 = 0x7f06029b;
        public static final int Za = 0x7f0602cf;
        public static final int Zb = 0x7f060349;
        /**
         * The lower-case run begins here. Within each letter the suffixes 0 through 9 come before
         * a, b and c in name order. For example, a is 0x7f060000, a0 is 0x7f060054 and a1 is
         * 0x7f06008a.
         */
        public static final int a = 0x7f060000;
        public static final int a0 = 0x7f060054;
        public static final int a1 = 0x7f06008a;
        public static final int a2 = 0x7f0600fc;
        public static final int a3 = 0x7f060130;
        public static final int a4 = 0x7f060164;
        public static final int a5 = 0x7f060198;
        public static final int a6 = 0x7f0601cc;
        public static final int a7 = 0x7f060200;
        public static final int a8 = 0x7f060234;
        public static final int a9 = 0x7f060268;
        public static final int aa = 0x7f06029c;
        public static final int ab = 0x7f0602d0;
        public static final int ac = 0x7f06034a;
        public static final int b = 0x7f060001;
        public static final int b0 = 0x7f060055;
        public static final int b1 = 0x7f06008b;
        public static final int b2 = 0x7f0600fd;
        public static final int b3 = 0x7f060131;
        public static final int b4 = 0x7f060165;
        public static final int b5 = 0x7f060199;
        public static final int b6 = 0x7f0601cd;
        public static final int b7 = 0x7f060201;
        public static final int b8 = 0x7f060235;
        public static final int b9 = 0x7f060269;
        public static final int ba = 0x7f06029d;
        public static final int bb = 0x7f0602d1;
        public static final int bc = 0x7f06034b;
        public static final int c = 0x7f060002;
        public static final int c0 = 0x7f060056;
        public static final int c1 = 0x7f06008c;
        public static final int c2 = 0x7f0600fe;
        public static final int c3 = 0x7f060132;
        public static final int c4 = 0x7f060166;
        public static final int c5 = 0x7f06019a;
        public static final int c6 = 0x7f0601ce;
        public static final int c7 = 0x7f060202;
        public static final int c8 = 0x7f060236;
        public static final int c9 = 0x7f06026a;
        public static final int ca = 0x7f06029e;
        public static final int cb = 0x7f0602d2;
        public static final int cc;
        public static final int d = 0x7f060003;
        public static final int d0 = 0x7f060058;
        public static final int d1 = 0x7f06008d;
        public static final int d2 = 0x7f0600ff;
        public static final int d3 = 0x7f060133;
        public static final int d4 = 0x7f060167;
        public static final int d5 = 0x7f06019b;
        public static final int d6 = 0x7f0601cf;
        public static final int d7 = 0x7f060203;
        public static final int d8 = 0x7f060237;
        public static final int d9 = 0x7f06026b;
        public static final int da = 0x7f06029f;
        public static final int db = 0x7f0602d3;
        public static final int dc = 0x7f06034f;
        public static final int e = 0x7f060004;
        public static final int e0 = 0x7f060059;
        public static final int e1 = 0x7f06008e;
        public static final int e2 = 0x7f060100;
        public static final int e3 = 0x7f060134;
        public static final int e4 = 0x7f060168;
        public static final int e5 = 0x7f06019c;
        public static final int e6 = 0x7f0601d0;
        public static final int e7 = 0x7f060204;
        public static final int e8 = 0x7f060238;
        public static final int e9 = 0x7f06026c;
        public static final int ea = 0x7f0602a0;
        public static final int eb = 0x7f0602d4;
        public static final int ec;
        public static final int f = 0x7f060005;
        public static final int f0;
        public static final int f1 = 0x7f06008f;
        public static final int f2 = 0x7f060101;
        public static final int f3 = 0x7f060135;
        public static final int f4 = 0x7f060169;
        public static final int f5 = 0x7f06019d;
        public static final int f6 = 0x7f0601d1;
        public static final int f7 = 0x7f060205;
        public static final int f8 = 0x7f060239;
        public static final int f9 = 0x7f06026d;
        public static final int fa = 0x7f0602a1;
        public static final int fb = 0x7f0602d5;
        public static final int fc = 0x7f060351;
        public static final int g = 0x7f060006;
        public static final int g0;
        public static final int g1 = 0x7f060090;
        public static final int g2 = 0x7f060102;
        public static final int g3 = 0x7f060136;
        public static final int g4 = 0x7f06016a;
        public static final int g5 = 0x7f06019e;
        public static final int g6 = 0x7f0601d2;
        public static final int g7 = 0x7f060206;
        public static final int g8 = 0x7f06023a;
        public static final int g9 = 0x7f06026e;
        public static final int ga = 0x7f0602a2;
        public static final int gb = 0x7f0602d6;
        public static final int gc;
        public static final int h = 0x7f060007;
        public static final int h0 = 0x7f06005c;
        public static final int h1 = 0x7f060091;
        public static final int h2 = 0x7f060103;
        public static final int h3 = 0x7f060137;
        public static final int h4 = 0x7f06016b;
        public static final int h5 = 0x7f06019f;
        public static final int h6 = 0x7f0601d3;
        public static final int h7 = 0x7f060207;
        public static final int h8 = 0x7f06023b;
        public static final int h9 = 0x7f06026f;
        public static final int ha = 0x7f0602a3;
        public static final int hb = 0x7f0602d7;
        public static final int hc;
        public static final int i = 0x7f060008;
        public static final int i0;
        public static final int i1 = 0x7f060092;
        public static final int i2 = 0x7f060104;
        public static final int i3 = 0x7f060138;
        public static final int i4 = 0x7f06016c;
        public static final int i5 = 0x7f0601a0;
        public static final int i6 = 0x7f0601d4;
        public static final int i7 = 0x7f060208;
        public static final int i8 = 0x7f06023c;
        public static final int i9 = 0x7f060270;
        public static final int ia = 0x7f0602a4;
        public static final int ib = 0x7f0602d8;
    }
}
