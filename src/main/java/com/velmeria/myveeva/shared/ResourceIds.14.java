package com.velmeria.myveeva.shared;

/**
 * Constant tables of integer resource ids and positions, held as compile-time constants so callers
 * can use them in switch labels and inline them. Only static members are declared here, so there
 * is never a reason to create an instance.
 */
public final class ResourceIds {
    /**
     * The int[] fields list attribute resource ids, and the int fields are zero-based positions
     * used to read values out of the result of looking up such an array. A position is only
     * meaningful with the array it was generated for. Nothing in this class pairs them by name, so
     * keep each index matched to its array's order by hand.
     */
    public static final class Styleable {
        /**
         * Every index must stay in the range 0 to length minus 1 of the array it is used with.
         * Reading past the end of a TypedArray built from a shorter set does not return a value
         * for the attribute. Many indexes repeat small values such as 0, 1 and 7, because each one
         * counts from the start of its own array.
         */
        public static final int styleIndex1 = 1;
        public static final int styleIndex2 = 32;
        public static final int styleIndex3 = 1;
        public static final int styleIndex4 = 6;
        public static final int styleIndex5 = 4;
        public static final int styleIndex6 = 16;
        public static final int styleIndex7 = 1;
        public static final int styleIndex8 = 8;
        public static final int styleIndex9 = 37;
        public static final int styleIndex10 = 89;
        public static final int styleIndex11 = 0;
        public static final int styleIndex12 = 9;
        public static final int styleIndex13 = 3;
        public static final int styleIndex14 = 6;
        public static final int styleIndex15 = 1;
        public static final int styleIndex16 = 16;
        public static final int styleIndex17 = 7;
        public static final int styleIndex18 = 59;
        public static final int styleIndex19 = 4;
        public static final int styleIndex20 = 48;
        public static final int styleIndex21 = 100;
        public static final int styleIndex22 = 27;
        public static final int styleIndex23 = 79;
        public static final int styleIndex24 = 7;
        public static final int styleIndex25 = 58;
        public static final int styleIndex26 = 1;
        public static final int styleIndex27 = 53;
        public static final int styleIndex28 = 105;
        public static final int styleIndex29 = 23;
        public static final int styleIndex30 = 7;
        public static final int styleIndex31 = 12;
        public static final int styleIndex32 = 6;
        public static final int styleIndex33 = 21;
        public static final int styleIndex34 = 73;
        public static final int styleIndex35 = 4;
        public static final int styleIndex36 = 7;
        public static final int styleIndex37 = 0;
        public static final int styleIndex38 = 4;
        public static final int styleIndex39 = 0;
        public static final int styleIndex40 = 2;
        public static final int styleIndex41 = 33;
        public static final int styleIndex42 = 2;
        public static final int styleIndex43 = 7;
        public static final int styleIndex44 = 17;
        public static final int styleIndex45 = 9;
        public static final int styleIndex46 = 38;
        public static final int styleIndex47 = 90;
        public static final int styleIndex48 = 1;
        public static final int styleIndex49 = 10;
        public static final int styleIndex50 = 4;
        public static final int styleIndex51 = 0;
        public static final int styleIndex52 = 7;
        public static final int styleIndex53 = 2;
        public static final int styleIndex54 = 17;
        public static final int styleIndex55 = 8;
        public static final int styleIndex56 = 60;
        public static final int styleIndex57 = 0;
        public static final int styleIndex58 = 5;
        public static final int styleIndex59 = 49;
        public static final int styleIndex60 = 101;
        public static final int styleIndex61 = 28;
        public static final int styleIndex62 = 80;
        public static final int styleIndex63 = 8;
        public static final int styleIndex64 = 59;
        public static final int styleIndex65 = 2;
        public static final int styleIndex66 = 54;
        public static final int styleIndex67 = 106;
        public static final int styleIndex68 = 24;
        public static final int styleIndex69 = 8;
        public static final int styleIndex70 = 0;
        public static final int styleIndex71 = 13;
        public static final int styleIndex72 = 7;
        public static final int styleIndex73 = 22;
        public static final int styleIndex74 = 74;
        public static final int styleIndex75 = 5;
        public static final int styleIndex76 = 8;
        public static final int styleIndex77 = 1;
        public static final int styleIndex78 = 5;
        public static final int styleIndex79 = 1;
        public static final int styleIndex80 = 3;
        public static final int styleIndex81 = 34;
        public static final int styleIndex82 = 3;
        public static final int styleIndex83 = 8;
        public static final int styleIndex84 = 0;
        public static final int styleIndex85 = 18;
        public static final int styleIndex86 = 0;
        /**
         * The numeric suffixes are only labels, and some are not used. No code here depends on the
         * suffixes being consecutive, so a missing label does not shift any other value.
         */
        public static final int styleIndex88 = 10;
        public static final int styleIndex89 = 39;
        public static final int styleIndex90 = 91;
        public static final int styleIndex91 = 2;
        public static final int styleIndex92 = 11;
        public static final int styleIndex93 = 5;
        public static final int styleIndex94 = 1;
        public static final int styleIndex95 = 8;
        public static final int styleIndex96 = 3;
        public static final int styleIndex97 = 18;
        public static final int styleIndex98 = 9;
        public static final int styleIndex99 = 61;
        public static final int styleIndex100 = 1;
        public static final int styleIndex101 = 6;
        public static final int styleIndex102 = 50;
        public static final int styleIndex103 = 102;
        public static final int styleIndex104 = 29;
        public static final int styleIndex105 = 81;
        public static final int styleIndex106 = 9;
        public static final int styleIndex107 = 60;
        public static final int styleIndex108 = 3;
        public static final int styleIndex109 = 55;
        public static final int styleIndex110 = 107;
        public static final int styleIndex111 = 25;
        public static final int styleIndex112 = 9;
        public static final int styleIndex113 = 1;
        public static final int styleIndex114 = 14;
        public static final int styleIndex115 = 8;
        public static final int styleIndex116 = 23;
        public static final int styleIndex117 = 75;
        public static final int styleIndex118 = 6;
        public static final int styleIndex119 = 9;
        public static final int styleIndex120 = 2;
        public static final int styleIndex121 = 2;
        public static final int styleIndex122 = 4;
        public static final int styleIndex123 = 4;
        public static final int styleIndex124 = 9;
        public static final int styleIndex125 = 1;
        public static final int styleIndex126 = 19;
        public static final int styleIndex127 = 1;
        public static final int styleIndex128 = 11;
        /**
         * The labels jump here too. Each value is still independent, so renumbering neighbouring
         * labels would not change any stored position.
         */
        public static final int styleIndex137 = 40;
        public static final int styleIndex138 = 92;
        public static final int styleIndex139 = 3;
        public static final int styleIndex140 = 12;
        public static final int styleIndex141 = 6;
        public static final int styleIndex142 = 2;
        public static final int styleIndex143 = 9;
        public static final int styleIndex144 = 19;
        public static final int styleIndex145 = 10;
        public static final int styleIndex146 = 62;
        public static final int styleIndex147 = 2;
        public static final int styleIndex148 = 7;
        public static final int styleIndex149 = 51;
        public static final int styleIndex150 = 103;
        public static final int styleIndex151 = 30;
        public static final int styleIndex152 = 82;
        public static final int styleIndex153 = 10;
        public static final int styleIndex154 = 61;
        public static final int styleIndex155 = 4;
        public static final int styleIndex156 = 56;
        public static final int styleIndex157 = 108;
        public static final int styleIndex158 = 26;
        public static final int styleIndex159 = 10;
        public static final int styleIndex160 = 2;
        public static final int styleIndex161 = 15;
        public static final int styleIndex162 = 9;
        public static final int styleIndex163 = 24;
        public static final int styleIndex164 = 7;
        public static final int styleIndex165 = 10;
        public static final int styleIndex166 = 3;
        public static final int styleIndex167 = 0;
        public static final int styleIndex168 = 3;
        public static final int styleIndex169 = 5;
        public static final int styleIndex170 = 0;
        public static final int styleIndex171 = 5;
        public static final int styleIndex172 = 10;
        public static final int styleIndex173 = 20;
        public static final int styleIndex174 = 2;
        public static final int styleIndex175 = 12;
        public static final int styleIndex176 = 41;
        public static final int styleIndex177 = 93;
        public static final int styleIndex178 = 4;
        public static final int styleIndex179 = 13;
        public static final int styleIndex180 = 7;
        public static final int styleIndex181 = 10;
        public static final int styleIndex182 = 0;
        public static final int styleIndex183 = 20;
        public static final int styleIndex184 = 11;
        public static final int styleIndex185 = 63;
        public static final int styleIndex186 = 3;
        public static final int styleIndex187 = 8;
        public static final int styleIndex188 = 52;
        public static final int styleIndex189 = 104;
        public static final int styleIndex190 = 31;
        public static final int styleIndex191 = 83;
        public static final int styleIndex192 = 11;
        public static final int styleIndex193 = 62;
        public static final int styleIndex194 = 5;
        public static final int styleIndex195 = 57;
        public static final int styleIndex196 = 109;
        public static final int styleIndex197 = 27;
        public static final int styleIndex198 = 11;
        public static final int styleIndex199 = 3;
        public static final int styleIndex200 = 16;
        public static final int styleIndex201 = 10;
        public static final int styleIndex202 = 25;
        public static final int styleIndex203 = 0;
        public static final int styleIndex204 = 8;
        public static final int styleIndex205 = 11;
        public static final int styleIndex206 = 4;
        public static final int styleIndex207 = 1;
        public static final int styleIndex208 = 4;
        public static final int styleIndex209 = 6;
        public static final int styleIndex210 = 1;
        public static final int styleIndex211 = 6;
        public static final int styleIndex212 = 0;
        public static final int styleIndex213 = 21;
        public static final int styleIndex214 = 3;
        public static final int styleIndex215 = 13;
        public static final int styleIndex216 = 42;
        public static final int styleIndex217 = 94;
        public static final int styleIndex218 = 5;
        public static final int styleIndex219 = 14;
        public static final int styleIndex220 = 8;
        public static final int styleIndex221 = 0;
        public static final int styleIndex222 = 11;
        public static final int styleIndex223 = 1;
        public static final int styleIndex225 = 21;
        public static final int styleIndex226 = 12;
        public static final int styleIndex227 = 64;
        public static final int styleIndex228 = 4;
        public static final int styleIndex229 = 9;
        public static final int styleIndex230 = 53;
        public static final int styleIndex231 = 105;
        public static final int styleIndex232 = 32;
        public static final int styleIndex233 = 84;
        public static final int styleIndex234 = 12;
        public static final int styleIndex235 = 63;
        public static final int styleIndex236 = 6;
        public static final int styleIndex237 = 58;
        public static final int styleIndex238 = 110;
        public static final int styleIndex239 = 28;
        public static final int styleIndex240 = 12;
        public static final int styleIndex241 = 4;
        public static final int styleIndex242 = 17;
        public static final int styleIndex243 = 11;
        public static final int styleIndex244 = 26;
        public static final int styleIndex245 = 1;
        public static final int styleIndex246 = 9;
        public static final int styleIndex247 = 12;
        public static final int styleIndex248 = 2;
        public static final int styleIndex249 = 5;
        public static final int styleIndex250 = 7;
        public static final int styleIndex251 = 2;
        public static final int styleIndex252 = 7;
        public static final int styleIndex253 = 0;
        public static final int styleIndex254 = 1;
        public static final int styleIndex255 = 22;
        public static final int styleIndex256 = 14;
        public static final int styleIndex257 = 43;
        public static final int styleIndex258 = 95;
        public static final int styleIndex259 = 6;
        public static final int styleIndex260 = 15;
        public static final int styleIndex261 = 9;
        public static final int styleIndex262 = 1;
        public static final int styleIndex263 = 12;
        public static final int styleIndex264 = 2;
        public static final int styleIndex265 = 22;
        public static final int styleIndex266 = 13;
        public static final int styleIndex267 = 65;
        public static final int styleIndex268 = 5;
        public static final int styleIndex269 = 10;
        public static final int styleIndex270 = 54;
        public static final int styleIndex271 = 106;
        public static final int styleIndex272 = 33;
        public static final int styleIndex273 = 85;
        public static final int styleIndex274 = 13;
        public static final int styleIndex275 = 64;
        public static final int styleIndex276 = 7;
        public static final int styleIndex277 = 59;
        public static final int styleIndex278 = 111;
        public static final int styleIndex279 = 29;
        public static final int styleIndex280 = 13;
        public static final int styleIndex281 = 5;
        public static final int styleIndex282 = 18;
        public static final int styleIndex283 = 12;
        public static final int styleIndex284 = 27;
        public static final int styleIndex285 = 2;
        public static final int styleIndex286 = 10;
        public static final int styleIndex287 = 0;
        public static final int styleIndex288 = 3;
        public static final int styleIndex289 = 8;
        public static final int styleIndex290 = 8;
        public static final int styleIndex291 = 1;
        public static final int styleIndex292 = 2;
        /**
         * This declaration is out of label order. Java static final constants do not depend on
         * declaration order, so moving this line would change nothing.
         */
        public static final int styleIndex372 = 23;
        public static final int styleIndex293 = 0;
        public static final int styleIndex294 = 15;
        public static final int styleIndex295 = 44;
        public static final int styleIndex296 = 96;
        public static final int styleIndex297 = 7;
        public static final int styleIndex298 = 16;
        public static final int styleIndex299 = 10;
        public static final int styleIndex300 = 13;
        public static final int styleIndex301 = 3;
        public static final int styleIndex302 = 23;
        public static final int styleIndex303 = 14;
        public static final int styleIndex304 = 66;
        public static final int styleIndex305 = 6;
        public static final int styleIndex306 = 11;
        public static final int styleIndex307 = 55;
        public static final int styleIndex308 = 107;
        public static final int styleIndex309 = 34;
        public static final int styleIndex310 = 86;
        public static final int styleIndex311 = 14;
        public static final int styleIndex312 = 65;
        public static final int styleIndex313 = 8;
        public static final int styleIndex314 = 60;
        public static final int styleIndex315 = 112;
        public static final int styleIndex316 = 30;
        public static final int styleIndex317 = 14;
        public static final int styleIndex318 = 6;
        public static final int styleIndex319 = 13;
        public static final int styleIndex320 = 28;
        public static final int styleIndex321 = 3;
        public static final int styleIndex322 = 11;
        public static final int styleIndex323 = 0;
        public static final int styleIndex324 = 1;
        public static final int styleIndex325 = 4;
        public static final int styleIndex326 = 0;
        public static final int styleIndex327 = 9;
        public static final int styleIndex328 = 0;
        public static final int styleIndex329 = 9;
        public static final int styleIndex330 = 2;
        public static final int styleIndex331 = 3;
        public static final int styleIndex332 = 24;
        public static final int styleIndex333 = 1;
        public static final int styleIndex334 = 16;
        public static final int styleIndex335 = 45;
        public static final int styleIndex336 = 97;
        public static final int styleIndex337 = 8;
        public static final int styleIndex338 = 17;
        public static final int styleIndex339 = 11;
        public static final int styleIndex340 = 0;
        public static final int styleIndex341 = 14;
        public static final int styleIndex342 = 4;
        public static final int styleIndex343 = 24;
        public static final int styleIndex344 = 15;
        public static final int styleIndex345 = 7;
        public static final int styleIndex346 = 12;
        public static final int styleIndex347 = 56;
        public static final int styleIndex348 = 108;
        public static final int styleIndex349 = 35;
        public static final int styleIndex350 = 87;
        public static final int styleIndex351 = 15;
        public static final int styleIndex352 = 66;
        public static final int styleIndex353 = 9;
        public static final int styleIndex354 = 61;
        public static final int styleIndex355 = 113;
        public static final int styleIndex356 = 31;
        public static final int styleIndex357 = 15;
        public static final int styleIndex358 = 7;
        public static final int styleIndex359 = 0;
        public static final int styleIndex360 = 14;
        public static final int styleIndex361 = 29;
        public static final int styleIndex362 = 4;
        public static final int styleIndex363 = 12;
        public static final int styleIndex364 = 1;
        public static final int styleIndex365 = 2;
        public static final int styleIndex366 = 5;
        public static final int styleIndex367 = 1;
        public static final int styleIndex368 = 10;
        public static final int styleIndex369 = 1;
        public static final int styleIndex370 = 10;
        public static final int styleIndex371 = 4;
        /**
         * Every non-empty array here is in ascending numeric order. Android's
         * obtainStyledAttributes expects its attribute array sorted, so an id added out of place
         * can make lookups miss or return the wrong attribute. Insert new ids in sorted position,
         * then shift every index that points past the insertion point by one.
         */
        public static final int[] attrSet1 = {2130968675, 2130968682, 2130968683, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968987, 2130969020, 2130969021, 2130969062, 2130969211, 2130969219, 2130969227, 2130969228, 2130969232, 2130969259, 2130969295, 2130969431, 2130969582, 2130969648, 2130969772, 2130969773, 2130969957, 2130969961, 2130970102, 2130970116};
        /**
         * Arrays are declared in the string order of their names (1, 10, 11, ... 19, 2, 20 ...),
         * not in numeric order. Their order in the source has no effect at runtime.
         */
        public static final int[] attrSet10 = {16842960, 16843161};
        public static final int[] attrSet11 = {16843161, 16843849, 16843850, 16843851};
        /**
         * Ids with the smaller 168xxxxx magnitude and the larger 213xxxxxxx magnitude are mixed in
         * one array. The ascending rule still applies across both ranges, so every smaller id
         * comes first. Here 16844096 sits before 2130969062.
         */
        public static final int[] attrSet12 = {16842964, 16843919, 16844096, 2130969062, 2130969097, 2130969410, 2130969411, 2130969944};
        public static final int[] attrSet13 = {2130969935, 2130969936, 2130969940, 2130969941};
        public static final int[] attrSet14 = {2130969405, 2130969406, 2130969407};
        /**
         * This array is empty. A lookup with it returns a result of length 0, so no index may be
         * used with it. Even index 0 would be past the end.
         */
        public static final int[] attrSet15 = new int[0];
        public static final int[] attrSet16 = {16843033, 2130969925, 2130970100, 2130970101};
        public static final int[] attrSet17 = {16843074, 2130970094, 2130970095, 2130970096};
        public static final int[] attrSet18 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * The same id can appear in more than one array; 16842804 also starts attrSet18 and
         * attrSet32. Each array still needs its own index constants, because the id's position
         * differs between arrays.
         */
        public static final int[] attrSet19 = {16842804, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130969040, 2130969041, 2130969042, 2130969043, 2130969045, 2130969046, 2130969047, 2130969048, 2130969069, 2130969145, 2130969185, 2130969196, 2130969324, 2130969413, 2130970013, 2130970068};
        public static final int[] attrSet2 = {16842931};
        /**
         * This is one of the long sets. Because positions are counted from the start, adding or
         * removing one id near the front moves the position of every later entry. For example, the
         * first 213xxxxxxx id here is at position 2 because two smaller ids come before it.
         */
        public static final int[] attrSet20 = {16842839, 16842926, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968631, 2130968637, 2130968638, 2130968639, 2130968640, 2130968665, 2130968717, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968750, 2130968751, 2130968778, 2130968789, 2130968853, 2130968854, 2130968855, 2130968857, 2130968858, 2130968859, 2130968860, 2130968878, 2130968880, 2130968891, 2130968925, 2130969011, 2130969016, 2130969017, 2130969026, 2130969031, 2130969052, 2130969053, 2130969057, 2130969058, 2130969061, 2130969227, 2130969250, 2130969416, 2130969417, 2130969418, 2130969419, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969614, 2130969615, 2130969616, 2130969647, 2130969649, 2130969783, 2130969785, 2130969786, 2130969787, 2130969837, 2130969843, 2130969845, 2130969846, 2130969905, 2130969906, 2130969975, 2130970036, 2130970038, 2130970039, 2130970040, 2130970042, 2130970043, 2130970044, 2130970045, 2130970056, 2130970057, 2130970119, 2130970120, 2130970122, 2130970123, 2130970165, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970187, 2130970188, 2130970189};
        public static final int[] attrSet21 = {2130968635, 2130968744, 2130968746, 2130968810, 2130969005, 2130969124, 2130969270, 2130969272, 2130969630, 2130969939, 2130970136, 2130970137};
        public static final int[] attrSet22 = {2130968676, 2130968687, 2130968688, 2130968690, 2130968691, 2130968692, 2130969229, 2130969230, 2130969502, 2130969591, 2130970163, 2130970164};
        public static final int[] attrSet23 = {16843065, 2130969217, 2130969260, 2130969521, 2130969864, 2130969867, 2130970132, 2130970135, 2130970140};
        public static final int[] attrSet24 = {2130968685, 2130969062, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969220, 2130969515, 2130969581, 2130969606, 2130969608, 2130969609, 2130969797};
        public static final int[] attrSet25 = {16843072, 2130969289};
        public static final int[] attrSet26 = {16843039, 16843040, 16843840, 2130968685, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968710, 2130968711, 2130968712, 2130969204, 2130969454, 2130969455, 2130969456, 2130969606, 2130969608, 2130969609, 2130969612, 2130969850, 2130969858};
        public static final int[] attrSet27 = {2130968646};
        public static final int[] attrSet28 = {2130969781, 2130969861};
        public static final int[] attrSet29 = {16843071, 16843072, 2130968754, 2130968755, 2130968756, 2130968758, 2130968759, 2130968760, 2130968916, 2130968917, 2130968919, 2130968920, 2130968922};
        public static final int[] attrSet3 = {16843071};
        public static final int[] attrSet30 = {2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771};
        public static final int[] attrSet31 = {16843016, 2130968775, 2130968776, 2130968777};
        public static final int[] attrSet32 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968781, 2130968782, 2130968786, 2130968787, 2130968790, 2130968791, 2130968792, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968805, 2130968806, 2130968807, 2130968809, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130969082, 2130969218, 2130969235, 2130969242, 2130969802, 2130969850, 2130969858, 2130969873, 2130970058, 2130970073};
        public static final int[] attrSet33 = {2130968780, 2130968801, 2130968802, 2130968803, 2130969847, 2130969895, 2130969897};
        public static final int[] attrSet34 = {2130968820, 2130968821, 2130968822, 2130968823};
        public static final int[] attrSet35 = {2130969261, 2130969263, 2130969265};
        public static final int[] attrSet36 = {2130968828, 2130968831};
        public static final int[] attrSet37 = {2130968829, 2130969485, 2130969848};
        public static final int[] attrSet38 = {2130968844, 2130968845, 2130968846, 2130968923, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969114, 2130969198, 2130969509, 2130969825, 2130969827, 2130969945, 2130970102, 2130970104, 2130970105, 2130970112, 2130970115, 2130970118};
        public static final int[] attrSet39 = {2130969335, 2130969336};
        /**
         * This is the second empty array, and the same rule applies: no position is valid for it.
         */
        public static final int[] attrSet4 = new int[0];
        public static final int[] attrSet40 = {16843173, 16843551, 16844359, 2130968647, 2130969320};
        public static final int[] attrSet41 = {16842801, 16843692, 2130968860, 2130968862, 2130968865, 2130968867, 2130968870, 2130968872, 2130968878, 2130968883, 2130968885, 2130968887, 2130968888, 2130969185, 2130969278, 2130969281, 2130969856, 2130969857, 2130969859, 2130970014, 2130970015, 2130970019, 2130970020, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970041, 2130970046, 2130970047};
        public static final int[] attrSet42 = {2130968928, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938};
        public static final int[] attrSet43 = {16842901, 16842902, 16842903, 16842904, 16843105, 16843106, 16843107, 16843108, 16843692, 16843958, 16843959, 16844144, 16844159, 16844165, 2130969185, 2130969413};
        public static final int[] attrSet44 = {16843015, 2130968742, 2130968752, 2130968753};
        /**
         * attrSet45 and attrSet46 share a long run of ids but start with different prefixes. A
         * given id therefore lands at different positions in the two arrays, so an index written
         * for one cannot be reused for the other.
         */
        public static final int[] attrSet45 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968651, 2130968652, 2130968696, 2130968697, 2130968698, 2130968773, 2130968905, 2130968906, 2130969039, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969207, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969384, 2130969385, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969398, 2130969409, 2130969571, 2130969572, 2130969622, 2130969631, 2130969640, 2130969776, 2130969777, 2130969778, 2130970143, 2130970145, 2130970147, 2130970170};
        public static final int[] attrSet46 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968696, 2130968697, 2130968698, 2130968773, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968902, 2130968905, 2130968906, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969207, 2130969328, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969384, 2130969385, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969398, 2130969403, 2130969409};
        public static final int[] attrSet5 = {2130968675, 2130968682, 2130968839, 2130969211, 2130969961, 2130970116};
        public static final int[] attrSet6 = {2130969096, 2130969268};
        public static final int[] attrSet7 = {16842755, 2130968593, 2130968991, 2130968992, 2130970009};
        public static final int[] attrSet8 = {16842994, 2130968745, 2130968748, 2130969420, 2130969421, 2130969577, 2130969878, 2130969894};
        public static final int[] attrSet9 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * This position is 0, the first element. It is valid for any non-empty array, and it is
         * never valid for attrSet4 or attrSet15, which have length 0.
         */
        public static final int indexZero = 0;
    }
}
