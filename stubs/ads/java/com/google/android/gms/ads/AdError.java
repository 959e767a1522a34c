/*
 * Stand-in for Google Mobile Ads (stubs/ads, see README): a plain replacement, not the SDK. Ads
 * are not fetched; they load at once and show as a plain screen.
 */
package com.google.android.gms.ads;

public class AdError {
}
