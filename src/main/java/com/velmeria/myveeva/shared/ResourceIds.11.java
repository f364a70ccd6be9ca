package com.velmeria.myveeva.shared;

/**
 * Generated resource id and index constants.
 */
public final class ResourceIds {
    /**
     * Each value here is a position inside one attribute array, not a resource id, so it is only
     * meaningful together with the array it was generated for. The same number appears under many
     * names (attrA and attrAA are both 25, attrAC, attrAy, attrBj and others are all 0) because
     * each index counts from zero within its own array. Do not treat these as unique keys or
     * compare them across arrays.
     */
    public static final class Styleable {
        /**
         * An index past the end of the array it is used with makes the typed-array lookup fail or
         * return the default. Changing one value without regenerating the array it indexes will
         * shift every lookup that uses it.
         */
        public static final int attrA = 25;
        public static final int attrA0 = 2;
        public static final int attrA1 = 17;
        public static final int attrA2 = 46;
        public static final int attrA3 = 98;
        public static final int attrA4 = 9;
        public static final int attrA5 = 18;
        public static final int attrA6 = 12;
        public static final int attrA7 = 1;
        public static final int attrA8 = 15;
        public static final int attrA9 = 5;
        public static final int attrAA = 25;
        public static final int attrAB = 16;
        public static final int attrAC = 0;
        public static final int attrAD = 8;
        public static final int attrAE = 13;
        public static final int attrAa = 57;
        public static final int attrAb = 109;
        public static final int attrAc = 36;
        public static final int attrAd = 88;
        public static final int attrAe = 16;
        public static final int attrAf = 67;
        public static final int attrAg = 10;
        public static final int attrAh = 62;
        public static final int attrAi = 114;
        public static final int attrAk = 16;
        public static final int attrAl = 8;
        public static final int attrAm = 1;
        public static final int attrAn = 15;
        public static final int attrAo = 30;
        public static final int attrAp = 5;
        public static final int attrAq = 13;
        public static final int attrAr = 2;
        public static final int attrAs = 3;
        public static final int attrAt = 6;
        public static final int attrAv = 11;
        public static final int attrAx = 11;
        public static final int attrAy = 0;
        public static final int attrAz = 5;
        public static final int attrB = 26;
        public static final int attrB0 = 3;
        public static final int attrB1 = 18;
        public static final int attrB2 = 47;
        public static final int attrB3 = 99;
        public static final int attrB4 = 10;
        public static final int attrB5 = 19;
        public static final int attrB6 = 13;
        public static final int attrB7 = 2;
        public static final int attrB8 = 16;
        public static final int attrB9 = 6;
        public static final int attrBB = 17;
        public static final int attrBC = 1;
        public static final int attrBD = 9;
        public static final int attrBE = 14;
        public static final int attrBa = 58;
        public static final int attrBb = 110;
        public static final int attrBc = 37;
        public static final int attrBd = 89;
        public static final int attrBe = 17;
        public static final int attrBf = 68;
        public static final int attrBg = 11;
        public static final int attrBh = 63;
        public static final int attrBi = 115;
        public static final int attrBj = 0;
        public static final int attrBl = 9;
        public static final int attrBm = 2;
        public static final int attrBn = 16;
        public static final int attrBo = 31;
        public static final int attrBp = 6;
        public static final int attrBq = 14;
        public static final int attrBr = 3;
        public static final int attrBs = 4;
        public static final int attrBt = 7;
        public static final int attrBu = 0;
        public static final int attrBv = 12;
        public static final int attrBw = 0;
        public static final int attrBy = 1;
        public static final int attrC = 27;
        public static final int attrC0 = 4;
        public static final int attrC1 = 19;
        public static final int attrC2 = 48;
        public static final int attrC3 = 100;
        public static final int attrC4 = 11;
        public static final int attrC5 = 20;
        public static final int attrC6 = 14;
        public static final int attrC8 = 17;
        public static final int attrC9 = 7;
        public static final int attrCA = 0;
        public static final int attrCB = 18;
        public static final int attrCC = 2;
        public static final int attrCD = 10;
        public static final int attrCa = 59;
        public static final int attrCb = 111;
        public static final int attrCc = 38;
        public static final int attrCd = 90;
        public static final int attrCe = 18;
        public static final int attrCf = 69;
        public static final int attrCg = 12;
        public static final int attrCh = 64;
        public static final int attrCi = 116;
        public static final int attrCj = 1;
        public static final int attrCk = 0;
        public static final int attrCl = 10;
        public static final int attrCm = 3;
        public static final int attrCn = 17;
        public static final int attrCo = 32;
        public static final int attrCp = 7;
        public static final int attrCq = 15;
        public static final int attrCr = 4;
        public static final int attrCs = 5;
        public static final int attrCt = 8;
        public static final int attrCu = 1;
        public static final int attrCv = 13;
        public static final int attrCw = 1;
        public static final int attrCx = 0;
        public static final int attrCy = 2;
        public static final int attrCz = 0;
        public static final int attrD = 28;
        public static final int attrD0 = 5;
        public static final int attrD1 = 20;
        public static final int attrD2 = 49;
        public static final int attrD3 = 101;
        public static final int attrD5 = 21;
        public static final int attrD6 = 15;
        public static final int attrD7 = 0;
        public static final int attrD8 = 18;
        public static final int attrD9 = 8;
        public static final int attrDA = 1;
        public static final int attrDB = 19;
        public static final int attrDD = 11;
        public static final int attrDE = 0;
        public static final int attrDa = 60;
        public static final int attrDb = 112;
        public static final int attrDc = 39;
        public static final int attrDd = 91;
        public static final int attrDe = 19;
        public static final int attrDf = 70;
        public static final int attrDg = 13;
    }

    /**
     * These values are full resource ids, not indices. Every one lies above 2130706432
     * (0x7F000000), so the top byte is 0x7F. For example, resB = 2132082689 is 2130706432 +
     * 1376257, which is 0x7F150001: type byte 0x15 and entry 0x0001. All of these are expected to
     * be distinct. Two names with the same id would resolve to the same resource.
     */
    public static final class DayRow {
        /**
         * These constants are compile-time constants. Java copies their values into every class
         * that reads them, so a changed value only takes effect after those classes are recompiled
         * too.
         */
        public static final int resB = 2132082689;
        public static final int resCf = 2132083771;
        public static final int resCg = 2132083822;
        public static final int resCh = 2132083874;
        public static final int resCi = 2132083926;
        public static final int resCj = 2132083977;
        public static final int resD = 2132082691;
        public static final int resD0 = 2132082745;
        public static final int resD1 = 2132082781;
        public static final int resD2 = 2132082849;
        public static final int resD3 = 2132082904;
        /**
         * This is a blank final, so it is not a compile-time constant. Its value comes from the
         * static block below, is read at run time, and cannot serve as a switch case label.
         * Reading it from another class's static initializer before this class has been
         * initialized is the one case where it can still show 0.
         */
        public static final int resD4;
        /**
         * The value here differs from the one the static block gives resD4 (2132083039). Code that
         * reads resD4Id and code that reads resD4 therefore get different ids.
         */
        public static final int resD4Id = 2132082956;
        public static final int resD5 = 2132083065;
        public static final int resD6 = 2132083185;
        public static final int resD7 = 2132083213;
        public static final int resD8 = 2132083265;
        public static final int resD9 = 2132083317;
        public static final int resDa = 2132083473;
        public static final int resDb = 2132083525;
        public static final int resDc = 2132083365;
        public static final int resDd = 2132083531;
        public static final int resDe = 2132083720;
        public static final int resDf = 2132083772;
        public static final int resDg = 2132083823;
        public static final int resDh = 2132083875;
        public static final int resDi = 2132083927;
        public static final int resDj = 2132083979;
        public static final int resE = 2132082692;
        public static final int resE0 = 2132082746;
        public static final int resE1 = 2132082782;
        public static final int resE2 = 2132082850;
        public static final int resE3 = 2132082905;
        public static final int resE4 = 2132082957;
        public static final int resE5 = 2132083068;
        public static final int resE6 = 2132083186;
        public static final int resE7 = 2132083214;
        public static final int resE8 = 2132083266;
        public static final int resE9 = 2132083423;
        public static final int resEa = 2132083474;
        public static final int resEb = 2132083526;
        public static final int resEc = 2132083368;
        public static final int resEd = 2132083669;
        public static final int resEe = 2132083721;
        public static final int resEf = 2132083773;
        public static final int resEg = 2132083824;
        public static final int resEh = 2132083876;
        public static final int resEi = 2132083928;
        public static final int resEj = 2132083980;
        public static final int resF = 2132082693;
        public static final int resF0 = 2132082747;
        public static final int resF1 = 2132082783;
        public static final int resF2 = 2132082854;
        public static final int resF3 = 2132082906;
        public static final int resF4 = 2132082958;
        public static final int resF5 = 2132083069;
        public static final int resF6 = 2132083187;
        public static final int resF7 = 2132083215;
        public static final int resF8 = 2132083267;
        public static final int resF9 = 2132083424;
        public static final int resFa = 2132083475;
        public static final int resFb = 2132083527;
        public static final int resFc = 2132083366;
        public static final int resFd = 2132083670;
        public static final int resFe = 2132083722;
        public static final int resFf = 2132083774;
        public static final int resFg = 2132083825;
        public static final int resFh = 2132083877;
        public static final int resFi = 2132083929;
        public static final int resFj = 2132083981;
        public static final int resG = 2132082695;
        public static final int resG0 = 2132082748;
        public static final int resG1 = 2132082784;
        public static final int resG2 = 2132082855;
        public static final int resG3 = 2132082907;
        public static final int resG4 = 2132082959;
        public static final int resG5 = 2132083070;
        public static final int resG6 = 2132083143;
        public static final int resG7 = 2132083216;
        public static final int resG8 = 2132083268;
        public static final int resG9 = 2132083425;
        public static final int resGa = 2132083476;
        public static final int resGb = 2132083528;
        public static final int resGc = 2132083367;
        public static final int resGd = 2132083671;
        public static final int resGe = 2132083723;
        public static final int resGf = 2132083775;
        public static final int resGg = 2132083826;
        public static final int resGh = 2132083878;
        public static final int resGi = 2132083930;
        public static final int resGj = 2132083982;
        /**
         * This is a blank final, set only in the static block. Unlike its neighbours it is not
         * inlined into callers and is unusable in case labels.
         */
        public static final int resH;
        public static final int resH0 = 2132082749;
        public static final int resH1 = 2132082785;
        public static final int resH2 = 2132082856;
        public static final int resH3 = 2132082908;
        public static final int resH4 = 2132082960;
        public static final int resH5 = 2132083071;
        public static final int resH6 = 2132083144;
        public static final int resH7 = 2132083217;
        public static final int resH8 = 2132083269;
        public static final int resH9 = 2132083426;
        public static final int resHa = 2132083477;
        public static final int resHb = 2132083529;
        public static final int resHc = 2132083369;
        public static final int resHd = 2132083672;
        public static final int resHe = 2132083724;
        public static final int resHf = 2132083776;
        public static final int resHg = 2132083827;
        public static final int resHh = 2132083879;
        public static final int resHi = 2132083931;
        public static final int resHj = 2132083983;
        public static final int resI = 2132082698;
        public static final int resI0 = 2132082750;
        public static final int resI1 = 2132082786;
        public static final int resI2 = 2132082857;
        public static final int resI3 = 2132082909;
        public static final int resI4 = 2132082961;
        public static final int resI5 = 2132083072;
        /**
         * This is a blank final, assigned in the static block below.
         */
        public static final int resI6;
        /**
         * This value differs from the one the static block assigns to resI6 (2132083190). The two
         * names do not refer to the same id.
         */
        public static final int resI6Id = 2132083145;
        public static final int resI7 = 2132083218;
        public static final int resI8 = 2132083270;
        public static final int resI9 = 2132083427;
        public static final int resIa = 2132083478;
        public static final int resIb = 2132083318;
        public static final int resIc = 2132083370;
        public static final int resId = 2132083673;
        public static final int resIe = 2132083725;
        public static final int resIg = 2132083828;
        public static final int resIh = 2132083880;
        public static final int resIi = 2132083932;
        public static final int resIj = 2132083984;
        public static final int resJ = 2132082699;
        public static final int resJ0 = 2132082751;
        public static final int resJ1 = 2132082787;
        public static final int resJ2 = 2132082858;
        public static final int resJ3 = 2132082910;
        public static final int resJ4 = 2132082962;
        public static final int resJ5 = 2132083073;
        public static final int resJ6 = 2132083146;
        public static final int resJ7 = 2132083219;
        public static final int resJ8 = 2132083271;
        public static final int resJ9 = 2132083428;
        public static final int resJa = 2132083479;
        public static final int resJb = 2132083319;
        public static final int resJc = 2132083371;
        public static final int resJd = 2132083674;
        public static final int resJe = 2132083726;
        public static final int resJf = 2132083777;
        public static final int resJg = 2132083829;
        public static final int resJh = 2132083881;
        public static final int resJi = 2132083933;
        public static final int resJj = 2132083985;
        public static final int resK = 2132082700;
        public static final int resK0 = 2132082752;
        public static final int resK1 = 2132082792;
        public static final int resK2 = 2132082859;
        public static final int resK3 = 2132082911;
        public static final int resK4 = 2132082963;
        public static final int resK5 = 2132083074;
        public static final int resK6 = 2132083147;
        public static final int resK7 = 2132083220;
        public static final int resK8 = 2132083272;
        public static final int resK9 = 2132083429;
        public static final int resKa = 2132083480;
        public static final int resKb = 2132083320;
        public static final int resKc = 2132083372;
        public static final int resKd = 2132083675;
        public static final int resKe = 2132083727;
        public static final int resKf = 2132083778;
        public static final int resKg = 2132083830;
        public static final int resKh = 2132083882;
        public static final int resKi = 2132083934;
        public static final int resKj = 2132083986;
        public static final int resL = 2132082701;
        public static final int resL0 = 2132082753;
        public static final int resL1 = 2132082788;
        public static final int resL2 = 2132082860;
        public static final int resL3 = 2132082912;
        public static final int resL4 = 2132082964;
        public static final int resL5 = 2132083075;
        public static final int resL6 = 2132083148;
        public static final int resL7 = 2132083221;
        public static final int resL8 = 2132083273;
        public static final int resL9 = 2132083430;
        public static final int resLa = 2132083481;
        public static final int resLb = 2132083321;
        public static final int resLc = 2132083373;
        public static final int resLd = 2132083676;
        public static final int resLe = 2132083728;
        public static final int resLf = 2132083779;
        public static final int resLg = 2132083831;
        public static final int resLh = 2132083883;
        public static final int resLi = 2132083935;
        public static final int resLj = 2132083987;
        public static final int resM = 2132082702;
        public static final int resM0 = 2132082754;
        public static final int resM1 = 2132082789;
        public static final int resM2 = 2132082861;
        public static final int resM3 = 2132082913;
        public static final int resM4 = 2132082965;
        public static final int resM5 = 2132083076;
        public static final int resM6 = 2132083149;
        public static final int resM7 = 2132083222;
        public static final int resM8 = 2132083274;
        public static final int resM9 = 2132083431;
        public static final int resMa = 2132083482;
        public static final int resMb = 2132083322;
        public static final int resMc = 2132083374;
        public static final int resMd = 2132083677;
        public static final int resMe = 2132083729;
        public static final int resMf = 2132083780;
        public static final int resMg = 2132083832;
        public static final int resMh = 2132083884;
        public static final int resMi = 2132083936;
        public static final int resMj = 2132083988;
        public static final int resN = 2132082703;
        public static final int resN0 = 2132082755;
        public static final int resN1 = 2132082790;
        public static final int resN2 = 2132082862;
        public static final int resN3 = 2132082914;
        public static final int resN4 = 2132082966;
        public static final int resN5 = 2132083077;
        public static final int resN6 = 2132083150;
        public static final int resN7 = 2132083223;
        public static final int resN8 = 2132083275;
        public static final int resN9 = 2132083422;
        public static final int resNa = 2132083483;
        public static final int resNb = 2132083325;
        public static final int resNc = 2132083375;
        public static final int resNd = 2132083678;
        public static final int resNe = 2132083730;
        public static final int resNf = 2132083781;
        public static final int resNg = 2132083833;
        public static final int resNh = 2132083885;
        public static final int resNi = 2132083941;
        public static final int resNj = 2132083989;
        public static final int resO = 2132082704;
        public static final int resO0 = 2132082756;
        public static final int resO1 = 2132082791;
        public static final int resO2 = 2132082863;
        public static final int resO3 = 2132082915;
        public static final int resO4 = 2132082972;
        public static final int resO5 = 2132083078;
        public static final int resO6 = 2132083151;
        public static final int resO7 = 2132083224;
        public static final int resO8 = 2132083276;
        public static final int resO9 = 2132083432;
        public static final int resOa = 2132083484;
        public static final int resOb = 2132083323;
        public static final int resOc = 2132083376;
        public static final int resOd = 2132083679;
        public static final int resOe = 2132083731;
        public static final int resOf = 2132083782;
        public static final int resOg = 2132083834;
        public static final int resOh = 2132083886;
        public static final int resOi = 2132083937;
        public static final int resOj = 2132083990;
        public static final int resP = 2132082705;
        public static final int resP0 = 2132082757;
        public static final int resP1 = 2132082793;
        public static final int resP2 = 2132082864;
        public static final int resP3 = 2132082916;
        public static final int resP4 = 2132082975;
        public static final int resP5 = 2132083079;
        public static final int resP6 = 2132083152;
        public static final int resP7 = 2132083225;
        public static final int resP8 = 2132083277;
        public static final int resP9 = 2132083433;
        public static final int resPa = 2132083485;
        public static final int resPb = 2132083324;
        public static final int resPc = 2132083377;
        public static final int resPd = 2132083680;
        public static final int resPe = 2132083732;
        public static final int resPf = 2132083783;
        public static final int resPg = 2132083835;
        public static final int resPh = 2132083887;
        public static final int resPi = 2132083938;
        public static final int resPj = 2132083991;
        public static final int resQ = 2132082706;
        public static final int resQ0 = 2132082758;
        public static final int resQ1 = 2132082794;
        public static final int resQ2 = 2132082865;
        public static final int resQ3 = 2132082917;
        public static final int resQ4 = 2132082976;
        public static final int resQ5 = 2132083080;
        public static final int resQ6 = 2132083153;
        public static final int resQ7 = 2132083226;
        public static final int resQ8 = 2132083278;
        public static final int resQ9 = 2132083434;
        public static final int resQa = 2132083486;
        public static final int resQb = 2132083326;
        public static final int resQc = 2132083378;
        public static final int resQd = 2132083686;
        public static final int resQe = 2132083733;
        public static final int resQf = 2132083784;
        public static final int resQg = 2132083836;
        public static final int resQh = 2132083888;
        public static final int resQi = 2132083939;
        public static final int resQj = 2132083992;
        public static final int resR = 2132082708;
        public static final int resR0 = 2132082759;
        public static final int resR1 = 2132082795;
        public static final int resR2 = 2132082866;
        public static final int resR3 = 2132082918;
        public static final int resR4 = 2132082977;
        public static final int resR5 = 2132083081;
        public static final int resR6 = 2132083154;
        public static final int resR7 = 2132083227;
        public static final int resR8 = 2132083279;
        public static final int resR9 = 2132083435;
        public static final int resRa = 2132083487;
        public static final int resRb = 2132083327;
        public static final int resRc = 2132083379;
        public static final int resRd = 2132083687;
        public static final int resRe = 2132083734;
        public static final int resRf = 2132083785;
        public static final int resRg = 2132083837;
        public static final int resRh = 2132083889;
        public static final int resRi = 2132083940;
        public static final int resRj = 2132083993;
        public static final int resS = 2132082707;
        public static final int resS0 = 2132082760;
        public static final int resS1 = 2132082796;
        public static final int resS2 = 2132082871;
        public static final int resS3 = 2132082919;
        /**
         * This is a blank final, assigned in the static block below. It is the only S-row entry
         * whose value is not visible at its declaration.
         */
        public static final int resS4;
        public static final int resS5 = 2132083117;
        public static final int resS6 = 2132083155;
        public static final int resS7 = 2132083228;
        public static final int resS8 = 2132083280;
        public static final int resS9 = 2132083436;
        public static final int resSa = 2132083488;
        public static final int resSb = 2132083330;
        public static final int resSc = 2132083387;
        public static final int resSd = 2132083681;
        public static final int resSe = 2132083735;
        public static final int resSf = 2132083786;
        public static final int resSg = 2132083838;
        public static final int resSh = 2132083890;
        public static final int resSi = 2132083942;
        public static final int resSj = 2132083994;
        public static final int resT = 2132082709;
        public static final int resT0 = 2132082761;
        public static final int resT1 = 2132082797;
        public static final int resT2 = 2132082867;
        public static final int resT3 = 2132082920;
        public static final int resT4 = 2132082984;
        public static final int resT5 = 2132083118;
        public static final int resT6 = 2132083156;
        public static final int resT7 = 2132083229;
        public static final int resT8 = 2132083281;
        public static final int resT9 = 2132083437;
        public static final int resTa = 2132083489;
        public static final int resTb = 2132083328;
        public static final int resTc = 2132083380;
        public static final int resTd = 2132083682;
        public static final int resTe = 2132083736;
        public static final int resTf = 2132083787;
        public static final int resTg = 2132083839;
        public static final int resTh = 2132083891;
        public static final int resTi = 2132083943;
        public static final int resTj = 2132083995;
        public static final int resU = 2132082710;
        public static final int resU0 = 2132082762;
        public static final int resU1 = 2132082802;
        public static final int resU2 = 2132082868;
        public static final int resU3 = 2132082921;
        public static final int resU4 = 2132082992;
        public static final int resU5 = 2132083120;
        public static final int resU6 = 2132083157;
        public static final int resU7 = 2132083230;
        public static final int resU8 = 2132083282;
        public static final int resU9 = 2132083438;
        public static final int resUa = 2132083490;
        public static final int resUb = 2132083329;
        public static final int resUc = 2132083381;
        public static final int resUd = 2132083683;
        public static final int resUe = 2132083737;
        public static final int resUf = 2132083788;
        public static final int resUg = 2132083840;
        public static final int resUh = 2132083892;
        public static final int resUi = 2132083944;
        public static final int resUj = 2132083996;
        public static final int resV = 2132082711;
        public static final int resV0 = 2132082763;
        public static final int resV1 = 2132082798;
        public static final int resV2 = 2132082869;
        public static final int resV3 = 2132082922;
        public static final int resV4 = 2132083028;
        public static final int resV5 = 2132083121;
        public static final int resV6 = 2132083158;
        public static final int resV7 = 2132083231;
        public static final int resV8 = 2132083283;
        public static final int resV9 = 2132083439;
        public static final int resVa = 2132083491;
        public static final int resVb = 2132083331;
        public static final int resVc = 2132083382;
        public static final int resVd = 2132083684;
        public static final int resVe = 2132083738;
        public static final int resVf = 2132083789;
        public static final int resVg = 2132083844;
        public static final int resVh = 2132083893;
        public static final int resVi = 2132083945;
        public static final int resVj = 2132083997;
        public static final int resW = 2132082712;
        public static final int resW0 = 2132082806;
        public static final int resW1 = 2132082799;
        public static final int resW2 = 2132082870;
        public static final int resW3 = 2132082923;
        public static final int resW4 = 2132083030;
        /**
         * This is a blank final, assigned in the static block below.
         */
        public static final int resW5;
        public static final int resW6 = 2132083159;
        public static final int resW7 = 2132083232;
        public static final int resW8 = 2132083284;
        public static final int resW9 = 2132083440;
        public static final int resWa = 2132083492;
        public static final int resWb = 2132083332;
        public static final int resWc = 2132083383;
        public static final int resWd = 2132083685;
        public static final int resWe = 2132083739;
        public static final int resWf = 2132083790;
        public static final int resWg = 2132083845;
        public static final int resWh = 2132083894;
        public static final int resWi = 2132083946;
        public static final int resWj = 2132083998;
        public static final int resX = 2132082713;
        public static final int resX0 = 2132082807;
        public static final int resX1 = 2132082800;
        public static final int resX2 = 2132082872;
        public static final int resX3 = 2132082924;
        public static final int resX4 = 2132083032;
        public static final int resX5 = 2132083124;
        public static final int resX6 = 2132083160;
        public static final int resX7 = 2132083233;
        public static final int resX8 = 2132083285;
        public static final int resX9 = 2132083441;
        public static final int resXa = 2132083493;
        public static final int resXb = 2132083333;
        public static final int resXc = 2132083384;
        public static final int resXd = 2132083688;
        public static final int resXe = 2132083740;
        public static final int resXf = 2132083791;
        public static final int resXg = 2132083841;
        public static final int resXh = 2132083895;
        public static final int resXi = 2132083947;
        public static final int resXj = 2132083999;
        public static final int resY = 2132082714;
        public static final int resY0 = 2132082808;
        public static final int resY1 = 2132082801;
        public static final int resY2 = 2132082873;
        public static final int resY3 = 2132082925;
        public static final int resY4 = 2132083033;
        public static final int resY5 = 2132083125;
        public static final int resY6 = 2132083161;
        public static final int resY7 = 2132083234;
        public static final int resY8 = 2132083286;
        public static final int resY9 = 2132083442;
        public static final int resYa = 2132083494;
        public static final int resYb = 2132083334;
        public static final int resYc = 2132083385;
        public static final int resYd = 2132083689;
        public static final int resYe = 2132083741;
        public static final int resYf = 2132083792;
        public static final int resYg = 2132083842;
        public static final int resYh = 2132083896;
        public static final int resYi = 2132083948;
        public static final int resYj = 2132084000;
        public static final int resZ = 2132082715;
        public static final int resZ0 = 2132082809;
        public static final int resZ1 = 2132082837;
        public static final int resZ2 = 2132082874;
        public static final int resZ3 = 2132082926;
        public static final int resZ4 = 2132083034;
        public static final int resZ5 = 2132083126;
        public static final int resZ6 = 2132083162;
        public static final int resZ7 = 2132083235;
        public static final int resZ8 = 2132083287;
        public static final int resZ9 = 2132083443;
        public static final int resZa = 2132083495;
        public static final int resZb = 2132083337;
        public static final int resZc = 2132083386;
        public static final int resZd = 2132083690;
        public static final int resZe = 2132083742;
        public static final int resZf = 2132083793;
        public static final int resZg = 2132083843;
        public static final int resZh = 2132083897;
        public static final int resZi = 2132083949;
        public static final int resZj = 2132084001;

        static {
            // Each blank final above must be assigned exactly once, here. The compiler rejects the
            // class if one is missing or assigned twice. The five assignments are independent of
            // each other, so their order does not matter. Once this block has run, the fields hold
            // these values for the rest of the process. Moving a value from here into its
            // declaration turns it back into an inlined compile-time constant, with the
            // recompilation rule that comes with that.
            resD4 = 2132083039;
            resI6 = 2132083190;
            resH = 2132082697;
            resS4 = 2132082981;
            resW5 = 2132083122;
        }
    }
}
