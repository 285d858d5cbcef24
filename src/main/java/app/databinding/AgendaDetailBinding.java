/*
 * Holds typed references to the children of a layout whose root is a ConstraintLayout. inflate
 * creates the layout from its resource without attaching it, optionally adds it to the parent, and
 * hands the root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent. It turns that id into a resource name for a NullPointerException,
 * and builds the binding only when every child is found. The root view serves both as rootView and
 * as eventContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class AgendaDetailBinding {
  /**
   * This is the same object as eventContainer, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  /**
   * This view is not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout eventContainer;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayoutCompat filterBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noEventText;

  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView timeline;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order, so callers must pass views in exactly this
   * sequence, as bind does.
   */
  private AgendaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull View divider, @NonNull TextView countText, @NonNull RecyclerView eventList,
      @NonNull ConstraintLayout eventContainer, @NonNull TextView dateText,
      @NonNull TextView footerText, @NonNull RecyclerView list, @NonNull View separator,
      @NonNull ImageView icon, @NonNull RecyclerView timeline,
      @NonNull LinearLayoutCompat actionBar, @NonNull TextView noEventText,
      @NonNull LinearLayoutCompat filterBar, @NonNull LinearLayoutCompat searchBar,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.countText = countText;
    this.eventList = eventList;
    this.eventContainer = eventContainer;
    this.dateText = dateText;
    this.footerText = footerText;
    this.list = list;
    this.separator = separator;
    this.icon = icon;
    this.timeline = timeline;
    this.actionBar = actionBar;
    this.noEventText = noEventText;
    this.filterBar = filterBar;
    this.searchBar = searchBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attaching, so the root's layout params from the XML
    // are not applied by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, even when the caller asks to attach.
    // That way inflate returns the new root rather than the parent, and the addView call below
    // does the attaching.
    View root = inflater.inflate(2131623975, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id still set for the error message.
    int id;
    missingId: {
      id = 2131427776;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131427944;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131427952;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131428109;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout eventContainer = (ConstraintLayout) rootView;

      id = 2131428208;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131428209;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131428211;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131428690;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131428773;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131428780;
      RecyclerView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = 2131429096;
      LinearLayoutCompat actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = 2131429103;
      TextView noEventText = ViewBindings.findChildViewById(rootView, id);
      if (noEventText == null) {
        break missingId;
      }

      id = 2131429104;
      LinearLayoutCompat filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = 2131429220;
      LinearLayoutCompat searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = 2131429256;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131429274;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as eventContainer.
      return new AgendaDetailBinding(eventContainer, avatar, divider, countText, eventList,
          eventContainer, dateText, footerText, list, separator, icon, timeline, actionBar,
          noEventText, filterBar, searchBar, subtitleText, titleText);
    }
    // This is reached only through a break, so id still holds the value assigned just before the
    // failed lookup. For example, if list is missing it holds the id assigned right above that
    // lookup. getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child is reported as a NullPointerException carrying that
    // child's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
