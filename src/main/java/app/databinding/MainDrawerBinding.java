package app.databinding;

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

public abstract class MainDrawerBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final FrameLayout contentFrame;

  public final AppBarLayout appBar;

  public final ConstraintLayout contentLayout;

  public final NonSwipeableViewPager viewPager;

  public final ImageView backIcon;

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

  public final TitleWithBadgeBinding titleBadge;

  public final ViewTabsLayout tabsLayout;

  public final ConstraintLayout bottomBar;

  public final Toolbar toolbar;

  public final FrameLayout progressFrame;

  public final ConstraintLayout searchLayout;

  public final ConstraintLayout emptyLayout;

  protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, FrameLayout contentFrame, AppBarLayout appBar,
      ConstraintLayout contentLayout, NonSwipeableViewPager viewPager, ImageView backIcon,
      DrawerLayout drawerLayout, TextView titleText, FrameLayout bottomFrame, ImageView closeIcon,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout, ImageView navIcon,
      NavigationView navigationView, ImageView addIcon, LinearLayout tabLayout,
      TextView subtitleText, TextView countText, ImageView avatarIcon, TextView emptyText,
      FrameLayout overlayFrame, TitleWithBadgeBinding titleBadge, ViewTabsLayout tabsLayout,
      ConstraintLayout bottomBar, Toolbar toolbar, FrameLayout progressFrame,
      ConstraintLayout searchLayout, ConstraintLayout emptyLayout) {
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
    this.tabsLayout = tabsLayout;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
    this.progressFrame = progressFrame;
    this.searchLayout = searchLayout;
    this.emptyLayout = emptyLayout;
  }

  public static MainDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDrawerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MainDrawerBinding) ViewDataBinding.inflateInternal(inflater, 2131623968, null, false, component);
  }
}
