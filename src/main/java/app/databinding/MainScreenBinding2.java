package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewutils.ViewFinder;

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

   private MainScreenBinding2(ConstraintLayout root, TextView searchButton, Toolbar toolbar, TextView textAppTitle, AppBarLayout topBarLayout,
      RecyclerView viewPager, MaterialToolbar toolbar3, ViewSwitcher searchLayout) {
      this.root = root;
      this.searchButton = searchButton;
      this.toolbar = toolbar;
      this.textAppTitle = textAppTitle;
      this.topBarLayout = topBarLayout;
      this.viewPager = viewPager;
      this.toolbar3 = toolbar3;
      this.searchLayout = searchLayout;
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }

   public static MainScreenBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MainScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131623987, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static MainScreenBinding2 bind(View rootView) {
      int id = 2131427765;
      TextView searchButton = (TextView)ViewFinder.findChildViewById(rootView, 2131427765);
      if (searchButton != null) {
         id = 2131427986;
         Toolbar toolbar = (Toolbar)ViewFinder.findChildViewById(rootView, 2131427986);
         if (toolbar != null) {
            id = 2131428632;
            TextView textAppTitle = (TextView)ViewFinder.findChildViewById(rootView, 2131428632);
            if (textAppTitle != null) {
               id = 2131428838;
               AppBarLayout topBarLayout = (AppBarLayout)ViewFinder.findChildViewById(rootView, 2131428838);
               if (topBarLayout != null) {
                  id = 2131428839;
                  RecyclerView viewPager = (RecyclerView)ViewFinder.findChildViewById(rootView, 2131428839);
                  if (viewPager != null) {
                     id = 2131428840;
                     MaterialToolbar toolbar3 = (MaterialToolbar)ViewFinder.findChildViewById(rootView, 2131428840);
                     if (toolbar3 != null) {
                        id = 2131429244;
                        ViewSwitcher searchLayout = (ViewSwitcher)ViewFinder.findChildViewById(rootView, 2131429244);
                        if (searchLayout != null) {
                           return new MainScreenBinding2((ConstraintLayout)rootView, searchButton, toolbar, textAppTitle, topBarLayout, viewPager, toolbar3, searchLayout);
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
