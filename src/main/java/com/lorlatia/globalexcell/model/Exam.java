/*
 * Gson maps admin_id onto adminId through SerializedName, while id and title match by field name.
 * LectureStore reads and writes the same three values as columns.
 */
package com.lorlatia.globalexcell.model;

import com.google.gson.annotations.SerializedName;

/**
 * An exam of the admin's course list (LectureStore), shown on the home screen.
 */
public class Exam {
    /**
     * Primary key of the lecture table, so it is unique among stored exams.
     */
    private String id;
    private String title;
    @SerializedName("admin_id")
    private String adminId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
