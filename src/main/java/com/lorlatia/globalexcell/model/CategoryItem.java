/*
 * Gson fills this holder from the server's JSON; course_id maps onto courseId through
 * SerializedName, while id and title match their keys by field name.
 */
package com.lorlatia.globalexcell.model;

import com.google.gson.annotations.SerializedName;

/**
 * A category of a subject (CategoryStore); course_id is the id of its subject.
 */
public class CategoryItem {
    private String id;
    private String title;
    /**
     * Kept as a String, so it matches a subject's id only as exact text.
     */
    @SerializedName("course_id")
    private String courseId;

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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
