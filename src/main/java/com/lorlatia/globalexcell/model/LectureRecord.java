/*
 * Holds nine String values with plain getters and setters and no checks, so null or any text
 * passes through unchanged. No field carries a SerializedName annotation, so any JSON Gson writes
 * from it uses the camelCase field names, such as userId and dateTime, as keys.
 */
package com.lorlatia.globalexcell.model;

/**
 * One stored play of a video (UploadEntryDao), uploaded later by LectureSyncRequest.
 */
public class LectureRecord {
    private String id;
    private String lid;
    private String lecture;
    private String userId;
    private String regId;
    private String adminId;
    /**
     * Stored as a String like the rest, so no unit or range is enforced here.
     */
    private String durationId;
    /**
     * Nothing here parses or formats the time; its form is whatever the caller set.
     */
    private String dateTime;
    private String lastUpdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getLecture() {
        return lecture;
    }

    public void setLecture(String lecture) {
        this.lecture = lecture;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getDurationId() {
        return durationId;
    }

    public void setDurationId(String durationId) {
        this.durationId = durationId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
