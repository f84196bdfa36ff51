package com.renrera.academy.Adapters;

/**
 * Declared by activity_questions, which shows one question at a time and calls nothing on it.
 */
public class QuestionsAdapter {
}
