/*
 * Binds a row layout's title text and icon into final fields. inflate builds the tree, and bind
 * resolves the two children, throwing NullPointerException that names the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding2 {
   private final ConstraintLayout root;
   public final ImageView icon;
   public final TextView title;

   private ItemRowBinding2(ConstraintLayout root, TextView title, ImageView icon) {
      this.root = root;
      this.title = title;
      this.icon = icon;
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }

   /**
    * When attachToParent is true, parent must be non-null. attachToRoot stays false so bind
    * receives the inflated root rather than the parent.
    */
   public static ItemRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131624201, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemRowBinding2 bind(View rootView) {
      // id is set before each lookup, so the throw below names whichever lookup failed. For
      // example, if title is found but icon is not, id has already moved to the second value when
      // control falls through.
      int id = 2131428822;
      TextView title = (TextView)ViewBindings.findChildViewById(rootView, 2131428822);
      if (title != null) {
         id = 2131428995;
         ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, 2131428995);
         if (icon != null) {
            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemRowBinding2((ConstraintLayout)rootView, title, icon);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
