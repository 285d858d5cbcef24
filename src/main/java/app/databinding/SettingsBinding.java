/*
 * Holds typed references to the views of the settings screen layout so callers can reach them
 * without their own lookups. An instance comes from either inflate, which inflates
 * R.layout.fragment_settings and can add it to a parent, or bind, which takes a view tree that
 * already exists. bind looks up each child ID in a fixed order and stops at the first one that
 * finds nothing, throwing a NullPointerException that names that resource. Otherwise it passes
 * every found view to the private constructor. All fields are final and set once, so the binding
 * keeps the views present at bind time.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that getRoot returns the top LinearLayout. Because the constructor is
 * private, instances can only be built through bind, which inflate also goes through.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts its argument to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView addProButton;

  @NonNull
  public final android.widget.LinearLayout appNotifLayout;

  @NonNull
  public final android.widget.TextView appNotifTypeText;

  @NonNull
  public final android.widget.LinearLayout appThemeLayout;

  @NonNull
  public final android.widget.TextView appThemeText;

  @NonNull
  public final android.widget.LinearLayout clearTablesLayout;

  @NonNull
  public final android.widget.LinearLayout completeRepeatLayout;

  @NonNull
  public final android.widget.TextView completeRepeatText;

  @NonNull
  public final android.widget.LinearLayout customizeLayout;

  @NonNull
  public final android.widget.LinearLayout debugSection;

  /**
   * Typed as the segmented button group from its library, so callers get that widget's own API
   * without casting.
   */
  @NonNull
  public final com.addisonelliott.segmentedbutton.SegmentedButtonGroup degreeTypeGroup;

  @NonNull
  public final android.widget.TextView emailTasksText;

  @NonNull
  public final android.widget.LinearLayout firstDayLayout;

  @NonNull
  public final android.widget.TextView firstDayText;

  @NonNull
  public final android.widget.TextView googleAccountText;

  @NonNull
  public final android.widget.LinearLayout googleTasksLayout;

  /**
   * A FrameLayout, unlike the other section containers, which are LinearLayouts. A layout change
   * that alters its class must change this type, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final android.widget.FrameLayout googleTasksProgressLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat googleTasksSwitch;

  @NonNull
  public final android.widget.LinearLayout groupsLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat hideCompletedSwitch;

  @NonNull
  public final android.widget.TextView loginLogout;

  @NonNull
  public final android.widget.LinearLayout mergeCalendarLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat passwordLockSwitch;

  @NonNull
  public final android.widget.LinearLayout reminderSoundLayout;

  @NonNull
  public final android.widget.TextView reminderSoundText;

  @NonNull
  public final android.widget.TextView removeProButton;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat showTasksSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat somedayGroupSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat soundEffectsSwitch;

  @NonNull
  public final android.widget.LinearLayout termsLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat weekNumbersSwitch;

  /**
   * This field and defaultCalendarText break the alphabetical order of the fields above. The
   * constructor parameters and the argument list in bind follow this same order, so adding a view
   * means keeping all three lists aligned.
   */
  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressBar;

  @NonNull
  public final android.widget.TextView defaultCalendarText;

  /**
   * Takes one argument per field plus the root, all required to be non-null. bind is the only
   * caller and checks each view before the call.
   */
  private SettingsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView addProButton,
      @NonNull android.widget.LinearLayout appNotifLayout,
      @NonNull android.widget.TextView appNotifTypeText,
      @NonNull android.widget.LinearLayout appThemeLayout,
      @NonNull android.widget.TextView appThemeText,
      @NonNull android.widget.LinearLayout clearTablesLayout,
      @NonNull android.widget.LinearLayout completeRepeatLayout,
      @NonNull android.widget.TextView completeRepeatText,
      @NonNull android.widget.LinearLayout customizeLayout,
      @NonNull android.widget.LinearLayout debugSection,
      @NonNull com.addisonelliott.segmentedbutton.SegmentedButtonGroup degreeTypeGroup,
      @NonNull android.widget.TextView emailTasksText,
      @NonNull android.widget.LinearLayout firstDayLayout,
      @NonNull android.widget.TextView firstDayText,
      @NonNull android.widget.TextView googleAccountText,
      @NonNull android.widget.LinearLayout googleTasksLayout,
      @NonNull android.widget.FrameLayout googleTasksProgressLayout,
      @NonNull androidx.appcompat.widget.SwitchCompat googleTasksSwitch,
      @NonNull android.widget.LinearLayout groupsLayout,
      @NonNull androidx.appcompat.widget.SwitchCompat hideCompletedSwitch,
      @NonNull android.widget.TextView loginLogout,
      @NonNull android.widget.LinearLayout mergeCalendarLayout,
      @NonNull androidx.appcompat.widget.SwitchCompat passwordLockSwitch,
      @NonNull android.widget.LinearLayout reminderSoundLayout,
      @NonNull android.widget.TextView reminderSoundText,
      @NonNull android.widget.TextView removeProButton,
      @NonNull androidx.appcompat.widget.SwitchCompat showTasksSwitch,
      @NonNull androidx.appcompat.widget.SwitchCompat somedayGroupSwitch,
      @NonNull androidx.appcompat.widget.SwitchCompat soundEffectsSwitch,
      @NonNull android.widget.LinearLayout termsLayout,
      @NonNull androidx.appcompat.widget.SwitchCompat weekNumbersSwitch,
      @NonNull com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressBar,
      @NonNull android.widget.TextView defaultCalendarText) {
    // Stores references to the live views in the inflated tree. Later changes made through these
    // fields act on what is on screen.
    this.rootView = rootView;
    this.addProButton = addProButton;
    this.appNotifLayout = appNotifLayout;
    this.appNotifTypeText = appNotifTypeText;
    this.appThemeLayout = appThemeLayout;
    this.appThemeText = appThemeText;
    this.clearTablesLayout = clearTablesLayout;
    this.completeRepeatLayout = completeRepeatLayout;
    this.completeRepeatText = completeRepeatText;
    this.customizeLayout = customizeLayout;
    this.debugSection = debugSection;
    this.degreeTypeGroup = degreeTypeGroup;
    this.emailTasksText = emailTasksText;
    this.firstDayLayout = firstDayLayout;
    this.firstDayText = firstDayText;
    this.googleAccountText = googleAccountText;
    this.googleTasksLayout = googleTasksLayout;
    this.googleTasksProgressLayout = googleTasksProgressLayout;
    this.googleTasksSwitch = googleTasksSwitch;
    this.groupsLayout = groupsLayout;
    this.hideCompletedSwitch = hideCompletedSwitch;
    this.loginLogout = loginLogout;
    this.mergeCalendarLayout = mergeCalendarLayout;
    this.passwordLockSwitch = passwordLockSwitch;
    this.reminderSoundLayout = reminderSoundLayout;
    this.reminderSoundText = reminderSoundText;
    this.removeProButton = removeProButton;
    this.showTasksSwitch = showTasksSwitch;
    this.somedayGroupSwitch = somedayGroupSwitch;
    this.soundEffectsSwitch = soundEffectsSwitch;
    this.termsLayout = termsLayout;
    this.weekNumbersSwitch = weekNumbersSwitch;
    this.circularProgressBar = circularProgressBar;
    this.defaultCalendarText = defaultCalendarText;
  }

  /**
   * Returns the same LinearLayout that was given to bind. After inflate this is the inflated
   * layout root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent to build layout
   * parameters from, so the caller decides where and how the returned root is placed.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, the addView call dereferences null and throws.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. With true,
    // LayoutInflater returns the parent instead of the inflated view, and bind would then search
    // the wrong tree. Passing the parent still lets the inflater build layout parameters that fit
    // it.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the inflated layout. This happens
      // before bind, so if bind then throws, the view has already been added to the parent.
      parent.addView(root);
    }
    // Any exception from bind passes straight through to the caller of inflate.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, or the cast at the constructor call throws
   * ClassCastException. Each required ID must be found by ViewBindings.findChildViewById searching
   * under rootView. Returns a new binding on each call, and every field is filled.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // still holding the ID whose lookup failed. For example, if only customizeLayout is absent,
    // the lookups from addProButton through completeRepeatText succeed. id is R.id.customizeLayout
    // at the break, and the exception message names that resource.
    missingId: {

      // id is set before each lookup, not after, so the error path always sees the ID that was
      // being searched for when the break happened.
      id = R.id.addProButton;
      // The result type comes from the local variable. A view of another class under this ID
      // therefore fails with a ClassCastException here instead of a null.
      android.widget.TextView addProButton = ViewBindings.findChildViewById(rootView, id);
      if (addProButton == null) {
        break missingId;
      }


      // Each block below repeats the pattern of setting id, looking up and breaking on null. When
      // several IDs are absent, only the first in this order is reported.
      id = R.id.appNotifLayout;
      android.widget.LinearLayout appNotifLayout = ViewBindings.findChildViewById(rootView, id);
      if (appNotifLayout == null) {
        break missingId;
      }


      id = R.id.appNotifTypeText;
      android.widget.TextView appNotifTypeText = ViewBindings.findChildViewById(rootView, id);
      if (appNotifTypeText == null) {
        break missingId;
      }


      id = R.id.appThemeLayout;
      android.widget.LinearLayout appThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appThemeLayout == null) {
        break missingId;
      }


      id = R.id.appThemeText;
      android.widget.TextView appThemeText = ViewBindings.findChildViewById(rootView, id);
      if (appThemeText == null) {
        break missingId;
      }


      id = R.id.clearTablesLayout;
      android.widget.LinearLayout clearTablesLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearTablesLayout == null) {
        break missingId;
      }


      id = R.id.completeRepeatLayout;
      android.widget.LinearLayout completeRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeRepeatLayout == null) {
        break missingId;
      }


      id = R.id.completeRepeatText;
      android.widget.TextView completeRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (completeRepeatText == null) {
        break missingId;
      }


      id = R.id.customizeLayout;
      android.widget.LinearLayout customizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customizeLayout == null) {
        break missingId;
      }


      id = R.id.debugSection;
      android.widget.LinearLayout debugSection = ViewBindings.findChildViewById(rootView, id);
      if (debugSection == null) {
        break missingId;
      }


      // Same check as the other lookups. A layout that has this ID on a view that is not a
      // segmented button group fails at this assignment.
      id = R.id.degreeTypeGroup;
      com.addisonelliott.segmentedbutton.SegmentedButtonGroup degreeTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (degreeTypeGroup == null) {
        break missingId;
      }


      id = R.id.emailTasksText;
      android.widget.TextView emailTasksText = ViewBindings.findChildViewById(rootView, id);
      if (emailTasksText == null) {
        break missingId;
      }


      id = R.id.firstDayLayout;
      android.widget.LinearLayout firstDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstDayLayout == null) {
        break missingId;
      }


      id = R.id.firstDayText;
      android.widget.TextView firstDayText = ViewBindings.findChildViewById(rootView, id);
      if (firstDayText == null) {
        break missingId;
      }


      id = R.id.googleAccountText;
      android.widget.TextView googleAccountText = ViewBindings.findChildViewById(rootView, id);
      if (googleAccountText == null) {
        break missingId;
      }


      id = R.id.googleTasksLayout;
      android.widget.LinearLayout googleTasksLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleTasksLayout == null) {
        break missingId;
      }


      id = R.id.googleTasksProgressLayout;
      android.widget.FrameLayout googleTasksProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleTasksProgressLayout == null) {
        break missingId;
      }


      // The three switch, progress and layout lookups for the Google Tasks row are separate IDs.
      // Any one being absent stops the bind even if the other two exist.
      id = R.id.googleTasksSwitch;
      androidx.appcompat.widget.SwitchCompat googleTasksSwitch = ViewBindings.findChildViewById(rootView, id);
      if (googleTasksSwitch == null) {
        break missingId;
      }


      id = R.id.groupsLayout;
      android.widget.LinearLayout groupsLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupsLayout == null) {
        break missingId;
      }


      id = R.id.hideCompletedSwitch;
      androidx.appcompat.widget.SwitchCompat hideCompletedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideCompletedSwitch == null) {
        break missingId;
      }


      id = R.id.loginLogout;
      android.widget.TextView loginLogout = ViewBindings.findChildViewById(rootView, id);
      if (loginLogout == null) {
        break missingId;
      }


      id = R.id.mergeCalendarLayout;
      android.widget.LinearLayout mergeCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeCalendarLayout == null) {
        break missingId;
      }


      id = R.id.passwordLockSwitch;
      androidx.appcompat.widget.SwitchCompat passwordLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (passwordLockSwitch == null) {
        break missingId;
      }


      id = R.id.reminderSoundLayout;
      android.widget.LinearLayout reminderSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderSoundLayout == null) {
        break missingId;
      }


      id = R.id.reminderSoundText;
      android.widget.TextView reminderSoundText = ViewBindings.findChildViewById(rootView, id);
      if (reminderSoundText == null) {
        break missingId;
      }


      id = R.id.removeProButton;
      android.widget.TextView removeProButton = ViewBindings.findChildViewById(rootView, id);
      if (removeProButton == null) {
        break missingId;
      }


      id = R.id.showTasksSwitch;
      androidx.appcompat.widget.SwitchCompat showTasksSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showTasksSwitch == null) {
        break missingId;
      }


      id = R.id.somedayGroupSwitch;
      androidx.appcompat.widget.SwitchCompat somedayGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (somedayGroupSwitch == null) {
        break missingId;
      }


      id = R.id.soundEffectsSwitch;
      androidx.appcompat.widget.SwitchCompat soundEffectsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundEffectsSwitch == null) {
        break missingId;
      }


      id = R.id.termsLayout;
      android.widget.LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }


      id = R.id.weekNumbersSwitch;
      androidx.appcompat.widget.SwitchCompat weekNumbersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weekNumbersSwitch == null) {
        break missingId;
      }


      // Looked up after weekNumbersSwitch to match the constructor's parameter order, not the
      // alphabetical order used above.
      id = R.id.circularProgressBar;
      com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // The last required lookup. Passing this check means all lookups before it also succeeded,
      // since any earlier null would already have left the block.
      id = R.id.defaultCalendarText;
      android.widget.TextView defaultCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (defaultCalendarText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The arguments must stay in the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new SettingsBinding((android.widget.LinearLayout) rootView, addProButton, appNotifLayout, appNotifTypeText, appThemeLayout, appThemeText, clearTablesLayout, completeRepeatLayout, completeRepeatText, customizeLayout, debugSection, degreeTypeGroup, emailTasksText, firstDayLayout, firstDayText, googleAccountText, googleTasksLayout, googleTasksProgressLayout, googleTasksSwitch, groupsLayout, hideCompletedSwitch, loginLogout, mergeCalendarLayout, passwordLockSwitch, reminderSoundLayout, reminderSoundText, removeProButton, showTasksSwitch, somedayGroupSwitch, soundEffectsSwitch, termsLayout, weekNumbersSwitch, circularProgressBar, defaultCalendarText);
    }
    // Reached only through a break, so id names a real resource from R.id. getResourceName turns
    // it into its readable resource name for the message, and it can throw
    // Resources.NotFoundException if the ID does not resolve in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as an unchecked NullPointerException carrying the resource name, so
    // callers of bind and inflate get no checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
