package com.zallenix.collection.utils;

/**
 * One two-choice quiz item: the prompt, its reading, the right and a wrong answer, and the speech
 * language of the right answer.
 */
public class ExerciseBean {
    String title, reading, rightAnswer, titleSound, wrongAnswer;

    public ExerciseBean(String title, String reading, String rightAnswer, String titleSound, String wrongAnswer) {
        this.title = title;
        this.reading = reading;
        this.rightAnswer = rightAnswer;
        this.titleSound = titleSound;
        this.wrongAnswer = wrongAnswer;
    }

    public String getTitle() { return title; }
    public String getReading() { return reading; }
    public String getRightAnswer() { return rightAnswer; }
    public String getWrongAnswer() { return wrongAnswer; }
    public String getTitleSound() { return titleSound; }
}
