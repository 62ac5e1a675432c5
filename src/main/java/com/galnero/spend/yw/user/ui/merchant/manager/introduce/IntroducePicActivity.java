/*
 * An Android screen for editing a store's introduction: a text brief of at most Txtnum characters
 * plus up to count pictures shown in a grid. The urls list feeds the grid adapter, and a null
 * entry in it is the add tile. A tap calls onItemClicked, which opens the gallery through Cameras;
 * onActivityResult then records the picked local paths in AddUrl and appends them to urls, and
 * onItemDel removes entries from both lists. save() gathers the already-remote addresses into img
 * and checks the text. When new local pictures exist, it asks the presenter for upload
 * credentials, and result() uploads each picture to Qiniu, appending the returned addresses to
 * img.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.introduce;

import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.BusinessInfoEntity;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.newedition.bean.StoreDetail;
import com.galnero.spend.yw.user.ui.adapter.ImageAdsRVAdapter;
import com.galnero.spend.yw.user.utils.Contracts;
import com.galnero.spend.yw.user.utils.ImageUtils;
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
 * 编辑店铺简介
 */
public class IntroducePicActivity extends BaseActivity<IntroducePicPresenter> implements IntroducePicContract.View, ImageAdsRVAdapter.OnItemClickListener {
    /**
     * ButterKnife fields are filled by IntroducePicActivity_ViewBinding, so they must stay
     * non-private and keep these ids.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_introduce_pic)
    RecyclerView rv;
    @BindView(R.id.et_store_remark)
    EditText editText;
    @BindView(R.id.tv_store_num)
    TextView tvNum;

    /**
     * Built over urls; each change to urls below is followed by notifyDataSetChanged so the grid
     * redraws.
     */
    ImageAdsRVAdapter adapter;
    UploadManager uploadManager;

    /**
     * Each entry is an http address, a local file path, or null for the add tile; at most count
     * entries are real pictures.
     */
    List<String> urls; //图片集合
    String FileName = "Images";
    File file;
    String images = "";                 //图片
    /**
     * Picture cap used by initData, onItemClicked and onActivityResult to decide how many more may
     * be picked and whether the add tile stays.
     */
    int count = 3;                      //选择图片数量
    String BusinessID = "";             //商家ID
    BusinessInfoEntity entity = null;
    StoreDetail.DataBean data = null;   //传过来的data
    int Txtnum = 100;                   //限制输入字数
    /**
     * Local paths picked on this screen that still need uploading; onItemDel removes a path here
     * too, so a deleted pick is not uploaded.
     */
    List<String> AddUrl = new ArrayList<>(); //选择上传图片路径集合
    String remark = "";                 //文字简介
    /**
     * Countdown of uploads still in flight, set in result() and decreased in each completion
     * callback.
     */
    int num = 0;                        //待上传图片数量
    /**
     * Comma-joined picture addresses: remote ones from urls first, then each successfully uploaded
     * key.
     */
    String img = "";                    //七牛上传后返回的图片路径拼接

    @Override
    public int getLayout() {
        return R.layout.activity_store_introduce;
    }

    @Override
    public IntroducePicPresenter getPresenter() {
        return new IntroducePicPresenter(this, this);
    }


    @Override
    public void initView() {
        initBarView();
        //获取数据
        data = (StoreDetail.DataBean) getIntent().getExtras().getSerializable("introduce");
        BusinessID = getIntent().getExtras().getString("business_id");

        // Creates the Images folder on external storage only when the storage state is mounted.
        if (Environment.getExternalStorageState().equals("mounted")) {
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        urls = new ArrayList<>();
        // images is still empty here, so the grid starts with just the add tile.
        if (StringUtils.isEmpty(images)) {
            urls.add(null);
        }

        adapter = new ImageAdsRVAdapter(mActivity, urls);
        adapter.setOnItemClickListener(this);
        // Four columns leave room for three pictures plus the add tile in one row.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv.setAdapter(adapter);

        uploadManager = new UploadManager();

        //设置文本
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows remaining characters out of Txtnum, e.g. 30 typed characters give 70/100字.
                if (s.toString().isEmpty()) {
                    tvNum.setText("0/" + Txtnum + "字");
                } else {
                    int a = Txtnum - editText.getText().toString().length();
                    tvNum.setText(a + "/" + Txtnum + "字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initBarView() {
        tvTitle.setText("编辑店铺简介");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
    }

    @Override
    public void initData() {
        if (data != null) {
            //设置文字
            editText.setText(data.getBrief());
            //设置图片
            if (!StringUtils.isEmpty(images)) {
                urls.clear();
                if (images.contains(",")) {
                    List<String> img = Arrays.asList(images.split(","));
                    urls.addAll(img);
                    if (images.split(",").length < count) {
                        urls.add(null);
                    }
                } else {
                    urls.add(images);
                    urls.add(null);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回按钮
                finish();
                break;
            case R.id.tv_right://保存按钮
                // Returns early when FilterDoubleClick.filter() reports false, so a repeated tap
                // does nothing.
                if (!FilterDoubleClick.filter()) return;
                // The screen closes only once the brief has text.
                if(editText.getText().toString().equals("")){
                    ToastUtils.showToast(mActivity,"请填写简介");
                }else{
                    finish();
                }
                break;
        }
    }

    /**
     * 保存操作，有新选图片时先获取上传地址
     */
    public void save() {
        remark = editText.getText().toString();
        img = "";
        //循环判断图片
        for (String data : urls) {
            if (data != null) {
                if (data.contains("http")) {
                    img += data + ",";
                }
            }
        }
        //判断简介内容和图片是否为空
        //都为空
        if (StringUtils.isEmpty(remark) && AddUrl.size() == 0 && StringUtils.isEmpty(img)) {
            ToastUtils.showToast(mActivity, "请填写文字说明或者上传简介图片");
        }
        //文字为空，没有新选图片
        else if (StringUtils.isEmpty(remark) && AddUrl.size() <= 0) {
            if (!StringUtils.isEmpty(img)) {
                //去掉末尾逗号
                if (img.substring(img.length() - 1, img.length()).toString().equals(",")) {
                    img = img.substring(0, img.length() - 1).toString();
                }
            }
        }
        //文字大于输入最大字数
        else if (!StringUtils.isEmpty(remark) && remark.length() > Txtnum) {
            ToastUtils.showToast(mActivity, "输入文字不能超过" + Txtnum + "字");
        }
        //图片上传
        else if (AddUrl.size() > 0) {
            // Upload continues asynchronously in result() once the presenter returns credentials.
            mPresenter.GetUrl();
        } else {
            if (!StringUtils.isEmpty(img)) {
                //去掉末尾逗号
                if (img.substring(img.length() - 1, img.length()).toString().equals(",")) {
                    img = img.substring(0, img.length() - 1).toString();
                }
            }
        }
    }

    @Override
    public void onItemClicked(int position) {
        // The tapped position is not consulted. With only the add tile, earlier picks are cleared
        // and up to count may be chosen. Otherwise the tile takes one slot, e.g. [a, null] gives 3
        // - 2 + 1 = 2 and [a, b, null] gives 1.
        if (urls.size() == 1 && urls.get(0) == null) {
            AddUrl.clear();
            Cameras(count);
        } else {
            if (urls.size() == count) {
                Cameras(1);
            } else {
                Cameras(count - urls.size() + 1);
            }
        }
    }

    /**
     * 打开相册
     * @param max 最多选择几张
     */
    public void Cameras(int max) {
        // The picked files come back through onActivityResult.
        PictureSelector.create(IntroducePicActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(false)
                .compress(true)
                .maxSelectNum(max)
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
                .enablePreviewAudio(false) //是否可播放音频
                .minimumCompressSize(1024)
                .forResult(Contracts.IMAGE_PICKER);
    }

    @Override
    public void onItemDel(int position) {
        // Tapping delete on the null tile removes nothing. AddUrl.remove drops the first equal
        // path.
        if (urls.size() > position) {
            if (urls.get(position) != null) {
                AddUrl.remove(urls.get(position));
                urls.remove(position);
            }
        }

        // Restores the add tile after a full grid loses a picture, e.g. [a, b, c] minus b gives
        // [a, c, null].
        if (!urls.contains(null)) {
            urls.add(null);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取到七牛上传路径
     */
    @Override
    public void result(final UploadDataEntity entity) {
        // Both the token and the upload address must be non-empty before anything is sent.
        if (!entity.getToken().isEmpty() && !entity.getUploadUrl().isEmpty()) {
            // Set to the full count before the first put, so the comma trimming below runs only
            // after the last callback.
            num = AddUrl.size();
            for (int i = 0; i < AddUrl.size(); i++) {
                if (AddUrl.get(i) != null) {
                    int ch1 = 0;
                    // Seven random digits (1000000 to 9999999) appended to the current
                    // milliseconds make each key unique within the batch.
                    ch1 = (int) ((Math.random() * 9 + 1) * 1000000);
                    String pz = ".jpg";
                    final String filename = "" + System.currentTimeMillis() + ch1 + pz;
                    // Reads the whole image into memory as the upload body.
                    byte[] datas = ImageUtils.ImageTobyte(AddUrl.get(i));
                    uploadManager.put(datas, filename, entity.getToken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    num--;
                                    if (info.isOK()) {
                                        // A failed upload only shows a toast, and its picture is
                                        // left out of img.
                                        img += entity.getUploadUrl() + "/" + key + ",";
                                    } else {
                                        ToastUtils.showToast(mActivity, "上传失败请重新上传");
                                    }
                                    //全部上传完成后去掉末尾逗号
                                    if (num == 0 && img.endsWith(",")) {
                                        img = img.substring(0, img.length() - 1).toString();
                                    }
                                }
                            },
                            new UploadOptions(null, null, false,
                                    new UpProgressHandler() {
                                        @Override
                                        public void progress(String key, double percent) {
                                        }
                                    }, null));
                }
            }
        } else {
            ToastUtils.showToast(mActivity, "上传失败请重新上传");
        }
    }

    /**
     * 修改店铺简介成功
     */
    @Override
    public void success() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the grid unchanged.
        if (resultCode == RESULT_OK) {
            //需要加载到adapter的集合LoadUrl
            List<String> LoadUrl = new ArrayList<>();
            if (data != null) {
                List<LocalMedia> selectImages = PictureSelector.obtainMultipleResult(data);
                if (selectImages != null && selectImages.size() > 0) {
                    for (int i = 0; i < selectImages.size(); i++) {
                        // Prefers the compressed file when the picker produced one, and otherwise
                        // uses the original path.
                        if (StringUtils.isEmpty(selectImages.get(i).getCompressPath())) {
                            LoadUrl.add(selectImages.get(i).getPath());
                        } else {
                            LoadUrl.add(selectImages.get(i).getCompressPath());
                        }
                    }
                    AddUrl.addAll(LoadUrl);
                }
            }
            // Removes the add tile, then adds it back only if the grid stays below count, e.g. [a,
            // null] plus two picks gives [a, p, q] and plus one pick gives [a, p, null].
            urls.remove(null);
            if ((LoadUrl.size() + urls.size()) == count) {
                urls.addAll(LoadUrl);
            } else {
                urls.addAll(LoadUrl);
                urls.add(null);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
