package com.renrera.academy.Activities;

/**
 * activity_chapter's list of the chapters of sid, opened from activity_subjectn; a tap opens no quiz.
 */
public class activity_chaptern extends activity_chapter {

    @Override
    void open(int position) {
    }
}
