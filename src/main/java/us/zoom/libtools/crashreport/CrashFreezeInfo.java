/*
 * Holds one crash or freeze source as a process name, a module name and the number of times that
 * pair was recorded; @Keep keeps it through code shrinking.
 */
package us.zoom.libtools.crashreport;

import androidx.annotation.Keep;

@Keep
public class CrashFreezeInfo {
    String strProc;
    String strMod;
    int nCnt;

    public CrashFreezeInfo(String strProc, String strMod, int nCnt) {
        this.strProc = strProc;
        this.strMod = strMod;
        this.nCnt = nCnt;
    }

    public String getStrMod() {
        return strMod;
    }

    public String getStrProc() {
        return strProc;
    }

    public int getnCnt() {
        return nCnt;
    }
}
