/*
 * Binds a main-screen layout into final fields: an app bar, several toolbars, title texts, search
 * controls, view switchers and two RecyclerViews. inflate builds the tree and passes its root to
 * bind. bind checks each child in a fixed order and constructs the binding only when all thirteen
 * are present. The first seven lookups are nested ifs that fall through to one shared throw. The
 * last six use R.id constants and throw in place with the same message format.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class MainScreenBinding2 {
   private final ConstraintLayout root;
   public final TextView searchButton;
   public final ViewSwitcher searchLayout;
   public final TextView textAppTitle;
   public final Toolbar toolbar;
   public final AppBarLayout topBarLayout;
   public final RecyclerView viewPager;
   public final MaterialToolbar toolbar3;

   public final androidx.recyclerview.widget.RecyclerView list;

   public final androidx.appcompat.widget.Toolbar removedItemsToolbar;

   public final android.widget.TextView subtitle;

   public final android.widget.TextView title;

   public final androidx.appcompat.widget.Toolbar selectionToolbar;

   public final android.widget.ViewSwitcher switcher;

   /**
    * Called only from bind. Parameters are positional and ordered differently from the fields, and
    * several share a type (three toolbars, two TextViews, two RecyclerViews, two ViewSwitchers),
    * so a misordered argument still compiles but binds the wrong view.
    */
   private MainScreenBinding2(ConstraintLayout root, TextView searchButton, Toolbar toolbar, TextView textAppTitle, AppBarLayout topBarLayout,
      RecyclerView viewPager, MaterialToolbar toolbar3, ViewSwitcher searchLayout, androidx.recyclerview.widget.RecyclerView list, androidx.appcompat.widget.Toolbar removedItemsToolbar, android.widget.TextView subtitle, android.widget.TextView title, androidx.appcompat.widget.Toolbar selectionToolbar, android.widget.ViewSwitcher switcher) {
      this.root = root;
      this.searchButton = searchButton;
      this.toolbar = toolbar;
      this.textAppTitle = textAppTitle;
      this.topBarLayout = topBarLayout;
      this.viewPager = viewPager;
      this.toolbar3 = toolbar3;
      this.searchLayout = searchLayout;
     this.list = list;
     this.removedItemsToolbar = removedItemsToolbar;
     this.subtitle = subtitle;
     this.title = title;
     this.selectionToolbar = selectionToolbar;
     this.switcher = switcher;
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }

   public static MainScreenBinding2 inflate(LayoutInflater inflater) {
      // Delegates with no parent and no attachment, so the caller must add getRoot() to a
      // container itself.
      return inflate(inflater, null, false);
   }

   public static MainScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false so inflate returns the inflated root instead of parent;
      // parent contributes only layout params.
      View root = inflater.inflate(2131623987, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static MainScreenBinding2 bind(View rootView) {
      // id tracks the lookup in progress, and each nested if advances it just before the next
      // lookup. When a check fails, control drops out of the nest with id naming that view. For
      // example, if toolbar3 is missing, id holds the sixth value when the throw runs.
      int id = 2131427765;
      TextView searchButton = (TextView)ViewBindings.findChildViewById(rootView, 2131427765);
      if (searchButton != null) {
         id = 2131427986;
         Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131427986);
         if (toolbar != null) {
            id = 2131428632;
            TextView textAppTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131428632);
            if (textAppTitle != null) {
               id = 2131428838;
               AppBarLayout topBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, 2131428838);
               if (topBarLayout != null) {
                  id = 2131428839;
                  RecyclerView viewPager = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131428839);
                  if (viewPager != null) {
                     id = 2131428840;
                     MaterialToolbar toolbar3 = (MaterialToolbar)ViewBindings.findChildViewById(rootView, 2131428840);
                     if (toolbar3 != null) {
                        id = 2131429244;
                        ViewSwitcher searchLayout = (ViewSwitcher)ViewBindings.findChildViewById(rootView, 2131429244);
                        if (searchLayout != null) {
                           // From here on, failures throw directly and never update id. Only the
                           // first seven lookups can reach the shared throw at the end.
                           androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
                           if (list == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.list)));
                           }
                           androidx.appcompat.widget.Toolbar removedItemsToolbar = ViewBindings.findChildViewById(rootView, R.id.removedItemsToolbar);
                           if (removedItemsToolbar == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.removedItemsToolbar)));
                           }
                           android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                           if (subtitle == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitle)));
                           }
                           android.widget.TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                           if (title == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
                           }
                           androidx.appcompat.widget.Toolbar selectionToolbar = ViewBindings.findChildViewById(rootView, R.id.selectionToolbar);
                           if (selectionToolbar == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.selectionToolbar)));
                           }
                           android.widget.ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, R.id.switcher);
                           if (switcher == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.switcher)));
                           }
                           // Reached only when all thirteen lookups succeed. The cast throws
                           // ClassCastException if rootView is not a ConstraintLayout.
                           return new MainScreenBinding2((ConstraintLayout)rootView, searchButton, toolbar, textAppTitle, topBarLayout, viewPager, toolbar3, searchLayout, list, removedItemsToolbar, subtitle, title, selectionToolbar, switcher);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric ID of the failed lookup into its readable resource name
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
