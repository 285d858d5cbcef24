package app.startup;

/**
 * Exposes one theme resource id, assigned once in the static initializer.
 */
public final class StyleIds {

    public static final int themeId;

    static {

        themeId = 2132082784;
    }
}
