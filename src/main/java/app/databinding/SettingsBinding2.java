/*
 * Abstract data binding for the about layout. It exposes eleven views from that layout and four
 * ObservableField holders, two Boolean and two String. Subclasses take values through the four
 * abstract setters, and getTitle and getSubtitle return the String holders. Both inflate methods
 * go through ViewDataBinding.inflateInternal with no parent and without attaching, so the caller
 * places the root.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwitchCompat switchOne;

    @NonNull
    public final SwitchCompat switchTwo;

    @NonNull
    public final SwitchCompat switchThree;

    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final LinearLayout sectionTwo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView versionText;

    /**
     * Protected so a subclass can store the holder it receives; it stays null until one does.
     */
    protected ObservableField<Boolean> firstToggle;

    protected ObservableField<Boolean> secondToggle;

    protected ObservableField<String> titleText;

    protected ObservableField<String> subtitleText;

    /**
     * Each setter accepts null, and how the value is kept and applied to views is left to the
     * subclass.
     */
    public abstract void setChecked(@Nullable ObservableField<Boolean> value);

    public abstract void setAutoSync(@Nullable ObservableField<Boolean> value);

    public abstract void setTitle(@Nullable ObservableField<String> value);

    public abstract void setSubtitle(@Nullable ObservableField<String> value);

    protected SettingsBinding2(
            @NonNull Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            @NonNull ConstraintLayout rootLayout,
            @NonNull SwitchCompat switchOne,
            @NonNull SwitchCompat switchTwo,
            @NonNull SwitchCompat switchThree,
            @NonNull LinearLayout sectionOne,
            @NonNull LinearLayout sectionTwo,
            @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout panelLayout,
            @NonNull TextView footerText,
            @NonNull ConstraintLayout footerLayout,
            @NonNull TextView versionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.toolbar = toolbar;
        this.panelLayout = panelLayout;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.versionText = versionText;
    }

    @NonNull
    public static SettingsBinding2 inflate(@NonNull final LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil, which may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // inflateInternal inflates R.layout.about with no parent and attach false, and returns the
        // binding created for that layout, typed as SettingsBinding2.
        return ViewDataBinding.<SettingsBinding2>inflateInternal(inflater, R.layout.about,
                null, false, component);
    }

  @Nullable
  public ObservableField<String> getTitle() {
    // Returns null while no title holder has been assigned.
    return titleText;
  }

  @Nullable
  public ObservableField<String> getSubtitle() {
    return subtitleText;
  }
}
