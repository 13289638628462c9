package com.pellator.me2korea.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Me2Model {

    public String toJsonString() {
        // serialize only @Expose fields, keeping nulls and leaving HTML unescaped
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        gsonBuilder.disableHtmlEscaping();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();
        return gson.toJson(this);
    }
}
