package com.videogo.restful.bean.resp;

/**
 * The signed-in account's settings from the cloud.
 */
public class UserConfig {

    /** The id of the questionnaire to offer, 0 for none. */
    private int questionnaireEnable;

    public int getQuestionnaireEnable() {
        return questionnaireEnable;
    }
}
