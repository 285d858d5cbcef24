/*
 * Fills a searchable row from a SearchableDataModel. Primary text goes to the title, tertiary text
 * to the subtitle, hint text to the detail view, and secondary text to AttendeeViews.loadAvatar
 * for the action icon. setModel registers the model, marks bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under a lock; when
 * either bit is set, it reads the model once and pushes all values. The subtitle and detail views
 * are set to GONE whenever their text is null or empty.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.mvvm.model.SearchableDataModel;
import a24me.veltaza.utils.AttendeeViews;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchableItemBindingImpl extends SearchableItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iconView is mapped by id, to slot 5; slots 1 to 4 hold the tagged views, which
     * mapBindings resolves by their binding tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.iconView, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    public SearchableItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewIdMap));
    }

    private SearchableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1: the model is the one observed field, registered as id 0 in
        // setModel.
        super(bindingComponent, view, 1
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
        );
        // Clears the binding tags on the tagged views now that they are mapped. iconView, found by
        // id, is not touched here, nor is it updated in executeBindings.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.actionIcon.setTag(null);
        this.detailView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x02 is the invalidate-all bit; together with the model bit 0x01 it forms the 0x3
            // mask checked in executeBindings.
            dirtyFlags = 0x02;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SearchableDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model dirty; any other id returns false without setting a flag, so
     * a single-property notification does not trigger a rebind here.
     */
    private boolean onChangeModel(SearchableDataModel object, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable SearchableDataModel model) {
        // Registers the new model under local field 0 so that its change events reach
        // onFieldChange with that id.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets setModel or invalidateAll mark new changes
        // while the views are being updated; those changes are then handled by the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textViewAndroidTextModelGetPrimaryText = null;
        String textViewAndroidTextModelGetTertiaryText = null;
        boolean isEmptyModelGetHintText = false;
        String textViewAndroidTextModelGetHintText = null;
        String textViewAndroidTextModelGetSecondaryText = null;
        boolean isEmptyModelGetTertiaryText = false;
        int viewAndroidVisibilityIsEmptyModelGetTertiaryText = 0;
        int viewAndroidVisibilityIsEmptyModelGetHintText = 0;

        SearchableDataModel model = this.model;
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all four strings stay null, so both visibility checks see empty
            // text.
            if (model != null) {
                // read model.getHintText()
                textViewAndroidTextModelGetHintText = model.getHintText();
                // read model.getPrimaryText()
                textViewAndroidTextModelGetPrimaryText = model.getPrimaryText();
                // read model.getTertiaryText()
                textViewAndroidTextModelGetTertiaryText = model.getTertiaryText();
                // read model.getSecondaryText()
                textViewAndroidTextModelGetSecondaryText = model.getSecondaryText();
            }
            // read TextUtils.isEmpty(model.getHintText())
            isEmptyModelGetHintText = TextUtils.isEmpty(textViewAndroidTextModelGetHintText);
            // read TextUtils.isEmpty(model.getTertiaryText())
            isEmptyModelGetTertiaryText = TextUtils.isEmpty(textViewAndroidTextModelGetTertiaryText);
            // Bits 0x4 to 0x20 record which branch of each visibility choice was taken, and only
            // in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyModelGetHintText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyModelGetTertiaryText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(model.getHintText()) ? View.GONE : View.VISIBLE
                viewAndroidVisibilityIsEmptyModelGetHintText = (isEmptyModelGetHintText) ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(model.getTertiaryText()) ? View.GONE : View.VISIBLE
                viewAndroidVisibilityIsEmptyModelGetTertiaryText = (isEmptyModelGetTertiaryText) ? View.GONE : View.VISIBLE;
        }
        // Example: a model with primary "Ann", tertiary "" and hint "Busy" sets the title to Ann,
        // hides the subtitle with GONE, and shows the detail view with Busy. A null model sets
        // null texts, hides both views and passes null to loadAvatar.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textViewAndroidTextModelGetPrimaryText);
            this.subtitleView.setVisibility(viewAndroidVisibilityIsEmptyModelGetTertiaryText);
            TextViewBindingAdapter.setText(this.subtitleView, textViewAndroidTextModelGetTertiaryText);
            AttendeeViews.loadAvatar(this.actionIcon, textViewAndroidTextModelGetSecondaryText);
            this.detailView.setVisibility(viewAndroidVisibilityIsEmptyModelGetHintText);
            TextViewBindingAdapter.setText(this.detailView, textViewAndroidTextModelGetHintText);
        }
    }
}
