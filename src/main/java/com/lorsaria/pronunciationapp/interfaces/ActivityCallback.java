/*
 * Single-method callback that callers invoke to signal that some work has completed.
 */
package com.lorsaria.pronunciationapp.interfaces;

public interface ActivityCallback {
    void onComplete();
}
