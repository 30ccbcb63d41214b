/*
 * Parcelable.Creator that rebuilds AlbumCls objects through their Parcel constructor. newArray
 * allocates a null-filled array of the requested size for Parcel's array reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrenia.tamilplayback.template.AlbumCls;

public class AlbumClsCreator implements Parcelable.Creator<AlbumCls> {
	public AlbumCls createAlbum(Parcel parcel) {
        return new AlbumCls(parcel);
    }
 
	public AlbumCls[] newAlbumArray(int size) {
        return new AlbumCls[size];
    }
 
	@Override
	public AlbumCls createFromParcel(Parcel source) {
		return createAlbum(source);
	}
 
	@Override
	public AlbumCls[] newArray(int size) {
		return newAlbumArray(size);
	}
}
