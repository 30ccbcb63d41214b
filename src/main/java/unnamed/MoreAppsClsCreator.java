/*
 * Parcelable.Creator that rebuilds MoreAppsCls objects through their Parcel constructor. newArray
 * allocates a null-filled array of the requested size for Parcel's array reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrenia.tamilplayback.template.MoreAppsCls;

public class MoreAppsClsCreator implements Parcelable.Creator<MoreAppsCls> {
	public MoreAppsCls createMoreApps(Parcel parcel) {
        return new MoreAppsCls(parcel);
    }
 
	public MoreAppsCls[] newMoreAppsArray(int size) {
        return new MoreAppsCls[size];
    }
 
	@Override
	public MoreAppsCls createFromParcel(Parcel source) {
		return createMoreApps(source);
	}
 
	@Override
	public MoreAppsCls[] newArray(int size) {
		return newMoreAppsArray(size);
	}
}
