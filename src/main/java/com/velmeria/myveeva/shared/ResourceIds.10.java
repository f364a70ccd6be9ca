package com.velmeria.myveeva.shared;

/**
 * Generated integer resource identifier constants.
 */
public final class ResourceIds {
  /**
   * Each constant's value equals the hex number in its name, read as a 32-bit int. For example,
   * 0x7f130486 is 0x7f130000 (2132082688) plus 0x486 (1158), which gives 2132083846. Keep name and
   * value in step when editing, because nothing else here checks them.
   */
  public static final class DayRow {
    /**
     * Because this is a static final int with a constant initializer, Java inlines it into every
     * class that reads it. Changing the number here has no effect on those classes until they are
     * recompiled too.
     */
    public static final int res_7f130486 = 2132083846;

    public static final int res_7f1304ba = 2132083898;

    public static final int res_7f1304ee = 2132083950;

    public static final int res_7f130522 = 2132084002;

    /**
     * Declaration order carries no meaning. The values are not sorted, and lookups go by field
     * name, so reordering the fields changes nothing.
     */
    public static final int res_7f13001d = 2132082717;

    public static final int res_7f13007b = 2132082811;

    public static final int res_7f130097 = 2132082839;

    public static final int res_7f1300bc = 2132082876;

    public static final int res_7f1300f0 = 2132082928;

    public static final int res_7f13015d = 2132083037;

    public static final int res_7f1301b8 = 2132083128;

    public static final int res_7f1301dc = 2132083164;

    public static final int res_7f130225 = 2132083237;

    public static final int res_7f130259 = 2132083289;

    public static final int res_7f1302f5 = 2132083445;

    public static final int res_7f130329 = 2132083497;

    public static final int res_7f130288 = 2132083336;

    public static final int res_7f1302bd = 2132083389;

    public static final int res_7f1303ec = 2132083692;

    public static final int res_7f130420 = 2132083744;

    public static final int res_7f130452 = 2132083794;

    public static final int res_7f130487 = 2132083847;

    public static final int res_7f1304bb = 2132083899;

    public static final int res_7f1304ef = 2132083951;

    public static final int res_7f130523 = 2132084003;

    public static final int res_7f13001e = 2132082718;

    public static final int res_7f13007c = 2132082812;

    public static final int res_7f130098 = 2132082840;

    public static final int res_7f1300bd = 2132082877;

    public static final int res_7f1300f1 = 2132082929;

    /**
     * Where a name's hex suffix skips a number, no field exists for that suffix. Do not assume the
     * values form a run without gaps.
     */
    public static final int res_7f13015e = 2132083038;

    public static final int res_7f1301b9 = 2132083129;

    public static final int res_7f1301dd = 2132083165;

    public static final int res_7f130226 = 2132083238;

    public static final int res_7f13025a = 2132083290;

    public static final int res_7f1302f6 = 2132083446;

    public static final int res_7f13032a = 2132083498;

    public static final int res_7f13028a = 2132083338;

    public static final int res_7f1302be = 2132083390;

    public static final int res_7f1303ed = 2132083693;

    public static final int res_7f130421 = 2132083745;

    public static final int res_7f130453 = 2132083795;

    public static final int res_7f130488 = 2132083848;

    public static final int res_7f1304bc = 2132083900;

    public static final int res_7f1304f0 = 2132083952;

    public static final int res_7f130524 = 2132084004;

    public static final int res_7f13001f = 2132082719;

    public static final int res_7f13007d = 2132082813;

    public static final int res_7f130099 = 2132082841;

    public static final int res_7f1300be = 2132082878;

    public static final int res_7f1300f2 = 2132082930;

    // Assigned outside this declaration.
    public static int res_set_in_initializer;

    public static final int res_7f1301ba = 2132083130;

    public static final int res_7f1301de = 2132083166;

    public static final int res_7f130227 = 2132083239;

    public static final int res_7f13025b = 2132083291;

    public static final int res_7f1302f7 = 2132083447;

    public static final int res_7f13032b = 2132083499;

    public static final int res_7f13028b = 2132083339;

    /**
     * The suffixes do not follow the field order. Here 0x2c6 (710, giving 2132083398) sits between
     * 0x28b and 0x3ee. Check each value against its own name, not against its neighbours.
     */
    public static final int res_7f1302c6 = 2132083398;

    public static final int res_7f1303ee = 2132083694;

    public static final int res_7f130422 = 2132083746;

    public static final int res_7f130454 = 2132083796;

    public static final int res_7f130489 = 2132083849;

    public static final int res_7f1304bd = 2132083901;

    public static final int res_7f1304f1 = 2132083953;

    public static final int res_7f130525 = 2132084005;

    /**
     * The same base-plus-suffix rule holds for small suffixes. 0x020 is 32, so 2132082688 + 32 =
     * 2132082720.
     */
    public static final int res_7f130020 = 2132082720;

    public static final int res_7f13007e = 2132082814;

    public static final int res_7f130086 = 2132082822;

    public static final int res_7f1300bf = 2132082879;

    public static final int res_7f1300f3 = 2132082931;

    public static final int res_7f130173 = 2132083059;

    public static final int res_7f1301bb = 2132083131;

    public static final int res_7f1301df = 2132083167;

    public static final int res_7f130228 = 2132083240;

    public static final int res_7f13025c = 2132083292;

    public static final int res_7f1302f8 = 2132083448;

    public static final int res_7f13032c = 2132083500;

    public static final int res_7f13028c = 2132083340;

    public static final int res_7f1302bf = 2132083391;

    public static final int res_7f1303ef = 2132083695;

    public static final int res_7f130423 = 2132083747;

    public static final int res_7f130455 = 2132083797;

    public static final int res_7f13048a = 2132083850;

    public static final int res_7f1304be = 2132083902;

    public static final int res_7f1304f2 = 2132083954;

    public static final int res_7f130526 = 2132084006;

    public static final int res_7f130021 = 2132082721;

    public static final int res_7f13007f = 2132082815;

    public static final int res_7f130087 = 2132082823;

    public static final int res_7f1300c0 = 2132082880;

    public static final int res_7f1300f4 = 2132082932;

    public static final int res_7f130174 = 2132083060;

    public static final int res_7f1301bc = 2132083132;

    public static final int res_7f1301e0 = 2132083168;

    public static final int res_7f130229 = 2132083241;

    public static final int res_7f13025d = 2132083293;

    public static final int res_7f1302f9 = 2132083449;

    public static final int res_7f13032d = 2132083501;

    public static final int res_7f13028d = 2132083341;

    public static final int res_7f1302c0 = 2132083392;

    public static final int res_7f1303f0 = 2132083696;

    public static final int res_7f130424 = 2132083748;

    public static final int res_7f130456 = 2132083798;

    public static final int res_7f13048b = 2132083851;

    public static final int res_7f1304bf = 2132083903;

    public static final int res_7f1304f3 = 2132083955;

    public static final int res_7f130527 = 2132084007;

    public static final int res_7f130022 = 2132082722;

    public static final int res_7f130080 = 2132082816;

    public static final int res_7f130088 = 2132082824;

    public static final int res_7f1300c1 = 2132082881;

    public static final int res_7f1300f5 = 2132082933;

    public static final int res_7f130160 = 2132083040;

    public static final int res_7f1301c2 = 2132083138;

    public static final int res_7f1301e1 = 2132083169;

    public static final int res_7f13022a = 2132083242;

    public static final int res_7f13025e = 2132083294;

    public static final int res_7f1302fa = 2132083450;

    public static final int res_7f13032e = 2132083502;

    public static final int res_7f13028e = 2132083342;

    public static final int res_7f1302c1 = 2132083393;

    public static final int res_7f1303f1 = 2132083697;

    public static final int res_7f130425 = 2132083749;

    public static final int res_7f130457 = 2132083799;

    public static final int res_7f13048c = 2132083852;

    public static final int res_7f1304c0 = 2132083904;

    public static final int res_7f1304f4 = 2132083956;

    public static final int res_7f130528 = 2132084008;

    public static final int res_7f130023 = 2132082723;

    public static final int res_7f130081 = 2132082817;

    public static final int res_7f130089 = 2132082825;

    public static final int res_7f1300c2 = 2132082882;

    public static final int res_7f1300f6 = 2132082934;

    public static final int res_7f130161 = 2132083041;

    public static final int res_7f1301bd = 2132083133;

    public static final int res_7f1301e2 = 2132083170;

    public static final int res_7f13022b = 2132083243;

    public static final int res_7f13025f = 2132083295;

    public static final int res_7f1302fb = 2132083451;

    public static final int res_7f13032f = 2132083503;

    public static final int res_7f13028f = 2132083343;

    public static final int res_7f1302c2 = 2132083394;

    public static final int res_7f1303f2 = 2132083698;

    public static final int res_7f130426 = 2132083750;

    public static final int res_7f130458 = 2132083800;

    public static final int res_7f13048d = 2132083853;

    public static final int res_7f1304c1 = 2132083905;

    public static final int res_7f1304f5 = 2132083957;

    public static final int res_7f130529 = 2132084009;

    public static final int res_7f130024 = 2132082724;

    public static final int res_7f130082 = 2132082818;

    public static final int res_7f13008a = 2132082826;

    public static final int res_7f1300c3 = 2132082883;

    public static final int res_7f1300f7 = 2132082935;

    public static final int res_7f130162 = 2132083042;

    public static final int res_7f1301be = 2132083134;

    // Assigned outside this declaration.
    public static int res_also_set_in_initializer;

    public static final int res_7f13022c = 2132083244;

    public static final int res_7f130260 = 2132083296;

    public static final int res_7f1302fc = 2132083452;

    public static final int res_7f130330 = 2132083504;

    public static final int res_7f130290 = 2132083344;

    public static final int res_7f1302c3 = 2132083395;

    public static final int res_7f1303f3 = 2132083699;

    public static final int res_7f130427 = 2132083751;

    public static final int res_7f130459 = 2132083801;

    public static final int res_7f13048e = 2132083854;

    public static final int res_7f1304c2 = 2132083906;

    public static final int res_7f1304f9 = 2132083961;

    public static final int res_7f13052a = 2132084010;

    public static final int res_7f130025 = 2132082725;

    public static final int res_7f130083 = 2132082819;

    public static final int res_7f13008b = 2132082827;

    public static final int res_7f1300c4 = 2132082884;

    public static final int res_7f1300f8 = 2132082936;

    public static final int res_7f130163 = 2132083043;

    public static final int res_7f1301bf = 2132083135;

    public static final int res_7f1301f9 = 2132083193;

    public static final int res_7f13022d = 2132083245;

    public static final int res_7f130261 = 2132083297;

    public static final int res_7f1302fd = 2132083453;

    public static final int res_7f130331 = 2132083505;

    public static final int res_7f130291 = 2132083345;

    public static final int res_7f1302c4 = 2132083396;

    public static final int res_7f1303f4 = 2132083700;

    public static final int res_7f130428 = 2132083752;

    public static final int res_7f13045a = 2132083802;

    public static final int res_7f13048f = 2132083855;

    public static final int res_7f1304c3 = 2132083907;

    public static final int res_7f1304fa = 2132083962;

    public static final int res_7f13052b = 2132084011;

    public static final int res_7f130026 = 2132082726;

    public static final int res_7f130084 = 2132082820;

    public static final int res_7f13008c = 2132082828;

    public static final int res_7f1300c5 = 2132082885;

    public static final int res_7f1300f9 = 2132082937;

    public static final int res_7f130164 = 2132083044;

    public static final int res_7f1301c0 = 2132083136;

    public static final int res_7f1301fa = 2132083194;

    public static final int res_7f13022e = 2132083246;

    public static final int res_7f130262 = 2132083298;

    public static final int res_7f1302fe = 2132083454;

    public static final int res_7f130332 = 2132083506;

    public static final int res_7f130292 = 2132083346;

    public static final int res_7f1302c5 = 2132083397;

    public static final int res_7f1303f5 = 2132083701;

    public static final int res_7f130429 = 2132083753;

    public static final int res_7f13045b = 2132083803;

    public static final int res_7f130490 = 2132083856;

    public static final int res_7f1304c4 = 2132083908;

    public static final int res_7f1304f6 = 2132083958;

    public static final int res_7f13052c = 2132084012;

    public static final int res_7f130027 = 2132082727;

    public static final int res_7f130085 = 2132082821;

    public static final int res_7f13008d = 2132082829;

    public static final int res_7f1300c6 = 2132082886;

    public static final int res_7f1300fa = 2132082938;

    public static final int res_7f130165 = 2132083045;

    public static final int res_7f1301c1 = 2132083137;

    public static final int res_7f1301fb = 2132083195;

    public static final int res_7f13022f = 2132083247;

    public static final int res_7f130263 = 2132083299;

    public static final int res_7f1302ff = 2132083455;

    public static final int res_7f130333 = 2132083507;

    public static final int res_7f130293 = 2132083347;

    public static final int res_7f1302c7 = 2132083399;

    public static final int res_7f1303f6 = 2132083702;

    public static final int res_7f13042a = 2132083754;

    public static final int res_7f13045d = 2132083805;

    public static final int res_7f130491 = 2132083857;

    public static final int res_7f1304c5 = 2132083909;

    public static final int res_7f1304f7 = 2132083959;

    public static final int res_7f13052d = 2132084013;

    public static final int res_7f130028 = 2132082728;

    public static final int res_7f13004c = 2132082764;

    public static final int res_7f13008e = 2132082830;

    public static final int res_7f1300cc = 2132082892;

    public static final int res_7f1300fb = 2132082939;

    public static final int res_7f130166 = 2132083046;

    public static final int res_7f1301c3 = 2132083139;

    public static final int res_7f1301fc = 2132083196;

    public static final int res_7f130230 = 2132083248;

    public static final int res_7f130264 = 2132083300;

    public static final int res_7f130300 = 2132083456;

    public static final int res_7f130334 = 2132083508;

    public static final int res_7f130294 = 2132083348;

    public static final int res_7f1302c8 = 2132083400;

    public static final int res_7f1303f7 = 2132083703;

    public static final int res_7f13042b = 2132083755;

    public static final int res_7f13045e = 2132083806;

    public static final int res_7f130494 = 2132083860;

    public static final int res_7f1304c6 = 2132083910;

    public static final int res_7f1304f8 = 2132083960;

    public static final int res_7f13052e = 2132084014;

    public static final int res_7f130029 = 2132082729;

    public static final int res_7f13004d = 2132082765;

    public static final int res_7f13008f = 2132082831;

    public static final int res_7f1300cd = 2132082893;

    public static final int res_7f1300fc = 2132082940;

    public static final int res_7f130167 = 2132083047;

    public static final int res_7f1301c4 = 2132083140;

    public static final int res_7f1301fd = 2132083197;

    public static final int res_7f130231 = 2132083249;

    public static final int res_7f130265 = 2132083301;

    public static final int res_7f130301 = 2132083457;

    public static final int res_7f130335 = 2132083509;

    public static final int res_7f130297 = 2132083351;

    public static final int res_7f1302c9 = 2132083401;

    public static final int res_7f1303f8 = 2132083704;

    public static final int res_7f13042c = 2132083756;

    public static final int res_7f13045f = 2132083807;

    public static final int res_7f130492 = 2132083858;

    public static final int res_7f1304c7 = 2132083911;

    public static final int res_7f1304fb = 2132083963;

    public static final int res_7f13052f = 2132084015;

    public static final int res_7f13002a = 2132082730;

    public static final int res_7f13004e = 2132082766;

    public static final int res_7f130090 = 2132082832;

    public static final int res_7f1300c7 = 2132082887;

    public static final int res_7f1300fd = 2132082941;

    public static final int res_7f130168 = 2132083048;

    public static final int res_7f1301c6 = 2132083142;

    public static final int res_7f1301fe = 2132083198;

    public static final int res_7f130232 = 2132083250;

    public static final int res_7f130266 = 2132083302;

    public static final int res_7f130302 = 2132083458;

    public static final int res_7f130336 = 2132083510;

    public static final int res_7f130295 = 2132083349;

    public static final int res_7f1302ca = 2132083402;

    public static final int res_7f1303f9 = 2132083705;

    public static final int res_7f13042d = 2132083757;

    public static final int res_7f130460 = 2132083808;

    public static final int res_7f130493 = 2132083859;

    public static final int res_7f1304c8 = 2132083912;

    public static final int res_7f1304fc = 2132083964;

    public static final int res_7f130530 = 2132084016;

    public static final int res_7f13002b = 2132082731;

    public static final int res_7f130052 = 2132082770;

    public static final int res_7f130091 = 2132082833;

    public static final int res_7f1300c8 = 2132082888;

    public static final int res_7f1300fe = 2132082942;

    public static final int res_7f130169 = 2132083049;

    public static final int res_7f1301e3 = 2132083171;

    public static final int res_7f1301ff = 2132083199;

    public static final int res_7f130233 = 2132083251;

    public static final int res_7f130267 = 2132083303;

    public static final int res_7f130303 = 2132083459;

    public static final int res_7f130337 = 2132083511;

    public static final int res_7f130296 = 2132083350;

    public static final int res_7f1302cb = 2132083403;

    public static final int res_7f1303fa = 2132083706;

    public static final int res_7f13042e = 2132083758;

    public static final int res_7f130461 = 2132083809;

    public static final int res_7f130495 = 2132083861;

    public static final int res_7f1304c9 = 2132083913;

    public static final int res_7f1304fd = 2132083965;

    public static final int res_7f130531 = 2132084017;

    public static final int res_7f13002c = 2132082732;

    public static final int res_7f13004f = 2132082767;

    public static final int res_7f130092 = 2132082834;

    public static final int res_7f1300c9 = 2132082889;

    public static final int res_7f1300ff = 2132082943;

    public static final int res_7f13016a = 2132083050;

    public static final int res_7f1301e4 = 2132083172;

    public static final int res_7f130200 = 2132083200;

    public static final int res_7f130234 = 2132083252;

    public static final int res_7f130268 = 2132083304;

    public static final int res_7f130304 = 2132083460;

    public static final int res_7f130338 = 2132083512;

    public static final int res_7f130298 = 2132083352;

    public static final int res_7f1302cc = 2132083404;

    public static final int res_7f1303fb = 2132083707;

    public static final int res_7f13042f = 2132083759;

    public static final int res_7f130462 = 2132083810;

    public static final int res_7f130496 = 2132083862;

    public static final int res_7f1304ca = 2132083914;

    public static final int res_7f1304fe = 2132083966;

    public static final int res_7f130532 = 2132084018;

    public static final int res_7f13002d = 2132082733;

    public static final int res_7f130050 = 2132082768;

    public static final int res_7f130093 = 2132082835;

    public static final int res_7f1300ca = 2132082890;

    public static final int res_7f130100 = 2132082944;

    public static final int res_7f13016b = 2132083051;

    public static final int res_7f1301e5 = 2132083173;

    public static final int res_7f130201 = 2132083201;

    public static final int res_7f130235 = 2132083253;

    public static final int res_7f130269 = 2132083305;

    public static final int res_7f130305 = 2132083461;

    public static final int res_7f130339 = 2132083513;

    public static final int res_7f130299 = 2132083353;

    public static final int res_7f1302d4 = 2132083412;

    public static final int res_7f1303fc = 2132083708;

    public static final int res_7f130430 = 2132083760;

    public static final int res_7f130463 = 2132083811;

    public static final int res_7f130497 = 2132083863;

    public static final int res_7f1304cb = 2132083915;

    public static final int res_7f1304ff = 2132083967;

    public static final int res_7f130533 = 2132084019;

    public static final int res_7f13002e = 2132082734;

    public static final int res_7f130051 = 2132082769;

    public static final int res_7f130094 = 2132082836;

    public static final int res_7f1300cb = 2132082891;

    public static final int res_7f130101 = 2132082945;

    public static final int res_7f13016c = 2132083052;

    public static final int res_7f1301e6 = 2132083174;

    public static final int res_7f130202 = 2132083202;

    public static final int res_7f130236 = 2132083254;

    public static final int res_7f13026a = 2132083306;

    public static final int res_7f130306 = 2132083462;

    public static final int res_7f13033a = 2132083514;

    public static final int res_7f13029a = 2132083354;

    public static final int res_7f1302cd = 2132083405;

    public static final int res_7f1303fd = 2132083709;

    public static final int res_7f130431 = 2132083761;

    public static final int res_7f130464 = 2132083812;

    public static final int res_7f130498 = 2132083864;

    public static final int res_7f1304cc = 2132083916;

    public static final int res_7f130500 = 2132083968;

    public static final int res_7f130534 = 2132084020;

    public static final int res_7f13002f = 2132082735;

    public static final int res_7f130053 = 2132082771;

    public static final int res_7f13009a = 2132082842;

    public static final int res_7f1300ce = 2132082894;

    public static final int res_7f130102 = 2132082946;

    public static final int res_7f13016d = 2132083053;

    public static final int res_7f1301e7 = 2132083175;

    public static final int res_7f130203 = 2132083203;

    public static final int res_7f130237 = 2132083255;

    public static final int res_7f13026b = 2132083307;

    public static final int res_7f130307 = 2132083463;

    public static final int res_7f13033b = 2132083515;

    public static final int res_7f13029b = 2132083355;

    public static final int res_7f1302ce = 2132083406;

    public static final int res_7f1303fe = 2132083710;

    public static final int res_7f130432 = 2132083762;

    public static final int res_7f130465 = 2132083813;

    public static final int res_7f130499 = 2132083865;

    public static final int res_7f1304cd = 2132083917;

    public static final int res_7f130501 = 2132083969;

    public static final int res_7f130535 = 2132084021;

    public static final int res_7f130030 = 2132082736;

    public static final int res_7f130054 = 2132082772;

    public static final int res_7f1300a3 = 2132082851;

    public static final int res_7f1300cf = 2132082895;

    public static final int res_7f130103 = 2132082947;

    public static final int res_7f13016e = 2132083054;

    public static final int res_7f1301e8 = 2132083176;

    public static final int res_7f130204 = 2132083204;

    public static final int res_7f130238 = 2132083256;

    public static final int res_7f13026c = 2132083308;

    public static final int res_7f130308 = 2132083464;

    public static final int res_7f13033c = 2132083516;

    public static final int res_7f13029e = 2132083358;

    public static final int res_7f1302cf = 2132083407;

    public static final int res_7f1303ff = 2132083711;

    public static final int res_7f130433 = 2132083763;

    public static final int res_7f130466 = 2132083814;

    public static final int res_7f13049a = 2132083866;

    public static final int res_7f1304ce = 2132083918;

    public static final int res_7f130502 = 2132083970;

    public static final int res_7f130536 = 2132084022;

    public static final int res_7f130031 = 2132082737;

    public static final int res_7f130055 = 2132082773;

    public static final int res_7f1300a4 = 2132082852;

    public static final int res_7f1300d0 = 2132082896;

    public static final int res_7f130104 = 2132082948;

    public static final int res_7f13016f = 2132083055;

    public static final int res_7f1301e9 = 2132083177;

    public static final int res_7f130205 = 2132083205;

    public static final int res_7f130239 = 2132083257;

    public static final int res_7f13026d = 2132083309;

    public static final int res_7f130309 = 2132083465;

    public static final int res_7f13033d = 2132083517;

    public static final int res_7f13029c = 2132083356;

    public static final int res_7f1302d0 = 2132083408;

    public static final int res_7f130400 = 2132083712;

    public static final int res_7f130434 = 2132083764;

    public static final int res_7f130467 = 2132083815;

    public static final int res_7f13049b = 2132083867;

    public static final int res_7f1304cf = 2132083919;

    public static final int res_7f130503 = 2132083971;

    public static final int res_7f130537 = 2132084023;

    public static final int res_7f130032 = 2132082738;

    public static final int res_7f130059 = 2132082777;

    public static final int res_7f1300a5 = 2132082853;

    public static final int res_7f1300d1 = 2132082897;

    public static final int res_7f130105 = 2132082949;

    public static final int res_7f130170 = 2132083056;

    public static final int res_7f1301ea = 2132083178;

    public static final int res_7f130206 = 2132083206;

    public static final int res_7f13023a = 2132083258;

    public static final int res_7f13026e = 2132083310;

    public static final int res_7f13030a = 2132083466;

    public static final int res_7f13033e = 2132083518;

    public static final int res_7f13029d = 2132083357;

    public static final int res_7f1302d1 = 2132083409;

    public static final int res_7f130401 = 2132083713;

    public static final int res_7f130435 = 2132083765;

    public static final int res_7f130468 = 2132083816;

    public static final int res_7f13049c = 2132083868;

    public static final int res_7f1304d0 = 2132083920;

    public static final int res_7f130504 = 2132083972;

    public static final int res_7f130538 = 2132084024;

    public static final int res_7f130033 = 2132082739;

    public static final int res_7f130056 = 2132082774;

    public static final int res_7f13009b = 2132082843;

    public static final int res_7f1300d2 = 2132082898;

    public static final int res_7f130106 = 2132082950;

    public static final int res_7f130171 = 2132083057;

    public static final int res_7f1301eb = 2132083179;

    public static final int res_7f130207 = 2132083207;

    public static final int res_7f13023b = 2132083259;

    public static final int res_7f13026f = 2132083311;

    public static final int res_7f13030b = 2132083467;

    public static final int res_7f13033f = 2132083519;

    public static final int res_7f13029f = 2132083359;

    public static final int res_7f1302d2 = 2132083410;

    public static final int res_7f130402 = 2132083714;

    public static final int res_7f130436 = 2132083766;

    public static final int res_7f130469 = 2132083817;

    public static final int res_7f13049d = 2132083869;

    public static final int res_7f1304d1 = 2132083921;

    public static final int res_7f130505 = 2132083973;

    public static final int res_7f130539 = 2132084025;

    public static final int res_7f130034 = 2132082740;

    public static final int res_7f130057 = 2132082775;

    public static final int res_7f13009c = 2132082844;

    public static final int res_7f1300d3 = 2132082899;

    public static final int res_7f130107 = 2132082951;

    public static final int res_7f130172 = 2132083058;

    public static final int res_7f1301ec = 2132083180;

    public static final int res_7f130208 = 2132083208;

    public static final int res_7f13023c = 2132083260;

    public static final int res_7f130270 = 2132083312;

    public static final int res_7f13030c = 2132083468;

    public static final int res_7f130340 = 2132083520;

    public static final int res_7f1302a0 = 2132083360;

    public static final int res_7f1302d3 = 2132083411;

    public static final int res_7f130403 = 2132083715;

    public static final int res_7f130437 = 2132083767;

    public static final int res_7f13046a = 2132083818;

    public static final int res_7f13049e = 2132083870;

    public static final int res_7f1304d2 = 2132083922;

    public static final int res_7f130506 = 2132083974;

    public static final int res_7f13053a = 2132084026;

    public static final int res_7f130035 = 2132082741;

    public static final int res_7f130058 = 2132082776;

    public static final int res_7f13009d = 2132082845;

    public static final int res_7f1300d4 = 2132082900;

    public static final int res_7f130108 = 2132082952;

    public static final int res_7f130175 = 2132083061;

    public static final int res_7f1301ed = 2132083181;

    public static final int res_7f130209 = 2132083209;

    public static final int res_7f13023d = 2132083261;

    public static final int res_7f130271 = 2132083313;

    public static final int res_7f13030d = 2132083469;

    public static final int res_7f130341 = 2132083521;

    public static final int res_7f1302a1 = 2132083361;

    public static final int res_7f1302d5 = 2132083413;

    public static final int res_7f130404 = 2132083716;

    public static final int res_7f130438 = 2132083768;

    public static final int res_7f13046b = 2132083819;

    public static final int res_7f13049f = 2132083871;

    public static final int res_7f1304d3 = 2132083923;

    public static final int res_7f130507 = 2132083975;

    public static final int res_7f13053b = 2132084027;

    /**
     * This is the lowest value in the class, with a suffix of 0x000 that equals 2132082688. Every
     * other constant is this base plus its suffix.
     */
    public static final int res_7f130000 = 2132082688;

    public static final int res_7f130036 = 2132082742;

    public static final int res_7f13005a = 2132082778;

    public static final int res_7f13009e = 2132082846;

    public static final int res_7f1300d5 = 2132082901;

    public static final int res_7f130109 = 2132082953;

    public static final int res_7f130176 = 2132083062;

    public static final int res_7f1301ee = 2132083182;

    public static final int res_7f13020a = 2132083210;

    public static final int res_7f13023e = 2132083262;

    public static final int res_7f130272 = 2132083314;

    public static final int res_7f13030e = 2132083470;

    public static final int res_7f130342 = 2132083522;

    public static final int res_7f1302a2 = 2132083362;

    public static final int res_7f1302d6 = 2132083414;

    public static final int res_7f130405 = 2132083717;

    public static final int res_7f130439 = 2132083769;

    public static final int res_7f13046c = 2132083820;

    public static final int res_7f1304a0 = 2132083872;

    public static final int res_7f1304d4 = 2132083924;

    public static final int res_7f13050a = 2132083978;

    /**
     * This suffix, 0x746 or 1862, lies well above the 0x4xx and 0x5xx run around it. That gives
     * 2132082688 + 1862 = 2132084550. It is still within the same 0x7f13 prefix.
     */
    public static final int res_7f130746 = 2132084550;

    public static final int res_7f130001 = 2132082689;

    public static final int res_7f130037 = 2132082743;

    public static final int res_7f13005b = 2132082779;

    public static final int res_7f13009f = 2132082847;

    public static final int res_7f1300d6 = 2132082902;

    public static final int res_7f13010a = 2132082954;

    public static final int res_7f130177 = 2132083063;

    public static final int res_7f1301ef = 2132083183;

    public static final int res_7f13020b = 2132083211;

    public static final int res_7f13023f = 2132083263;

    public static final int res_7f130273 = 2132083315;

    public static final int res_7f13030f = 2132083471;

    public static final int res_7f130343 = 2132083523;

    public static final int res_7f1302a3 = 2132083363;

    public static final int res_7f1302d7 = 2132083415;

    public static final int res_7f130406 = 2132083718;

    public static final int res_7f13043a = 2132083770;

    public static final int res_7f13046d = 2132083821;

    public static final int res_7f1304a1 = 2132083873;

    public static final int res_7f1304d5 = 2132083925;

    public static final int res_7f130508 = 2132083976;

    /**
     * This is the largest value in the class: 0x748 is 1864, so 2132082688 + 1864 = 2132084552.
     * All constants here fall between 2132082688 and this value, and every one stays below
     * Integer.MAX_VALUE, so the literals fit in an int.
     */
    public static final int res_7f130748 = 2132084552;

    public static final int res_7f130002 = 2132082690;

    public static final int res_7f130038 = 2132082744;

    public static final int res_7f13005c = 2132082780;

    public static final int res_7f1300a0 = 2132082848;

    public static final int res_7f1300d7 = 2132082903;

    public static final int res_7f13010b = 2132082955;

    public static final int res_7f130178 = 2132083064;

    public static final int res_7f1301f0 = 2132083184;

    public static final int res_7f13020c = 2132083212;

    public static final int res_7f130240 = 2132083264;

    public static final int res_7f130274 = 2132083316;

    public static final int res_7f130310 = 2132083472;

    public static final int res_7f130344 = 2132083524;

    public static final int res_7f1302a4 = 2132083364;

    public static final int res_7f1302d8 = 2132083416;

    public static final int res_7f130407 = 2132083719;
  }
}
