/*
 * Lets a merchant choose up to `count` display images in a two-column grid, upload the newly
 * picked local files one at a time, and keep the final list in shared preferences under
 * CACHE_PUBLICITY. `urls` backs the adapter and holds URLs or local paths plus a trailing null
 * slot that opens the gallery. `images` mirrors it as a comma-joined string, and `AddUrl` holds
 * only the paths picked here. initView reads the extras and initData fills `urls` from the cache
 * or those extras. Picks arrive in onActivityResult, and save either finishes at once or asks the
 * presenter for an upload token whose result() starts the uploads.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.show;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.ui.adapter.ImageStoreAdsRVAdapter;
import com.galnero.spend.yw.user.utils.Contracts;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能描述：商家展示图片
 */
public class ShowPicActivity extends BaseActivity<ShowPicPresenter> implements ShowPicContract.View,ImageStoreAdsRVAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_show_pic)
    protected RecyclerView rv;

    /**
     * Given to the adapter in initAdapter, so changes here must be followed by
     * notifyDataSetChanged; a null entry stands for the add slot handled in onItemClicked.
     */
    public List<String> urls;
    public ImageStoreAdsRVAdapter adapter;
    /**
     * Directory named by FileName on external storage, created in initView only when that storage
     * is mounted; otherwise it stays null.
     */
    File file;
    String FileName = "Images";
    /**
     * Comma-separated image URLs: taken from the show_image extra, rebuilt from the cache in
     * initData, trimmed in onItemDel and extended by each finished upload.
     */
    String images = "";
    /**
     * Most images allowed; defaults to 10, but when extras exist without show_count, Bundle.getInt
     * gives 0.
     */
    protected int count = 10;
    String BusinessID = "";
    protected UploadManager uploadManager;
    public boolean mIsNewStore;

    @Override
    public int getLayout() {
        return R.layout.activity_store_show_pic;
    }

    @Override
    public ShowPicPresenter getPresenter() {
        return new ShowPicPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        // The loading dialog must exist before onClick, result() or the upload callback show or
        // dismiss it.
        dialog = new LoadingDialog(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            images = bundle.getString("show_image");
            BusinessID = bundle.getString("business_id");
            count = bundle.getInt("show_count");
            mIsNewStore = bundle.getBoolean("IS_NEW_STORE",false);
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory() + File.separator + FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        uploadManager = new UploadManager();
        urls = new ArrayList<>();
        // With no images passed in, the grid starts with only the add slot; initData may still
        // replace this from the cache.
        if (StringUtils.isEmpty(images)) {
            urls.add(null);
        }
    }

    public ImageStoreAdsRVAdapter initAdapter() {
        return new ImageStoreAdsRVAdapter(mActivity,urls,false);
    }

    protected GridLayoutManager gridLayoutManager;

    protected void initBarView() {
        tvTitle.setText("上传展示图");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
    }

    @Override
    public void initData() {
        // A cached list from an earlier save takes priority over the images passed in the Intent.
        String spImages =SharePreferencesUtils.getStringValue(ShowPicActivity.this,"CACHE_PUBLICITY","");
        if(spImages!=null && !spImages.isEmpty()){
            // The cache holds a JSON array written by saveCacheUrl, so fastjson parses it to a
            // list of strings; the cast is unchecked.
            List<String> sp = (List<String>) JSON.parse(spImages);
            urls.clear();
            urls.addAll(sp);
            // Rebuilds `images` with a comma after every entry, e.g. [a, b] gives "a,b,".
            images = "";
            for (int i=0;i<urls.size();i++){
                images = images+urls.get(i)+",";
            }
            // Restores the add slot when the last cached entry is an image, whatever `count` is;
            // an empty cached list gets just the add slot.
            if (urls.size()!=0) {
                if (urls.get(urls.size() - 1) != null) {
                    urls.add(null);
                }
            }else {
                urls.add(null);
            }
        }else{
            // With neither cache nor extras, `urls` keeps the single null slot from initView.
            if (!StringUtils.isEmpty(images)){
                urls.clear();
                // Example with count 10: "a,b" gives [a, b, null]; with count 2 it gives [a, b]
                // and no add slot. A single image without a comma always gets the slot.
                if (images.contains(",")){
                    urls.addAll(Arrays.asList(images.split(",")));
                    if (images.split(",").length<count){
                        urls.add(null);
                    }
                }else{
                    urls.add(images);
                    urls.add(null);
                }
            }
        }
        adapter = initAdapter();
        adapter.setOnItemClickListener(this);
        // Two columns; the adapter is built only after `urls` is settled.
        gridLayoutManager = new GridLayoutManager(mActivity, 2);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
    }

    /**
     * Like the cached branch of initData, but without rebuilding `images` or appending the add
     * slot.
     */
    private void getCacheUrl() {
        String spImages =SharePreferencesUtils.getStringValue(ShowPicActivity.this,"CACHE_PUBLICITY","");
        if(!spImages.isEmpty()){
            List<String> sp = (List<String>) JSON.parse(spImages);
            urls.clear();
            urls.addAll(sp);
        }
    }

    @Override
    public void OnEditChange(String s, int i) {

    }

    @OnClick({R.id.rl_left,R.id.tv_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_right:
                // When FilterDoubleClick.filter() returns false, the save is refused with a toast
                // asking to wait a second.
                if(FilterDoubleClick.filter()) {
                    // The dialog is shown before save; the direct path of save, a failed token
                    // check in result() and the upload chain dismiss it.
                    dialog.show();
                    save();
                }else {
                    ToastUtils.showToast(mActivity,"点击频率过快，等待一秒后再点击");
                }
                break;
        }
    }

    /**
     * New local picks must be uploaded first, so the presenter fetches a token and the flow
     * continues in result(). Without new picks, only entries already holding an http address are
     * kept and the screen closes.
     */
    public void save() {
        if (AddUrl.size() > 0) {
            mPresenter.GetUrl();
        } else {
            if (urls.size()>0 ) {
                for (String url : urls) {
                    if (url != null) {
                        if(url.contains("http")) {
                            img += url + ",";
                        }
                    }
                }
                if (!StringUtils.isEmpty(img) && img.contains(",")) {
                    img = img.substring(0, img.length() - 1).toString();
                }
                img = img.replace("null","");
                // The add slot is dropped so the cache stores only images; initData appends it
                // again on the next visit.
                if (urls.get(urls.size()-1)==null){
                    urls.remove(urls.size()-1);
                }
                saveCacheUrl();
                finish();
                dialog.dismiss();
            }else{
                ToastUtils.showToast(mActivity,"请先选择图片");
            }
        }
    }

    @Override
    public void onItemClicked(int i) {
        //选择图片
        if (urls.get(i)==null){
            // Only the null add slot opens the gallery, and the pick limit counts the slot as free
            // space. With only the slot present, earlier picks in AddUrl are discarded and the
            // full `count` is offered.
            if(urls.size()==1 && urls.get(0)==null){
                AddUrl.clear();
                Cameras(count);
            }else if(urls.size()==count){
                // Nine images plus the slot fill a `count` of 10, leaving one pick.
                Cameras(1);
            }else{
                // Example: count 10 and [a, b, null] (size 3) allow 10 - 3 + 1 = 8 more picks.
                Cameras(count-urls.size()+1);
            }
        }
    }

    /**
     * Opens the gallery allowing up to `num` picks, cropped to 13:9. The result arrives in
     * onActivityResult under request IMAGE_PICKER.
     */
    public void Cameras(int num){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(false)
                .compress(true)
                .maxSelectNum(num)
                .imageSpanCount(2)
                .isCamera(true)
                .imageFormat(".png")
                .cropCompressQuality(90)
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .previewImage(false)
                .previewVideo(false)
                .previewEggs(false)
                .enablePreviewAudio(false)
                .enableCrop(true) // 是否裁剪
                .showCropFrame(true)
                .withAspectRatio(13, 9)
                .minimumCompressSize(1024)
                .forResult(Contracts.IMAGE_PICKER);
    }

    @Override
    public void onItemDel(int pos) {
        // Only real images are deleted; pressing delete on the slot just makes sure the slot
        // exists and refreshes the grid.
        if (urls.size()>0 && urls.get(pos)!=null){
            try {
                Log.d("TEST","size = "+urls.size());
                // The first null, the add slot, is taken out first so that `pos` and urls.size()-1
                // refer to images only.
                urls.remove(null);
                Log.d("TEST","size above= "+urls.size());
                String item = "";
                // The last entry is removed without a comma unless `images` ends with one.
                // Every other entry is removed together with its comma.
                if (pos == urls.size()-1 && !images.endsWith(",")){
                    item = urls.get(pos);
                }else{
                    item = urls.get(pos)+",";
                }
                Log.d("TEST","images= "+images);
                // String.replace removes every occurrence of item. Example: images "a,b", urls [a,
                // b] and pos 1 give item "b", leaving images "a,".
                images = images.replace(item,"");
                Log.d("TEST","images above = "+images);
                // Dropping the entry from AddUrl keeps a deleted local pick from being uploaded;
                // an already uploaded URL never enters AddUrl, so this leaves the list unchanged
                // for it.
                AddUrl.remove(urls.get(pos));
                urls.remove(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A deletion always leaves room, so the add slot is put back if the removal above took it
        // out.
        if(!urls.contains(null)){
            urls.add(null);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores `urls` as a JSON array; initData and getCacheUrl read it back.
     */
    private void saveCacheUrl() {
        SharePreferencesUtils.putStringValue(ShowPicActivity.this,"CACHE_PUBLICITY", JSON.toJSONString(urls));
    }

    /**
     * Local paths picked on this screen, uploaded in order by updateQiniu; save starts the upload
     * whenever this list is non-empty.
     */
    public List<String> AddUrl = new ArrayList<>();
    protected int num = 0;
    /**
     * Comma-joined http URLs gathered by save.
     */
    String img = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any result with RESULT_OK is treated as a picker result.
        super.onActivityResult(requestCode, resultCode, data);
        List<String> image_list = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (data!=null){
                List<LocalMedia> mLocalMedia = PictureSelector.obtainMultipleResult(data);
                if (mLocalMedia != null && mLocalMedia.size()>0) {
                    for (int i = 0; i < mLocalMedia.size(); i++) {
                        // Each pick uses its cropped path if present, else its compressed path,
                        // else the original path.
                        if (StringUtils.isEmpty(mLocalMedia.get(i).getCutPath())) {
                            if (StringUtils.isEmpty(mLocalMedia.get(i).getCompressPath())) {
                                image_list.add(mLocalMedia.get(i).getPath());
                            } else {
                                image_list.add(mLocalMedia.get(i).getCompressPath());
                            }
                        } else {
                            image_list.add(mLocalMedia.get(i).getCutPath());
                        }
                    }
                    AddUrl.addAll(image_list);
                }
            }
            // The slot is removed before appending so new picks land before it, and it is put back
            // unless the total reaches `count`. Example with count 10: [a, null] plus 3 picks
            // gives [a, p1, p2, p3, null]; 9 images plus 1 pick gives 10 and no slot.
            urls.remove(null);
            if (image_list.size()+urls.size()==count){
                urls.addAll(image_list);
            }else{
                urls.addAll(image_list);
                urls.add(null);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Index into AddUrl of the file being uploaded, advanced after each successful upload.
     */
    private int updateQiniuCount = 0;
    @Override
    public void result(QiniuToken entity) {
        // The upload goes ahead only when both the token and the upload base URL are non-empty;
        // otherwise the dialog closes with a failure toast.
        if (!entity.getData().getToken().isEmpty() && !entity.getData().getUploadUrl().isEmpty()){
            updateQiniu(entity);
        }else{
            dialog.dismiss();
            ToastUtils.showToast(mActivity,"上传失败请重新上传");
        }
    }

    /**
     * Uploads AddUrl entries one after another. Each successful completion either finishes the
     * whole save or advances updateQiniuCount and calls this method again, so a failed file stops
     * the chain there.
     */
    private void updateQiniu(QiniuToken entity) {
        // Math.random() * 9 + 1 lies in [1, 10), so radom is a seven-digit number from 1000000 to
        // 9999999; the key is the current millis followed by those digits and ".jpg".
        int radom = (int) ((Math.random() * 9 + 1) * 1000000);
        final String key = "" + System.currentTimeMillis() + radom + ".jpg";
        uploadManager.put(ImageUtils.ImageTobyte(AddUrl.get(updateQiniuCount)), key, entity.getData().getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            // Images passed in the Intent come without a trailing comma.
                            images += (StringUtils.isEmpty(images) || images.endsWith(",") ? "" : ",") + entity.getData().getUploadUrl() + "/" + key + ",";
                            if (updateQiniuCount == AddUrl.size()-1){
                                images = images.substring(0, images.length() - 1).toString();
                                dialog.dismiss();

                                images = images.replace("null","");
                                try {
                                    urls.clear();
                                    String[] arr = images.split(",");
                                    for (int i=0;i<arr.length;i++){
                                        urls.add(arr[i]);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                saveCacheUrl();
                                finish();
                            } else {
                                updateQiniuCount++;
                                updateQiniu(entity);
                            }
                        } else {
                            // On failure, the dialog and toast are posted with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    ToastUtils.showToast(ShowPicActivity.this, "上传失败，请重试");
                                }
                            });
                        }

                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                    }
                }, null));
    }

    /**
     * Created in initView.
     */
    protected LoadingDialog dialog;
    @Override
    public void success() {
        finish();
    }
}
