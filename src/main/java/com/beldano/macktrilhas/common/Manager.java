/*
 * Holds the one static question list that MainActivity rebuilds and QuestionsActivity reads and
 * answers.
 */
package com.beldano.macktrilhas.common;

import com.beldano.macktrilhas.models.Question;

import java.util.ArrayList;
import java.util.List;

public class Manager
{
    public static List<Question> questions = new ArrayList<>();
}
