/*
 * Binds one Event24Me to an event row: executeBindings turns the event's shared flag, status,
 * recurrence and notes into show or hide states for four icons and copies the event text into
 * dateText. A long bitmask, mDirtyFlags, records what needs rebinding. onFieldChange and
 * onEventChanged set bit 1 when the event reports a change, and invalidateAll sets bit 2.
 * executeBindings takes and clears the mask under the object's lock before it touches any view.
 * The constructor unpacks the mapped views into the slots EventItemBaseBinding expects and
 * schedules the first full bind.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventDetailBinding2 extends EventItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the array that
     * mapBindings fills; the static block fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the observed event changed and bit 2 means a full rebind was requested; it is
     * only read or written inside synchronized (this).
     */
    private long mDirtyFlags;

    public EventDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the view tree, and the private constructor
        // unpacks that array slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private boolean onEventChanged(Event24Me event, int index) {
        // Only a change reported with id 0 marks the event dirty; the true result tells the caller
        // a rebind is needed, while false leaves the pending state as it was.
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask in one locked step means a change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Event24Me event24Me = super.event;
        int firstToggleInt = 0;
        int secondToggleInt = 0;
        int thirdToggleInt = 0;
        int fourthToggleInt = 0;
        String title = null;
        // Mask 3 covers both bits, so either an event change or invalidateAll recomputes
        // everything; with a null event every flag stays false, all four icons get 8 and dateText
        // gets null.
        if ((dirtyFlags & 3) != 0) {
            Recurrence recurrence = null;
            boolean notes = false;
            String status = null;
            String text = null;
            if (event24Me != null) {
                title = event24Me.getShared();
                recurrence = event24Me.recurrence;

                notes = event24Me.hasNotes();

                status = event24Me.status;
                text = event24Me.text;
            }

            if ((dirtyFlags & 3) != 0) {
                if (notes) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            boolean isShared = false;
            if (title != null) {
                // Only the exact string "1" counts as shared; null or any other value leaves
                // actionIcon gone.
                isShared = title.equals("1");
            }
            if ((dirtyFlags & 3) != 0) {
                if (isShared) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            boolean isRecurrence = recurrence != null;
            // 0 is View.VISIBLE and 8 is View.GONE, so notesIcon shows only when hasNotes returned
            // true.
            secondToggleInt = (notes) ? 0 : 8;

            if ((dirtyFlags & 3) != 0) {
                if (isRecurrence) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            boolean isConfirmed = false;
            if (status != null) {
                // Example: status "2" makes isConfirmed true and firstToggleInt 0, so imageOne
                // shows; a null status or "1" hides it.
                isConfirmed = status.equals("2");
            }

            if ((dirtyFlags & 3) != 0) {
                if (isConfirmed) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            firstToggleInt = (isConfirmed) ? 0 : 8;
            fourthToggleInt = (isRecurrence) ? 0 : 8;
            thirdToggleInt = (isShared) ? 0 : 8;
            // From here title holds the event text, which is the value the setText below writes
            // into dateText.
            title = text;
        }

        // Views are touched only when one of the two bits was dirty, so a pass with nothing
        // pending changes nothing.
        if ((dirtyFlags & 3) != 0) {
            this.imageOne.setVisibility(firstToggleInt);
            this.notesIcon.setVisibility(secondToggleInt);
            this.statusIcon.setVisibility(fourthToggleInt);
            this.actionIcon.setVisibility(thirdToggleInt);

            TextViewBindingAdapter.setText(this.dateText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is still set, meaning executeBindings has not yet consumed a
            // change.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 replaces any pending bit 1, which is harmless because mask 3
            // recomputes everything either way; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the event, is observed; changes reported for any other slot are
        // ignored.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onEventChanged((Event24Me) object, fieldId);
        }
    }

    private EventDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 1 to 5 hold the views with bindings, and
        // slots 6 to 10 come from sViewsWithIds; the 1 is the observed-field count, matching the
        // single id that onFieldChange accepts.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (ImageView) bindings[9], (TextView) bindings[8], (View) bindings[7], (View) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[10], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;

        // Clears the tags on the root and the five bound views; setRootTag then ties the root view
        // to this binding.
        this.imageOne.setTag((String) null);
        this.notesIcon.setTag((String) null);
        this.statusIcon.setTag((String) null);
        this.itemLayout.setTag((String) null);
        this.actionIcon.setTag((String) null);
        this.dateText.setTag((String) null);
        this.setRootTag(root);
        // Sets bit 2 and requests a rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    static {
        // Keys are view ids and values are slots; for example, the constructor passes slot 6 as
        // dividerBottom and slot 10 as detailsLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428345, 6);
        sViewsWithIds.put(2131427957, 7);
        sViewsWithIds.put(2131427871, 8);
        sViewsWithIds.put(2131427638, 9);
        sViewsWithIds.put(2131428741, 10);
    }
}
