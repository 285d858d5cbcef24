/*
 * Holds one constant integer ID, referenced by name, for the editor's drawable.
 */
package net.zalroren.richtexteditor.android;

final public class DrawableIds {
    public static final int editorIcon = 2131231737;
}
