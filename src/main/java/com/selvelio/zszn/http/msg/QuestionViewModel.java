/*
 * Keeps one QuestionInfo in a single shared instance so that separate callers can pass it along:
 * one caller stores it with setQuestionInfo, and a later one reads it back.
 */
package com.selvelio.zszn.http.msg;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.QuestionInfo;

public class QuestionViewModel extends BaseViewModel {

    private QuestionInfo questionInfo;

    public static QuestionViewModel getInstance() {
        return Holder.viewModel;
    }

    public static class Holder {
        public static QuestionViewModel viewModel = new QuestionViewModel();
    }

    public void setQuestionInfo(QuestionInfo questionInfo) {
        this.questionInfo = questionInfo;
    }

    /**
     * Returns null until setQuestionInfo has run, because no default object is created here.
     */
    public QuestionInfo getQuestionInfo() {
        return questionInfo;
    }
}
