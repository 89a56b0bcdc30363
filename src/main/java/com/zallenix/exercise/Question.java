/*
 * Wraps one QuestionExampleBean as a multiple-choice item. It keeps the question text, id, raw
 * answer and the rule's usage text. Options are the bean's options plus the answer, with "..."
 * mapped to a quoted space, shuffled once when built. selected starts empty and is only changed
 * through setSelected.
 */
package com.zallenix.exercise;

import com.sollelor.eruditedict.languagekit.QuestionExampleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Question {

    QuestionExampleBean questionBean;
    ArrayList<String> options = new ArrayList<String>();
    String answer;
    String question;
    String questionId;
    String rawAnswer;
    String usage;
    String selected = "";

    public Question(QuestionExampleBean example_bean, String usage) {
        questionBean = example_bean;
        String[] bean_options = example_bean.getOptions();
        // Each "..." choice is stored as a quote, space and quote string. The answer is appended
        // last, so the list holds every option plus the answer.
        for(String option : bean_options) {
            options.add(option.equals("...")?"\" \"":option);
        }
        options.add(example_bean.getAnswer().equals("...")?"\" \"":example_bean.getAnswer()); 
        answer = example_bean.getAnswer();
        // The answer gets the same "..." mapping as the options, so it still equals one entry in
        // options.
        if (example_bean.getAnswer().equals("...")) {
            answer = "\" \"";
        }
        question = example_bean.getQuestion();
        questionId = example_bean.getId();
        rawAnswer = example_bean.getRawAnswer();
        this.usage = usage;

        // A new seed comes from nanoTime on each construction, so option order differs between
        // instances.
        long seed = System.nanoTime();

        Collections.shuffle(options, new Random(seed));
    }

    public String getRawAnswer() {
        return rawAnswer;
    }

    public String getAnswer() { return answer; }

    public ArrayList<String> getOption() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public void setOption(ArrayList<String> options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSelected() { return selected; }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getUsage() {
        return usage;
    }
}
