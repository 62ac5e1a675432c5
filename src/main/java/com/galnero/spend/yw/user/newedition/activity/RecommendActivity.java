/*
 * Lets the user pick up to ten images, each with a title, and save them as a JSON list of beans in
 * shared preferences under "CACHE_RECOMEND". The adapter's rows come from list, whose last entry
 * is a null "add" slot whenever there is room left. Newly picked local paths wait in AddUrl. If
 * any are waiting, save asks mPresenter for an upload token. Once result receives it, updateQiniu
 * uploads the waiting paths one at a time, adds their URLs to businessRecommendBeans, caches that
 * list and closes the screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.bean.BusinessRecommendBean;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.ui.adapter.ImageStoreAdsRVAdapter;
import com.galnero.spend.yw.user.ui.merchant.manager.show.ShowPicActivity;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RecommendActivity extends ShowPicActivity {

    /**
     * Backs the adapter's rows: picked or loaded beans, in order, followed by a null placeholder
     * unless all count slots are used.
     */
    ArrayList<BusinessRecommendBean> list = new ArrayList<>();

    /**
     * Beans to be cached after an upload: the loaded beans first, then one per successfully
     * uploaded image. At the start it holds the same bean objects as list.
     */
    List<BusinessRecommendBean> businessRecommendBeans;
    @Override
    public void save() {

        // Waiting local paths must be uploaded first, so this branch only asks for a token and
        // leaves the screen open.
        if (AddUrl.size() > 0){
            mPresenter.GetUrl();
        } else {
            // With more than the placeholder, getRecommenJson strips the trailing null from list,
            // so the cache written below holds only real beans; for example, two beans plus the
            // null cache as a two-element array.
            if (list.size()>1) {
                String recommenJson = getRecommenJson();

                if (mIsNewStore) {
                } else {
                }
            }else {
                // Only the placeholder is left, so it is removed and an empty array is cached.
                list.remove(0);

                if (mIsNewStore) {
                } else {
                }
            }
            saveCacheRecommend();
            dialog.dismiss();
            finish();
        }
    }


    private String getRecommenJson() {
        // Removes the null add slot so it is not serialized; this changes list itself.
        if (list.get(list.size() - 1) == null) {
            list.remove(list.size() - 1);
        }
        return JSON.toJSONString(list);
    }

    private String getCurrentTitle(int postion) {
        View childAt = gridLayoutManager.getChildAt(postion);
        ImageStoreAdsRVAdapter.ImageViewHolder  holder = (ImageStoreAdsRVAdapter.ImageViewHolder) rv.getChildViewHolder(childAt);
        return holder.etAbout.getText().toString();
    }

    @Override
    public ImageStoreAdsRVAdapter initAdapter() {
        final Intent intent = getIntent();

        // A cached list takes priority over the "RECOMMEN_JSON" extra; the extra is read only when
        // the cache is empty.
        String cache = getCacheRecommend();
        businessRecommendBeans = new ArrayList<>();
        if (!cache.isEmpty()){
            List<BusinessRecommendBean> beans = JSON.parseArray(cache, BusinessRecommendBean.class);
            list.addAll(beans);
            businessRecommendBeans.addAll(beans);

        }else {
            String json = intent.getExtras().getString("RECOMMEN_JSON");
            if(json != null && !json.isEmpty()){
                List<BusinessRecommendBean> beans = JSON.parseArray(json, BusinessRecommendBean.class);
                businessRecommendBeans.addAll(beans);
                list.addAll(beans);
            }
        }

        count = 10;

        // Adds the null add slot unless ten beans are already loaded or the list already ends with
        // null.
        if(list.size() !=  10){
            if(list.size() == 0){
                list.add(null);
            }else if(list.get(list.size() - 1) != null){
                list.add(null);
            }
        }

        return new ImageStoreAdsRVAdapter(mActivity, list);
    }

    @Override
    public void onItemClicked(int postion) {
        // Only a tap on the trailing null slot opens the picker. The argument is the number of
        // images still allowed, count - size + 1; for example, three beans plus the slot give 10 -
        // 4 + 1 = 7.
        if(postion == list.size() - 1 && list.get(postion) == null) {
            // With only the slot left, no image is in use, so waiting paths are dropped and all
            // ten can be picked.
            if(list.size() == 1) {
                AddUrl.clear();
                Cameras(count);
            }
            else if(list.size() == count) {
                Cameras(1);
            }
            else {
                Cameras(count - list.size() + 1);
            }
        }
    }

    @Override
    public void OnEditChange(String s,int position) {
        list.get(position).setTitle(s);
    }

    @Override
    public void onItemDel(int postion) {
        if (list.size() > 0){
            if (list.get(postion)!=null){

                String path = list.get(postion).getImgUrl();
                // Drops the deleted row's path from the waiting uploads if it was picked in this
                // session. Loaded beans have remote URLs and match nothing here.
                for (int i = 0;i<AddUrl.size();i++){
                    if (path.equals(AddUrl.get(i))){
                        AddUrl.remove(i);
                        Log.d("Test", "删除------------" + i);
                    }
                }

                list.remove(postion);
                Log.d("Test", "list删除------------" + postion);

                try {
                    // If list was full it had no null slot, so one is added back after a deletion
                    // frees a place.
                    if (list.get(list.size()-1)!=null){
                        list.add(null);
                    }
                    // Keeps businessRecommendBeans lined up with list by removing the same index.
                    // Any exception from this block is only printed.
                    businessRecommendBeans.remove(postion);
                }catch (Exception e){

                    e.printStackTrace();
                }

            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void result(QiniuToken entity) {
        if (!entity.getData().getToken().isEmpty() && !entity.getData().getUploadUrl().isEmpty()){
            // Beans added by an earlier, partly failed attempt are dropped before starting again.
            for (int i = 0; i < updateQiniuCount && !businessRecommendBeans.isEmpty(); i++) {
                businessRecommendBeans.remove(businessRecommendBeans.size() - 1);
            }
            // Restarts uploading from the first waiting path, because updateQiniu uses this as its
            // index into AddUrl.
            updateQiniuCount = 0;
            updateQiniu(entity);
        }else {
            ToastUtils.showToast(mActivity,"上传失败请重新上传");
        }

    }

    /**
     * Index in AddUrl of the upload in progress. It also equals the number of beans added in the
     * current attempt, which result uses to trim after a failure.
     */
    private int updateQiniuCount = 0;

    //七牛上传
    private void updateQiniu(final QiniuToken entity) {
        // The key is the current time in milliseconds, a number in [1000000, 10000000) and ".jpg".
        // For example, a random value of 0.5 gives (4.5 + 1) * 1000000 = 5500000.
        double randomValue=Math.random();
        int randomNumber=(int)((randomValue*9+1)*1000000);

        String key = "";
        Date date2 = new Date();
        long timestamp2 = date2.getTime();
        key = key + timestamp2;
        key = key+randomNumber+".jpg";
        uploadManager.put(ImageUtils.ImageTobyte(AddUrl.get(updateQiniuCount)), key, entity.getData().getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                        if (responseInfo.isOK()) {
                            // The public URL is the token's upload base joined with the key
                            // returned by the upload.
                            final String url = entity.getData().getUploadUrl() + "/" +s;
                            BusinessRecommendBean bean = new BusinessRecommendBean();
                            bean.setImgUrl(url);
                            businessRecommendBeans.add(bean);

                            // This was the last waiting path, so the uploads are finished.
                            // Otherwise the else branch moves the index on and uploads the next
                            // path, which keeps the uploads strictly one after another.
                            if (updateQiniuCount == AddUrl.size() - 1){
                                // Copies each title from the adapter row at the same index, so
                                // titles typed in the rows end up in the cached beans.
                                for (int i = 0;i<businessRecommendBeans.size();i++){
                                    businessRecommendBeans.get(i).setTitle(adapter.getItemTitle(i));
                                }

                                String jsonObject1 = JSON.toJSONString(businessRecommendBeans);

                                if (mIsNewStore) {
                                } else {
                                }

                                updateQiniuCount = 0;

                                String saveJsonStr = JSON.toJSONString(businessRecommendBeans);
                                SharePreferencesUtils.putStringValue(RecommendActivity.this, "CACHE_RECOMEND", saveJsonStr);

                                dialog.dismiss();
                                finish();
                            }else {
                                updateQiniuCount++;
                                updateQiniu(entity);
                            }

                        } else {
                            // On failure the index is kept, so the next token result can remove
                            // the beans this attempt already added.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    ToastUtils.showToast(RecommendActivity.this, "上传失败，请重试");
                                }
                            });
                        }
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    public void progress(String key, double percent) {
                    }
                }, null)
        );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            List<String> selectPaths = new ArrayList<>();
            if (data != null) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        // Uses the compressed file when the picker made one, and the original path
                        // otherwise.
                        if (StringUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            selectPaths.add(selectList.get(i).getPath());
                        } else {
                            selectPaths.add(selectList.get(i).getCompressPath());
                        }
                    }
                    AddUrl.addAll(selectPaths);
                }

            }

            // Removes the null add slot that was tapped to open the picker, before the new beans
            // are added.
            list.remove(list.size() - 1);

            // The slot is added back only if the list is not full. For example, three beans plus
            // seven picks fill all ten, so no null is added.
            if (selectPaths.size() + list.size() == count) {
                for (String url : selectPaths) {
                    BusinessRecommendBean bean = new BusinessRecommendBean();
                    bean.setImgUrl(url);
                    list.add(bean);
                }
            } else {
                for (String url : selectPaths) {
                    BusinessRecommendBean bean = new BusinessRecommendBean();
                    bean.setImgUrl(url);
                    list.add(bean);
                }
                list.add(null);
            }

            adapter.notifyDataSetChanged();
        }
    }

    private String getCacheRecommend(){
        return SharePreferencesUtils.getStringValue(this, "CACHE_RECOMEND", "");
    }

    private void saveCacheRecommend(){
        SharePreferencesUtils.putStringValue(
                this,
                "CACHE_RECOMEND",
                JSON.toJSONString(list)
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is cleared when the activity is destroyed.
        list.clear();
    }

    private HashMap<Integer,String> map = new HashMap<>();
}
