/*
 * Gson fills both fields by reflection from the keys question and answer; there are no setters.
 */
package com.lorlatia.globalexcell.model;

/**
 * One question and its answer.
 */
public class Faq {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
