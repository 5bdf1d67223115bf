/*
 * Holds the fields of a JSON response mapped by Gson and lets Android pass the object between
 * components as a Parcel. Gson fills each field from the JSON key named in its @SerializedName
 * annotation, and @Expose keeps the field included when Gson is set to serialize only exposed
 * fields. writeToParcel writes all ten fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Every field is a boxed type, so a
 * key missing from the JSON stays null rather than becoming false or 0.
 */
package com.sytebex.topviewscan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateResponse implements Parcelable
{

    @SerializedName("IsValid")
    @Expose
    private Boolean isValid;
    @SerializedName("TicketNumber")
    @Expose
    private String ticketNumber;
    @SerializedName("AdmissionType")
    @Expose
    private String admissionType;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Errors")
    @Expose
    private String errors;

    @SerializedName("NumberOfAdults")
    @Expose
    private Long numberOfAdults;
    @SerializedName("NumberOfKids")
    @Expose
    private Long numberOfKids;
    @SerializedName("OrganisationName")
    @Expose
    private String organisationName;
    @SerializedName("ServiceName")
    @Expose
    private String serviceName;
    @SerializedName("Digital")
    @Expose
    private Boolean digital;
    /**
     * Android calls this creator to rebuild an instance from a Parcel or to allocate an array of
     * them. Parcelable classes must expose it as a public static field named CREATOR.
     */
    public final static Parcelable.Creator<ValidateResponse> CREATOR = new Creator<ValidateResponse>() {
        @SuppressWarnings({
                "unchecked"
        })
        public ValidateResponse createFromParcel(Parcel in) {
            return new ValidateResponse(in);
        }
        public ValidateResponse[] newArray(int size) {
            return (new ValidateResponse[size]);
        }

    }
    ;

    /**
     * Reads values back in exactly the order writeToParcel wrote them, since a Parcel has no field
     * names. If two writes were swapped, for example ticketNumber and admissionType, each value
     * would land in the other field, and a Long read where a String was written would fail on the
     * cast. A null that was written reads back as null.
     */
    protected ValidateResponse(Parcel in) {
        this.isValid = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.ticketNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.admissionType = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.errors = ((String) in.readValue((String.class.getClassLoader())));
        this.numberOfAdults = ((Long) in.readValue((Long.class.getClassLoader())));
        this.numberOfKids = ((Long) in.readValue((Long.class.getClassLoader())));
        this.organisationName = ((String) in.readValue((String.class.getClassLoader())));
        this.serviceName = ((String) in.readValue((String.class.getClassLoader())));
        this.digital = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * Gives Gson and other callers an empty instance whose fields all start as null.
     */
    public ValidateResponse() {
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getAdmissionType() {
        return admissionType;
    }

    public void setAdmissionType(String admissionType) {
        this.admissionType = admissionType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public Long getNumberOfAdults() {
        return numberOfAdults;
    }

    public void setNumberOfAdults(Long numberOfAdults) {
        this.numberOfAdults = numberOfAdults;
    }

    public Long getNumberOfKids() {
        return numberOfKids;
    }

    public void setNumberOfKids(Long numberOfKids) {
        this.numberOfKids = numberOfKids;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Boolean getDigital() {
        return digital;
    }

    public void setDigital(Boolean digital) {
        this.digital = digital;
    }

    /**
     * writeValue stores a type tag with each value, so nulls and boxed Boolean or Long values
     * survive the round trip. Any field added here must also be read at the same position in the
     * Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isValid);
        dest.writeValue(ticketNumber);
        dest.writeValue(admissionType);
        dest.writeValue(status);
        dest.writeValue(errors);
        dest.writeValue(numberOfAdults);
        dest.writeValue(numberOfKids);
        dest.writeValue(organisationName);
        dest.writeValue(serviceName);
        dest.writeValue(digital);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return  0;
    }

}
