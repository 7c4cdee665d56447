/*
 * Gson sets status and data by reflection, as there are no setters; either stays null when the
 * JSON omits it.
 */
package com.lorlatia.globalexcell.model;

import java.util.ArrayList;

/**
 * The server's answer to a sync step: {"status": 200, "data": [...]}. The videos of an admin.
 */
public class ContentListResponse {
    private Integer status;
    private ArrayList<ContentItem> data;

    public Integer getStatus() {
        return status;
    }

    public ArrayList<ContentItem> getData() {
        return data;
    }
}
