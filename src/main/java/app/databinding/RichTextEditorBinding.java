/*
 * Binds a rich text editor layout under a LinearLayoutCompat root: an editor view, its toolbar and
 * a title text. inflate creates the layout and calls bind. bind finds the editor, then the
 * toolbar, then the title by id, and throws a NullPointerException naming the first one missing.
 * The root is stored twice, as getRoot and as contentLayout.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.richTextEditor.RobotoRichEditTextEditor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;

import androidx.viewbinding.ViewBindings;

public final class RichTextEditorBinding {
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @androidx.annotation.NonNull
    public final RobotoRichEditTextEditor editor;

    /**
     * Found under the editorToolbar id, not under an id named toolbar.
     */
    @androidx.annotation.NonNull
    public final EditorToolbar toolbar;

    /**
     * Same instance as the root: bind casts rootView and stores it here without a lookup.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    private RichTextEditorBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                                  @androidx.annotation.NonNull RobotoRichEditTextEditor editor,
                                  @androidx.annotation.NonNull EditorToolbar toolbar,
                                  @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat contentLayout,
                                  @androidx.annotation.NonNull TextView titleText) {
        this.rootView = rootView;
        this.editor = editor;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RichTextEditorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No-parent form: the root is inflated detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RichTextEditorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root; with attachToParent true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.rich_text_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RichTextEditorBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;

        id = R.id.editor;
        RobotoRichEditTextEditor editor = (RobotoRichEditTextEditor) ViewBindings.findChildViewById(rootView, id);
        if (editor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.editorToolbar;
        EditorToolbar toolbar = (EditorToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // This cast runs between the toolbar and title lookups, so a root that is not a
        // LinearLayoutCompat throws ClassCastException before titleText is checked.
        androidx.appcompat.widget.LinearLayoutCompat rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

        id = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // rootView is cast again for the root, and rootLayout, the same object, fills
        // contentLayout.
        return new RichTextEditorBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, editor, toolbar, rootLayout, titleText);
    }
}
