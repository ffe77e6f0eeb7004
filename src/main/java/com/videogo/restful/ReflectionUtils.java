package com.videogo.restful;

import com.videogo.restful.annotation.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ReflectionUtils {

    /**
     * Copies the JSON values into the object's int and String fields, and JSON objects into its
     * fields of other types the same way, each under its @Serializable name or else its own name. Fields the JSON lacks, or holds as null, keep their values.
     */
    public static void fill(JSONObject json, Object target) throws JSONException {
        for (Field field : target.getClass().getDeclaredFields()) {
            Serializable serializable = field.getAnnotation(Serializable.class);
            String key = serializable != null ? serializable.name() : field.getName();
            if (Modifier.isStatic(field.getModifiers()) || json.isNull(key)) {
                continue;
            }
            field.setAccessible(true);
            Class<?> type = field.getType();
            try {
                if (type == int.class) {
                    field.setInt(target, json.getInt(key));
                } else if (type == String.class) {
                    field.set(target, json.getString(key));
                } else if (json.optJSONObject(key) != null) {
                    Object value = type.newInstance();
                    fill(json.getJSONObject(key), value);
                    field.set(target, value);
                }
            } catch (ReflectiveOperationException e) {
                throw new JSONException(e.toString());
            }
        }
    }
}
