/*
 * Binds a search layout that holds a ViewFlipper, a search input, a progress bar, several text
 * views and a second set of delete field, message, progress and subtitle views. It does not
 * implement ViewBinding and carries no @NonNull markers. bind looks up fourteen children and
 * passes them all to the private constructor, which stores each in a final field. Ten lookups use
 * numeric id literals in nested checks that share one id variable; the last four use R.id
 * constants with their own throw statements.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class SearchFlipperBinding {
   /**
    * root is private and reached only through getRoot; the other fields are public for direct
    * access.
    */
   private final ConstraintLayout root;
   public final ViewFlipper flipper;
   public final LinearLayout searchFlip;
   public final EditText searchInput;
   public final ProgressBar searchProgress;
   public final TextView searchStartHint;
   public final TextView searchSubtitle;
   public final TextView searchTitle;
   public final TextView headerText;
   public final TextView inputLabel;
   public final TextView statusText;

   public final android.widget.EditText deleteField;

   public final android.widget.TextView message;

   public final android.widget.ProgressBar progress;

   public final android.widget.TextView subtitle;

   /**
    * The parameter order differs from the field order, with headerText and inputLabel ahead of
    * searchInput and flipper. bind passes its arguments in this parameter order, so keep the two
    * in step when adding a view.
    */
   private SearchFlipperBinding(ConstraintLayout root, TextView headerText, TextView inputLabel, EditText searchInput,
      ViewFlipper flipper, LinearLayout searchFlip, TextView searchStartHint, TextView searchSubtitle, TextView searchTitle,
      TextView statusText, ProgressBar searchProgress, android.widget.EditText deleteField, android.widget.TextView message, android.widget.ProgressBar progress, android.widget.TextView subtitle) {
      this.root = root;
      this.flipper = flipper;
      this.searchFlip = searchFlip;
      this.searchInput = searchInput;
      this.searchProgress = searchProgress;
      this.searchStartHint = searchStartHint;
      this.searchSubtitle = searchSubtitle;
      this.searchTitle = searchTitle;
      this.headerText = headerText;
      this.inputLabel = inputLabel;
      this.statusText = statusText;
     this.deleteField = deleteField;
     this.message = message;
     this.progress = progress;
     this.subtitle = subtitle;
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }

   /**
    * Only the three-argument inflate exists here. The numeric argument is the layout resource id.
    * Attaching is done by addView after inflation, so bind always receives the inflated root.
    */
   public static SearchFlipperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131624100, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static SearchFlipperBinding bind(View rootView) {
      // id is set before each literal lookup, so when a check fails and control leaves the nested
      // ifs, id holds the literal for the missing view. For example, if searchSubtitle is null,
      // the message is built from the id passed to its lookup.
      int id = 2131427726;
      TextView headerText = (TextView)ViewBindings.findChildViewById(rootView, 2131427726);
      if (headerText != null) {
         id = 2131427924;
         TextView inputLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131427924);
         if (inputLabel != null) {
            id = 2131427926;
            EditText searchInput = (EditText)ViewBindings.findChildViewById(rootView, 2131427926);
            if (searchInput != null) {
               id = 2131428137;
               ViewFlipper flipper = (ViewFlipper)ViewBindings.findChildViewById(rootView, 2131428137);
               if (flipper != null) {
                  id = 2131428308;
                  LinearLayout searchFlip = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131428308);
                  if (searchFlip != null) {
                     id = 2131428516;
                     TextView searchStartHint = (TextView)ViewBindings.findChildViewById(rootView, 2131428516);
                     if (searchStartHint != null) {
                        id = 2131428588;
                        TextView searchSubtitle = (TextView)ViewBindings.findChildViewById(rootView, 2131428588);
                        if (searchSubtitle != null) {
                           id = 2131428631;
                           TextView searchTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131428631);
                           if (searchTitle != null) {
                              id = 2131428663;
                              TextView statusText = (TextView)ViewBindings.findChildViewById(rootView, 2131428663);
                              if (statusText != null) {
                                 id = 2131428790;
                                 ProgressBar searchProgress = (ProgressBar)ViewBindings.findChildViewById(rootView, 2131428790);
                                 if (searchProgress != null) {
                                    // These four checks run only after the ten above succeed. Each
                                    // throws with its own R.id constant instead of using id, which
                                    // still holds the searchProgress literal at this point.
                                    android.widget.EditText deleteField = ViewBindings.findChildViewById(rootView, R.id.deleteField);
                                    if (deleteField == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.deleteField)));
                                    }
                                    android.widget.TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
                                    if (message == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.message)));
                                    }
                                    android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
                                    if (progress == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress)));
                                    }
                                    android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                                    if (subtitle == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitle)));
                                    }
                                    // Arguments follow the constructor's parameter order. The root
                                    // is cast to ConstraintLayout, so any other root type throws
                                    // ClassCastException.
                                    return new SearchFlipperBinding((ConstraintLayout)rootView, headerText, inputLabel, searchInput, flipper, searchFlip, searchStartHint, searchSubtitle, searchTitle, statusText, searchProgress, deleteField, message, progress, subtitle);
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

      // Reached only from a failed check among the first ten lookups. getResourceName turns id
      // into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
