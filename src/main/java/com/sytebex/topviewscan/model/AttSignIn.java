package com.sytebex.topviewscan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the sign-in call, filled by Gson from JSON: the session token and what the agent may
 * scan for.
 */
public class AttSignIn
{

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("Organisations")
    @Expose
    private List<Organisation> organisations = null;
    @SerializedName("Services")
    @Expose
    private List<Service> services = null;

    public String getToken() {
        return token;
    }

    public List<Organisation> getOrganisations() {
        return organisations;
    }

    public List<Service> getServices() {
        return services;
    }

}
