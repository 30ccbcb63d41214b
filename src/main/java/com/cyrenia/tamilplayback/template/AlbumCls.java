package com.cyrenia.tamilplayback.template;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlbumClsCreator;

/**
 * AlbumCls - Model class; the song list carries no album fields yet
 */
public class AlbumCls implements Parcelable {

    /**
     * Carries no fields, so there is nothing to set.
     */
    public AlbumCls() {
        super();
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; the two must change together.
     */
    public AlbumCls(Parcel in) {
        super();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<AlbumCls> CREATOR = new AlbumClsCreator();
}
