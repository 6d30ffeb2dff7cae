/*
 * Region entry holding a display name, area code, pinyin initials and a domestic flag; it can be
 * sent through an Android Parcel and printed as Gson JSON.
 */
package io.zaltevia.app.login.areasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class RegionBean implements Parcelable {
    /**
     * The empty-string defaults are always overwritten by the constructors, so a null passed in or
     * read from a Parcel can still end up in these fields.
     */
    public String name = "";
    public String areaCode = "";
    public String pinyinInitials = "";
    public final boolean isDomestic;

    public RegionBean(String name, String areaCode, String pinyinInitials, boolean isDomestic) {
        this.name = name;
        this.areaCode = areaCode;
        this.pinyinInitials = pinyinInitials;
        this.isDomestic = isDomestic;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.areaCode);
        dest.writeString(this.pinyinInitials);
        // The boolean goes out as one byte, 1 or 0; the Parcel constructor reads the fields back
        // in this same order and treats any nonzero byte as true.
        dest.writeByte(this.isDomestic ? (byte) 1 : (byte) 0);
    }

    public RegionBean(Parcel in) {
        this.name = in.readString();
        this.areaCode = in.readString();
        this.pinyinInitials = in.readString();
        this.isDomestic = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RegionBean> CREATOR = new Parcelable.Creator<RegionBean>() {
        @Override
        public RegionBean createFromParcel(Parcel source) {
            return new RegionBean(source);
        }

        @Override
        public RegionBean[] newArray(int size) {
            return new RegionBean[size];
        }
    };
}
