/*
 * Gson fills these fields by reflection. status is a primitive int, so a missing key reads as 0,
 * which never equals the success code 200.
 */
package com.lorlatia.globalexcell.model;

/**
 * The server's answer to register, fetch_user_tb and the history upload: a status, a message and,
 * for the first two, the user record (whose JSON also holds the device's "token").
 */
public class ApiResponse {
    private int status;
    private String message;
    private UserRecord data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserRecord getData() {
        return data;
    }

    @Override
    public String toString() {
        // data is left out of the text.
        return "ApiResponse{status=" + status + ", message=" + message + "}";
    }
}
