/*
 * Holds one constant integer ID, referenced by name, for the editor's label string.
 */
package net.zalroren.richtexteditor.android;

final public class StringIds {

    public static final int editorLabel = 2131624369;
}
