package com.lorsaria.pronunciationapp.interfaces;

/**
 * Told the position of the history row whose speak icon was clicked.
 */
public interface SpeakItemListener {
    void onItemSpeak(int position);
}
