package com.lorsaria.pronunciationapp.interfaces;

/**
 * Told which text a preview row holds when one of its two controls is clicked.
 */
public interface DictionaryPreviewView {
    void onSpeakText(String text);

    void onCopyText(String text);
}
