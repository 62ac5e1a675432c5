/*
 * Lets the user rate and comment on an ordered product, pick labels and attach up to three
 * pictures, then submit. The order comes from the launching intent; labels arrive in Lales as
 * checkboxes whose checked texts collect in labels. Picked image paths live in urls, where a null
 * entry marks the open slot. On publish with pictures, the presenter first fetches upload
 * credentials, result uploads each file, and the last successful upload calls Commits; without
 * pictures Commits is sent at once. success shows a dialog and then closes the screen.
 */
package com.galnero.spend.yw.user.ui.comment;

import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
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
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.adapter.ImageAdsRVAdapter;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.galnero.spend.yw.user.widget.LineFeedView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PushCommentActivity extends BaseActivity<PushCommentPresenter> implements PushCommentContract.View, ImageAdsRVAdapter.OnItemClickListener {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;          // 标题栏返回
    @BindView(R.id.tv_top_name)
    TextView tvName;              // 标题名字
    @BindView(R.id.tv_top_right)
    TextView tvRight;             // 标题发布Or确认
    @BindView(R.id.lfv_push_comment)
    LineFeedView lfv;             // 标签筛选
    @BindView(R.id.et_comment_remark)
    EditText edContent;        // 评论内容
    @BindView(R.id.rb_product_comment_star)
    RatingBar rbStar;          //  评星
    @BindView(R.id.rv_comment_pic)
    RecyclerView rv;
    String FileName  = "Images";  //文件路径
    File file;              //  控制文件路径
    UploadManager uploadManager;
    List<String> urls;
    ImageAdsRVAdapter adapter;

    OrderEntity detail = null;

    int star = 5;               //  评星数量
    String CommentContent = ""; //  评论内容
    /**
     * Recomputed as 4 minus urls.size() on each slot click and passed to the picker as its maximum
     * selection.
     */
    int count = 3;              // 上传文件数量
    String CommentImg = "";     //  上传成功返回的列表
    int num = 0;                //  尚未上传完成的图片数量
    /**
     * Checked label texts in the order they were checked; they are joined into CommentLables on
     * publish.
     */
    List<String> labels=new ArrayList<>();  // 标签列表
    String CommentLables = "";              // 标签字符串
    @Override
    public PushCommentPresenter getPresenter() {
        return new PushCommentPresenter(this,this);
    }

    @Override
    public void initView() {
        initBarView();
        // Requires the launching intent to carry extras; the order is read under the key
        // order_detail, and initData loads labels only when it is present.
        detail= (OrderEntity) getIntent().getExtras().getSerializable("order_detail");

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断SD卡是否挂载
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        uploadManager = new UploadManager();
        urls = new ArrayList<>();
        // The list starts as a single null entry, the open slot that onItemClicked offers for
        // picking.
        urls.add(null);
        adapter = new ImageAdsRVAdapter(mActivity,urls);
        adapter.setOnItemClickListener(this);
        rv.setLayoutManager(new GridLayoutManager(mActivity,4));
        rv.setAdapter(adapter);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("发表评论");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布");
    }

    @Override
    public void initData() {
        if (detail!=null){
            // The refresh token goes into the parameter the contract calls phone; the labels come
            // back through Lales.
            mPresenter.GetLabels(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),detail.getProductID());
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_top_right:
                if (FilterDoubleClick.filter()){
                    if (labels!=null&&labels.size()>0){
                        CommentLables="";
                        for (String s :labels){
                            CommentLables+=s+",";
                        }
                        // Drops the trailing comma: labels A and B build "A,B," and end as "A,B".
                        CommentLables=CommentLables.substring(0,CommentLables.length()-1).toString();
                    }else {
                        CommentLables="";
                    }

                    CommentContent = edContent.getText().toString();
                    // The rating is truncated to a whole number of stars, so 4.5 becomes 4.
                    star = (int) rbStar.getRating();
                    // A non-null first entry means at least one picture is held, so the comment
                    // waits for the upload credentials that come back in result.
                    if (urls.size()>0 && urls.get(0)!=null) {
                        mPresenter.GetUrl();
                    } else {
                        mPresenter.Commits(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),
                                detail.getOrderID(), detail.getBusinessID(), detail.getOrderProductID(), detail.getProductID(),
                                CommentContent,"",CommentLables, star);
                    }
                }
                break;
        }
    }


    /**
     * 调用相机相册的方法
     *          maxSelectNum:   最大选择数量
     *          requestCode:    请求码
     */
    public void Cameras(int maxSelectNum, int requestCode) {
        // Opens the gallery for images with a camera option, limited to maxSelectNum pictures; the
        // chosen files come back in onActivityResult under requestCode.
        PictureSelector.create(PushCommentActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(false)// 是否裁剪 true or false
                .selectionMode(1)// 单选
                .compress(true)// 是否压缩 true or false
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .imageSpanCount(2)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .hideBottomControls(false)// 显示uCrop工具栏，默认不显示 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到下一张图片)，但是可能会占用内存过大
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(requestCode);
    }

    @Override
    public void onItemClicked(int position) {
        if (urls.size()>0){
            // Free slots are 4 minus the list size, with the null slot counted as one: [null]
            // gives 3 and [a, b, null] gives 1. An empty list keeps the previous count.
            count =  4- urls.size();
        }
        if (count>0){
            // 请求码 11101 起，按点击位置递增
            Cameras(count,11101 + position);
        }
    }

    @Override
    public void onItemDel(int position) {
        // Removes the first entry equal to the one at position; if no null remains afterwards, one
        // is appended, so the open slot reappears at the end.
        urls.remove(urls.get(position));
        if (!urls.contains(null)){
            urls.add(null);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> mediaList;
            List<String> list = new ArrayList<>();
            if (data != null) {
                mediaList = PictureSelector.obtainMultipleResult(data);
                if (mediaList != null && mediaList.size() > 0) {
                    for (int i = 0; i < mediaList.size(); i++) {
                        // Uses the compressed file when the picker produced one, otherwise the
                        // original path.
                        if (mediaList.get(i).getCompressPath().isEmpty()){
                            list.add(mediaList.get(i).getPath());
                        }else {
                            list.add(mediaList.get(i).getCompressPath());
                        }
                    }
                }
            }
            // The request code carries the clicked position, and the entry there is removed before
            // the new paths are appended: [a, null] with b picked from position 1 (code 11102)
            // gives [a], then [a, b]. Other codes leave urls unchanged.
            switch (requestCode)
            {
                case 11101:
                    urls.remove(0);
                    urls.addAll(list);
                    adapter.notifyDataSetChanged();
                    break;
                case 11102:
                    urls.remove(1);
                    urls.addAll(list);
                    adapter.notifyDataSetChanged();
                    break;
                case 11103:
                    urls.remove(2);
                    urls.addAll(list);
                    adapter.notifyDataSetChanged();
                    break;
            }
            // Reopens a slot while fewer than three pictures are held: [a, b] becomes [a, b,
            // null], while [a, b, c] stays full.
            if (!urls.contains(null)&&urls.size()<3){
                urls.add(null);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_push_comment;
    }

    @Override
    public void result(UploadDataEntity uploadDataEntity) {
        // Uploading starts only when both the token and the upload base URL are non-empty;
        // otherwise the user is asked to try again.
        if (!uploadDataEntity.getToken().isEmpty()&&!uploadDataEntity.getUploadUrl().isEmpty()){
            if (urls.contains(null)){
                 // num counts the real pictures with at most one null slot allowed for, so [a, b,
                 // null] gives 2.
                 num = urls.size()-1;
            }else
            {
                num = urls.size();
            }
            // Cleared before each round so that a repeated publish does not carry URLs from an
            // earlier attempt.
            CommentImg = "";
        for (int i=0;i<urls.size();i++){
            if (urls.get(i)!=null){
                    // The random part runs from 1000000 to 9999999 and follows the current
                    // milliseconds, so each key is the time, seven digits and .jpg.
                    int randNum = (int) ((Math.random() * 9 + 1) * 1000000);
                    String key = "" + System.currentTimeMillis() + randNum + ".jpg";
                    // Each file is read into bytes and sent with the shared token; CommentImg
                    // lists the URLs in the order the completions arrive.
                    uploadManager.put(ImageUtils.ImageTobyte(urls.get(i)),
                            key, uploadDataEntity.getToken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    // A failed upload ends this round: num can no longer reach
                                    // zero. Every other completion counts down and appends
                                    // uploadUrl/key plus a comma; the last one trims the comma and
                                    // sends the comment.
                                    if (info == null || !info.isOK()) {
                                        // The toast appears once per round: after the first
                                        // failure num is -1, so later failures skip it.
                                        if (num > 0) {
                                            ToastUtils.showToast(mActivity, "上传失败请重新上传");
                                        }
                                        num = -1;
                                        return;
                                    }
                                    num--;
                                    CommentImg += uploadDataEntity.getUploadUrl() + "/" + key + ",";
                                    if (num == 0) {
                                        CommentImg = CommentImg.substring(0, CommentImg.length() - 1).toString();
                                        mPresenter.Commits(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),
                                                detail.getOrderID(), detail.getBusinessID(), detail.getOrderProductID(), detail.getProductID(),
                                                CommentContent, CommentImg,CommentLables, star);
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
        }else {
            ToastUtils.showToast(mActivity,"上传失败请重新上传");
        }
    }

    @Override
    public void success() {
        // After the server accepts the comment, the screen closes only when the dialog reports
        // close.
        DialogUtils.DialogJoin(mActivity, "评论成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
                finish();
            }
        });
    }

    @Override
    public void Lales(String labelList) {
        // Labels are rebuilt from one comma-separated string; an empty string adds no label.
        lfv.removeAllViews();
        if (!labelList.isEmpty()){
            // Each comma-separated piece becomes one checkbox, so "A,B" gives two.
            String[] listLabel =labelList.split(",");
            for (int i=0;i<listLabel.length;i++){
                lfv.addView(getTextView(listLabel[i]));
            }
        }
    }
    /**
     * Builds one label checkbox without attaching it, so Lales adds it to lfv; the label text
     * serves as both tag and caption.
     */
    private  View getTextView(String str){
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_star_comment, lfv,false);
        CheckBox cb = (CheckBox) view.findViewById(R.id.cb_star_comment);
        cb.setTag(str);
        cb.setText(str);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // Checking appends the text to labels and unchecking removes one copy, so labels
               // follows the order in which boxes were checked.
               if (isChecked){
                   labels.add(str);
               }else {
                   if (labels.contains(str)){
                       labels.remove(str);
                   }
               }
            }
        });
        return view;
    }
}
