package com.sytebex.topviewscan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An organisation the signed-in agent works for, filled by Gson from the sign-in reply.
 */
public class Organisation
{

    @SerializedName("Name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
