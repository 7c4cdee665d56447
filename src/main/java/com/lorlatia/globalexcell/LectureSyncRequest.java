/*
 * Volley string request that sends one lecture play record as form fields, copying eight values
 * from the record into the parameter map. The record is read when Volley asks for the parameters,
 * not when the request is built.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lorlatia.globalexcell.model.LectureRecord;

import java.util.HashMap;
import java.util.Map;

class LectureSyncRequest extends StringRequest {
    final ActivityMain main;
    final LectureRecord lecture;

    LectureSyncRequest(ActivityMain activityMain, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, LectureRecord lectureRecord) {
        super(method, url, listener, errorListener);
        this.main = activityMain;
        this.lecture = lectureRecord;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("lid", this.lecture.getLid());
        hashMap.put("user_id", this.lecture.getUserId());
        hashMap.put("reg_id", this.lecture.getRegId());
        hashMap.put("admin_id", this.lecture.getAdminId());
        // The duration field is filled from getDurationId(); the other keys use snake-case names
        // such as user_id and last_update for their matching getters.
        hashMap.put("duration", this.lecture.getDurationId());
        hashMap.put("lecture", this.lecture.getLecture());
        hashMap.put("datetime", this.lecture.getDateTime());
        hashMap.put("last_update", this.lecture.getLastUpdate());
        return hashMap;
    }
}
