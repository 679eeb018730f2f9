/*
 * Wraps a single negative key term string as a Realm-stored object so a Perk can keep a list of
 * them. It can also be passed between Android components as a Parcelable. Gson reads it from JSON
 * through NegativeTermJsonDeserializer. Parceling writes only the value string, and the Parcel
 * constructor reads that one string back. A change to either side must keep the two in the same
 * order.
 */
package com.beldevel.perk.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import com.google.gson.annotations.JsonAdapter;

/**
 * Realm ORM object to store Negative Key Terms for a Perk as Strings.
 */
@JsonAdapter(NegativeTermJsonDeserializer.class)
public class NegativeTerm extends RealmObject implements Parcelable {
  private String value;

  public NegativeTerm(final String value) {
    this.value = value;
  }

  /**
   * Reads through realmGet$value rather than the field, the same way the rest of the model's
   * getters do.
   */
  public String getValue() {
    return realmGet$value();
  }

  //region -- Parcelable implementation --

  public static final Creator<NegativeTerm> CREATOR = new Creator<NegativeTerm>() {
    @Override
    public NegativeTerm createFromParcel(final Parcel parcel) {
      return new NegativeTerm(parcel);
    }

    @Override
    public NegativeTerm[] newArray(final int i) {
      return new NegativeTerm[i];
    }
  };

  @Override
  public int describeContents() {
    // Returns 0 because the parcel carries only a string and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    // This is the only thing written, so the Parcel constructor must read exactly one string back.
    parcel.writeString(getValue());
  }

  //endregion


  //region -- Realm --

  /**
   * No args constructor required by Realm.
   */
  public NegativeTerm() {}

  /**
   * Used by CREATOR and reads the single string written by writeToParcel. Any field added to
   * writeToParcel must be read here in the same order.
   */
  public NegativeTerm(final Parcel parcel) {
    this.value = parcel.readString();
  }

  //endregion

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
