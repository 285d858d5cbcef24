package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewutils.ViewFinder;

public final class FragmentSearchFlipperBinding {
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

   private FragmentSearchFlipperBinding(ConstraintLayout root, TextView headerText, TextView inputLabel, EditText searchInput,
      ViewFlipper flipper, LinearLayout searchFlip, TextView searchStartHint, TextView searchSubtitle, TextView searchTitle,
      TextView statusText, ProgressBar searchProgress) {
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
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }

   public static FragmentSearchFlipperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131624100, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentSearchFlipperBinding bind(View rootView) {
      int id = 2131427726;
      TextView headerText = (TextView)ViewFinder.findChildViewById(rootView, 2131427726);
      if (headerText != null) {
         id = 2131427924;
         TextView inputLabel = (TextView)ViewFinder.findChildViewById(rootView, 2131427924);
         if (inputLabel != null) {
            id = 2131427926;
            EditText searchInput = (EditText)ViewFinder.findChildViewById(rootView, 2131427926);
            if (searchInput != null) {
               id = 2131428137;
               ViewFlipper flipper = (ViewFlipper)ViewFinder.findChildViewById(rootView, 2131428137);
               if (flipper != null) {
                  id = 2131428308;
                  LinearLayout searchFlip = (LinearLayout)ViewFinder.findChildViewById(rootView, 2131428308);
                  if (searchFlip != null) {
                     id = 2131428516;
                     TextView searchStartHint = (TextView)ViewFinder.findChildViewById(rootView, 2131428516);
                     if (searchStartHint != null) {
                        id = 2131428588;
                        TextView searchSubtitle = (TextView)ViewFinder.findChildViewById(rootView, 2131428588);
                        if (searchSubtitle != null) {
                           id = 2131428631;
                           TextView searchTitle = (TextView)ViewFinder.findChildViewById(rootView, 2131428631);
                           if (searchTitle != null) {
                              id = 2131428663;
                              TextView statusText = (TextView)ViewFinder.findChildViewById(rootView, 2131428663);
                              if (statusText != null) {
                                 id = 2131428790;
                                 ProgressBar searchProgress = (ProgressBar)ViewFinder.findChildViewById(rootView, 2131428790);
                                 if (searchProgress != null) {
                                    return new FragmentSearchFlipperBinding((ConstraintLayout)rootView, headerText, inputLabel, searchInput, flipper, searchFlip, searchStartHint, searchSubtitle, searchTitle, statusText, searchProgress);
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

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
