package com.belrozo.cmmlib;

/**
 * Loads groups of native libraries in the order given.
 */
public final class LibraryLoader {
    private LibraryLoader() {
    }

    public static void loadLibraries(String... names) {
        for (String name : names) {
            System.loadLibrary(name);
        }
    }
}
