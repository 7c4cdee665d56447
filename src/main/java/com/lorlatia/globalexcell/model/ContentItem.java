/*
 * Gson builds this from the server's JSON, with SerializedName mapping file_name, folder_id,
 * lecture_id and category_id onto camelCase fields; the setters also let it be filled by hand.
 * Every field is a String, so Java serialization can write the whole object when it is put in an
 * Intent.
 */
package com.lorlatia.globalexcell.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video (ContentStore). It travels in an Intent to the player, so it is Serializable.
 */
public class ContentItem implements Serializable {
    private String id;
    private String title;
    /**
     * Ids and names stay as the server sent them; nothing here trims or validates them.
     */
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("folder_id")
    private String folderId;
    @SerializedName("lecture_id")
    private String lectureId;
    @SerializedName("category_id")
    private String categoryId;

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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getLectureId() {
        return lectureId;
    }

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
