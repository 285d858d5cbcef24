// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.command

/** The editing commands; [stateName] is the document.queryCommandState() name of those that have an on/off state. */
enum class CommandName(val stateName: String? = null) {
    BOLD("bold"),
    ITALIC("italic"),
    UNDERLINE("underline"),
    JUSTIFYLEFT("justifyLeft"),
    JUSTIFYCENTER("justifyCenter"),
    JUSTIFYRIGHT("justifyRight"),
    INSERTORDEREDLIST("insertOrderedList"),
    INSERTUNORDEREDLIST("insertUnorderedList"),
    INSERTCHECKBOX,
    FORECOLOR,
    INSERTIMAGE
}
