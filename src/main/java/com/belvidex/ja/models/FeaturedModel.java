/*
 * A model type with no fields or methods, so its instances carry no data.
 */
package com.belvidex.ja.models;

public class FeaturedModel {
}
