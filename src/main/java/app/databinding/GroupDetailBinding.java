/*
 * Holds typed references to the views of the group detail screen, and a Group value for data
 * binding to display. The static inflate methods build the view tree from
 * R.layout.activity_group_detail through ViewDataBinding and return it cast to this type. A
 * concrete subclass takes those views through the constructor and implements setGroup. Callers
 * read the public view fields directly, and read the current group through getGroup.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.customViews.EditTextWithCounter;
import a24me.veltaza.mvvm.model.veltazaModels.Group;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract binding with one public final field per view in the layout. Because the class is
 * abstract, instances only come from a concrete subclass, normally reached through inflate.
 */
public abstract class GroupDetailBinding extends ViewDataBinding {
  /**
   * The group currently bound to the layout. It is protected so that a setGroup implementation can
   * store into it. It stays null until something assigns it, and getGroup returns whatever is
   * here.
   */
  protected Group mGroup;

  /**
   * Each public view field below is final and is assigned exactly once in the constructor from the
   * matching argument. Callers can therefore keep a reference, but can never swap in another view.
   */
  public final TextView descriptionText;

  public final SwitchCompat soundLocationSwitch;

  public final View reminderDivider;

  public final TextView descriptionLabel;

  public final ConstraintLayout endBeforeLeaveDivderLayout;

  public final ImageView descriptionImage;

  public final AppBarLayout appBar;

  public final View appBarShadow;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView eventImageInclude;

  public final ImageView eventImage;

  public final TextView eventHeaderTextView;

  public final NestedScrollView detailsScrollview;

  public final FloatingActionButton fab;

  public final TextView timeTextView;

  public final LinearLayout descriptionInput;

  public final EditTextWithCounter descriptionEdittext;

  public final TextView descriptionHeaderTextView;

  public final LinearLayout bigTapLayout;

  public final ConstraintLayout alarmLayout;

  public final FrameLayout coverFrame;

  public final ImageView clock1Image;

  public final TextView aliasText;

  public final LinearLayout createEventLayout;

  public final EditTextWithCounter eventNameEditText;

  public final ConstraintLayout eventNameInputLayout;

  public final LinearLayout details;

  public final LinearLayout bottomSheetLayout;

  public final TextView noteText;

  public final ProgressBar progressBar;

  public final TextView location2Text;

  public final ConstraintLayout fullTimeLayout;

  public final TextView hourTextView;

  public final FrameLayout avatarFrame;

  public final ImageView conferenceEditImage;

  public final LinearLayoutCompat confirmCancelLayout;

  public final TextView confirmButton;

  public final TextView cancelButton;

  public final View briefDivider;

  public final ConstraintLayout editLayout;

  public final SwitchCompat addMapSwitch;

  public final ImageView attendeesImage;

  public final FrameLayout map;

  public final RecyclerView attendeesList;

  public final TextView aliasLabel;

  public final View labelDivider;

  public final ConstraintLayout touchArea;

  public final View rightTouchView;

  public final TextView day;

  public final ImageView date;

  public final TextView month;

  public final FrameLayout messageButtonFrame;

  public final View saturdayCheck;

  public final SwitchCompat sundayCheck;

  public final View mondayCheck;

  public final SwitchCompat notifySwitch;

  public final View endDayCheck;

  public final SwitchCompat reminderSwitch;

  public final View divider;

  public final TextView appName;

  public final ImageView conferenceInclud2;

  public final ConstraintLayout startLayout;

  public final View reminderDivider2;

  public final Toolbar toolbar;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then copies
   * each view argument into its field. Many arguments share a type, such as TextView, View,
   * ImageView and SwitchCompat. A caller that swaps two of them still compiles, but the fields
   * then point at the wrong views.
   */
  protected GroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, SwitchCompat soundLocationSwitch, View reminderDivider,
      TextView descriptionLabel, ConstraintLayout endBeforeLeaveDivderLayout,
      ImageView descriptionImage, AppBarLayout appBar, View appBarShadow,
      CollapsingToolbarLayout collapsingToolbar, ImageView eventImageInclude,
      ImageView eventImage, TextView eventHeaderTextView, NestedScrollView detailsScrollview,
      FloatingActionButton fab, TextView timeTextView, LinearLayout descriptionInput,
      EditTextWithCounter descriptionEdittext, TextView descriptionHeaderTextView,
      LinearLayout bigTapLayout, ConstraintLayout alarmLayout, FrameLayout coverFrame,
      ImageView clock1Image, TextView aliasText, LinearLayout createEventLayout,
      EditTextWithCounter eventNameEditText, ConstraintLayout eventNameInputLayout,
      LinearLayout details, LinearLayout bottomSheetLayout, TextView noteText, ProgressBar progressBar,
      TextView location2Text, ConstraintLayout fullTimeLayout, TextView hourTextView,
      FrameLayout avatarFrame, ImageView conferenceEditImage, LinearLayoutCompat confirmCancelLayout,
      TextView confirmButton, TextView cancelButton, View briefDivider,
      ConstraintLayout editLayout, SwitchCompat addMapSwitch, ImageView attendeesImage,
      FrameLayout map, RecyclerView attendeesList, TextView aliasLabel, View labelDivider,
      ConstraintLayout touchArea, View rightTouchView, TextView day, ImageView date,
      TextView month, FrameLayout messageButtonFrame, View saturdayCheck,
      SwitchCompat sundayCheck, View mondayCheck, SwitchCompat notifySwitch, View endDayCheck,
      SwitchCompat reminderSwitch, View divider, TextView appName, ImageView conferenceInclud2,
      ConstraintLayout startLayout, View reminderDivider2,
      Toolbar toolbar) {
    // Java requires this super call first, so the base class is set up with the root and component
    // before any view field is assigned. _localFieldCount is handed on unchanged for the base
    // class to use.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.soundLocationSwitch = soundLocationSwitch;
    this.reminderDivider = reminderDivider;
    this.descriptionLabel = descriptionLabel;
    this.endBeforeLeaveDivderLayout = endBeforeLeaveDivderLayout;
    this.descriptionImage = descriptionImage;
    this.appBar = appBar;
    this.appBarShadow = appBarShadow;
    this.collapsingToolbar = collapsingToolbar;
    this.eventImageInclude = eventImageInclude;
    this.eventImage = eventImage;
    this.eventHeaderTextView = eventHeaderTextView;
    this.detailsScrollview = detailsScrollview;
    this.fab = fab;
    this.timeTextView = timeTextView;
    this.descriptionInput = descriptionInput;
    this.descriptionEdittext = descriptionEdittext;
    this.descriptionHeaderTextView = descriptionHeaderTextView;
    this.bigTapLayout = bigTapLayout;
    this.alarmLayout = alarmLayout;
    this.coverFrame = coverFrame;
    this.clock1Image = clock1Image;
    this.aliasText = aliasText;
    this.createEventLayout = createEventLayout;
    this.eventNameEditText = eventNameEditText;
    this.eventNameInputLayout = eventNameInputLayout;
    this.details = details;
    this.bottomSheetLayout = bottomSheetLayout;
    this.noteText = noteText;
    this.progressBar = progressBar;
    this.location2Text = location2Text;
    this.fullTimeLayout = fullTimeLayout;
    this.hourTextView = hourTextView;
    this.avatarFrame = avatarFrame;
    this.conferenceEditImage = conferenceEditImage;
    this.confirmCancelLayout = confirmCancelLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.briefDivider = briefDivider;
    this.editLayout = editLayout;
    this.addMapSwitch = addMapSwitch;
    this.attendeesImage = attendeesImage;
    this.map = map;
    this.attendeesList = attendeesList;
    this.aliasLabel = aliasLabel;
    this.labelDivider = labelDivider;
    this.touchArea = touchArea;
    this.rightTouchView = rightTouchView;
    this.day = day;
    this.date = date;
    this.month = month;
    this.messageButtonFrame = messageButtonFrame;
    this.saturdayCheck = saturdayCheck;
    this.sundayCheck = sundayCheck;
    this.mondayCheck = mondayCheck;
    this.notifySwitch = notifySwitch;
    this.endDayCheck = endDayCheck;
    this.reminderSwitch = reminderSwitch;
    this.divider = divider;
    this.appName = appName;
    this.conferenceInclud2 = conferenceInclud2;
    this.startLayout = startLayout;
    this.reminderDivider2 = reminderDivider2;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the two-argument
   * overload. It is the non-deprecated way to get this binding from an inflater.
   */
  public static GroupDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the one-argument inflate still funnels through it, so both entry points
   * share this single inflation path.
   */
  @Deprecated
  public static GroupDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a window or container. The cast assumes activity_group_detail
    // binds to this class; any other binding type would cause a ClassCastException here.
    return (GroupDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  /**
   * Returns the stored group with no copying or checks. It returns null before any group is
   * assigned, or after a null is passed in.
   */
  public Group getGroup() {
    return mGroup;
  }

  /**
   * Each concrete subclass defines how a group is stored and applied to the views. getGroup only
   * reads mGroup, so an implementation must assign that field for the getter to reflect the new
   * value.
   */
  public abstract void setGroup(Group group);
}
