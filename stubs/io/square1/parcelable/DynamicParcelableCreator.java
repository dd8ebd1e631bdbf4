// Stand-in for square1's DynamicParcelableCreator (io.square1.parcelable), which no registry here serves: writeType puts
// the object's class name ahead of its fields, and the creator builds that class through its Parcel constructor.
package io.square1.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

public class DynamicParcelableCreator<T extends Parcelable> implements Parcelable.Creator<T> {
    private final Class<T> type;

    private DynamicParcelableCreator(Class<T> type) {
        this.type = type;
    }

    public static <T extends Parcelable> DynamicParcelableCreator<T> getInstance(Class<T> type) {
        return new DynamicParcelableCreator<>(type);
    }

    public static void writeType(Parcel dest, Parcelable parcelable) {
        dest.writeString(parcelable.getClass().getName());
    }

    @Override
    public T createFromParcel(Parcel source) {
        try {
            return Class.forName(source.readString()).asSubclass(type).getConstructor(Parcel.class).newInstance(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }
}
