/*
 * Holds typed references to the views of the item_list_group layout, along with a Group variable
 * for binding. Callers get an instance through inflate, which passes that layout resource to
 * ViewDataBinding.inflateInternal. The subclass object that comes back hands every view to the
 * constructor and implements setGroup. getGroup reads the protected group field, so it returns
 * null until a subclass has stored a Group there.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.mvvm.model.veltazaModels.Group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GroupItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ConstraintLayout content;
    /**
     * This is a nested binding for the header part of the layout, not a view, so the header's own
     * views are reached through its fields.
     */
    @NonNull
    public final TitleWithBadgeBinding headerBinding;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final FrameLayout thumbnailFrame;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayoutCompat bottomLayout;
    @NonNull
    public final ConstraintLayout rootContent;
    /**
     * Written by subclasses, because setGroup is abstract here, and read back by getGroup; it
     * stays null until something stores a value.
     */
    protected Group group;

    public final android.widget.ImageView groupPhoto;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable variables. Every other argument is kept unchanged in the field of the same name.
     */
    protected GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat container, AppCompatTextView nameText, ImageView avatar, ImageView badge,
        TextView statusText, ImageView statusIcon, ProgressBar progress, ConstraintLayout content,
        TitleWithBadgeBinding headerBinding, ImageView actionIcon, AppCompatTextView actionText,
        ConstraintLayout actionLayout, ImageView thumbnail, FrameLayout thumbnailFrame,
        LinearLayoutCompat footerLayout, ImageView footerIcon, AppCompatTextView footerText,
        ImageView arrowIcon, TextView dateText, TextView timeText, TextView countText,
        TextView labelText, LinearLayoutCompat bottomLayout, ConstraintLayout rootContent, android.widget.ImageView groupPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.avatar = avatar;
        this.badge = badge;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.progress = progress;
        this.content = content;
        this.headerBinding = headerBinding;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.actionLayout = actionLayout;
        this.thumbnail = thumbnail;
        this.thumbnailFrame = thumbnailFrame;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.arrowIcon = arrowIcon;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.labelText = labelText;
        this.bottomLayout = bottomLayout;
        this.rootContent = rootContent;
      this.groupPhoto = groupPhoto;
    }

    /**
     * A null Group is allowed by the annotation; how the value reaches the views is left to the
     * subclass.
     */
    public abstract void setGroup(@Nullable Group group);

    @NonNull
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which is null unless one has been
        // registered, and then inflates through the overload below.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to parent; when parent is null the flag
     * has no effect and the root stands alone.
     */
    @Deprecated
    @NonNull
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The generic result of inflateInternal is cast to GroupItemBinding on return, so the
        // binding class registered for this layout must extend this one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_group, parent, attachToParent, component);
    }

  @Nullable
  public Group getGroup() {
    return group;
  }
}
