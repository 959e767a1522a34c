package com.lorsaria.pronunciationapp.datalayers.model;

/**
 * The user's ad consent; nothing sets it in this version.
 */
public class Consent {
}
