/*
 * Single-method interface for objects that supply a getPrivacy action.
 */
package com.lorsaria.pronunciationapp.interfaces;

public interface Privacy {
    void getPrivacy();
}
