// Stand-in for RxCache (com.zchu.rxcache): stores cached values as Gson JSON.
package com.zchu.rxcache.diskconverter;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonDiskConverter {

    private final Gson gson = new Gson();

    public String write(Object data) {
        return gson.toJson(data);
    }

    public <T> T read(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
