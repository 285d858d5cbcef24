/*
 * Binds a CalendarAccount to the account row by putting its displayName into the name view. The
 * constructor maps the inflated tree into an eight-slot array, hands the views to the base class
 * and marks everything dirty. setAccount and change notices from the registered account then set
 * bits in mDirtyFlags. executeBindings, run by the library after requestRebind, consumes those
 * bits to decide whether to rewrite the text.
 */
package app.databinding;

import a24me.veltaza.R;

import a24me.veltaza.mvvm.model.CalendarAccount;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CalendarAccountItemBindingImpl extends CalendarAccountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their slot in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root and slot 1 the name view, which has no id and is found by its
        // binding tag, so views with ids start at slot 2. The highest slot is 7, which is why
        // mapBindings is asked for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectView, 7);
        sViewsWithIds.put(2131427458, 2);
        sViewsWithIds.put(2131427457, 3);
        sViewsWithIds.put(2131428823, 4);
        sViewsWithIds.put(2131427459, 5);
        sViewsWithIds.put(2131427910, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: account changed, 0x4: everything invalid
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public CalendarAccountItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CalendarAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]);
        // The name view and the root were located through their binding tags, and those tags are
        // cleared once the references are held.
        this.nameView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first executeBindings writes the name even
        // before setAccount is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAccountChanged((a24me.veltaza.mvvm.model.CalendarAccount) object, fieldId);
        }
        return false;
    }


    /**
     * Only field id 0, which the library sends when the whole observed object changes, marks the
     * account dirty. Any other property id returns false and leaves the view alone.
     */
    private boolean onAccountChanged(CalendarAccount account, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String accountDisplayName = null;

        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // the views are being updated sets a fresh bit and triggers a later pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        a24me.veltaza.mvvm.model.CalendarAccount account = this.account;

        // Mask 0x5 combines "account changed" (0x1) with "everything invalid" (0x4). With a null
        // account, the name view is given null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (account != null) {
                    // read account.displayName
                    accountDisplayName = account.displayName;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, accountDisplayName);
        }
    }
    @Override
    public void setAccount(@Nullable CalendarAccount account) {
        // Registering in slot 0 routes this account's change notices to onFieldChange and replaces
        // any account registered earlier.
        updateRegistration(0, account);
        this.account = account;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAccountId(@Nullable Long accountId) {
        // The id is only stored: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.accountId = accountId;
    }
}
