package com.velmeria.myveeva.shared;

/**
 * Holder for int resource identifiers, grouped by kind into nested classes. It has no instance
 * state, so callers read the static fields directly.
 */
public final class ResourceIds {

    /**
     * Within this group the values rise strictly from top to bottom, but they are not contiguous.
     * For example, idM is 2130968629 and idN is 2130968631, so 2130968630 is skipped. Never derive
     * one id from a neighbour by adding an offset; always name the field.
     */
    public static final class IdGroupOne {

        /**
         * Every field initialised inline here is a compile-time constant, so javac copies the
         * number into each class that reads it. Changing a value has no effect on those classes
         * until they are recompiled too.
         */
        public static final int idA = 2130968617;
        public static final int idB = 2130968618;
        public static final int idC = 2130968619;
        public static final int idD = 2130968620;
        public static final int idE = 2130968621;
        public static final int idF = 2130968622;
        public static final int idG = 2130968623;
        public static final int idH = 2130968624;
        public static final int idI = 2130968625;
        public static final int idJ = 2130968626;
        public static final int idK = 2130968627;
        public static final int idL = 2130968628;
        public static final int idM = 2130968629;
        /**
         * One of many gaps in the sequence. idM to idN steps by 2, and idN to idO steps by 4.
         */
        public static final int idN = 2130968631;
        public static final int idO = 2130968635;
        public static final int idP = 2130968637;
        public static final int idQ = 2130968638;
        public static final int idR = 2130968639;
        public static final int idS = 2130968640;
        public static final int idT = 2130968646;
        public static final int idU = 2130968647;
        public static final int idV = 2130968648;

        /**
         * Each blank-line block starts well past the end of the previous one. For example, idV
         * ends at 2130968648 and idA0 starts at 2130968687. Only within a block are steps mostly,
         * not always, 1.
         */
        public static final int idA0 = 2130968687;
        public static final int idB0 = 2130968688;
        public static final int idC0 = 2130968689;
        public static final int idD0 = 2130968690;
        public static final int idE0 = 2130968691;
        public static final int idF0 = 2130968692;
        public static final int idG0 = 2130968693;
        public static final int idH0 = 2130968696;
        public static final int idI0 = 2130968697;
        public static final int idJ0 = 2130968698;
        public static final int idK0 = 2130968702;
        public static final int idL0 = 2130968703;
        public static final int idM0 = 2130968704;
        public static final int idN0 = 2130968705;
        public static final int idO0 = 2130968706;
        public static final int idP0 = 2130968707;
        public static final int idQ0 = 2130968708;
        public static final int idR0 = 2130968709;
        public static final int idS0 = 2130968710;
        public static final int idT0 = 2130968711;
        public static final int idU0 = 2130968712;
        public static final int idV0 = 2130968713;

        public static final int idA1 = 2130968745;
        public static final int idB1 = 2130968746;
        public static final int idC1 = 2130968747;
        public static final int idD1 = 2130968748;
        public static final int idE1 = 2130968749;
        public static final int idF1 = 2130968750;
        public static final int idG1 = 2130968751;
        public static final int idH1 = 2130968752;
        public static final int idI1 = 2130968753;
        public static final int idJ1 = 2130968754;
        public static final int idK1 = 2130968755;
        public static final int idL1 = 2130968756;
        public static final int idM1 = 2130968757;
        public static final int idN1 = 2130968758;
        public static final int idO1 = 2130968759;
        public static final int idP1 = 2130968760;
        public static final int idQ1 = 2130968761;
        public static final int idR1 = 2130968762;
        public static final int idS1 = 2130968763;
        public static final int idT1 = 2130968764;
        public static final int idU1 = 2130968765;
        public static final int idV1 = 2130968766;

        public static final int idA2 = 2130968798;
        public static final int idB2 = 2130968799;
        public static final int idC2 = 2130968800;
        public static final int idD2 = 2130968801;
        public static final int idE2 = 2130968802;
        public static final int idF2 = 2130968803;
        public static final int idG2 = 2130968804;
        public static final int idH2 = 2130968805;
        public static final int idI2 = 2130968806;
        public static final int idJ2 = 2130968807;
        public static final int idK2 = 2130968808;
        public static final int idL2 = 2130968809;
        public static final int idM2 = 2130968810;
        public static final int idN2 = 2130968812;
        public static final int idO2 = 2130968813;
        public static final int idP2 = 2130968814;
        public static final int idQ2 = 2130968815;
        public static final int idR2 = 2130968816;
        public static final int idS2 = 2130968817;
        public static final int idT2 = 2130968818;
        public static final int idU2 = 2130968819;
        public static final int idV2 = 2130968820;

        public static final int idA3 = 2130968854;
        public static final int idB3 = 2130968855;
        public static final int idC3 = 2130968856;
        public static final int idD3 = 2130968857;
        public static final int idE3 = 2130968858;
        public static final int idF3 = 2130968859;
        public static final int idG3 = 2130968860;
        public static final int idH3 = 2130968861;
        public static final int idI3 = 2130968862;
        public static final int idJ3 = 2130968863;
        public static final int idK3 = 2130968864;
        public static final int idL3 = 2130968865;
        public static final int idM3 = 2130968866;
        public static final int idN3 = 2130968867;
        public static final int idO3 = 2130968868;
        public static final int idP3 = 2130968869;
        public static final int idQ3 = 2130968870;
        public static final int idR3 = 2130968871;
        public static final int idS3 = 2130968872;
        public static final int idT3 = 2130968873;
        public static final int idU3 = 2130968874;

        public static final int idA4 = 2130968912;
        public static final int idB4 = 2130968913;
        public static final int idC4 = 2130968914;
        public static final int idD4 = 2130968915;
        public static final int idE4 = 2130968916;
        public static final int idF4 = 2130968917;
        public static final int idG4 = 2130968918;
        public static final int idH4 = 2130968919;
        public static final int idI4 = 2130968920;
        public static final int idJ4 = 2130968921;
        public static final int idK4 = 2130968922;
        public static final int idL4 = 2130968923;
        public static final int idM4 = 2130968924;
        public static final int idN4 = 2130968925;
        public static final int idO4 = 2130968927;
        public static final int idP4 = 2130968928;
        public static final int idQ4 = 2130968929;
        public static final int idR4 = 2130968930;
        public static final int idS4 = 2130968931;
        public static final int idT4 = 2130968932;
        public static final int idU4 = 2130968933;

        public static final int idA5 = 2130968965;
        public static final int idB5 = 2130968966;
        public static final int idC5 = 2130968967;
        public static final int idD5 = 2130968968;
        public static final int idE5 = 2130968969;
        public static final int idF5 = 2130968970;
        public static final int idG5 = 2130968971;
        public static final int idH5 = 2130968972;
        public static final int idI5 = 2130968973;
        public static final int idJ5 = 2130968974;
        public static final int idK5 = 2130968975;
        public static final int idL5 = 2130968976;
        public static final int idM5 = 2130968977;
        public static final int idN5 = 2130968978;
        public static final int idO5 = 2130968980;
        public static final int idP5 = 2130968981;
        public static final int idQ5 = 2130968982;
        public static final int idR5 = 2130968983;
        public static final int idS5 = 2130968984;
        public static final int idT5 = 2130968985;
        public static final int idU5 = 2130968986;

        public static final int idA6 = 2130969034;
        /**
         * idA6 to idB6 steps by 3 (2130969034 to 2130969037), so even the first two ids of a block
         * can be apart.
         */
        public static final int idB6 = 2130969037;
        public static final int idC6 = 2130969038;
        public static final int idD6 = 2130969039;
        public static final int idE6 = 2130969040;
        public static final int idF6 = 2130969041;
        public static final int idG6 = 2130969042;
        public static final int idH6 = 2130969043;
        public static final int idI6 = 2130969044;
        public static final int idJ6 = 2130969045;
        public static final int idK6 = 2130969046;
        public static final int idL6 = 2130969047;
        public static final int idM6 = 2130969048;
        public static final int idN6 = 2130969049;
        public static final int idO6 = 2130969050;
        public static final int idP6 = 2130969051;
        public static final int idQ6 = 2130969052;
        public static final int idR6 = 2130969053;
        public static final int idS6 = 2130969055;
        public static final int idT6 = 2130969056;
        public static final int idU6 = 2130969057;

        public static final int idA7 = 2130969100;
        public static final int idB7 = 2130969101;
        public static final int idC7 = 2130969102;
        public static final int idD7 = 2130969103;
        public static final int idE7 = 2130969104;
        public static final int idF7 = 2130969105;
        public static final int idG7 = 2130969106;
        public static final int idH7 = 2130969107;
        public static final int idI7 = 2130969108;
        public static final int idJ7 = 2130969109;
        public static final int idK7 = 2130969110;
        public static final int idL7 = 2130969111;
        public static final int idM7 = 2130969112;
        public static final int idN7 = 2130969113;
        public static final int idO7 = 2130969114;
        public static final int idP7 = 2130969115;
        public static final int idQ7 = 2130969116;
        public static final int idR7 = 2130969117;
        public static final int idS7 = 2130969118;
        public static final int idT7 = 2130969119;
        public static final int idU7 = 2130969120;

        public static final int idA8 = 2130969170;
        public static final int idB8 = 2130969171;
        public static final int idC8 = 2130969172;
        public static final int idD8 = 2130969173;
        public static final int idE8 = 2130969174;
        public static final int idF8 = 2130969175;
        public static final int idG8 = 2130969176;
        public static final int idH8 = 2130969177;
        public static final int idI8 = 2130969178;
        public static final int idJ8 = 2130969179;
        public static final int idK8 = 2130969180;
        public static final int idL8 = 2130969181;
        public static final int idM8 = 2130969182;
        public static final int idN8 = 2130969184;
        public static final int idO8 = 2130969185;
        public static final int idP8 = 2130969187;
        public static final int idQ8 = 2130969188;
        public static final int idR8 = 2130969189;
        public static final int idS8 = 2130969190;
        public static final int idT8 = 2130969191;
        public static final int idU8 = 2130969192;

        public static final int idA9 = 2130969229;
        public static final int idB9 = 2130969230;
        public static final int idC9 = 2130969231;
        public static final int idD9 = 2130969232;
        public static final int idE9 = 2130969235;
        public static final int idF9 = 2130969236;
        public static final int idG9 = 2130969238;
        public static final int idH9 = 2130969240;
        public static final int idI9 = 2130969242;
        public static final int idJ9 = 2130969243;
        public static final int idK9 = 2130969244;
        public static final int idL9 = 2130969245;
        public static final int idM9 = 2130969246;
        public static final int idN9 = 2130969247;
        public static final int idO9 = 2130969248;
        public static final int idP9 = 2130969249;
        public static final int idQ9 = 2130969250;
        public static final int idR9 = 2130969251;
        public static final int idS9 = 2130969252;
        public static final int idT9 = 2130969253;
        public static final int idU9 = 2130969254;

        public static final int idAa = 2130969301;
        public static final int idBa = 2130969302;
        public static final int idCa = 2130969303;
        public static final int idDa = 2130969304;
        public static final int idEa = 2130969305;
        public static final int idFa = 2130969306;
        public static final int idGa = 2130969307;
        public static final int idHa = 2130969308;
        public static final int idIa = 2130969309;
        public static final int idJa = 2130969310;
        public static final int idKa = 2130969311;
        public static final int idLa = 2130969312;
        public static final int idMa = 2130969313;
        public static final int idNa = 2130969317;
        public static final int idOa = 2130969318;
        public static final int idPa = 2130969319;
        public static final int idQa = 2130969320;
        public static final int idRa = 2130969321;
        public static final int idSa = 2130969322;
        public static final int idTa = 2130969323;
        public static final int idUa = 2130969324;

        public static final int idAb = 2130969357;
        public static final int idBb = 2130969358;
        public static final int idCb = 2130969359;
        public static final int idDb = 2130969360;
        public static final int idEb = 2130969361;
        public static final int idFb = 2130969362;
        public static final int idGb = 2130969363;
        public static final int idHb = 2130969364;
        public static final int idIb = 2130969365;
        public static final int idJb = 2130969366;
        public static final int idKb = 2130969367;
        public static final int idLb = 2130969368;
        public static final int idMb = 2130969369;
        public static final int idNb = 2130969370;
        public static final int idOb = 2130969371;
        public static final int idPb = 2130969372;
        public static final int idQb = 2130969373;
        public static final int idRb = 2130969374;
        public static final int idSb = 2130969375;
        public static final int idTb = 2130969376;
        public static final int idUb = 2130969377;

        public static final int idAc = 2130969418;
        public static final int idBc = 2130969419;
        public static final int idCc = 2130969420;
        public static final int idDc = 2130969421;
        public static final int idEc = 2130969422;
        public static final int idFc = 2130969423;
        public static final int idGc = 2130969424;
        public static final int idHc = 2130969425;
        public static final int idIc = 2130969426;
        public static final int idJc = 2130969427;
        public static final int idKc = 2130969428;
        public static final int idLc = 2130969429;
        public static final int idMc = 2130969430;
        public static final int idNc = 2130969431;
        public static final int idOc = 2130969432;
        public static final int idPc = 2130969433;
        public static final int idQc = 2130969434;
        /**
         * The block breaks here: idQc is 2130969434 and idRc is 2130969453, a step of 19.
         */
        public static final int idRc = 2130969453;
        public static final int idSc = 2130969454;
        public static final int idTc = 2130969455;
        public static final int idUc = 2130969456;

        public static final int idAd = 2130969488;
        public static final int idBd = 2130969489;
        public static final int idCd = 2130969490;
        public static final int idDd = 2130969491;
        public static final int idEd = 2130969492;
        public static final int idFd = 2130969493;
        public static final int idGd = 2130969494;
        public static final int idHd = 2130969495;
        public static final int idId = 2130969496;
        public static final int idJd = 2130969497;
        public static final int idKd = 2130969498;
        public static final int idLd = 2130969499;
        public static final int idMd = 2130969500;
        public static final int idNd = 2130969501;
        public static final int idOd = 2130969502;
        public static final int idPd = 2130969504;
        public static final int idQd = 2130969506;
        public static final int idRd = 2130969509;
        public static final int idSd = 2130969510;
        public static final int idTd = 2130969511;
        public static final int idUd = 2130969513;

        public static final int idAe = 2130969546;
        public static final int idBe = 2130969547;
        public static final int idCe = 2130969548;
        public static final int idDe = 2130969549;
        public static final int idEe = 2130969550;
        public static final int idFe = 2130969551;
        public static final int idGe = 2130969552;
        public static final int idHe = 2130969553;
        public static final int idIe = 2130969554;
        public static final int idJe = 2130969555;
        public static final int idKe = 2130969556;
        public static final int idLe = 2130969557;
        public static final int idMe = 2130969558;
        public static final int idNe = 2130969559;
        public static final int idOe = 2130969560;
        public static final int idPe = 2130969561;
        public static final int idQe = 2130969562;
        public static final int idRe = 2130969563;
        public static final int idSe = 2130969564;
        public static final int idTe = 2130969565;
        public static final int idUe = 2130969566;

        public static final int idAf = 2130969600;
        public static final int idBf = 2130969603;
        public static final int idCf = 2130969604;
        public static final int idDf = 2130969605;
        public static final int idEf = 2130969606;
        public static final int idFf = 2130969607;
        public static final int idGf = 2130969608;
        public static final int idHf = 2130969609;
        public static final int idIf = 2130969610;
        public static final int idJf = 2130969611;
        public static final int idKf = 2130969612;
        public static final int idLf = 2130969614;
        public static final int idMf = 2130969615;
        public static final int idNf = 2130969616;
        public static final int idOf = 2130969617;
        public static final int idPf = 2130969618;
        public static final int idQf = 2130969619;
        public static final int idRf = 2130969620;
        public static final int idSf = 2130969621;
        public static final int idTf = 2130969622;
        public static final int idUf = 2130969623;

        /**
         * This block starts 156 above the end of the previous one (2130969623 to 2130969779). That
         * is the widest jump between blocks in this group.
         */
        public static final int idAg = 2130969779;
        public static final int idBg = 2130969780;
        public static final int idCg = 2130969781;
        public static final int idDg = 2130969783;
        public static final int idEg = 2130969784;
        public static final int idFg = 2130969785;
        public static final int idGg = 2130969786;
        public static final int idHg = 2130969787;
        public static final int idIg = 2130969788;
        public static final int idJg = 2130969789;
        public static final int idKg = 2130969790;
        public static final int idLg = 2130969791;
        public static final int idMg = 2130969792;
        public static final int idNg = 2130969793;
        public static final int idOg = 2130969794;
        public static final int idPg = 2130969795;
        public static final int idQg = 2130969796;
        public static final int idRg = 2130969797;
        public static final int idSg = 2130969800;
        public static final int idTg = 2130969801;
        public static final int idUg = 2130969802;

        public static final int idAh = 2130969864;
        public static final int idBh = 2130969865;
        public static final int idCh = 2130969867;
        public static final int idDh = 2130969871;
        public static final int idEh = 2130969873;
        public static final int idFh = 2130969874;
        public static final int idGh = 2130969877;
        public static final int idHh = 2130969878;
        /**
         * idHh to idIh steps by 10 (2130969878 to 2130969888).
         */
        public static final int idIh = 2130969888;
        public static final int idJh = 2130969890;
        public static final int idKh = 2130969891;
        public static final int idLh = 2130969892;
        public static final int idMh = 2130969893;
        public static final int idNh = 2130969894;
        public static final int idOh = 2130969895;
        public static final int idPh = 2130969897;
        public static final int idQh = 2130969898;
        public static final int idRh = 2130969899;
        public static final int idSh = 2130969900;
        public static final int idTh = 2130969901;
        public static final int idUh = 2130969902;

        public static final int idAi = 2130969947;
        public static final int idBi = 2130969948;
        public static final int idCi = 2130969951;
        public static final int idDi = 2130969952;
        public static final int idEi = 2130969953;
        public static final int idFi = 2130969954;
        public static final int idGi = 2130969955;
        public static final int idHi = 2130969956;
        public static final int idIi = 2130969957;
        public static final int idJi = 2130969958;
        public static final int idKi = 2130969959;
        public static final int idLi = 2130969960;
        public static final int idMi = 2130969961;
        public static final int idNi = 2130969962;
        public static final int idOi = 2130969963;
        public static final int idPi = 2130969964;
        public static final int idQi = 2130969965;
        public static final int idRi = 2130969971;
        public static final int idSi = 2130969972;
        public static final int idTi = 2130969975;
        public static final int idUi = 2130969976;

        public static final int idAj = 2130970011;
        public static final int idBj = 2130970012;
        public static final int idCj = 2130970013;
        public static final int idDj = 2130970014;
        public static final int idEj = 2130970015;
        public static final int idFj = 2130970016;
        public static final int idGj = 2130970017;
        public static final int idHj = 2130970018;
        public static final int idIj = 2130970019;
        public static final int idJj = 2130970020;
        public static final int idKj = 2130970021;
        public static final int idLj = 2130970022;
        public static final int idMj = 2130970023;
        public static final int idNj = 2130970024;
        public static final int idOj = 2130970025;
        public static final int idPj = 2130970026;
        public static final int idQj = 2130970027;
        public static final int idRj = 2130970028;
        public static final int idSj = 2130970029;
        public static final int idTj = 2130970030;
        public static final int idUj = 2130970031;

        public static final int idAk = 2130970063;
        public static final int idBk = 2130970064;
        public static final int idCk = 2130970065;
        public static final int idDk = 2130970066;
        public static final int idEk = 2130970067;
        public static final int idFk = 2130970068;
        public static final int idGk = 2130970069;
        public static final int idHk = 2130970070;
        public static final int idIk = 2130970071;
        public static final int idJk = 2130970072;
        public static final int idKk = 2130970073;
        public static final int idLk = 2130970074;
        public static final int idMk = 2130970075;
        public static final int idNk = 2130970076;
        public static final int idOk = 2130970077;
        public static final int idPk = 2130970078;
        public static final int idQk = 2130970079;
        public static final int idRk = 2130970080;
        public static final int idSk = 2130970081;
        public static final int idTk = 2130970082;
        public static final int idUk = 2130970083;

        public static final int idAl = 2130970117;
        public static final int idBl = 2130970118;
        public static final int idCl = 2130970119;
        public static final int idDl = 2130970120;
        public static final int idEl = 2130970121;
        public static final int idFl = 2130970122;
        public static final int idGl = 2130970123;
        public static final int idHl = 2130970124;
        public static final int idIl = 2130970125;
        public static final int idJl = 2130970126;
        public static final int idKl = 2130970127;
        public static final int idLl = 2130970128;
        public static final int idMl = 2130970129;
        public static final int idNl = 2130970131;
        public static final int idOl = 2130970132;
        public static final int idPl = 2130970133;
        public static final int idQl = 2130970134;
        public static final int idRl = 2130970135;
        public static final int idSl = 2130970136;
        public static final int idTl = 2130970137;
        public static final int idUl = 2130970138;

        public static final int idAm = 2130970175;
        public static final int idBm = 2130970176;
        public static final int idCm = 2130970177;
        public static final int idDm = 2130970178;
        public static final int idEm = 2130970180;
        public static final int idFm = 2130970181;
        public static final int idGm = 2130970182;
        public static final int idHm = 2130970183;
        public static final int idIm = 2130970184;
        public static final int idJm = 2130970185;
        public static final int idKm = 2130970186;
        public static final int idLm = 2130970187;
        public static final int idMm = 2130970188;
        public static final int idNm = 2130970189;
        public static final int idOm = 2130970194;
        public static final int idPm = 2130970195;
        public static final int idQm = 2130970196;

        /**
         * stringD is lower than every other id in this class: 2130968594, against 2130968617 for
         * idA. It sits last, so field order here is not value order. Do not assume the final field
         * holds the largest value.
         */
        public static final int stringD = 2130968594;
    }

    /**
     * Layout identifiers. They rise, but not contiguously: layoutD is 2130903046 and layoutE is
     * 2130903049.
     */
    public static final class LayoutIds {

        public static final int layoutA = 2130903043;
        public static final int layoutB = 2130903044;
        public static final int layoutC = 2130903045;
        public static final int layoutD = 2130903046;
        public static final int layoutE = 2130903049;
    }

    /**
     * Drawable identifiers. Unlike the groups above, this run is contiguous: 35 values from
     * 2130837504 through 2130837538. Any field here equals drawableLowerA plus its position, so
     * drawableI = 2130837504 + 34 = 2130837538. Inserting or removing a value breaks that
     * relation.
     */
    public static final class DrawableIds {

        public static final int drawableLowerA = 2130837504;
        public static final int drawableLowerB = 2130837505;
        public static final int drawableLowerC = 2130837506;
        public static final int drawableLowerD = 2130837507;
        public static final int drawableLowerE = 2130837508;
        public static final int drawableLowerF = 2130837509;
        public static final int drawableLowerG = 2130837510;
        public static final int drawableLowerH = 2130837511;
        public static final int drawableLowerI = 2130837512;
        public static final int drawableLowerJ = 2130837513;
        public static final int drawableLowerK = 2130837514;
        public static final int drawableLowerL = 2130837515;
        public static final int drawableLowerM = 2130837516;
        public static final int drawableLowerN = 2130837517;
        public static final int drawableLowerO = 2130837518;
        public static final int drawableLowerP = 2130837519;
        public static final int drawableLowerQ = 2130837520;
        public static final int drawableLowerR = 2130837521;
        public static final int drawableLowerS = 2130837522;
        public static final int drawableLowerT = 2130837523;
        public static final int drawableLowerU = 2130837524;
        public static final int drawableLowerV = 2130837525;
        public static final int drawableLowerW = 2130837526;
        public static final int drawableLowerX = 2130837527;
        public static final int drawableLowerY = 2130837528;
        public static final int drawableLowerZ = 2130837529;
        /**
         * The upper-case names continue the same run directly after drawableLowerZ (2130837529).
         * drawableA is 2130837530.
         */
        public static final int drawableA = 2130837530;
        public static final int drawableB = 2130837531;
        public static final int drawableC = 2130837532;
        public static final int drawableD = 2130837533;
        public static final int drawableE = 2130837534;
        public static final int drawableF = 2130837535;
        public static final int drawableG = 2130837536;
        public static final int drawableH = 2130837537;
        public static final int drawableI = 2130837538;
    }

    /**
     * Attribute identifiers. Most fields are compile-time constants, but attrC, attrD and attrQ
     * through attrV are blank finals assigned in the static block below.
     */
    public static final class AttrIds {

        /**
         * The lower-case run is contiguous: attrLowerA through attrLowerZ cover 2130771968 to
         * 2130771993, 26 values.
         */
        public static final int attrLowerA = 2130771968;
        public static final int attrLowerB = 2130771969;
        public static final int attrLowerC = 2130771970;
        public static final int attrLowerD = 2130771971;
        public static final int attrLowerE = 2130771972;
        public static final int attrLowerF = 2130771973;
        public static final int attrLowerG = 2130771974;
        public static final int attrLowerH = 2130771975;
        public static final int attrLowerI = 2130771976;
        public static final int attrLowerJ = 2130771977;
        public static final int attrLowerK = 2130771978;
        public static final int attrLowerL = 2130771979;
        public static final int attrLowerM = 2130771980;
        public static final int attrLowerN = 2130771981;
        public static final int attrLowerO = 2130771982;
        public static final int attrLowerP = 2130771983;
        public static final int attrLowerQ = 2130771984;
        public static final int attrLowerR = 2130771985;
        public static final int attrLowerS = 2130771986;
        public static final int attrLowerT = 2130771987;
        public static final int attrLowerU = 2130771988;
        public static final int attrLowerV = 2130771989;
        public static final int attrLowerW = 2130771990;
        public static final int attrLowerX = 2130771991;
        public static final int attrLowerY = 2130771992;
        public static final int attrLowerZ = 2130771993;
        public static final int attrA = 2130771994;
        public static final int attrB = 2130771995;
        /**
         * attrC and attrD are blank finals, so they are not constant expressions. Callers read
         * them at run time after class initialisation, rather than receiving an inlined copy. They
         * cannot serve as case labels in a switch statement or as annotation element values.
         */
        public static final int attrC;
        public static final int attrD;
        /**
         * The values 2130771996 and 2130771997 are assigned to no field here. attrB ends at
         * 2130771995 and attrC is 2130771998.
         */
        public static final int attrE = 2130772000;
        public static final int attrF = 2130772001;
        public static final int attrG = 2130772002;
        public static final int attrH = 2130772003;
        public static final int attrI = 2130772004;
        public static final int attrJ = 2130772005;
        public static final int attrK = 2130772006;
        public static final int attrL = 2130772007;
        public static final int attrM = 2130772008;
        public static final int attrN = 2130772009;
        public static final int attrO = 2130772010;
        public static final int attrP = 2130772011;
        /**
         * attrQ through attrV are also blank finals, so the same rules apply: no switch case
         * labels, no annotation values, no inlining into callers.
         */
        public static final int attrQ;
        public static final int attrR;
        public static final int attrS;
        public static final int attrT;
        public static final int attrU;
        public static final int attrV;

        static {
            // Each blank final declared above must be assigned exactly once in this block; missing
            // one or assigning one twice fails to compile. The values keep the class order
            // ascending: attrB 2130771995, then attrC 2130771998 and attrD 2130771999, then attrE
            // 2130772000.
            attrC = 2130771998;
            attrD = 2130771999;
            // attrQ follows attrP (2130772011) with a step of 2, so 2130772012 is left unassigned.
            attrQ = 2130772013;
            attrR = 2130772014;
            attrS = 2130772015;
            // attrT jumps from attrS 2130772015 to 2130772018, skipping 2130772016 and 2130772017.
            // attrU and attrV then continue in steps of 1.
            attrT = 2130772018;
            attrU = 2130772019;
            attrV = 2130772020;
        }
    }
}
