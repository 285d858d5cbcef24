/*
 * Gives typed, final access to the views of the activity_calendar layout and builds that layout
 * through data binding. The static inflate methods are the entry points. The one-argument form
 * passes the default binding component to the two-argument form, which inflates
 * R.layout.activity_calendar with no parent and casts the result to this type. The protected
 * constructor only forwards the component, root and observed-field count to ViewDataBinding and
 * stores each view it is handed. MainDrawerBindingImpl decides which inflated view goes to which
 * parameter, and no field is reassigned after construction, so callers can keep the references for
 * the life of the binding.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.customViews.NonSwipeableViewPager;
import a24me.veltaza.customComponents.customViews.ViewTabsLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Abstract so that a subclass supplies the view lookup and binding logic; callers use the public
 * fields to reach views without calling findViewById.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final FrameLayout contentFrame;

  public final AppBarLayout appBar;

  public final ConstraintLayout contentLayout;

  public final NonSwipeableViewPager viewPager;

  public final ImageView backIcon;

  /**
   * Root of the inflated layout: MainDrawerBindingImpl passes slot 0 of the bindings array here,
   * which is where mapBindings puts the root view.
   */
  public final DrawerLayout drawerLayout;

  public final TextView titleText;

  public final FrameLayout bottomFrame;

  public final ImageView closeIcon;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final ImageView navIcon;

  public final NavigationView navigationView;

  public final ImageView addIcon;

  public final LinearLayout tabLayout;

  public final TextView subtitleText;

  public final TextView countText;

  public final ImageView avatarIcon;

  public final TextView emptyText;

  public final FrameLayout overlayFrame;

  /**
   * A nested binding rather than a view; it wraps the included title_with_badge layout, and
   * MainDrawerBindingImpl registers it as a contained binding and observes it as local field 0.
   */
  public final TitleWithBadgeBinding titleBadge;

  public final TitleWithBadgeBinding toolbarContent;

  public final ViewTabsLayout tabsLayout;

  public final ConstraintLayout bottomBar;

  public final Toolbar toolbar;

  public final FrameLayout progressFrame;

  public final ConstraintLayout searchLayout;

  public final ConstraintLayout emptyLayout;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton addEventBtn;

  public final android.view.View dimOverlay;

  public final android.widget.TextView subtitle;

  public final android.widget.TextView subTitle;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton backToTodayButton;

  public final android.widget.ImageView groupPhoto;

  public final com.google.android.material.navigation.NavigationView navView;

  public final android.widget.FrameLayout calendarContainer;

  public final android.view.View weekHeader;

  public final a24me.veltaza.customComponents.customViews.ViewTabsLayout bottomTabs;

  public final android.widget.ImageView organizerBadge;

  public final android.widget.LinearLayout groupTitleHolder;

  public final androidx.constraintlayout.widget.ConstraintLayout pendingBar;

  public final android.widget.TextView pendingCount;

  public final android.widget.FrameLayout pendingCountHolder;

  public final android.widget.ImageView unseenPrevious;

  public final android.widget.ImageView unseenNext;

  public final androidx.constraintlayout.widget.ConstraintLayout upgradeBanner;

  public final androidx.constraintlayout.widget.ConstraintLayout printBanner;

  public final android.widget.TextView unseenPosition;

  public final android.widget.LinearLayout screenshotTitleHolder;

  /**
   * Each argument is stored without checks, so a null passed in stays null in the public field;
   * the argument order must match the casts in MainDrawerBindingImpl, because swapping two views
   * of the same type would still compile but bind the wrong view.
   */
  protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, FrameLayout contentFrame, AppBarLayout appBar,
      ConstraintLayout contentLayout, NonSwipeableViewPager viewPager, ImageView backIcon,
      DrawerLayout drawerLayout, TextView titleText, FrameLayout bottomFrame, ImageView closeIcon,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout, ImageView navIcon,
      NavigationView navigationView, ImageView addIcon, LinearLayout tabLayout,
      TextView subtitleText, TextView countText, ImageView avatarIcon, TextView emptyText,
      FrameLayout overlayFrame, TitleWithBadgeBinding titleBadge, ViewTabsLayout tabsLayout,
      ConstraintLayout bottomBar, Toolbar toolbar, FrameLayout progressFrame,
      ConstraintLayout searchLayout, ConstraintLayout emptyLayout, com.google.android.material.floatingactionbutton.FloatingActionButton addEventBtn, android.view.View dimOverlay, android.widget.TextView subtitle, com.google.android.material.floatingactionbutton.FloatingActionButton backToTodayButton, android.widget.ImageView groupPhoto, com.google.android.material.navigation.NavigationView navView, android.widget.FrameLayout calendarContainer, android.view.View weekHeader, a24me.veltaza.customComponents.customViews.ViewTabsLayout bottomTabs, android.widget.ImageView organizerBadge, android.widget.LinearLayout groupTitleHolder, androidx.constraintlayout.widget.ConstraintLayout pendingBar, android.widget.TextView pendingCount, android.widget.FrameLayout pendingCountHolder, android.widget.ImageView unseenPrevious, android.widget.ImageView unseenNext, androidx.constraintlayout.widget.ConstraintLayout upgradeBanner, androidx.constraintlayout.widget.ConstraintLayout printBanner, android.widget.TextView unseenPosition, android.widget.LinearLayout screenshotTitleHolder) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 1, for the title badge binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.contentFrame = contentFrame;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.backIcon = backIcon;
    this.drawerLayout = drawerLayout;
    this.titleText = titleText;
    this.bottomFrame = bottomFrame;
    this.closeIcon = closeIcon;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.navIcon = navIcon;
    this.navigationView = navigationView;
    this.addIcon = addIcon;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.avatarIcon = avatarIcon;
    this.emptyText = emptyText;
    this.overlayFrame = overlayFrame;
    this.titleBadge = titleBadge;
    this.toolbarContent = titleBadge;
    this.tabsLayout = tabsLayout;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
    this.progressFrame = progressFrame;
    this.searchLayout = searchLayout;
    this.emptyLayout = emptyLayout;
    this.addEventBtn = addEventBtn;
    this.dimOverlay = dimOverlay;
    this.subtitle = subtitle;
    this.subTitle = subtitle;
    this.backToTodayButton = backToTodayButton;
    this.groupPhoto = groupPhoto;
    this.navView = navView;
    this.calendarContainer = calendarContainer;
    this.weekHeader = weekHeader;
    this.bottomTabs = bottomTabs;
    this.organizerBadge = organizerBadge;
    this.groupTitleHolder = groupTitleHolder;
    this.pendingBar = pendingBar;
    this.pendingCount = pendingCount;
    this.pendingCountHolder = pendingCountHolder;
    this.unseenPrevious = unseenPrevious;
    this.unseenNext = unseenNext;
    this.upgradeBanner = upgradeBanner;
    this.printBanner = printBanner;
    this.unseenPosition = unseenPosition;
    this.screenshotTitleHolder = screenshotTitleHolder;
  }

  /**
   * Uses the default component set on DataBindingUtil, so binding adapters configured there apply
   * without the caller passing a component.
   */
  public static MainDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDrawerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the returned root is detached and its XML
    // layout params are not resolved against any parent, so the caller must attach getRoot()
    // itself, for example with setContentView.
    return (MainDrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }
}
