/*
 * Gson maps status and data onto statusCode and faqs. statusCode is a primitive int, so a missing
 * status reads as 0, while missing data leaves faqs null.
 */
package com.lorlatia.globalexcell.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The server's FAQ answer, {"status": 200, "data": [...]}; it is also kept as the "faqs_string"
 * preference.
 */
public class FaqList {
    @SerializedName("status")
    private int statusCode;
    @SerializedName("data")
    private ArrayList<Faq> faqs;

    public int getStatusCode() {
        return statusCode;
    }

    public ArrayList<Faq> getFaqs() {
        return faqs;
    }
}
