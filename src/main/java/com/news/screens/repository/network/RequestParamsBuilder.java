package com.news.screens.repository.network;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** The query parameters of requests for theaters and screens. */
public class RequestParamsBuilder {

    @Inject
    public RequestParamsBuilder() {
    }

    /** Asks for the theater's screens {@code screenIds} ("_" for none). */
    public Map<String, String> buildParams(String theaterId, List<String> screenIds) {
        Map<String, String> params = new HashMap<>();
        params.put("theater", theaterId);
        if (screenIds != null) {
            params.put("screens", TextUtils.join(",", screenIds));
        }
        return params;
    }

    public Map<String, String> buildParams(String appId, String theaterId, List<String> screenIds) {
        Map<String, String> params = buildParams(theaterId, screenIds);
        params.put("app", appId);
        return params;
    }
}
