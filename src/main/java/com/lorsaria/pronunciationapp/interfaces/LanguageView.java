package com.lorsaria.pronunciationapp.interfaces;

/**
 * Told which language a list row holds when the row is clicked.
 */
public interface LanguageView {
    void onLanguageSelected(String languageName, int position);
}
