/*
 * Binds the toolbar layout, whose root is an appcompat Toolbar holding text views, two switches,
 * three ImageViews, several layouts, four RecyclerViews and three included sub-layouts. bind looks
 * up every id among the root's descendants in the order of their names and stops at the first one
 * absent. Each included sub-layout is wrapped in its own binding, which checks that sub-layout's
 * children. Both inflate methods funnel into bind, so a finished ToolbarBinding holds only
 * non-null references.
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

public final class ToolbarBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns; it is the same object as toolbar.
   */
  @NonNull
  private final androidx.appcompat.widget.Toolbar rootView;

  /**
   * Not looked up by id: bind casts rootView itself, so this field and rootView always refer to
   * one view.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView addNoteButton;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat allDaySwitch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attendeesList;

  @NonNull
  public final android.widget.ImageView clearLocationButton;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * Typed only as View, so any view type under this id passes the lookup; metadataNote is handled
   * the same way.
   */
  @NonNull
  public final android.view.View dimOverlay;

  @NonNull
  public final android.widget.TextView endDateText;

  @NonNull
  public final android.widget.TextView endTimeText;

  @NonNull
  public final android.widget.LinearLayout eventLayout;

  /**
   * The first of three LinearLayouts bound under separate ids; secondReadOnlyCover and
   * thirdReadOnlyCover follow the same lookup.
   */
  @NonNull
  public final android.widget.LinearLayout firstReadOnlyCover;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView labelsList;

  @NonNull
  public final android.widget.LinearLayout listLayout;

  @NonNull
  public final android.widget.FrameLayout locationMapContainer;

  @NonNull
  public final android.widget.ImageView locationReminderButton;

  @NonNull
  public final android.widget.FrameLayout locationReminderContainer;

  @NonNull
  public final android.widget.LinearLayout locationReminderRow;

  @NonNull
  public final android.widget.TextView locationReminderText;

  /**
   * Holds a binding rather than a view: LocationRowBinding.bind wraps the view found under
   * R.id.locationRow and checks the views inside it.
   */
  @NonNull
  public final LocationRowBinding locationRow;

  @NonNull
  public final android.widget.TextView locationText;

  @NonNull
  public final android.widget.LinearLayout metaDataRow;

  @NonNull
  public final android.view.View metadataNote;

  @NonNull
  public final android.widget.EditText noteInput;

  @NonNull
  public final android.widget.TextView noteLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notesList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView remindersList;

  /**
   * Like locationRow, this holds the binding RepeatRowBinding.bind built from the view under
   * R.id.repeatRow.
   */
  @NonNull
  public final RepeatRowBinding repeatRow;

  /**
   * A FrameLayout found by id below the root. It cannot be rootView, because bind casts rootView
   * to Toolbar.
   */
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout searchLayout;

  @NonNull
  public final android.widget.LinearLayout secondReadOnlyCover;

  @NonNull
  public final android.widget.TextView startDateText;

  @NonNull
  public final android.widget.TextView startTimeText;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat stateSwitch;

  /**
   * Built by SyncCalendarsBinding.bind, which needs the view under R.id.syncCalendars to be a
   * LinearLayout containing calendarList.
   */
  @NonNull
  public final SyncCalendarsBinding syncCalendars;

  @NonNull
  public final android.widget.TextView syncHint;

  @NonNull
  public final android.widget.LinearLayout syncRow;

  @NonNull
  public final android.widget.LinearLayout thirdReadOnlyCover;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. It only
   * stores references; toolbar is the second argument and receives rootView again.
   */
  private ToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull android.widget.ImageView addNoteButton,
      @NonNull androidx.appcompat.widget.SwitchCompat allDaySwitch,
      @NonNull androidx.recyclerview.widget.RecyclerView attendeesList,
      @NonNull android.widget.ImageView clearLocationButton,
      @NonNull android.widget.LinearLayout contentLayout,
      @NonNull android.view.View dimOverlay,
      @NonNull android.widget.TextView endDateText,
      @NonNull android.widget.TextView endTimeText,
      @NonNull android.widget.LinearLayout eventLayout,
      @NonNull android.widget.LinearLayout firstReadOnlyCover,
      @NonNull androidx.recyclerview.widget.RecyclerView labelsList,
      @NonNull android.widget.LinearLayout listLayout,
      @NonNull android.widget.FrameLayout locationMapContainer,
      @NonNull android.widget.ImageView locationReminderButton,
      @NonNull android.widget.FrameLayout locationReminderContainer,
      @NonNull android.widget.LinearLayout locationReminderRow,
      @NonNull android.widget.TextView locationReminderText,
      @NonNull LocationRowBinding locationRow,
      @NonNull android.widget.TextView locationText,
      @NonNull android.widget.LinearLayout metaDataRow,
      @NonNull android.view.View metadataNote,
      @NonNull android.widget.EditText noteInput,
      @NonNull android.widget.TextView noteLabel,
      @NonNull androidx.recyclerview.widget.RecyclerView notesList,
      @NonNull androidx.recyclerview.widget.RecyclerView remindersList,
      @NonNull RepeatRowBinding repeatRow,
      @NonNull android.widget.FrameLayout rootLayout,
      @NonNull android.widget.LinearLayout searchLayout,
      @NonNull android.widget.LinearLayout secondReadOnlyCover,
      @NonNull android.widget.TextView startDateText,
      @NonNull android.widget.TextView startTimeText,
      @NonNull androidx.appcompat.widget.SwitchCompat stateSwitch,
      @NonNull SyncCalendarsBinding syncCalendars,
      @NonNull android.widget.TextView syncHint,
      @NonNull android.widget.LinearLayout syncRow,
      @NonNull android.widget.LinearLayout thirdReadOnlyCover) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.addNoteButton = addNoteButton;
    this.allDaySwitch = allDaySwitch;
    this.attendeesList = attendeesList;
    this.clearLocationButton = clearLocationButton;
    this.contentLayout = contentLayout;
    this.dimOverlay = dimOverlay;
    this.endDateText = endDateText;
    this.endTimeText = endTimeText;
    this.eventLayout = eventLayout;
    this.firstReadOnlyCover = firstReadOnlyCover;
    this.labelsList = labelsList;
    this.listLayout = listLayout;
    this.locationMapContainer = locationMapContainer;
    this.locationReminderButton = locationReminderButton;
    this.locationReminderContainer = locationReminderContainer;
    this.locationReminderRow = locationReminderRow;
    this.locationReminderText = locationReminderText;
    this.locationRow = locationRow;
    this.locationText = locationText;
    this.metaDataRow = metaDataRow;
    this.metadataNote = metadataNote;
    this.noteInput = noteInput;
    this.noteLabel = noteLabel;
    this.notesList = notesList;
    this.remindersList = remindersList;
    this.repeatRow = repeatRow;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.secondReadOnlyCover = secondReadOnlyCover;
    this.startDateText = startDateText;
    this.startTimeText = startTimeText;
    this.stateSwitch = stateSwitch;
    this.syncCalendars = syncCalendars;
    this.syncHint = syncHint;
    this.syncRow = syncRow;
    this.thirdReadOnlyCover = thirdReadOnlyCover;
  }

  /**
   * Returns the Toolbar itself; when attachToParent was true, this is the view that was added to
   * parent.
   */
  @Override
  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_ attributes have nothing to build LayoutParams from,
   * so they are not applied until the view is added somewhere.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the root is already in parent when
    // the NullPointerException leaves this method.
    return bind(root);
  }
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id naming the absent view.
      // findChildViewById searches the descendants of rootView; if rootView is not a ViewGroup it
      // finds nothing, and addNoteButton is reported first.
      id = R.id.addNoteButton;
      // The generic result is assigned to an ImageView, so a view of another type under this id
      // throws ClassCastException here rather than returning null.
      android.widget.ImageView addNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.allDaySwitch;
      androidx.appcompat.widget.SwitchCompat allDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (allDaySwitch == null) {
        break missingId;
      }

      id = R.id.attendeesList;
      androidx.recyclerview.widget.RecyclerView attendeesList = ViewBindings.findChildViewById(rootView, id);
      if (attendeesList == null) {
        break missingId;
      }

      id = R.id.clearLocationButton;
      android.widget.ImageView clearLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (clearLocationButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dimOverlay;
      // Because the target type is View, no cast can fail for this id; only absence breaks out.
      android.view.View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = R.id.endDateText;
      android.widget.TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      android.widget.TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      android.widget.LinearLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.firstReadOnlyCover;
      android.widget.LinearLayout firstReadOnlyCover = ViewBindings.findChildViewById(rootView, id);
      if (firstReadOnlyCover == null) {
        break missingId;
      }

      id = R.id.labelsList;
      androidx.recyclerview.widget.RecyclerView labelsList = ViewBindings.findChildViewById(rootView, id);
      if (labelsList == null) {
        break missingId;
      }

      id = R.id.listLayout;
      android.widget.LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.locationMapContainer;
      android.widget.FrameLayout locationMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationMapContainer == null) {
        break missingId;
      }

      id = R.id.locationReminderButton;
      android.widget.ImageView locationReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (locationReminderButton == null) {
        break missingId;
      }

      id = R.id.locationReminderContainer;
      android.widget.FrameLayout locationReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationReminderContainer == null) {
        break missingId;
      }

      id = R.id.locationReminderRow;
      android.widget.LinearLayout locationReminderRow = ViewBindings.findChildViewById(rootView, id);
      if (locationReminderRow == null) {
        break missingId;
      }

      id = R.id.locationReminderText;
      android.widget.TextView locationReminderText = ViewBindings.findChildViewById(rootView, id);
      if (locationReminderText == null) {
        break missingId;
      }

      // Only the root view of the included row is found by the include's id; the nested binding
      // then checks the views inside it.
      id = R.id.locationRow;
      View locationRow = ViewBindings.findChildViewById(rootView, id);
      if (locationRow == null) {
        break missingId;
      }
      // If the included row lacks one of its own views, this call throws its own exception before
      // later ids such as locationText are checked.
      LocationRowBinding binding_locationRow = LocationRowBinding.bind(locationRow);

      id = R.id.locationText;
      android.widget.TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.metaDataRow;
      android.widget.LinearLayout metaDataRow = ViewBindings.findChildViewById(rootView, id);
      if (metaDataRow == null) {
        break missingId;
      }

      id = R.id.metadataNote;
      android.view.View metadataNote = ViewBindings.findChildViewById(rootView, id);
      if (metadataNote == null) {
        break missingId;
      }

      id = R.id.noteInput;
      android.widget.EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      android.widget.TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.notesList;
      androidx.recyclerview.widget.RecyclerView notesList = ViewBindings.findChildViewById(rootView, id);
      if (notesList == null) {
        break missingId;
      }

      id = R.id.remindersList;
      androidx.recyclerview.widget.RecyclerView remindersList = ViewBindings.findChildViewById(rootView, id);
      if (remindersList == null) {
        break missingId;
      }

      id = R.id.repeatRow;
      View repeatRow = ViewBindings.findChildViewById(rootView, id);
      if (repeatRow == null) {
        break missingId;
      }
      // Same pattern as locationRow: RepeatRowBinding.bind checks the sub-layout and can abort the
      // whole bind before rootLayout is looked up.
      RepeatRowBinding binding_repeatRow = RepeatRowBinding.bind(repeatRow);

      id = R.id.rootLayout;
      android.widget.FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      android.widget.LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.secondReadOnlyCover;
      android.widget.LinearLayout secondReadOnlyCover = ViewBindings.findChildViewById(rootView, id);
      if (secondReadOnlyCover == null) {
        break missingId;
      }

      id = R.id.startDateText;
      android.widget.TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      android.widget.TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.stateSwitch;
      androidx.appcompat.widget.SwitchCompat stateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitch == null) {
        break missingId;
      }

      id = R.id.syncCalendars;
      View syncCalendars = ViewBindings.findChildViewById(rootView, id);
      if (syncCalendars == null) {
        break missingId;
      }
      // SyncCalendarsBinding.bind casts this view to LinearLayout and requires calendarList inside
      // it. Either a different view type or a missing list ends this bind with that method's
      // exception.
      SyncCalendarsBinding binding_syncCalendars = SyncCalendarsBinding.bind(syncCalendars);

      id = R.id.syncHint;
      android.widget.TextView syncHint = ViewBindings.findChildViewById(rootView, id);
      if (syncHint == null) {
        break missingId;
      }

      id = R.id.syncRow;
      android.widget.LinearLayout syncRow = ViewBindings.findChildViewById(rootView, id);
      if (syncRow == null) {
        break missingId;
      }

      id = R.id.thirdReadOnlyCover;
      android.widget.LinearLayout thirdReadOnlyCover = ViewBindings.findChildViewById(rootView, id);
      if (thirdReadOnlyCover == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded. If the layout root is not an
      // appcompat Toolbar, it throws ClassCastException, not the missing-view error.
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

      // Arguments follow the constructor's order, and the three included rows are passed as their
      // bindings, not as raw views.
      return new ToolbarBinding((androidx.appcompat.widget.Toolbar) rootView, toolbar, addNoteButton, allDaySwitch, attendeesList, clearLocationButton, contentLayout, dimOverlay, endDateText, endTimeText, eventLayout, firstReadOnlyCover, labelsList, listLayout, locationMapContainer, locationReminderButton, locationReminderContainer, locationReminderRow, locationReminderText, binding_locationRow, locationText, metaDataRow, metadataNote, noteInput, noteLabel, notesList, remindersList, binding_repeatRow, rootLayout, searchLayout, secondReadOnlyCover, startDateText, startTimeText, stateSwitch, binding_syncCalendars, syncHint, syncRow, thirdReadOnlyCover);
    }
    // Reached only through a break. getResourceName turns the failing id into a package:id/name
    // string, so a layout without syncHint gives a message ending in id/syncHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
