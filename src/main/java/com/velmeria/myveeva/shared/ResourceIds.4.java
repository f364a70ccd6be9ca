package com.velmeria.myveeva.shared;

/**
 * Resource id constants.
 */
public final class ResourceIds {

    /**
     * Holds two kinds of fields. Ones with an initializer are compile-time constants, so javac
     * copies their value into every class that reads them. Ones without an initializer get their
     * value in the static block below, so other classes read them at run time.
     */
    public static final class IdGroupThree {
        /**
         * A blank final. It has no value until IdGroupThree is initialized, and the static block
         * must assign it exactly once or the class does not compile. Because it is not a constant
         * expression, it cannot serve as a switch case label or an annotation argument elsewhere.
         */
        public static final int A1;
        public static final int C1;
        public static final int Cb;
        public static final int E1;
        public static final int H;
        public static final int J;
        public static final int J1;
        public static final int L;
        public static final int N1;
        public static final int Nb;
        public static final int O1;
        public static final int Ob;
        public static final int Q1;
        public static final int R1;
        public static final int Rb;
        /**
         * A compile-time constant. Changing this number changes only classes that are recompiled
         * against it, because every other class holds its own inlined copy. A blank final in this
         * class picks up a new value without that.
         */
        public static final int b = 2131099649;
        public static final int cc;
        public static final int ec;
        public static final int f0;
        public static final int g0;
        public static final int gc;
        public static final int hc;
        public static final int i0;
        /**
         * ic and jc differ by one (2131100527 and 2131100528). Any code that steps from one id to
         * the next by adding 1 depends on this adjacency.
         */
        public static final int ic = 2131100527;
        public static final int j = 2131099657;
        public static final int j0;
        /**
         * The j1 through jb series does not move by a fixed step. From j1 to j2 it moves
         * 2131099909 - 2131099795 = 114, and after that 52 per step up to jb. Do not derive one
         * member from another by arithmetic.
         */
        public static final int j1 = 2131099795;
        public static final int j2 = 2131099909;
        public static final int j3 = 2131099961;
        public static final int j4 = 2131100013;
        public static final int j5 = 2131100065;
        public static final int j6 = 2131100117;
        public static final int j7 = 2131100169;
        public static final int j8 = 2131100221;
        public static final int j9 = 2131100273;
        public static final int ja = 2131100325;
        public static final int jb = 2131100377;
        public static final int jc = 2131100528;
        public static final int k = 2131099658;
        public static final int k0 = 2131099743;
        public static final int k1 = 2131099796;
        public static final int k2 = 2131099910;
        public static final int k3 = 2131099962;
        public static final int k4 = 2131100014;
        public static final int k5 = 2131100066;
        public static final int k6 = 2131100118;
        public static final int k7 = 2131100170;
        public static final int k8 = 2131100222;
        public static final int k9 = 2131100274;
        public static final int ka = 2131100326;
        public static final int kb = 2131100378;
        public static final int kc;
        public static final int l = 2131099659;
        public static final int l0 = 2131099744;
        public static final int l1 = 2131099797;
        public static final int l2 = 2131099911;
        public static final int l3 = 2131099963;
        public static final int l4 = 2131100015;
        public static final int l5 = 2131100067;
        public static final int l6 = 2131100119;
        public static final int l7 = 2131100171;
        public static final int l8 = 2131100223;
        public static final int l9 = 2131100275;
        public static final int la = 2131100327;
        public static final int lb = 2131100379;
        public static final int lc = 2131100532;
        public static final int m = 2131099660;
        public static final int m0 = 2131099745;
        public static final int m1 = 2131099798;
        public static final int m2 = 2131099912;
        public static final int m3 = 2131099964;
        public static final int m4 = 2131100016;
        public static final int m5 = 2131100068;
        public static final int m6 = 2131100120;
        public static final int m7 = 2131100172;
        public static final int m8 = 2131100224;
        public static final int m9 = 2131100276;
        public static final int ma = 2131100328;
        public static final int mb = 2131100380;
        public static final int mc = 2131100533;
        public static final int n = 2131099661;
        public static final int n0 = 2131099746;
        public static final int n1 = 2131099799;
        public static final int n2 = 2131099913;
        public static final int n3 = 2131099965;
        public static final int n4 = 2131100017;
        public static final int n5 = 2131100069;
        public static final int n6 = 2131100121;
        public static final int n7 = 2131100173;
        public static final int n8 = 2131100225;
        public static final int n9 = 2131100277;
        public static final int na = 2131100329;
        public static final int nb = 2131100381;
        public static final int nc;
        public static final int o = 2131099662;
        public static final int o0 = 2131099747;
        public static final int o1 = 2131099800;
        public static final int o2 = 2131099914;
        public static final int o3 = 2131099966;
        public static final int o4 = 2131100018;
        public static final int o5 = 2131100070;
        public static final int o6 = 2131100122;
        public static final int o7 = 2131100174;
        public static final int o8 = 2131100226;
        public static final int o9 = 2131100278;
        public static final int oa = 2131100330;
        public static final int ob = 2131100382;
        public static final int oc;
        public static final int p = 2131099663;
        public static final int p0 = 2131099748;
        public static final int p1 = 2131099807;
        public static final int p2 = 2131099915;
        public static final int p3 = 2131099967;
        public static final int p4 = 2131100019;
        public static final int p5 = 2131100071;
        public static final int p6 = 2131100123;
        public static final int p7 = 2131100175;
        public static final int p8 = 2131100227;
        public static final int p9 = 2131100279;
        public static final int pa = 2131100331;
        public static final int pb = 2131100383;
        public static final int pc = 2131100536;
        public static final int q = 2131099664;
        public static final int q0 = 2131099749;
        public static final int q1 = 2131099810;
        public static final int q2 = 2131099916;
        public static final int q3 = 2131099968;
        public static final int q4 = 2131100020;
        public static final int q5 = 2131100072;
        public static final int q6 = 2131100124;
        public static final int q7 = 2131100176;
        public static final int q8 = 2131100228;
        public static final int q9 = 2131100280;
        public static final int qa = 2131100332;
        public static final int qb = 2131100384;
        public static final int qc = 2131100537;
        public static final int r = 2131099665;
        public static final int r0 = 2131099750;
        public static final int r1 = 2131099811;
        public static final int r2 = 2131099917;
        public static final int r3 = 2131099969;
        public static final int r4 = 2131100021;
        public static final int r5 = 2131100073;
        public static final int r6 = 2131100125;
        public static final int r7 = 2131100177;
        public static final int r8 = 2131100229;
        public static final int r9 = 2131100281;
        public static final int ra = 2131100333;
        public static final int rb = 2131100385;
        public static final int rc = 2131100538;
        public static final int s = 2131099666;
        public static final int s0 = 2131099751;
        /**
         * s1 is blank here but sits in the middle of constants. Its value 2131099812 comes from
         * the static block and falls between r1 (2131099811) and t1 (2131099813).
         */
        public static final int s1;
        public static final int s2 = 2131099918;
        public static final int s3 = 2131099970;
        public static final int s4 = 2131100022;
        public static final int s5 = 2131100074;
        public static final int s6 = 2131100126;
        public static final int s7 = 2131100178;
        public static final int s8 = 2131100230;
        public static final int s9 = 2131100282;
        public static final int sa = 2131100334;
        public static final int sb;
        public static final int sc;
        public static final int t = 2131099667;
        public static final int t0 = 2131099752;
        public static final int t1 = 2131099813;
        public static final int t2 = 2131099919;
        public static final int t3 = 2131099971;
        public static final int t4 = 2131100023;
        public static final int t5 = 2131100075;
        public static final int t6 = 2131100127;
        public static final int t7 = 2131100179;
        public static final int t8 = 2131100231;
        public static final int t9 = 2131100283;
        public static final int ta = 2131100335;
        public static final int tb;
        public static final int tc = 2131100541;
        public static final int u = 2131099668;
        public static final int u0 = 2131099753;
        public static final int u1 = 2131099855;
        public static final int u2 = 2131099920;
        public static final int u3 = 2131099972;
        public static final int u4 = 2131100024;
        public static final int u5 = 2131100076;
        public static final int u6 = 2131100128;
        public static final int u7 = 2131100180;
        public static final int u8 = 2131100232;
        public static final int u9 = 2131100284;
        public static final int ua = 2131100336;
        public static final int ub = 2131100389;
        public static final int uc = 2131100542;
        public static final int v = 2131099669;
        public static final int v0;
        public static final int v1 = 2131099856;
        public static final int v2 = 2131099921;
        public static final int v3 = 2131099973;
        public static final int v4 = 2131100025;
        public static final int v5 = 2131100077;
        public static final int v6 = 2131100129;
        public static final int v7 = 2131100181;
        public static final int v8 = 2131100233;
        public static final int v9 = 2131100285;
        public static final int va = 2131100337;
        public static final int vb = 2131100390;
        public static final int vc = 2131100543;
        public static final int w = 2131099670;
        public static final int w0 = 2131099756;
        public static final int w1;
        public static final int w2 = 2131099922;
        public static final int w3 = 2131099974;
        public static final int w4 = 2131100026;
        public static final int w5 = 2131100078;
        public static final int w6 = 2131100130;
        public static final int w7 = 2131100182;
        public static final int w8 = 2131100234;
        public static final int w9 = 2131100286;
        public static final int wa = 2131100338;
        public static final int wb = 2131100391;
        public static final int x = 2131099671;
        public static final int x0 = 2131099757;
        public static final int x1;
        public static final int x2 = 2131099923;
        public static final int x3 = 2131099975;
        public static final int x4 = 2131100027;
        public static final int x5 = 2131100079;
        public static final int x6 = 2131100131;
        public static final int x7 = 2131100183;
        public static final int x8 = 2131100235;
        public static final int x9 = 2131100287;
        public static final int xa = 2131100339;
        public static final int xb = 2131100392;
        public static final int y = 2131099672;
        public static final int y0 = 2131099758;
        public static final int y1;
        public static final int y2 = 2131099924;
        public static final int y3 = 2131099976;
        public static final int y4 = 2131100028;
        public static final int y5 = 2131100080;
        public static final int y6 = 2131100132;
        public static final int y7 = 2131100184;
        public static final int y8 = 2131100236;
        public static final int y9 = 2131100288;
        public static final int ya = 2131100340;
        public static final int yb = 2131100393;
        public static final int z = 2131099673;
        public static final int z0 = 2131099759;
        public static final int z1;
        public static final int z2 = 2131099925;
        public static final int z3 = 2131099977;
        public static final int z4 = 2131100029;
        public static final int z5 = 2131100081;
        public static final int z6 = 2131100133;
        public static final int z7 = 2131100185;
        public static final int z8 = 2131100237;
        public static final int z9 = 2131100289;
        public static final int za = 2131100341;
        public static final int zb = 2131100394;

        // These ids are assigned at class initialization rather than as compile-time constants.
        static {
            // Each blank final above is assigned here exactly once. Assigning one a second time,
            // or leaving one out, is a compile error. The order of assignments carries no meaning
            // because none of them reads another field.
            A1 = 2131099861;
            C1 = 2131099863;
            Cb = 2131100400;
            E1 = 2131099865;
            H = 2131099683;
            J = 2131099685;
            J1 = 2131099882;
            L = 2131099689;
            N1 = 2131099886;
            Nb = 2131100413;
            O1 = 2131099887;
            Ob = 2131100414;
            Q1 = 2131099889;
            R1 = 2131099890;
            Rb = 2131100422;
            cc = 2131100494;
            ec = 2131100496;
            f0 = 2131099738;
            g0 = 2131099739;
            gc = 2131100498;
            hc = 2131100526;
            i0 = 2131099741;
            j0 = 2131099742;
            kc = 2131100529;
            nc = 2131100534;
            oc = 2131100535;
            s1 = 2131099812;
            sb = 2131100387;
            sc = 2131100540;
            tb = 2131100388;
            // v0 gets 2131099755. Together with u0 (2131099753) and w0 (2131099756), this means
            // the 0-suffixed ids are not contiguous: 2131099754 appears nowhere in this class.
            v0 = 2131099755;
            w1 = 2131099857;
            x1 = 2131099858;
            y1 = 2131099859;
            z1 = 2131099860;
        }
    }

    /**
     * Every value here falls between 2131165210 (A) and 2131165979, all above the values in
     * IdGroupThree. Keep new entries inside this group's own range so they cannot collide with the
     * other group.
     */
    public static final class IdsSecond {
        /**
         * A compile-time constant, inlined into callers when they compile. Classes compiled
         * against an older value keep that older value until they are rebuilt.
         */
        public static final int A = 2131165210;
        public static final int A0 = 2131165262;
        public static final int A1 = 2131165339;
        public static final int A2 = 2131165454;
        public static final int A3 = 2131165506;
        public static final int A4 = 2131165558;
        public static final int A5 = 2131165610;
        public static final int A6 = 2131165662;
        /**
         * A7 is 2131165715 but A6 is 2131165662, a jump of 53 instead of the 52 seen between the
         * earlier columns. Neighbouring names do not imply a fixed distance.
         */
        public static final int A7 = 2131165715;
        public static final int A8 = 2131165767;
        public static final int A9 = 2131165819;
        public static final int Aa = 2131165871;
        public static final int Ab = 2131165942;
        public static final int B = 2131165211;
        public static final int B0 = 2131165263;
        public static final int B1 = 2131165340;
        public static final int B2 = 2131165455;
        public static final int B3 = 2131165507;
        public static final int B4 = 2131165559;
        public static final int B5 = 2131165611;
        public static final int B6 = 2131165663;
        public static final int B7 = 2131165716;
        public static final int B8 = 2131165768;
        public static final int B9 = 2131165820;
        public static final int Ba = 2131165872;
        public static final int Bb = 2131165943;
        public static final int C = 2131165212;
        public static final int C0 = 2131165264;
        public static final int C1 = 2131165341;
        public static final int C2 = 2131165456;
        public static final int C3 = 2131165508;
        public static final int C4 = 2131165560;
        public static final int C5 = 2131165612;
        public static final int C6 = 2131165664;
        public static final int C7 = 2131165717;
        public static final int C8 = 2131165769;
        public static final int C9 = 2131165821;
        public static final int Ca = 2131165873;
        public static final int Cb = 2131165944;
        public static final int D = 2131165213;
        public static final int D0 = 2131165265;
        public static final int D1 = 2131165342;
        public static final int D2 = 2131165457;
        public static final int D3 = 2131165509;
        public static final int D4 = 2131165561;
        public static final int D5 = 2131165613;
        public static final int D6 = 2131165665;
        public static final int D7 = 2131165718;
        public static final int D8 = 2131165770;
        public static final int D9 = 2131165822;
        public static final int Da = 2131165874;
        public static final int Db = 2131165945;
        public static final int E = 2131165214;
        public static final int E0 = 2131165266;
        public static final int E1 = 2131165343;
        public static final int E2 = 2131165458;
        public static final int E3 = 2131165510;
        public static final int E4 = 2131165562;
        public static final int E5 = 2131165614;
        public static final int E6 = 2131165666;
        public static final int E7 = 2131165719;
        public static final int E8 = 2131165771;
        public static final int E9 = 2131165823;
        public static final int Ea = 2131165875;
        /**
         * Eb jumps to 2131165948 after Db's 2131165945. Values in the b column are not consecutive
         * with their letter neighbours.
         */
        public static final int Eb = 2131165948;
        public static final int F = 2131165215;
        public static final int F0 = 2131165269;
        public static final int F1 = 2131165344;
        public static final int F2 = 2131165459;
        public static final int F3 = 2131165511;
        public static final int F4 = 2131165563;
        public static final int F5 = 2131165615;
        public static final int F6 = 2131165667;
        public static final int F7 = 2131165720;
        public static final int F8 = 2131165772;
        public static final int F9 = 2131165824;
        public static final int Fa = 2131165876;
        public static final int Fb = 2131165949;
        public static final int G = 2131165216;
        public static final int G0 = 2131165270;
        public static final int G1 = 2131165345;
        public static final int G2 = 2131165460;
        public static final int G3 = 2131165512;
        public static final int G4 = 2131165564;
        public static final int G5 = 2131165616;
        public static final int G6 = 2131165668;
        public static final int G7 = 2131165721;
        public static final int G8 = 2131165773;
        public static final int G9 = 2131165825;
        public static final int Ga = 2131165877;
        /**
         * Gb is 2131165968, a gap of 19 after Fb's 2131165949. Nothing between those two numbers
         * is defined in this class.
         */
        public static final int Gb = 2131165968;
        public static final int H = 2131165217;
        public static final int H0 = 2131165274;
        public static final int H1 = 2131165346;
        public static final int H2 = 2131165461;
        public static final int H3 = 2131165513;
        public static final int H4 = 2131165565;
        public static final int H5 = 2131165617;
        public static final int H6 = 2131165669;
        public static final int H7 = 2131165722;
        public static final int H8 = 2131165774;
        public static final int H9 = 2131165826;
        public static final int Ha = 2131165878;
        public static final int Hb = 2131165969;
        public static final int I = 2131165218;
        public static final int I0 = 2131165275;
        public static final int I1 = 2131165347;
        public static final int I2 = 2131165462;
        public static final int I3 = 2131165514;
        public static final int I4 = 2131165566;
        public static final int I5 = 2131165618;
        public static final int I6 = 2131165670;
        public static final int I7 = 2131165723;
        public static final int I8 = 2131165775;
        public static final int I9 = 2131165827;
        public static final int Ia = 2131165879;
        public static final int Ib = 2131165970;
        public static final int J = 2131165219;
        public static final int J0 = 2131165276;
        public static final int J1 = 2131165348;
        public static final int J2 = 2131165463;
        public static final int J3 = 2131165515;
        public static final int J4 = 2131165567;
        public static final int J5 = 2131165619;
        public static final int J6 = 2131165671;
        public static final int J7 = 2131165724;
        public static final int J8 = 2131165776;
        public static final int J9 = 2131165828;
        public static final int Ja = 2131165880;
        public static final int Jb = 2131165971;
        public static final int K = 2131165220;
        public static final int K0 = 2131165277;
        public static final int K1 = 2131165349;
        public static final int K2 = 2131165464;
        public static final int K3 = 2131165516;
        public static final int K4 = 2131165568;
        public static final int K5 = 2131165620;
        public static final int K6 = 2131165672;
        public static final int K7 = 2131165725;
        public static final int K8 = 2131165777;
        public static final int K9 = 2131165829;
        public static final int Ka = 2131165881;
        public static final int Kb = 2131165972;
        public static final int L = 2131165221;
        public static final int L0 = 2131165278;
        public static final int L1 = 2131165350;
        public static final int L2 = 2131165465;
        public static final int L3 = 2131165517;
        public static final int L4 = 2131165569;
        public static final int L5 = 2131165621;
        public static final int L6 = 2131165673;
        public static final int L7 = 2131165726;
        public static final int L8 = 2131165778;
        public static final int L9 = 2131165830;
        public static final int La = 2131165882;
        public static final int Lb = 2131165973;
        public static final int M = 2131165222;
        public static final int M0 = 2131165279;
        public static final int M1 = 2131165351;
        public static final int M2 = 2131165466;
        public static final int M3 = 2131165518;
        public static final int M4 = 2131165570;
        public static final int M5 = 2131165622;
        public static final int M6 = 2131165674;
        public static final int M7 = 2131165727;
        public static final int M8 = 2131165779;
        public static final int M9 = 2131165831;
        public static final int Ma = 2131165883;
        public static final int Mb = 2131165974;
        public static final int N = 2131165223;
        public static final int N0 = 2131165280;
        public static final int N1 = 2131165352;
        public static final int N2 = 2131165467;
        public static final int N3 = 2131165519;
        public static final int N4 = 2131165571;
        public static final int N5 = 2131165623;
        public static final int N6 = 2131165675;
        public static final int N7 = 2131165728;
        public static final int N8 = 2131165780;
        public static final int N9 = 2131165832;
        public static final int Na = 2131165884;
        public static final int Nb = 2131165975;
        public static final int O = 2131165224;
        public static final int O0 = 2131165281;
        public static final int O1 = 2131165353;
        public static final int O2 = 2131165468;
        public static final int O3 = 2131165520;
        public static final int O4 = 2131165572;
        public static final int O5 = 2131165624;
        public static final int O6 = 2131165676;
        public static final int O7 = 2131165729;
        public static final int O8 = 2131165781;
        public static final int O9 = 2131165833;
        public static final int Oa = 2131165885;
        public static final int Ob = 2131165976;
        public static final int P = 2131165225;
        public static final int P0 = 2131165282;
        public static final int P1 = 2131165354;
        public static final int P2 = 2131165469;
        public static final int P3 = 2131165521;
        public static final int P4 = 2131165573;
        public static final int P5 = 2131165625;
        public static final int P6 = 2131165677;
        public static final int P7 = 2131165730;
        public static final int P8 = 2131165782;
        public static final int P9 = 2131165834;
        public static final int Pa;
        public static final int Pb = 2131165977;
        public static final int Q = 2131165226;
        public static final int Q0 = 2131165283;
        public static final int Q1 = 2131165355;
        public static final int Q2 = 2131165470;
        public static final int Q3 = 2131165522;
        public static final int Q4 = 2131165574;
        public static final int Q5 = 2131165626;
        public static final int Q6 = 2131165678;
        public static final int Q7 = 2131165731;
        public static final int Q8 = 2131165783;
        public static final int Q9 = 2131165835;
        /**
         * Qa is 2131165887, one more than the 2131165886 that the a-column step from Oa
         * (2131165885) would pass through. Look up each id by name rather than computing it from a
         * neighbour.
         */
        public static final int Qa = 2131165887;
        public static final int R = 2131165227;
        public static final int R0 = 2131165284;
        public static final int R1 = 2131165356;
        public static final int R2 = 2131165471;
        public static final int R3 = 2131165523;
        public static final int R4 = 2131165575;
        public static final int R5 = 2131165627;
        public static final int R6 = 2131165679;
        public static final int R7 = 2131165732;
        public static final int R8 = 2131165784;
        public static final int R9 = 2131165836;
        public static final int Ra = 2131165888;
        public static final int S = 2131165228;
        public static final int S0 = 2131165285;
        public static final int S1 = 2131165357;
        public static final int S2 = 2131165472;
        public static final int S3 = 2131165524;
        public static final int S4 = 2131165576;
        public static final int S5 = 2131165628;
        public static final int S6 = 2131165680;
        public static final int S7 = 2131165733;
        public static final int S8 = 2131165785;
        public static final int S9 = 2131165837;
        public static final int Sa = 2131165889;
        public static final int T = 2131165229;
        public static final int T0 = 2131165286;
        public static final int T1 = 2131165358;
        public static final int T2 = 2131165473;
        public static final int T3 = 2131165525;
        public static final int T4 = 2131165577;
        public static final int T5 = 2131165629;
        public static final int T6 = 2131165681;
        public static final int T7 = 2131165734;
        public static final int T8 = 2131165786;
        public static final int T9 = 2131165838;
        public static final int Ta = 2131165890;
        public static final int U = 2131165230;
        public static final int U0 = 2131165287;
        public static final int U1 = 2131165359;
        public static final int U2 = 2131165474;
        public static final int U3 = 2131165526;
        public static final int U4 = 2131165578;
        public static final int U5 = 2131165630;
        public static final int U6 = 2131165682;
        public static final int U7 = 2131165735;
        public static final int U8 = 2131165787;
        public static final int U9 = 2131165839;
        public static final int Ua = 2131165891;
        public static final int V = 2131165231;
        public static final int V0 = 2131165288;
        public static final int V1 = 2131165360;
        public static final int V2 = 2131165475;
        public static final int V3 = 2131165527;
        public static final int V4 = 2131165579;
        public static final int V5 = 2131165631;
        public static final int V6 = 2131165683;
        public static final int V7 = 2131165736;
        public static final int V8 = 2131165788;
        public static final int V9 = 2131165840;
        public static final int Va = 2131165892;
        public static final int W = 2131165232;
        public static final int W0 = 2131165289;
        public static final int W1 = 2131165361;
        public static final int W2 = 2131165476;
        public static final int W3 = 2131165528;
        public static final int W4 = 2131165580;
        public static final int W5 = 2131165632;
        public static final int W6 = 2131165684;
        public static final int W7 = 2131165737;
        public static final int W8 = 2131165789;
        public static final int W9 = 2131165841;
        public static final int Wa = 2131165893;
        public static final int X = 2131165233;
        public static final int X0 = 2131165290;
        public static final int X1 = 2131165362;
        public static final int X2 = 2131165477;
        public static final int X3 = 2131165529;
        public static final int X4 = 2131165581;
        public static final int X5 = 2131165633;
        public static final int X6 = 2131165685;
        public static final int X7 = 2131165738;
        public static final int X8 = 2131165790;
        public static final int X9 = 2131165842;
        public static final int Xa = 2131165894;
        public static final int Y = 2131165234;
        public static final int Y0 = 2131165291;
        public static final int Y1 = 2131165363;
        public static final int Y2 = 2131165478;
        public static final int Y3 = 2131165530;
        public static final int Y4 = 2131165582;
        public static final int Y5 = 2131165634;
        public static final int Y6 = 2131165686;
        public static final int Y7 = 2131165739;
        public static final int Y8 = 2131165791;
        public static final int Y9 = 2131165843;
        public static final int Ya = 2131165895;
        public static final int Z = 2131165235;
        public static final int Z0 = 2131165292;
        public static final int Z1 = 2131165364;
        public static final int Z2 = 2131165479;
        public static final int Z3 = 2131165531;
    }
}
