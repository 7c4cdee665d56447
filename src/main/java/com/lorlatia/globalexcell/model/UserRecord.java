/*
 * Gson maps the keys user_id, admin_id, user_name, first_name and last_name onto the camelCase
 * fields, while password, email and mobile match by name. Gson skips JSON keys with no matching
 * field, so the device token the server sends with the user never reaches this object.
 */
package com.lorlatia.globalexcell.model;

import com.google.gson.annotations.SerializedName;

/**
 * The registered user (ContactDao), as the server sends it under "data".
 */
public class UserRecord {
    /**
     * All fields are Strings and the setters accept null, so any field is null after parsing a
     * response that lacks its key.
     */
    @SerializedName("user_id")
    private String userId;
    private String password;
    @SerializedName("admin_id")
    private String adminId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String email;
    private String mobile;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
