/*
 * Parcelable.Creator that rebuilds AudioCls objects through their Parcel constructor. newArray
 * allocates a null-filled array of the requested size for Parcel's array reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrenia.tamilplayback.template.AudioCls;

public class AudioClsCreator implements Parcelable.Creator<AudioCls> {
	public AudioCls createAudio(Parcel parcel) {
        return new AudioCls(parcel);
    }
 
	public AudioCls[] newAudioArray(int size) {
        return new AudioCls[size];
    }
 
	@Override
	public AudioCls createFromParcel(Parcel source) {
		return createAudio(source);
	}
 
	@Override
	public AudioCls[] newArray(int size) {
		return newAudioArray(size);
	}
}
