/*
 * Binds the views of the rename_screen layout resource to typed fields, including an
 * EditTextWithCounter input and a SwitchCompat. inflate inflates that layout, optionally attaches
 * it and passes the root to bind. bind finds ten required descendants in order and throws on the
 * first one missing. The root is stored both as rootView and as bottomContainer, and getRoot
 * returns it.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.customViews.EditTextWithCounter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * There is no single-argument inflate here, so callers always pass a parent or null together with
 * an attach flag.
 */
public final class EditorScreenBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final  EditTextWithCounter inputField;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final ImageView leadingIcon;

    /**
     * itemList is found through editor_item_list, and the title and subtitle through
     * editor_title_text and editor_subtitle_text, not through ids matching the field names.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SwitchCompat enabledSwitch;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView switchLabel;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order follows the lookup order in bind, not the field order. The root comes first
     * and again last as bottomContainer.
     */
    private EditorScreenBinding(
            @NonNull ConstraintLayout constraintLayout,
            @Nullable ImageView imageView,
            @Nullable FrameLayout frameLayout,
            @Nullable TextView textView,
            @Nullable TextView textView2,
            @Nullable ImageView imageView2,
            @Nullable EditTextWithCounter cursorAwareEditText,
            @Nullable ConstraintLayout constraintLayout2,
            @Nullable SwitchCompat switchCompat,
            @Nullable TextView textView3,
            @Nullable RecyclerView recyclerView,
            @Nullable ConstraintLayout constraintLayout3) {
        rootView = constraintLayout;
        this.leadingIcon = imageView;
        this.iconContainer = frameLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.trailingIcon = imageView2;
        this.inputField = cursorAwareEditText;
        this.inputContainer = constraintLayout2;
        this.enabledSwitch = switchCompat;
        this.switchLabel = textView3;
        this.itemList = recyclerView;
        this.bottomContainer = constraintLayout3;
    }

    /**
     * The ten lookups are nested so each runs only after the previous one succeeds, and id keeps
     * the id being searched so the message names the missing view. For example, a layout with no
     * enabled_switch passes the first seven lookups and then throws with a message ending in
     * id/enabled_switch.
     */
    @NonNull
    public static EditorScreenBinding bind(@NonNull View view) {
        String idResourceName;
        int id = R.id.leading_icon;
        ImageView findViewById = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            id = R.id.icon_container;
            FrameLayout findViewById2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (findViewById2 != null) {
                id = R.id.editor_title_text;
                TextView findViewById3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (findViewById3 != null) {
                    id = R.id.editor_subtitle_text;
                    TextView findViewById4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (findViewById4 != null) {
                        id = R.id.trailing_icon;
                        ImageView findViewById5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (findViewById5 != null) {
                            id = R.id.input_field;
                            // The view under input_field must be an EditTextWithCounter or a
                            // subclass. A plain EditText there throws ClassCastException, not the
                            // missing-view exception.
                            EditTextWithCounter findViewById6 = (EditTextWithCounter) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (findViewById6 != null) {
                                id = R.id.input_container;
                                ConstraintLayout findViewById7 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (findViewById7 != null) {
                                    id = R.id.enabled_switch;
                                    SwitchCompat findViewById8 = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (findViewById8 != null) {
                                        id = R.id.switch_label;
                                        TextView findViewById9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (findViewById9 != null) {
                                            id = R.id.editor_item_list;
                                            RecyclerView findViewById10 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (findViewById10 != null) {
                                                // The root is cast only here, after every lookup has
                                                // passed, so a root that is not a ConstraintLayout
                                                // is detected last.
                                                return new EditorScreenBinding((ConstraintLayout) view, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10, (ConstraintLayout) view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:id/entry name for the message.
        idResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idResourceName));
    }

    @NonNull
    public static EditorScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so viewGroup supplies layout params without adding the view. The
        // add happens below only when z is true, and then viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.rename_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }

        // bind runs after any attach, so a layout lacking a required view throws after the root
        // was already added to viewGroup.
        return EditorScreenBinding.bind(view);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
