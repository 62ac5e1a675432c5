/*
 * Loads cities from the server, groups them by first letter, and provides search and binary-search
 * lookups for the city picker. pullCitys sends the page and size as strings, parses the reply into
 * CityEntity, and passes both the flat list and the grouped list to the view. An error reply, or a
 * reply missing data or its list, produces no view callback. halfFind and halfFindLetter compare
 * only first characters and need their lists sorted ascending by them. createLetter reads a JSON
 * asset and slices it to build the letter index.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.ui.costliving.model.Ascii;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentToggleCityPresenter extends BasePresenter<FragmentToggleCityPresenter.FragmentToggleCityView> {

    public interface FragmentToggleCityView extends IView {

        void citys(List searchCitys, List citys, boolean isLastPage);
    }

    public FragmentToggleCityPresenter(Activity activity, FragmentToggleCityView t) {
        super(activity, t);
    }

    public void pullCitys(int page, int size) {
        Map<String, Object> param = new HashMap<>();
        // String concatenation turns the numbers into text, so page 1 is sent as "1".
        param.put("pageNum", page + "");
        param.put("pageSize", size + "");
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_LIST_CITY, param, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                CityEntity cityEntity = new Gson().fromJson(jsonObject.toString(), CityEntity.class);
                if (null != cityEntity && null != cityEntity.getData() && null != cityEntity.getData().getList()) {
                    List<List<CityEntity.DataBean.ListBean>> list = grouping(cityEntity.getData().getList());
                    // The view gets the ungrouped list for search, the grouped list for display,
                    // and the last-page flag.
                    mView.citys(cityEntity.getData().getList(), list, cityEntity.getData().isIsLastPage());
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * Groups cities by getFirstLetter. The LinkedHashMap keeps letters in the order they first
     * appear, and cities keep their input order within a group. For example, cities B1, A1, B2
     * give [[B1, B2], [A1]]. Cities sharing a letter do not need to be adjacent in the input. An
     * empty input gives an empty result.
     */
    public List<List<CityEntity.DataBean.ListBean>> grouping(List<CityEntity.DataBean.ListBean> citys) {
        List<List<CityEntity.DataBean.ListBean>> result = new ArrayList<>();
        Map<String, List<CityEntity.DataBean.ListBean>> multimap = new LinkedHashMap<>();
        int index = 0;
        while (index < citys.size()) {
            CityEntity.DataBean.ListBean city = citys.get(index);
            if (multimap.containsKey(city.getFirstLetter()))
                multimap.get(city.getFirstLetter()).add(city);
            else {
                List<CityEntity.DataBean.ListBean> ls = new ArrayList<>();
                ls.add(city);
                multimap.put(city.getFirstLetter(), ls);
            }

            index++;
        }

        Iterator<Map.Entry<String, List<CityEntity.DataBean.ListBean>>> iterator = multimap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<CityEntity.DataBean.ListBean>> next = iterator.next();
            // multimap.get(next.getKey()) returns the same list as next.getValue().
            result.add(multimap.get(next.getKey()));
        }
        return result;
    }

    /**
     * Returns cities whose first letter equals content ignoring case, or whose area name equals
     * content exactly, with case counted. A null searchList gives an empty list. An empty content
     * matches only cities whose first letter or name is empty.
     */
    public List searchCitys(List<CityEntity.DataBean.ListBean> searchList, String content) {
        List searchs = new ArrayList();
        if (null != searchList) {
            for (Iterator iterator = searchList.iterator(); iterator.hasNext(); ) {
                CityEntity.DataBean.ListBean entity = (CityEntity.DataBean.ListBean) iterator.next();
                if (content.equalsIgnoreCase(entity.getFirstLetter()) || content.equals(entity.getAreaName()))
                    searchs.add(entity);
            }
        }
        return searchs;
    }

    public List getList() {
        return list;
    }

    private List<CityEntity.DataBean.ListBean> list;

    /**
     * Binary search over the groups by the first character of str against the first character of
     * each group's first city's letter. str must be non-empty, and every group holds at least one
     * city. On a match it returns that group's index; otherwise it returns the last middle probed,
     * and 0 for an empty list. Example with groups A, B, C, D and "C": middle (0+3)/2 = 1 is B,
     * which is less, so start becomes 2; middle (2+3)/2 = 2 is C and is returned.
     */
    public int halfFind(List<List<CityEntity.DataBean.ListBean>> cityList, String str) {
        //储存数据的开始及结尾下标索引
        int startIndex = 0;
        int endIndex = cityList.size() - 1;
        //判断结果
        int middle = 0;

        char[] chars = str.toCharArray();
        //开始判断

        while ((startIndex <= endIndex)) {
            middle = (startIndex + endIndex) / 2;
            if (chars[0] == cityList.get(middle).get(0).getFirstLetter().charAt(0)) {
                //如果刚好判断到
                break;
            } else if (chars[0] < cityList.get(middle).get(0).getFirstLetter().charAt(0)) {
                //比判断结果小
                endIndex = middle - 1;
            } else {
                //比判断结果大
                startIndex = middle + 1;
            }

        }

        return middle;
    }

    /**
     * Same binary search as halfFind, but over the index entries' getCharacter values. With no
     * match it returns the last middle probed, and 0 for an empty list.
     */
    public int halfFindLetter(List<Ascii> letterList, String str) {
        //储存数据的开始及结尾下标索引
        int startIndex = 0;
        int endIndex = letterList.size() - 1;
        //判断结果
        int middle = 0;

        char[] chars = str.toCharArray();
        //开始判断

        while ((startIndex <= endIndex)) {
            middle = (startIndex + endIndex) / 2;
            if (chars[0] == letterList.get(middle).getCharacter().charAt(0)) {
                //如果刚好判断到
                break;
            } else if (chars[0] < letterList.get(middle).getCharacter().charAt(0)) {
                //比判断结果小
                endIndex = middle - 1;
            } else {
                //比判断结果大
                startIndex = middle + 1;
            }

        }

        return middle;
    }

    /**
     * subList(65, 91) returns the 26 entries at indices 65 through 90, so the asset must hold at
     * least 91 entries. The result is a view backed by the freshly parsed list.
     */
    public List createLetter(Context context) {
        return createExample(context).subList(65, 91);
    }

    private List<Ascii> createExample(Context context) {
        String json = FileUtils.pullAssetsJson(context, "json/ascii.json");
        // The TypeToken keeps the element type, so Gson builds Ascii objects rather than generic
        // maps.
        return new Gson().fromJson(json, new TypeToken<List<Ascii>>() {
        }.getType());
    }
}
