/*
 * Binds a small layout with a left and a right ImageView under a ConstraintLayout root. inflate
 * creates it from its layout resource and calls bind. bind finds both icons by id, left before
 * right, and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

public final class ImagePairBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView leftIcon;

    @androidx.annotation.NonNull
    public final ImageView rightIcon;

    /**
     * Private: only bind creates instances.
     */
    private ImagePairBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                             @androidx.annotation.NonNull ImageView leftIcon,
                             @androidx.annotation.NonNull ImageView rightIcon) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static ImagePairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with attachToRoot false, so the returned view is the layout root. If
        // attachToParent is true, the root is then added to parent, which must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.image_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ImagePairBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;

        id = R.id.left_icon;
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (leftIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.right_icon;
        ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (rightIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Cast of the root: bind fails with ClassCastException if rootView is not a
        // ConstraintLayout.
        return new ImagePairBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, leftIcon, rightIcon);
    }
}
