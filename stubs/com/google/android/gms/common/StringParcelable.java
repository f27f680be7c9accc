// Stand-in base of the Play services parcelables below (not served): one string value.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;
import java.util.function.IntFunction;

public abstract class StringParcelable implements Parcelable {
    public final String a;

    protected StringParcelable(String a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }

    protected static <T extends StringParcelable> Creator<T> creator(Function<String, T> create, IntFunction<T[]> array) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                return create.apply(parcel.readString());
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
