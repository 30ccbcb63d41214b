/*
 * Model of one audio item that can be passed between Android components as a Parcelable or stored
 * as a Serializable. It is filled through setters after the no-argument constructor, or from a
 * Parcel through CREATOR. writeToParcel and readFromParcel handle audioId and ten string fields in
 * one fixed order that both methods must share.
 */
package com.cyrenia.tamilplayback.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.AudioClsCreator;

/**
 * AudioCls - Model class
 */

public class AudioCls implements Parcelable, Serializable {

    /**
     * Fixed at 1 so that serialized instances stay readable as long as the field layout is
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    
    String title, artist, album, duration, streamUrl, thumbnailUrl, lyricsUrl, 
        downloadUrl, webUrl, shareUrl, imageUrl;
    int audioId;

    public AudioCls() {
        super();
    }

    /**
     * Used when rebuilding an instance from a Parcel; fields are read in the exact order
     * writeToParcel wrote them.
     */
    public AudioCls(Parcel in) {
        readFromParcel(in);
    }    

    private void readFromParcel(Parcel in) {    
        // The order is audioId first, then title, artist, album, duration, streamUrl, webUrl,
        // shareUrl, downloadUrl, lyricsUrl and thumbnailUrl. Reordering only one side would put
        // values into the wrong fields.
        audioId = in.readInt();
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        duration = in.readString();
        streamUrl = in.readString();
        webUrl = in.readString();
        shareUrl = in.readString();
        downloadUrl = in.readString();
        lyricsUrl = in.readString();
        thumbnailUrl = in.readString();
    }
    
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getLyricsUrl() {
        return lyricsUrl;
    }

    public void setLyricsUrl(String lyricsUrl) {
        this.lyricsUrl = lyricsUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
    
    

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with readFromParcel: the same fields, the same types and the same
        // order.
        dest.writeInt(audioId);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeString(duration);
        dest.writeString(streamUrl);
        dest.writeString(webUrl);
        dest.writeString(shareUrl);
        dest.writeString(downloadUrl);
        dest.writeString(lyricsUrl);
        dest.writeString(thumbnailUrl);
    }

    /**
     * Android looks for a public static field named CREATOR to build instances from a Parcel.
     */
    public static final Parcelable.Creator<AudioCls> CREATOR = new AudioClsCreator();
}
