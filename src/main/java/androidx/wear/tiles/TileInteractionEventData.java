package androidx.wear.tiles;

import android.os.Parcelable;

/** Parcelable wrapper for the data of a tile interaction event. */
public final class TileInteractionEventData extends ProtoParcelable {
    public static final Parcelable.Creator<TileInteractionEventData> CREATOR =
            ProtoParcelable.newCreator(TileInteractionEventData.class, TileInteractionEventData::new);

    public TileInteractionEventData(byte[] data, int version) {
        super(data, version);
    }
}
