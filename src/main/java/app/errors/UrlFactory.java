package app.errors;

import c7.f_2;

import d7.g_2;

public class UrlFactory {

    public static f_2 create(String stringUrl) {
        return g_2.d(stringUrl, "");
    }
}
