/*
 * Carries five values (description, button text, store link, logo and a changed flag) and lets
 * Android pass them between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order. CREATOR is what the platform calls to rebuild single
 * instances and arrays.
 */
package com.lorsaria.pronunciationapp.datalayers.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeStatus implements Parcelable {

    private String description;
    private String buttonText;
    private String playStoreUrl;
    private String appLogo;
    private boolean isStatusChanged;



    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public boolean getIsStatusChanged() {
        return isStatusChanged;
    }

    public void setIsStatusChanged(boolean statusChanged) {
        isStatusChanged = statusChanged;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.buttonText);
        dest.writeString(this.playStoreUrl);
        dest.writeString(this.appLogo);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isStatusChanged ? (byte) 1 : (byte) 0);
    }

    public ChangeStatus() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side would
     * silently swap the string values, and reading treats any nonzero byte as true.
     */
    protected ChangeStatus(Parcel in) {
        this.description = in.readString();
        this.buttonText = in.readString();
        this.playStoreUrl = in.readString();
        this.appLogo = in.readString();
        this.isStatusChanged = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ChangeStatus> CREATOR = new Parcelable.Creator<ChangeStatus>() {
        @Override
        public ChangeStatus createFromParcel(Parcel source) {
            return new ChangeStatus(source);
        }

        @Override
        public ChangeStatus[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new ChangeStatus[size];
        }
    };
}
