/*
 * Maps layout resource ids to data binding classes for 37 layouts, and maps view tags back to
 * layout ids. getDataBinder first turns a resource id into a dense case number through layoutIds.
 * It then checks that the root view's tag equals the expected "layout/<name>_0" string before it
 * builds the matching binding, so a view inflated from a different layout throws instead of being
 * bound to the wrong class. getLayoutId works the other way, from tag text to resource id, through
 * the InnerLayoutIdLookup table. The two static tables and the switch must list the same layouts,
 * and a layout missing from them yields null or 0.
 */
package a24me.veltaza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.TaskHeaderBinding;
import app.databinding.SearchListBaseBindingImpl;
import app.databinding.SearchTitleBinding;
import app.databinding.TitleTextBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.TierItemBinding;
import app.databinding.CalendarAccountItemBindingImpl;
import app.databinding.ToggleItemBindingImpl;
import app.databinding.EditEventBindingImpl;
import app.databinding.AttendeeItemBinding;
import app.databinding.ToggleItemBinding2;
import app.databinding.ObservableTextItemBinding;
import app.databinding.TextInputBinding2;
import app.databinding.EditTextBinding;
import app.databinding.BusinessFeatureBinding;
import app.databinding.TitledListBindingImpl;
import app.databinding.IconTextBindingImpl;
import app.databinding.LabelDetailBinding;
import app.databinding.DatePickerBindingImpl;
import app.databinding.TimePickerBindingImpl;
import app.databinding.GroupCardBinding;
import app.databinding.ParticipantItemBinding;
import app.databinding.MainDrawerBindingImpl;
import app.databinding.ContactBindingImpl;
import app.databinding.GroupDetailBindingImpl;
import app.databinding.ContactItemBindingImpl;
import app.databinding.AgendaCalendarBinding3;
import app.databinding.FeatureItemBinding;
import app.databinding.EventDetailBinding;
import app.databinding.FeatureItemBinding2;
import app.databinding.PurchaseVariantItemBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.FrameRecyclerBinding;
import app.databinding.SearchableItemBindingImpl;
import app.databinding.ToggleRowBinding;
import app.databinding.EventDetailBinding2;
import app.databinding.SettingsBinding3;

/**
 * Instances hold no state of their own. Both lookup tables are static and are filled once, when
 * this class or its nested holder is initialized, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers for the switch in getDataBinder, running from 1 to 37 without gaps. None may be
     * 0, because layoutIds.get returns 0 for an unknown resource id and getDataBinder treats any
     * value that is not above 0 as a layout it does not handle.
     */
    private static final int LAYOUT_ACTIVITYCALENDAR = 1;

    private static final int LAYOUT_ACTIVITYGROUPDETAIL = 2;

    private static final int LAYOUT_ACTIVITYSMARTALERTS = 3;

    private static final int LAYOUT_ADDLABELDIALOG = 4;

    private static final int LAYOUT_BUSINESSCARDITEM = 5;

    private static final int LAYOUT_DIALOGACTION = 6;

    private static final int LAYOUT_DIALOGCUSTOMRECURRENCE = 7;

    private static final int LAYOUT_DIALOGDYNAMICACTIONS = 8;

    private static final int LAYOUT_DIALOGINPUTSMS = 9;

    private static final int LAYOUT_DIALOGINPUTTEXT = 10;

    private static final int LAYOUT_DIALOGLISTMESSAGE = 11;

    private static final int LAYOUT_DIALOGPLEASEWAIT = 12;

    private static final int LAYOUT_DIALOGSELECTDATE = 13;

    private static final int LAYOUT_DIALOGSELECTTIME = 14;

    private static final int LAYOUT_FRAGMENTCALENDARITEMS = 15;

    private static final int LAYOUT_FRAGMENTDEFAULTREMINDER = 16;

    private static final int LAYOUT_FRAGMENTNOTES = 17;

    private static final int LAYOUT_FRAGMENTSOMEDAY = 18;

    private static final int LAYOUT_FRAGMENTTASK = 19;

    private static final int LAYOUT_ITEMACCOUNT = 20;

    private static final int LAYOUT_ITEMATTENDEE = 21;

    private static final int LAYOUT_ITEMGROUPCALBUSINESSFEATURE = 22;

    private static final int LAYOUT_ITEMLABELEDTASKS = 23;

    private static final int LAYOUT_ITEMLISTGROUP = 24;

    private static final int LAYOUT_ITEMLISTPARTICIPANT = 25;

    private static final int LAYOUT_ITEMPERSONSELECTED = 26;

    private static final int LAYOUT_ITEMPERSONSELECTION = 27;

    private static final int LAYOUT_ITEMPROFEATUREROW = 28;

    private static final int LAYOUT_ITEMPROFEATURESQUARE = 29;

    private static final int LAYOUT_ITEMPURCHASEVARIANT = 30;

    private static final int LAYOUT_ITEMSECTION = 31;

    private static final int LAYOUT_ITEMSELECTION = 32;

    private static final int LAYOUT_ITEMSIMPLESELECT = 33;

    private static final int LAYOUT_ITEMTASK = 34;

    private static final int LAYOUT_ITEMTASKHEADER = 35;

    private static final int LAYOUT_LISTITEMSTRING = 36;

    private static final int LAYOUT_TITLEWITHBADGE = 37;

    /**
     * Maps resource id to case number. The initial capacity of 37 equals the number of entries put
     * below, so the table need not grow while the static block runs.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(37);

    static {
        // Each put pairs a layout resource with its case number. Adding a layout needs all four
        // parts kept in step: a constant, a put here, a case in getDataBinder and a tag entry in
        // InnerLayoutIdLookup. Without them, lookups for that layout return 0 or null.
        layoutIds.put(a24me.veltaza.R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
        layoutIds.put(a24me.veltaza.R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
        layoutIds.put(a24me.veltaza.R.layout.about, LAYOUT_ACTIVITYSMARTALERTS);
        layoutIds.put(a24me.veltaza.R.layout.search_list_base, LAYOUT_ADDLABELDIALOG);
        layoutIds.put(a24me.veltaza.R.layout.business_card_item, LAYOUT_BUSINESSCARDITEM);
        layoutIds.put(a24me.veltaza.R.layout.dialog_action, LAYOUT_DIALOGACTION);
        layoutIds.put(a24me.veltaza.R.layout.dialog_edit_repeat, LAYOUT_DIALOGCUSTOMRECURRENCE);
        layoutIds.put(a24me.veltaza.R.layout.dialog_dynamic_actions, LAYOUT_DIALOGDYNAMICACTIONS);
        layoutIds.put(a24me.veltaza.R.layout.dialog_input_sms, LAYOUT_DIALOGINPUTSMS);
        layoutIds.put(a24me.veltaza.R.layout.dialog_input_text, LAYOUT_DIALOGINPUTTEXT);
        layoutIds.put(a24me.veltaza.R.layout.dialog_list_message, LAYOUT_DIALOGLISTMESSAGE);
        layoutIds.put(a24me.veltaza.R.layout.icon_text, LAYOUT_DIALOGPLEASEWAIT);
        layoutIds.put(a24me.veltaza.R.layout.dialog_select_date, LAYOUT_DIALOGSELECTDATE);
        layoutIds.put(a24me.veltaza.R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
        layoutIds.put(a24me.veltaza.R.layout.fragment_calendar_items, LAYOUT_FRAGMENTCALENDARITEMS);
        layoutIds.put(a24me.veltaza.R.layout.fragment_default_reminder, LAYOUT_FRAGMENTDEFAULTREMINDER);
        layoutIds.put(a24me.veltaza.R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
        layoutIds.put(a24me.veltaza.R.layout.list_title_base, LAYOUT_FRAGMENTSOMEDAY);
        layoutIds.put(a24me.veltaza.R.layout.recycler_base, LAYOUT_FRAGMENTTASK);
        layoutIds.put(a24me.veltaza.R.layout.calendar_account_item, LAYOUT_ITEMACCOUNT);
        layoutIds.put(a24me.veltaza.R.layout.item_attendee, LAYOUT_ITEMATTENDEE);
        layoutIds.put(a24me.veltaza.R.layout.item_veltaza_business_feature, LAYOUT_ITEMGROUPCALBUSINESSFEATURE);
        layoutIds.put(a24me.veltaza.R.layout.item_labeled_tasks, LAYOUT_ITEMLABELEDTASKS);
        layoutIds.put(a24me.veltaza.R.layout.item_list_group, LAYOUT_ITEMLISTGROUP);
        layoutIds.put(a24me.veltaza.R.layout.participant, LAYOUT_ITEMLISTPARTICIPANT);
        layoutIds.put(a24me.veltaza.R.layout.item_person_selected, LAYOUT_ITEMPERSONSELECTED);
        layoutIds.put(a24me.veltaza.R.layout.contact_item, LAYOUT_ITEMPERSONSELECTION);
        layoutIds.put(a24me.veltaza.R.layout.feature_item_base, LAYOUT_ITEMPROFEATUREROW);
        layoutIds.put(a24me.veltaza.R.layout.feature_row_base, LAYOUT_ITEMPROFEATURESQUARE);
        layoutIds.put(a24me.veltaza.R.layout.purchase_variant, LAYOUT_ITEMPURCHASEVARIANT);
        layoutIds.put(a24me.veltaza.R.layout.item_section, LAYOUT_ITEMSECTION);
        layoutIds.put(a24me.veltaza.R.layout.item_selection, LAYOUT_ITEMSELECTION);
        layoutIds.put(a24me.veltaza.R.layout.option_item, LAYOUT_ITEMSIMPLESELECT);
        layoutIds.put(a24me.veltaza.R.layout.item_task, LAYOUT_ITEMTASK);
        layoutIds.put(a24me.veltaza.R.layout.item_task_header, LAYOUT_ITEMTASKHEADER);
        layoutIds.put(a24me.veltaza.R.layout.list_item_string, LAYOUT_LISTITEMSTRING);
        layoutIds.put(a24me.veltaza.R.layout.title_with_badge, LAYOUT_TITLEWITHBADGE);
    }

    /**
     * Lists the other mappers that data binding should also consult; here there is only the base
     * adapters mapper. Layouts for which this class returns null can then be resolved by that
     * mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new base adapters mapper is created on every call; the list is not cached between
        // calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout with a single root view. Worked case: for
     * R.layout.item_task, layoutIds gives 34, the view's tag must be exactly "layout/item_task_0",
     * and an EventDetailBinding2 is returned. With the same id but a tag of
     * "layout/item_section_0", the method throws an IllegalArgumentException that names item_task
     * and echoes the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key it does not hold, which is how layouts this mapper
        // does not own are recognized.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so an unknown layout returns null even when
            // its view has no tag.
            final Object tag = view.getTag();
            // For a known layout, a missing tag is an error rather than a null result, so callers
            // cannot mistake an untagged view for a layout this mapper does not handle.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares the tag with equals against a string constant, which is false
            // for a tag of any other type. Each case then either builds the binding from the
            // component and the view or throws; no case falls through into the next.
            switch(localizedLayoutId) {
                // Case 1 accepts only the activity_calendar tag. Every expected tag string here
                // must match the key used for the same layout in InnerLayoutIdLookup, or the two
                // directions of lookup disagree.
                case  LAYOUT_ACTIVITYCALENDAR: {
                    if ("layout/activity_calendar_0".equals(tag)) {
                        return new MainDrawerBindingImpl(bindingComponent, view);
                    }
                    // The message names the expected layout and the tag actually received, which
                    // shows which layout the view was really inflated from.
                    throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGROUPDETAIL: {
                    if ("layout/activity_group_detail_0".equals(tag)) {
                        return new GroupDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSMARTALERTS: {
                    if ("layout/about_0".equals(tag)) {
                        return new SettingsBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for about is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDLABELDIALOG: {
                    if ("layout/search_list_base_0".equals(tag)) {
                        return new SearchListBaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_list_base is invalid. Received: " + tag);
                }
                case  LAYOUT_BUSINESSCARDITEM: {
                    if ("layout/business_card_item_0".equals(tag)) {
                        return new TierItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for business_card_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGACTION: {
                    if ("layout/dialog_action_0".equals(tag)) {
                        return new ToggleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_action is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCUSTOMRECURRENCE: {
                    if ("layout/dialog_edit_repeat_0".equals(tag)) {
                        return new EditEventBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_repeat is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDYNAMICACTIONS: {
                    if ("layout/dialog_dynamic_actions_0".equals(tag)) {
                        return new ObservableTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_dynamic_actions is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINPUTSMS: {
                    if ("layout/dialog_input_sms_0".equals(tag)) {
                        return new TextInputBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input_sms is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINPUTTEXT: {
                    if ("layout/dialog_input_text_0".equals(tag)) {
                        return new EditTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLISTMESSAGE: {
                    if ("layout/dialog_list_message_0".equals(tag)) {
                        return new TitledListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_list_message is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPLEASEWAIT: {
                    if ("layout/icon_text_0".equals(tag)) {
                        return new IconTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_text is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTDATE: {
                    if ("layout/dialog_select_date_0".equals(tag)) {
                        return new DatePickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTTIME: {
                    if ("layout/dialog_select_time_0".equals(tag)) {
                        return new TimePickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALENDARITEMS: {
                    if ("layout/fragment_calendar_items_0".equals(tag)) {
                        return new AgendaCalendarBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar_items is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEFAULTREMINDER: {
                    if ("layout/fragment_default_reminder_0".equals(tag)) {
                        return new EventDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_default_reminder is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTES: {
                    if ("layout/fragment_notes_0".equals(tag)) {
                        return new FrameRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOMEDAY: {
                    if ("layout/list_title_base_0".equals(tag)) {
                        return new SearchTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_title_base is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTASK: {
                    if ("layout/recycler_base_0".equals(tag)) {
                        return new RecyclerViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_base is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNT: {
                    if ("layout/calendar_account_item_0".equals(tag)) {
                        return new CalendarAccountItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_account_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMATTENDEE: {
                    if ("layout/item_attendee_0".equals(tag)) {
                        return new AttendeeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_attendee is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGROUPCALBUSINESSFEATURE: {
                    if ("layout/item_veltaza_business_feature_0".equals(tag)) {
                        return new BusinessFeatureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_veltaza_business_feature is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLABELEDTASKS: {
                    if ("layout/item_labeled_tasks_0".equals(tag)) {
                        return new LabelDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_labeled_tasks is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLISTGROUP: {
                    if ("layout/item_list_group_0".equals(tag)) {
                        return new GroupCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_group is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLISTPARTICIPANT: {
                    if ("layout/participant_0".equals(tag)) {
                        return new ParticipantItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for participant is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPERSONSELECTED: {
                    if ("layout/item_person_selected_0".equals(tag)) {
                        return new ContactBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_person_selected is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPERSONSELECTION: {
                    if ("layout/contact_item_0".equals(tag)) {
                        return new ContactItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROFEATUREROW: {
                    if ("layout/feature_item_base_0".equals(tag)) {
                        return new FeatureItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_item_base is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROFEATURESQUARE: {
                    if ("layout/feature_row_base_0".equals(tag)) {
                        return new FeatureItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_row_base is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPURCHASEVARIANT: {
                    if ("layout/purchase_variant_0".equals(tag)) {
                        return new PurchaseVariantItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_variant is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSECTION: {
                    if ("layout/item_section_0".equals(tag)) {
                        return new RecyclerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTION: {
                    if ("layout/item_selection_0".equals(tag)) {
                        return new SearchableItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIMPLESELECT: {
                    if ("layout/option_item_0".equals(tag)) {
                        return new ToggleRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTASK: {
                    if ("layout/item_task_0".equals(tag)) {
                        return new EventDetailBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTASKHEADER: {
                    if ("layout/item_task_header_0".equals(tag)) {
                        return new TaskHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_task_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSTRING: {
                    if ("layout/list_item_string_0".equals(tag)) {
                        return new TitleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_string is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEWITHBADGE: {
                    if ("layout/title_with_badge_0".equals(tag)) {
                        return new ToggleItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for title_with_badge is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no entry in layoutIds. Every one of the 37 known case
        // numbers has a case above that returns or throws, so null here always means a layout this
        // mapper does not handle.
        return null;
    }

    /**
     * Variant for bindings whose layout yields several root views. Only the first view's tag is
     * inspected, and its value is not compared with anything. The method returns null for every
     * input that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, since reading it would
        // otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout the first view must carry a tag, or a RuntimeException is thrown, the
        // same rule as in the single-view method.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a tag string such as "layout/participant_0" into R.layout.participant. Any tag not in
     * the table, including the same name with a different suffix such as "layout/participant_1",
     * gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 without touching InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block, so the map is built only
        // when a tag lookup is first needed. The JVM runs that class initialization once, even if
        // first calls arrive at the same time.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Checking for null before unboxing stops an unknown tag from causing a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class for the tag table. Keeping it apart from layoutIds means its 37 entries are
     * created on the first call to getLayoutId rather than when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Given a capacity of 37, HashMap uses a 64-slot table with a resize threshold of 48 at
         * the default load factor, so all 37 entries fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

        static {
            // Each key must equal, character for character, the tag string tested for the same
            // layout in getDataBinder.
            sKeys.put("layout/activity_calendar_0", a24me.veltaza.R.layout.activity_calendar);
            sKeys.put("layout/activity_group_detail_0", a24me.veltaza.R.layout.activity_group_detail);
            sKeys.put("layout/about_0", a24me.veltaza.R.layout.about);
            sKeys.put("layout/search_list_base_0", a24me.veltaza.R.layout.search_list_base);
            sKeys.put("layout/business_card_item_0", a24me.veltaza.R.layout.business_card_item);
            sKeys.put("layout/dialog_action_0", a24me.veltaza.R.layout.dialog_action);
            sKeys.put("layout/dialog_edit_repeat_0", a24me.veltaza.R.layout.dialog_edit_repeat);
            sKeys.put("layout/dialog_dynamic_actions_0", a24me.veltaza.R.layout.dialog_dynamic_actions);
            sKeys.put("layout/dialog_input_sms_0", a24me.veltaza.R.layout.dialog_input_sms);
            sKeys.put("layout/dialog_input_text_0", a24me.veltaza.R.layout.dialog_input_text);
            sKeys.put("layout/dialog_list_message_0", a24me.veltaza.R.layout.dialog_list_message);
            sKeys.put("layout/icon_text_0", a24me.veltaza.R.layout.icon_text);
            sKeys.put("layout/dialog_select_date_0", a24me.veltaza.R.layout.dialog_select_date);
            sKeys.put("layout/dialog_select_time_0", a24me.veltaza.R.layout.dialog_select_time);
            sKeys.put("layout/fragment_calendar_items_0", a24me.veltaza.R.layout.fragment_calendar_items);
            sKeys.put("layout/fragment_default_reminder_0", a24me.veltaza.R.layout.fragment_default_reminder);
            sKeys.put("layout/fragment_notes_0", a24me.veltaza.R.layout.fragment_notes);
            sKeys.put("layout/list_title_base_0", a24me.veltaza.R.layout.list_title_base);
            sKeys.put("layout/recycler_base_0", a24me.veltaza.R.layout.recycler_base);
            sKeys.put("layout/calendar_account_item_0", a24me.veltaza.R.layout.calendar_account_item);
            sKeys.put("layout/item_attendee_0", a24me.veltaza.R.layout.item_attendee);
            sKeys.put("layout/item_veltaza_business_feature_0", a24me.veltaza.R.layout.item_veltaza_business_feature);
            sKeys.put("layout/item_labeled_tasks_0", a24me.veltaza.R.layout.item_labeled_tasks);
            sKeys.put("layout/item_list_group_0", a24me.veltaza.R.layout.item_list_group);
            sKeys.put("layout/participant_0", a24me.veltaza.R.layout.participant);
            sKeys.put("layout/item_person_selected_0", a24me.veltaza.R.layout.item_person_selected);
            sKeys.put("layout/contact_item_0", a24me.veltaza.R.layout.contact_item);
            sKeys.put("layout/feature_item_base_0", a24me.veltaza.R.layout.feature_item_base);
            sKeys.put("layout/feature_row_base_0", a24me.veltaza.R.layout.feature_row_base);
            sKeys.put("layout/purchase_variant_0", a24me.veltaza.R.layout.purchase_variant);
            sKeys.put("layout/item_section_0", a24me.veltaza.R.layout.item_section);
            sKeys.put("layout/item_selection_0", a24me.veltaza.R.layout.item_selection);
            sKeys.put("layout/option_item_0", a24me.veltaza.R.layout.option_item);
            sKeys.put("layout/item_task_0", a24me.veltaza.R.layout.item_task);
            sKeys.put("layout/item_task_header_0", a24me.veltaza.R.layout.item_task_header);
            sKeys.put("layout/list_item_string_0", a24me.veltaza.R.layout.list_item_string);
            sKeys.put("layout/title_with_badge_0", a24me.veltaza.R.layout.title_with_badge);
        }
    }
}
