// Stand-in for androidx.wear.tiles.ProtoParcelable (wear tiles, not served by the registry): a Parcelable holding a
// serialized proto (its bytes and a version), the superclass of the project's own TileInteractionEventData.
package androidx.wear.tiles;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.function.BiFunction;

/**
 * Carries a byte payload and an int version through a Parcel, writing the version first and then
 * the bytes, which the creator from newCreator reads back in that order; equality compares both.
 */
public abstract class ProtoParcelable implements Parcelable {
    private final byte[] mContents;
    private final int mVersion;

    static <T extends ProtoParcelable> Creator<T> newCreator(
            Class<T> clazz, BiFunction<byte[], Integer, T> creator) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                int version = source.readInt();
                byte[] payload = source.createByteArray();
                return creator.apply(payload, version);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                return (T[]) java.lang.reflect.Array.newInstance(clazz, size);
            }
        };
    }

    protected ProtoParcelable(byte[] contents, int version) {
        this.mContents = contents;
        this.mVersion = version;
    }

    public byte[] getContents() {
        return mContents;
    }

    public int getVersion() {
        return mVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mVersion);
        dest.writeByteArray(mContents);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProtoParcelable that = (ProtoParcelable) o;
        return mVersion == that.mVersion && Arrays.equals(mContents, that.mContents);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(mContents) + mVersion;
    }
}
