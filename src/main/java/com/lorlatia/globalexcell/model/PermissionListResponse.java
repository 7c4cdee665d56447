package com.lorlatia.globalexcell.model;

import java.util.ArrayList;

/**
 * The server's answer to a sync step: {"status": 200, "data": [...]}. The accesses of one user of an admin.
 */
public class PermissionListResponse {
    private Integer status;
    private ArrayList<CourseAccess> data;

    public Integer getStatus() {
        return status;
    }

    public ArrayList<CourseAccess> getData() {
        return data;
    }
}
