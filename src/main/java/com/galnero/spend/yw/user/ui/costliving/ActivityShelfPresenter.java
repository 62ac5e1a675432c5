/*
 * Maps a deep-link URI to a fragment route, using a route table read from the bundled
 * json/route.json asset.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.model.RouteTarget;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class ActivityShelfPresenter {
    /**
     * Returns the first route whose scheme equals the scheme of the intent's data, as a map of the
     * fragment class name plus the activityId and teamId query parameters, which are null when
     * absent. When the table is null or no scheme matches, the map is empty, not null.
     */
    public LinkedHashMap<String, String> routeTarget(Context context, Intent intent) {
        List<RouteTarget> routes = createExample(context);
        LinkedHashMap<String, String> target = new LinkedHashMap<>();
        if (routes != null) {
            for (int i = 0; i < routes.size(); i++) {
                if (routes.get(i).getScheme().equals(intent.getData().getScheme())) {
                    String activityId = intent.getData().getQueryParameter("activityId");
                    String teamId = intent.getData().getQueryParameter("teamId");
                    intent.getData().getQueryParameter("type");
                    target.put("fragment", routes.get(i).getFragment());
                    target.put("activityId", activityId);
                    target.put("teamId", teamId);
                    return target;
                }
            }
        } else {
            return target;
        }
        return target;
    }

    private List<RouteTarget> createExample(Context context) {
        String data = FileUtils.pullAssetsJson(context, "json/route.json");
        Gson gson = new Gson();
        // The asset is read and parsed on every call into a response wrapper whose data holds the
        // route list.
        ResponseModel<List<RouteTarget>> bean = gson.fromJson(data, new TypeToken<ResponseModel<List<RouteTarget>>>() {
        }.getType());
        return bean.getData();
    }

}
