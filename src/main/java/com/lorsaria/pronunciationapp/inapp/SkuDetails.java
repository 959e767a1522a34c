/*
 * Parses one product-details JSON string into item type, product id, type, price, title and
 * description fields, and keeps the raw text for toString. Missing keys become empty strings
 * through optString, while text that is not valid JSON makes the constructor throw JSONException.
 */
package com.lorsaria.pronunciationapp.inapp;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    String itemType;
    String sku;
    String type;
    String price;
    String title;
    String description;
    String json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        // Defaults the item type to "inapp" when only the JSON is given.
        this("inapp", jsonSkuDetails);
    }
    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        this.itemType = itemType;
        json = jsonSkuDetails;
        JSONObject o = new JSONObject(json);
        sku = o.optString("productId");
        type = o.optString("type");
        price = o.optString("price");
        title = o.optString("title");
        description = o.optString("description");
    }
    public String getSku() { return sku; }
    public String getType() { return type; }
    public String getPrice() { return price; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
