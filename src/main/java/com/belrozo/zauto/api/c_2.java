package com.belrozo.zauto.api;

public interface c_2 {
    void a();

    /**
     * Overload of a() that takes an on or off flag.
     */
    void a(boolean on);
}
