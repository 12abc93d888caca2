package com.renlafen.vknotes.vo;

import com.google.gson.annotations.SerializedName;

/**
 * A VK user, as users.get answers it with the photo_100 field.
 */
public class VKUser {
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("photo_100")
    private String photo;

    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getPhoto() {
        return photo;
    }
}
