/*
 * Gson fills both fields by reflection, as there are no setters; a missing status or data stays
 * null.
 */
package com.lorlatia.globalexcell.model;

import java.util.ArrayList;

/**
 * The server's answer to a sync step: {"status": 200, "data": [...]}. The categories of an admin.
 */
public class CategoryListResponse {
    private Integer status;
    private ArrayList<CategoryItem> data;

    public Integer getStatus() {
        return status;
    }

    public ArrayList<CategoryItem> getData() {
        return data;
    }
}
