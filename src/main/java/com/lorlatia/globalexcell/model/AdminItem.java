/*
 * Gson fills this holder from the server's JSON. The SerializedName annotations map the keys
 * admin_id, course_id and last_update onto the camelCase fields, while id and subject match their
 * keys directly. All values stay Strings, so lastUpdate is never parsed here.
 */
package com.lorlatia.globalexcell.model;

import com.google.gson.annotations.SerializedName;

/**
 * A subject of an exam (SubjectDao); course_id is the id of its exam.
 */
public class AdminItem {
    private String id;
    @SerializedName("admin_id")
    private String adminId;
    private String subject;
    @SerializedName("course_id")
    private String courseId;
    /**
     * Kept exactly as sent; nothing here compares or formats it.
     */
    @SerializedName("last_update")
    private String lastUpdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
