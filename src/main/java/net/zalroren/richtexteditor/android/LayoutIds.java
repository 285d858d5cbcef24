/*
 * Groups constant integer IDs for the dialog, item and toolbar layouts, referenced by name.
 */
package net.zalroren.richtexteditor.android;

public final class LayoutIds {
    public static final int dialogLayout = 2131427675;
    public static final int itemLayout = 2131428683;
    public static final int toolbarLayout = 2131427674;
}
