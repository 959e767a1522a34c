/*
 * Declares an empty model type with no fields or methods.
 */
package com.lorsaria.pronunciationapp.datalayers.model;

public class Head {
}
