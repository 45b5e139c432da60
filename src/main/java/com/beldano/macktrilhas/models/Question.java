package com.beldano.macktrilhas.models;

/**
 * One quiz question and the answer given to it (null until answered).
 */
public class Question
{
    private String question;
    private String answer;

    public String getQuestion()
    {
        return question;
    }

    public void setQuestion(String question)
    {
        this.question = question;
    }

    public String getAnswer()
    {
        return answer;
    }

    public void setAnswer(String answer)
    {
        this.answer = answer;
    }
}
