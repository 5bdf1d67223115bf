package com.sytebex.topviewscan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stop of a service. Filled by Gson from the sign-in reply and passed between Android
 * components as a Parcelable.
 */
public class Location implements Parcelable
{

    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Only stops with this flag set are offered for scanning.
     */
    @SerializedName("VisibleOnScanApi")
    @Expose
    private Boolean visibleOnScanApi;
    public final static Parcelable.Creator<Location> CREATOR = new Creator<Location>() {
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }
        public Location[] newArray(int size) {
            return (new Location[size]);
        }

    }
    ;

    /**
     * Reads must follow the same order as writeToParcel.
     */
    protected Location(Parcel in) {
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.visibleOnScanApi = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * Gson builds instances through this no-argument constructor.
     */
    public Location() {
    }

    public String getName() {
        return name;
    }

    public Boolean getVisibleOnScanApi() {
        return visibleOnScanApi;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(visibleOnScanApi);
    }

    public int describeContents() {
        return  0;
    }

}
