/*
 * Holds one constant integer ID, referenced by name, for the editor's style.
 */
package net.zalroren.richtexteditor.android;

public final class StyleIds {
    public static final int editorStyle = 2132082955;
}
