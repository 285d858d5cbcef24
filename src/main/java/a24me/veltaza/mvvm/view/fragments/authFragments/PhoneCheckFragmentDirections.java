/*
 * Builds the navigation action from the phone-check screen to the PIN-verify screen and packs its
 * six arguments into a Bundle. Outside this file the static factory is the only way to get an
 * action: it calls the private constructor, which checks the five object arguments for null and
 * puts all six into one HashMap, so every key is present from construction on. Setters overwrite
 * single entries and return the same object for chaining. getArguments then copies the map into a
 * Bundle under the keys PinVerifyFragmentArgs.fromBundle reads back, and equals, hashCode and
 * toString work over the map values plus the action id.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import a24me.veltaza.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor keeps it from being instantiated.
 */
public class PhoneCheckFragmentDirections {
  private PhoneCheckFragmentDirections() {
  }

  /**
   * The target screen has no optional arguments, so a caller must supply all six at once. A null
   * in any of the five object parameters makes the constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionPhoneCheckFragmentToPinVerifyFragment actionPhoneCheckFragmentToPinVerifyFragment(
      @NonNull String phoneNumberWithPlus,
      @NonNull String phoneNumberFormatted,
      @NonNull String countryCode,
      @NonNull String phoneNumber,
      @NonNull PHONE_TYPE phoneType,
      boolean immediateCheckMobi) {
    return new ActionPhoneCheckFragmentToPinVerifyFragment(phoneNumberWithPlus, phoneNumberFormatted, countryCode, phoneNumber, phoneType, immediateCheckMobi);
  }

  /**
   * As a NavDirections it supplies both the action id and the argument Bundle in one object.
   */
  public static class ActionPhoneCheckFragmentToPinVerifyFragment implements NavDirections {
    /**
     * A raw map keyed by argument name with Object values, the boolean autoboxed. For that reason
     * each getter casts and the methods suppress unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPhoneCheckFragmentToPinVerifyFragment(@NonNull String phoneNumberWithPlus,
        @NonNull String phoneNumberFormatted,
        @NonNull String countryCode,
        @NonNull String phoneNumber,
        @NonNull PHONE_TYPE phoneType,
        boolean immediateCheckMobi) {
      if (phoneNumberWithPlus == null) {
        throw new IllegalArgumentException("Argument \"phoneNumberWithPlus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumberWithPlus", phoneNumberWithPlus);
      if (phoneNumberFormatted == null) {
        throw new IllegalArgumentException("Argument \"phoneNumberFormatted\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumberFormatted", phoneNumberFormatted);
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryCode", countryCode);
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      if (phoneType == null) {
        throw new IllegalArgumentException("Argument \"phoneType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneType", phoneType);
      // A primitive cannot be null, so it is stored unchecked and autoboxed to a Boolean.
      this.arguments.put("immediateCheckMobi", immediateCheckMobi);
    }

    /**
     * Replaces one stored value and returns this, so calls chain after the factory, e.g.
     * factory(...).setPhoneNumber(x). The same null check as in the constructor applies.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPhoneCheckFragmentToPinVerifyFragment setPhoneNumberWithPlus(@NonNull
    String phoneNumberWithPlus) {
      if (phoneNumberWithPlus == null) {
        throw new IllegalArgumentException("Argument \"phoneNumberWithPlus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumberWithPlus", phoneNumberWithPlus);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPhoneCheckFragmentToPinVerifyFragment setPhoneNumberFormatted(@NonNull
    String phoneNumberFormatted) {
      if (phoneNumberFormatted == null) {
        throw new IllegalArgumentException("Argument \"phoneNumberFormatted\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumberFormatted", phoneNumberFormatted);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPhoneCheckFragmentToPinVerifyFragment setCountryCode(@NonNull
    String countryCode) {
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryCode", countryCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPhoneCheckFragmentToPinVerifyFragment setPhoneNumber(@NonNull
    String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPhoneCheckFragmentToPinVerifyFragment setPhoneType(@NonNull
    PHONE_TYPE phoneType) {
      if (phoneType == null) {
        throw new IllegalArgumentException("Argument \"phoneType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneType", phoneType);
      return this;
    }

    /**
     * A primitive needs no null check.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPhoneCheckFragmentToPinVerifyFragment setImmediateCheckMobi(boolean immediateCheckMobi) {
      this.arguments.put("immediateCheckMobi", immediateCheckMobi);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so a setter called afterwards shows up in the next Bundle
     * but not in one already taken.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("phoneNumberWithPlus")) {
        String phoneNumberWithPlus = (String) arguments.get("phoneNumberWithPlus");
        __result.putString("phoneNumberWithPlus", phoneNumberWithPlus);
      }
      if (arguments.containsKey("phoneNumberFormatted")) {
        String phoneNumberFormatted = (String) arguments.get("phoneNumberFormatted");
        __result.putString("phoneNumberFormatted", phoneNumberFormatted);
      }
      if (arguments.containsKey("countryCode")) {
        String countryCode = (String) arguments.get("countryCode");
        __result.putString("countryCode", countryCode);
      }
      if (arguments.containsKey("phoneNumber")) {
        String phoneNumber = (String) arguments.get("phoneNumber");
        __result.putString("phoneNumber", phoneNumber);
      }
      if (arguments.containsKey("phoneType")) {
        PHONE_TYPE phoneType = (PHONE_TYPE) arguments.get("phoneType");
        // Takes the putParcelable branch when PHONE_TYPE implements Parcelable or the value is
        // null. Otherwise a Serializable type, and every Java enum is one, goes through
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(PHONE_TYPE.class) || phoneType == null) {
          __result.putParcelable("phoneType", Parcelable.class.cast(phoneType));
        } else if (Serializable.class.isAssignableFrom(PHONE_TYPE.class)) {
          __result.putSerializable("phoneType", Serializable.class.cast(phoneType));
        } else {
          // Reached only when PHONE_TYPE is neither Parcelable nor Serializable. The test is on
          // the class, so it fails the same way for every value.
          throw new UnsupportedOperationException(PHONE_TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unboxes the stored Boolean. Every path that puts this key puts a primitive, so the cast
      // never meets null.
      if (arguments.containsKey("immediateCheckMobi")) {
        boolean immediateCheckMobi = (boolean) arguments.get("immediateCheckMobi");
        __result.putBoolean("immediateCheckMobi", immediateCheckMobi);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action's id from the app's navigation resources, which equals, hashCode and toString
      // also include.
      return R.id.action_phoneCheckFragment_to_pinVerifyFragment;
    }

    /**
     * Each getter reads straight from the map with a cast. Since the constructor fills every key
     * and the setters refuse null, none of the object getters returns null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneNumberWithPlus() {
      return (String) arguments.get("phoneNumberWithPlus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneNumberFormatted() {
      return (String) arguments.get("phoneNumberFormatted");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCode() {
      return (String) arguments.get("countryCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneNumber() {
      return (String) arguments.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PHONE_TYPE getPhoneType() {
      return (PHONE_TYPE) arguments.get("phoneType");
    }

    /**
     * Unboxes the Boolean stored by the constructor or setImmediateCheckMobi.
     */
    @SuppressWarnings("unchecked")
    public boolean getImmediateCheckMobi() {
      return (boolean) arguments.get("immediateCheckMobi");
    }

    /**
     * Two actions are equal when they hold the same keys with equal values and the same action id.
     * Comparing getClass means a subclass instance never matches.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhoneCheckFragmentToPinVerifyFragment that = (ActionPhoneCheckFragmentToPinVerifyFragment) object;
      // Key presence is compared before the value because a getter returns null both for a missing
      // key and for a stored null, and this check tells the two apart.
      if (arguments.containsKey("phoneNumberWithPlus") != that.arguments.containsKey("phoneNumberWithPlus")) {
        return false;
      }
      if (getPhoneNumberWithPlus() != null ? !getPhoneNumberWithPlus().equals(that.getPhoneNumberWithPlus()) : that.getPhoneNumberWithPlus() != null) {
        return false;
      }
      if (arguments.containsKey("phoneNumberFormatted") != that.arguments.containsKey("phoneNumberFormatted")) {
        return false;
      }
      if (getPhoneNumberFormatted() != null ? !getPhoneNumberFormatted().equals(that.getPhoneNumberFormatted()) : that.getPhoneNumberFormatted() != null) {
        return false;
      }
      if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
        return false;
      }
      if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
        return false;
      }
      if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
        return false;
      }
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
        return false;
      }
      if (arguments.containsKey("phoneType") != that.arguments.containsKey("phoneType")) {
        return false;
      }
      if (getPhoneType() != null ? !getPhoneType().equals(that.getPhoneType()) : that.getPhoneType() != null) {
        return false;
      }
      if (arguments.containsKey("immediateCheckMobi") != that.arguments.containsKey("immediateCheckMobi")) {
        return false;
      }
      // Both sides are unboxed here, so this is a plain primitive comparison.
      if (getImmediateCheckMobi() != that.getImmediateCheckMobi()) {
        return false;
      }
      // The action id takes part in equality as well as the arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the same six values and the action id that equals compares, so equal actions hash
     * alike. Starting from 1, the first step gives 31 * 1 + the hash of phoneNumberWithPlus, and
     * each later field multiplies the running total by 31 again.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPhoneNumberWithPlus() != null ? getPhoneNumberWithPlus().hashCode() : 0);
      result = 31 * result + (getPhoneNumberFormatted() != null ? getPhoneNumberFormatted().hashCode() : 0);
      result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      result = 31 * result + (getPhoneType() != null ? getPhoneType().hashCode() : 0);
      // At this step true adds 1 and false adds 0.
      result = 31 * result + (getImmediateCheckMobi() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads every value through its getter, so the text reflects any setter calls made so far.
     */
    @Override
    public String toString() {
      return "ActionPhoneCheckFragmentToPinVerifyFragment(actionId=" + getActionId() + "){"
          + "phoneNumberWithPlus=" + getPhoneNumberWithPlus()
          + ", phoneNumberFormatted=" + getPhoneNumberFormatted()
          + ", countryCode=" + getCountryCode()
          + ", phoneNumber=" + getPhoneNumber()
          + ", phoneType=" + getPhoneType()
          + ", immediateCheckMobi=" + getImmediateCheckMobi()
          + "}";
    }
  }
}
