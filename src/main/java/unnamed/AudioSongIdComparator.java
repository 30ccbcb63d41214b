/*
 * Orders AudioCls items by ascending audio id. The raw compare casts both arguments, so
 * non-AudioCls input throws ClassCastException.
 */
package unnamed;

import com.cyrenia.tamilplayback.template.AudioCls;

import java.util.Comparator;

@SuppressWarnings("rawtypes")
public class AudioSongIdComparator implements Comparator{
	@Override
	@SuppressWarnings("unchecked")
	public int compare(Object a, Object b) {
		return compareSongIds((AudioCls)a, (AudioCls)b);
	}

	/**
	 * Returns -1, 0 or 1, so ids 3 and 7 give -1.
	 */
	public int compareSongIds(AudioCls a, AudioCls b) {
		int result = 0;
		if(a.getAudioId() > b.getAudioId()) {
			result = 1;
		} else if(a.getAudioId() < b.getAudioId()) {
			result = -1;
		}
		return result;
	}
}
