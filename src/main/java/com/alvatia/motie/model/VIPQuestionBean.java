/*
 * Pairs one question string with one answer string, without logic.
 */
package com.alvatia.motie.model;

public class VIPQuestionBean {
    public String question;
    public String answer;
}
