/*
 * Holds one link entry (id, name, link) and writes it to a Parcel. The Parcel constructor reads
 * the int and then the two strings in the order writeToParcel writes them, and CREATOR rebuilds
 * entries through MoreAppsClsCreator.
 */
package com.cyrenia.tamilplayback.template;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MoreAppsClsCreator;

/**
 * MoreAppsCls - Model class of one "MoreAppsAndroid" link of the song list
 */
public class MoreAppsCls implements Parcelable {

    int id;
    String appName, appLink;

    public MoreAppsCls() {
        super();
    }

    /**
     * Reads must stay in writeToParcel's order; because both strings have the same type, swapping
     * them would silently swap name and link.
     */
    public MoreAppsCls(Parcel in) {
        id = in.readInt();
        appName = in.readString();
        appLink = in.readString();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getTitle() {
        return appName;
    }

    public String getLink() {
        return appLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(appName);
        dest.writeString(appLink);
    }

    public static final Parcelable.Creator<MoreAppsCls> CREATOR = new MoreAppsClsCreator();
}
