/*
 * Binds the country picker layout under a ConstraintLayout root: a CountryCodePicker, a
 * description text, a segmented button and its group, a text input layout with its edit field, a
 * button container and a submit button. inflate creates the view tree from its layout resource and
 * passes the root to bind. bind looks up each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The resulting object only holds
 * references; it sets no listeners and no values on the views.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBindings;

public final class CountryPickerBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final CountryCodePicker countryPicker;

    @androidx.annotation.NonNull
    public final TextView descriptionText;

    /**
     * Looked up by its own id, independently of segmentedGroup; bind does not check that this
     * button sits inside that group.
     */
    @androidx.annotation.NonNull
    public final SegmentedButton segmentedButton;

    /**
     * inputLayout and inputField are bound separately by their own ids; bind does not check that
     * one contains the other.
     */
    @androidx.annotation.NonNull
    public final TextInputLayout inputLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText inputField;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonContainer;

    @androidx.annotation.NonNull
    public final SegmentedButtonGroup segmentedGroup;

    @androidx.annotation.NonNull
    public final Button submitButton;

    /**
     * Private: instances are built only by bind, after every view has been found.
     */
    private CountryPickerBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                 @androidx.annotation.NonNull CountryCodePicker countryPicker,
                                 @androidx.annotation.NonNull TextView descriptionText,
                                 @androidx.annotation.NonNull SegmentedButton segmentedButton,
                                 @androidx.annotation.NonNull TextInputLayout inputLayout,
                                 @androidx.annotation.NonNull TextInputEditText inputField,
                                 @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat buttonContainer,
                                 @androidx.annotation.NonNull SegmentedButtonGroup segmentedGroup,
                                 @androidx.annotation.NonNull Button submitButton) {
        this.rootLayout = rootLayout;
        this.countryPicker = countryPicker;
        this.descriptionText = descriptionText;
        this.segmentedButton = segmentedButton;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.buttonContainer = buttonContainer;
        this.segmentedGroup = segmentedGroup;
        this.submitButton = submitButton;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind.
     */
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * This class offers only the three-argument inflate. With attachToParent true the parent must
     * be non-null, because addView is called on it.
     */
    @androidx.annotation.NonNull
    public static CountryPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root itself;
        // attaching, when asked for, is done by the explicit addView below.
        View root = inflater.inflate(R.layout.country_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is picker, description, segmented button, input layout, input field, button
     * container, segmented group, submit button. For example, a layout without inputField fails
     * after four successful lookups, with the message naming inputField's id.
     */
    @androidx.annotation.NonNull
    public static CountryPickerBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;

        id = R.id.countryPicker;
        // The cast throws ClassCastException if the view under this id is not a CountryCodePicker.
        CountryCodePicker countryPicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
        if (countryPicker == null) {
            // getResourceName turns the numeric id into its full resource name for the message;
            // the rest of bind does not run.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.descriptionText;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.segmentedButton;
        SegmentedButton segmentedButton = (SegmentedButton) ViewBindings.findChildViewById(rootView, id);
        if (segmentedButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.inputLayout;
        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (inputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.inputField;
        TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.buttonContainer;
        androidx.appcompat.widget.LinearLayoutCompat buttonContainer = (androidx.appcompat.widget.LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.segmentedGroup;
        SegmentedButtonGroup segmentedGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(rootView, id);
        if (segmentedGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.submitButton;
        Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // rootView is cast, not looked up, so it must itself be a ConstraintLayout.
        return new CountryPickerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                countryPicker,
                descriptionText,
                segmentedButton,
                inputLayout,
                inputField,
                buttonContainer,
                segmentedGroup,
                submitButton);
    }
}
