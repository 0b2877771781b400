/*
 * Collects user_id, is_size (as decimal text, e.g. 3 becomes "3") and token into a string map and
 * sends it through AnsynHttpRequest.requestGetOrPost to the interest-label address; the result
 * arrives later through the given ObserverCallBack, and nothing is returned here.
 */
package com.alvatia.motie.model;

import android.content.Context;

import com.alvatia.motie.http.AnsynHttpRequest;
import com.alvatia.motie.http.HttpMethod;

import java.util.HashMap;

/**
 * 兴趣标签Model层
 */

public class InterestLabelModel {

    public static void getDate(Context context, String user_id, int is_size, String token, AnsynHttpRequest.ObserverCallBack observerCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("is_size", is_size + "");
        map.put("token", token);

        // 1 = request method, 130007 = request code for the interest label call
        AnsynHttpRequest.requestGetOrPost(context, 1, HttpMethod.MY_INSEREST_LABEL, map, null, null, observerCallBack, HttpMethod.HTTP_MY_INSEREST_LABEL);
    }
}
