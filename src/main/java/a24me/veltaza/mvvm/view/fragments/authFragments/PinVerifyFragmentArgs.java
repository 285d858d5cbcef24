/*
 * Reads the PIN-verify screen's six arguments back out of a Bundle and exposes them through typed
 * getters. fromBundle is the only way to get an instance. It requires every key to be present,
 * throws IllegalArgumentException for a missing key or a null object value, and fills a HashMap
 * that the getters read with a cast. The keys match what
 * ActionPhoneCheckFragmentToPinVerifyFragment.getArguments writes, so a Bundle from that action is
 * read back unchanged.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PinVerifyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * The constructor is private, so every instance comes from fromBundle and holds all six keys.
   */
  private PinVerifyFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PinVerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PinVerifyFragmentArgs __result = new PinVerifyFragmentArgs();
    // Sets the class loader before reading, so the Bundle can unpack app classes such as a
    // Parcelable or Serializable phoneType. Without it, reading that value can fail to find its
    // class.
    bundle.setClassLoader(PinVerifyFragmentArgs.class.getClassLoader());
    // No argument has a default, so a Bundle without this key goes to the else branch and is
    // rejected.
    if (bundle.containsKey("phoneNumberWithPlus")) {
      String phoneNumberWithPlus;
      phoneNumberWithPlus = bundle.getString("phoneNumberWithPlus");
      // A key stored with a null value still passes containsKey, and only this second check
      // catches it.
      if (phoneNumberWithPlus == null) {
        throw new IllegalArgumentException("Argument \"phoneNumberWithPlus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumberWithPlus", phoneNumberWithPlus);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumberWithPlus\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phoneNumberFormatted")) {
      String phoneNumberFormatted;
      phoneNumberFormatted = bundle.getString("phoneNumberFormatted");
      if (phoneNumberFormatted == null) {
        throw new IllegalArgumentException("Argument \"phoneNumberFormatted\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumberFormatted", phoneNumberFormatted);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumberFormatted\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("countryCode")) {
      String countryCode;
      countryCode = bundle.getString("countryCode");
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("countryCode", countryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phoneNumber")) {
      String phoneNumber;
      phoneNumber = bundle.getString("phoneNumber");
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phoneType")) {
      PHONE_TYPE phoneType;
      // The type test runs on the class before the value is read. A stored value of some other
      // class then makes the cast throw ClassCastException.
      if (Parcelable.class.isAssignableFrom(PHONE_TYPE.class) || Serializable.class.isAssignableFrom(PHONE_TYPE.class)) {
        phoneType = (PHONE_TYPE) bundle.get("phoneType");
      } else {
        throw new UnsupportedOperationException(PHONE_TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (phoneType == null) {
        throw new IllegalArgumentException("Argument \"phoneType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneType", phoneType);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("immediateCheckMobi")) {
      boolean immediateCheckMobi;
      // Bundle.getBoolean returns false when the stored value is not a boolean, so for this key
      // only presence is enforced.
      immediateCheckMobi = bundle.getBoolean("immediateCheckMobi");
      __result.arguments.put("immediateCheckMobi", immediateCheckMobi);
    } else {
      throw new IllegalArgumentException("Required argument \"immediateCheckMobi\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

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

  @SuppressWarnings("unchecked")
  public boolean getImmediateCheckMobi() {
    // Unboxes the Boolean that fromBundle autoboxed.
    return (boolean) arguments.get("immediateCheckMobi");
  }

  /**
   * Follows the same rule as the action's equals, minus the action id: the same keys with equal
   * values, and getClass must match exactly.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PinVerifyFragmentArgs that = (PinVerifyFragmentArgs) object;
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
    if (getImmediateCheckMobi() != that.getImmediateCheckMobi()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the six values in field order, multiplying by 31 at each step, with null counted as 0
   * and the boolean as 1 or 0. For example, a true flag at the last step gives 31 times the
   * running total plus 1.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPhoneNumberWithPlus() != null ? getPhoneNumberWithPlus().hashCode() : 0);
    result = 31 * result + (getPhoneNumberFormatted() != null ? getPhoneNumberFormatted().hashCode() : 0);
    result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getPhoneType() != null ? getPhoneType().hashCode() : 0);
    result = 31 * result + (getImmediateCheckMobi() ? 1 : 0);
    return result;
  }

  /**
   * Reads each value through its getter. The action's toString follows the same layout, plus the
   * action id.
   */
  @Override
  public String toString() {
    return "PinVerifyFragmentArgs{"
        + "phoneNumberWithPlus=" + getPhoneNumberWithPlus()
        + ", phoneNumberFormatted=" + getPhoneNumberFormatted()
        + ", countryCode=" + getCountryCode()
        + ", phoneNumber=" + getPhoneNumber()
        + ", phoneType=" + getPhoneType()
        + ", immediateCheckMobi=" + getImmediateCheckMobi()
        + "}";
  }
}
