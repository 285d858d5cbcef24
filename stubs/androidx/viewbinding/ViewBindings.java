// Stand-in for the AndroidX view binding runtime (androidx.viewbinding, not served by Maven), written from the project's callers.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** The lookup the generated view bindings use to find their views. */
public class ViewBindings {

    private ViewBindings() {
    }

    /**
     * The view with {@code id} among the descendants of {@code rootView}, or null. A root that carries the id itself is
     * found when no descendant does (a layout whose root is one of the binding's named views, as LoginFormBinding's
     * footerLayout is for SignupEmailActivity's setContentView(binding.footerLayout)).
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return rootView.getId() == id ? (T) rootView : null;
    }
}
