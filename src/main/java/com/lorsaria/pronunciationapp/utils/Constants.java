package com.lorsaria.pronunciationapp.utils;

/**
 * The dictionary service's base URL: a setting, by default the stand-in server on this machine
 * (stubs/dictionary).
 */
public class Constants {
    public static String API_BASE_URL = "http://localhost:8089/";
}
