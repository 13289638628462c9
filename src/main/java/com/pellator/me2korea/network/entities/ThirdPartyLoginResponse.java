/*
 * Holds what a third-party sign-in returns as four strings (source, new-user flag, access token,
 * avatar) and carries them between Android components as a Parcelable. The parcel constructor
 * reads the strings in the same order that writeToParcel writes them. Subclasses add their own
 * field after these four, so they share this order.
 */
package com.pellator.me2korea.network.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdPartyLoginResponse implements Parcelable {

    public String from;
    /**
     * Kept as a string, and nothing in this class turns it into a boolean.
     */
    public String new_user;
    public String access_token;
    public String avatar;

    public ThirdPartyLoginResponse() {
    }

    @Override
    public String toString() {
        return "ThirdPartyLoginResponse{" +
                "from='" + from + '\'' +
                ", new_user='" + new_user + '\'' +
                ", access_token='" + access_token + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    public ThirdPartyLoginResponse(String from, String new_user, String access_token, String avatar) {
        this.from = from;
        this.new_user = new_user;
        this.access_token = access_token;
        this.avatar = avatar;
    }

    /**
     * Reads from, new_user, access_token and avatar in exactly the order writeToParcel writes
     * them. Changing only one side shifts every later field, including the fields that subclasses
     * read after calling this constructor.
     */
    public ThirdPartyLoginResponse(Parcel source) {
        this.from = source.readString();
        this.new_user = source.readString();
        this.access_token = source.readString();
        this.avatar = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.from);
        dest.writeString(this.new_user);
        dest.writeString(this.access_token);
        dest.writeString(this.avatar);

    }

    /**
     * Android rebuilds parcelled objects through the CREATOR of the concrete class, so each
     * subclass declares its own.
     */
    public static final Parcelable.Creator<ThirdPartyLoginResponse> CREATOR = new Parcelable.Creator<ThirdPartyLoginResponse>() {
        @Override
        public ThirdPartyLoginResponse createFromParcel(Parcel in) {
            return new ThirdPartyLoginResponse(in);
        }

        @Override
        public ThirdPartyLoginResponse[] newArray(int size) {
            return new ThirdPartyLoginResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }
}
