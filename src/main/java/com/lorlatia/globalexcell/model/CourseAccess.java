/*
 * Gson fills this holder from the server's JSON, and PendingUploads both stores it as a permission
 * row and rebuilds it from one through the setters. SerializedName maps each snake_case key onto
 * its camelCase field, with permission matching by name, and PendingUploads uses the same
 * snake_case spellings as column names. Every value is a String, so counts and dates arrive and
 * are stored as text; any arithmetic or date check has to parse them first.
 */
package com.lorlatia.globalexcell.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's access to one video (PendingUploads): dates, allowed views and plays.
 */
public class CourseAccess {
    /**
     * This is the primary key of the permission table, so two accesses with the same lectureId
     * can't both be stored.
     */
    @SerializedName("lecture_id")
    private String lectureId;
    @SerializedName("content_id")
    private String contentId;
    @SerializedName("folder_id")
    private String folderId;
    @SerializedName("file_name")
    private String fileName;
    private String permission;
    @SerializedName("allowed_views")
    private String allowedViews;
    @SerializedName("no_of_play")
    private String noOfPlay;
    /**
     * AppUtils.isDatePassed can compare a date only in yyyy-MM-dd form; any other text makes it
     * throw.
     */
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("updated_at")
    private String updatedAt;

    public String getLectureId() {
        return lectureId;
    }

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getAllowedViews() {
        return allowedViews;
    }

    public void setAllowedViews(String allowedViews) {
        this.allowedViews = allowedViews;
    }

    public String getNoOfPlay() {
        return noOfPlay;
    }

    public void setNoOfPlay(String noOfPlay) {
        this.noOfPlay = noOfPlay;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
