package com.sytebex.topviewscan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A route the agent can scan on, with its stops. Filled by Gson from the sign-in reply and passed
 * between Android components as a Parcelable.
 */
public class Service implements Parcelable
{

    /**
     * The route id, read both as the field and through getID(); the validation call sends it as
     * routeId.
     */
    @SerializedName("ID")
    @Expose
    public Long ID;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Locations")
    @Expose
    private List<Location> locations = null;
    public final static Parcelable.Creator<Service> CREATOR = new Creator<Service>() {
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }
        public Service[] newArray(int size) {
            return (new Service[size]);
        }

    }
    ;

    /**
     * Reads must follow the same order as writeToParcel.
     */
    protected Service(Parcel in) {
        this.ID = ((Long) in.readValue((Long.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.locations = new ArrayList<Location>();
        in.readList(this.locations, (Location.class.getClassLoader()));
    }

    /**
     * Gson builds instances through this no-argument constructor.
     */
    public Service() {
    }

    public Long getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ID);
        dest.writeValue(name);
        dest.writeList(locations);
    }

    public int describeContents() {
        return  0;
    }

}
