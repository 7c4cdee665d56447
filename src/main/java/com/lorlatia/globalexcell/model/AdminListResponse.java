/*
 * Gson fills both fields by reflection, since there are no setters; an omitted status or data
 * stays null.
 */
package com.lorlatia.globalexcell.model;

import java.util.ArrayList;

/**
 * The server's answer to a sync step: {"status": 200, "data": [...]}. The subjects of an admin.
 */
public class AdminListResponse {
    private Integer status;
    private ArrayList<AdminItem> data;

    public Integer getStatus() {
        return status;
    }

    public ArrayList<AdminItem> getData() {
        return data;
    }
}
