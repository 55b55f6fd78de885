/*
 * Copies an object into another class by a Gson round-trip, matching fields by JSON name, and
 * returns null on any exception.
 */
package com.selvelio.zszn.utils;

import com.google.gson.Gson;

public class ClassUtils {
    public static <A, B> B modelA2B(A model, Class<B> clazz) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(model);
            B result = gson.fromJson(json, clazz);
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
