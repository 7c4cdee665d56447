/*
 * Gson sets status and data by reflection; with no setters, a missing key leaves its field null.
 */
package com.lorlatia.globalexcell.model;

import java.util.ArrayList;

/**
 * The server's answer to a sync step: {"status": 200, "data": [...]}. The exams of an admin.
 */
public class LectureListResponse {
    private Integer status;
    private ArrayList<Exam> data;

    public Integer getStatus() {
        return status;
    }

    public ArrayList<Exam> getData() {
        return data;
    }
}
