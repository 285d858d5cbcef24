/*
 * Implements the participant item binding. The constructor maps the layout's views into an array,
 * hands three of them to the superclass, keeps the root and two text views, then invalidates
 * everything so the first pass binds all views. The participant, subtitle and membership setters
 * store their value, OR a bit into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the flags under the lock and updates only the views whose bit, or the all-invalid bit, is
 * set.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ParticipantItemBinding extends ParticipantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 3 to 5 hold views found by id. The
     * constructor reads slots 0 to 2 as the root and two text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participantPic, 3);
        sViewsWithIds.put(R.id.roleText, 4);
        sViewsWithIds.put(R.id.pendingText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // 0x1: participant, 0x2: subtitle, 0x4: isMember, 0x8: phone, 0x10: name, 0x20: everything invalid
    private long mDirtyFlags = -1L;

    public ParticipantItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index read in the
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ParticipantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes participantPic, pendingText and roleText in that order. Slots 3, 5
        // and 4 are passed in that order to match the id mapping above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks everything invalid, so the next executeBindings passes every mask
                // test and rewrites all three views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setParticipant(@Nullable ParticipantModel Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read participant.getName(). With only this bit set,
            // the subtitle and role views are left as they are.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setIsMember(@Nullable Boolean IsMember) {
        this.mIsMember = IsMember;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParticipantModel participant = mParticipant;
        String participantName = null;
        String subtitle = mSubtitle;

        // Mask 0x21 means the participant changed or everything is invalid. With a null
        // participant, participantName stays null and the name TextView is cleared.
        if ((dirtyFlags & 0x21L) != 0) {
                if (participant != null) {
                    // read participant.name
                    participantName = participant.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, participantName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        // A null mIsMember fails Boolean.TRUE.equals, so it hides roleText just as false does.
        if ((dirtyFlags & 0x24L) != 0) { // the role shows for members only; the invited read as pending
            this.roleText.setVisibility(Boolean.TRUE.equals(mIsMember) ? View.VISIBLE : View.GONE);
        }
    }
}
