/*
 * A form activity that collects identity, occupation, address and bank card details and submits a
 * bind-card request. initData fills the form from an IdCardInfoData passed in the "ID_CARD_INFO"
 * extra, and onclicks sends each tap to its handler. The captcha result leads to an SMS code
 * request, and a successful send starts a 60-second resend countdown. BundleCard checks the fields
 * in a fixed order and posts them as JSON. Shared state joins these paths: isCheck gates
 * submission, the picker sets professionBean, initData sets gender and the image URLs, and
 * onDestroy cancels the timer.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.entity.ProfessionEntity;
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.widget.CommonDialog;
import com.qiniu.android.storage.UploadManager;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定银行卡
 */
public class UserBandleCardActivity extends NewBaseActivity {

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  @BindView(R.id.edCardNmae)
  EditText edCardNmae;

  @BindView(R.id.edCardId)
  EditText edCardId;
  @BindView(R.id.tv_profession_type)
  TextView tvProfessionType;
  @BindView(R.id.et_address_content)
  EditText etAddressContent;
  @BindView(R.id.edCardNum)
  EditText edCardNum;

  @BindView(R.id.edCardPhone)
  EditText edCardPhone;

  @BindView(R.id.edCode)
  EditText edCode;
  @BindView(R.id.imgCheck)
  ImageView imgCheck;
  @BindView(R.id.tvBandcard)
  TextView tvBandcard;
  @BindView(R.id.tvBandcardYl)
  TextView tvBandcardYl;
  @BindView(R.id.tvSub)
  TextView tvSub;
  @BindView(R.id.tv_pay_send_code)
  TextView tvSend;

  /**
   * Shown just before the bind request is sent, and dismissed in both of its callbacks.
   */
  LoadingDialog dialog;
  /**
   * The agreement toggle: the imgCheck handler flips it together with tvSub's alpha and
   * clickability, and BundleCard refuses to submit while it is false.
   */
  private boolean isCheck = false;

  /**
   * Created in initView; the countdown uses it to color the seconds part of the resend text.
   */
  StringFormatUtil formatUtil = null;
  /**
   * A null value means no countdown is running; the tick that reaches zero cancels the timer and
   * sets it back to null.
   */
  private Timer mTimer ;
  private TimerTask mTimerTask;

  private ArrayList<String> img_url_list;
  @BindView(R.id.tv_gender_type)
  TextView tvGenderType;
  @BindView(R.id.tv_nationality_type)
  TextView tvNationalityType;

  private UploadManager uploadManager;

  private final int REQUEST_ADD_ID_CARD = 1001;
  private String mIdCardImgUrl;                           //身份证正反面图片
  private String mFrontImgUrl;                            //身份证正面
  private String mReverseImgUrl;                          //身份证反面
  @BindView(R.id.edCardDateStart)
  TextView tvCardDateStart;
  @BindView(R.id.edCardDateEnd)
  TextView tvCardDateEnd;
  /**
   * 0 by default; initData sets 0 for "男" and 1 for "女", and the value is sent as the string "0"
   * or "1". Any other sex text leaves it at 0.
   */
  private int gender = 0;
  /**
   * Sent as citizenship; the shown code assigns it only here.
   */
  private String nationality = "CHN";

  @Override
  public void initView() {
    tvTitle.setText("绑定银行卡");
    formatUtil = new StringFormatUtil(mActivity);
    dialog = new LoadingDialog(this);
  }

  @Override
  public void initData() {
    uploadManager = new UploadManager();
    // If the extra is absent, every field stays empty and both image URLs stay null until submit.
    IdCardInfoData idCardInfo = (IdCardInfoData) getIntent().getSerializableExtra("ID_CARD_INFO");
    if (idCardInfo != null) {
      String name = idCardInfo.getName();
      if (name != null) {
        edCardNmae.setText(name);
      }
      String issueDate = idCardInfo.getIssueDate();
      String expiryDate = idCardInfo.getExpiryDate();
      // The dates are filled only as a pair; if either one is missing, both are left for the user
      // to pick.
      if (issueDate != null && expiryDate != null) {
        tvCardDateStart.setText(issueDate);
        tvCardDateEnd.setText(expiryDate);
      }
      String code = idCardInfo.getCode();
      if (code != null) {
        edCardId.setText(code);
      }
      tvNationalityType.setText("中国");
      String sex = idCardInfo.getSex();
      // Empty or null sex text leaves both the gender label and the gender value untouched.
      if(!TextUtils.isEmpty(sex)){
        tvGenderType.setText(sex);
        if(sex.equals("男")){
          gender = 0;
        }else if(sex.equals("女")){
          gender = 1;
        }
      }
      mFrontImgUrl = idCardInfo.getFrontImgUrl();
      mReverseImgUrl = idCardInfo.getReverseImgUrl();
    }
  }

  /**
   * Every listed id routes to this one method, and the switch picks the handler by view id.
   */
  @OnClick({R.id.imgBack, R.id.imgCheck, R.id.tvBandcard, R.id.tvBandcardYl, R.id.tvSub,
      R.id.tv_pay_send_code,R.id.tv_profession_type, R.id.edCardDateStart, R.id.edCardDateEnd})
  public void onclicks(View view) {
    switch (view.getId()) {
      case R.id.imgBack:
        finish();
        break;
      case R.id.imgCheck:
        // Checking sets tvSub to full alpha and makes it clickable; unchecking dims it to 0.6 and
        // makes it unclickable.
        if (!isCheck) {
          isCheck = true;
          imgCheck.setImageResource(R.mipmap.grzx_grxx_xuanzhong);
          tvSub.setAlpha(1f);
          tvSub.setClickable(true);
        } else {
          isCheck = false;
          imgCheck.setImageResource(R.mipmap.grzx_moren_yuedu);
          tvSub.setAlpha(0.6f);
          tvSub.setClickable(false);
        }
        break;
      case R.id.tvBandcard:
        Bundle bundle = new Bundle();
        // Both agreement pages are built from API_HOST and opened in WebViews with a title.
        bundle.putString("url", URLConst.API_HOST + "h5/app/user-Untied.html");
        bundle.putString("title", "一直花用户绑卡协议");
        IntentUtils.startActivity(mActivity, WebViews.class, bundle);
        break;
      case R.id.tvBandcardYl:
        Bundle bundles = new Bundle();
        bundles.putString("url", URLConst.API_HOST + "h5/app/gwxy.html");
        bundles.putString("title", "吉林亿联银行股份有限公司电子交易账簿管理协议");
        IntentUtils.startActivity(mActivity, WebViews.class, bundles);
        break;
      case R.id.tvSub:
        BundleCard();
        break;
      case R.id.tv_pay_send_code:
        TCaptchaDialogShow();
        break;
      case R.id.tv_profession_type:
        queryProfession();
        break;
      case R.id.edCardDateStart:
        selectTimeDialog(tvCardDateStart);
        break;
      case R.id.edCardDateEnd:
        selectTimeDialog(tvCardDateEnd);
        break;
    }
  }
  /**
   * Stays null until the user picks an entry in the occupation dialog; BundleCard reads its code
   * when the form is submitted.
   */
  private ProfessionEntity.DataBean professionBean = null;
  private void queryProfession(){
    // The list is fetched again on every tap; if the response is not successful, no dialog appears
    // and no message is shown.
    HttpConnection.CommonRequest(false, URLConst.URL_LIST_CUSTOMER_OCCUPATION,null,null, new RequestListener<JSONObject>() {
      @Override
      public void onSuccess(JSONObject response) throws JSONException {
        ProfessionEntity professionEntity = new Gson().fromJson(response.toString(), ProfessionEntity.class);
        if(professionEntity.isSuccess()){
          CommonDialog.Builder builder = new CommonDialog.Builder(UserBandleCardActivity.this);
          builder.setView(R.layout.dialog_select_profession)
                  .showAnimationFromBottom();
          CommonDialog commonDialog = builder.create();
          commonDialog.show();
          // The list lives inside the dialog's layout, so it is looked up only after the dialog
          // has been created and shown.
          RecyclerView recyclerView = (RecyclerView) commonDialog.findViewById(R.id.rv_select_profession);
          recyclerView.setLayoutManager(new LinearLayoutManager(UserBandleCardActivity.this));
          BaseQuickAdapter<ProfessionEntity.DataBean, BaseViewHolder> adapter = new BaseQuickAdapter<ProfessionEntity.DataBean, BaseViewHolder>(R.layout.item_select_profession) {
            @Override
            protected void convert(BaseViewHolder helper, ProfessionEntity.DataBean item) {
              helper.setText(R.id.tv_select_profession, item.getCustomerOccupationName());
            }
          };
          recyclerView.setAdapter(adapter);
          adapter.setNewData(professionEntity.getData());
          adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // Saves the tapped entry, shows its name, and closes the dialog, so each pick
              // replaces the previous one.
              professionBean  = (ProfessionEntity.DataBean) adapter.getItem(position);
              tvProfessionType.setText(professionBean.getCustomerOccupationName());
              commonDialog.dismiss();
            }
          });
        }
      }

      @Override
      public void onError(String errorMsg) {
        ToastUtils.showToast(UserBandleCardActivity.this, errorMsg);
      }
    });
  }
  private void selectTimeDialog(TextView tv) {
    // The picker opens on today's date. Calendar months are zero-based, so the range runs from
    // January of 2013 to December of 2099.
    Calendar selectedDate = Calendar.getInstance();
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    startDate.set(2013, 0, 1);
    endDate.set(2099, 11, 31);
    new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // The dashes are removed, so the field holds digits only, which is the same compact form
        // BundleCard sends.
        String time = DateUtils.getTimeYMD(date).replace("-","");
        tv.setText(time);
      }
    })


            .setType(new boolean[]{true, true, true, false, false, false})
            .setCancelText("取消")
            .setSubmitText("确认")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setOutSideCancelable(false)
            .isCyclic(true)
            .setTitleColor(getResources().getColor(R.color.text_33))
            .setSubmitColor(getResources().getColor(R.color.text_33))
            .setCancelColor(getResources().getColor(R.color.text_99))
            .setTitleBgColor(Color.parseColor("#ffffff"))
            .setBgColor(Color.parseColor("#ffffff"))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年","月","日","时","分","秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
            .show();

  }
  /**
   * Seconds left before resend is allowed; it is reset to 60 when the countdown ends.
   */
  private int second = 60;
  private void startCountingDown() {
    tvSend.setClickable(false);
    tvSend.setTextColor(Color.parseColor("#999999"));
    // Whether a timer exists is checked before one is created, so a call made while a countdown
    // runs only disables the button again and never schedules a second task.
    boolean isNewTimer = mTimer == null;
    if (mTimer == null) {
      mTimer = new Timer();
      mTimerTask = new TimerTask() {
        @Override
        public void run() {
          // TimerTask runs on the timer's own thread, so the view updates are posted to the UI
          // thread.
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // The first tick shows 60s; each later tick counts down to 1s. On the 61st tick
              // second is 0, so the button is restored, which takes about 60 seconds in all.
              if (second == 0) {
                tvSend.setClickable(true);
                tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                second = 60;
                tvSend.setText("获取验证码");
                // Cancelling the timer and setting it to null lets the next call create a new
                // timer and task.
                mTimer.cancel();
                mTimer = null;
              } else {
                formatUtil.setAllstr(second + "s后重新发送");
                formatUtil.setColor(R.color.login_red_btn);
                formatUtil.setStr(second + "s");
                if (tvSend != null) {
                  tvSend.setText("" + formatUtil.fillColor());
                }
                second--;
              }
            }
          });
        }
      };
    }
    if (isNewTimer && mTimer != null && mTimerTask != null) {
      new Gson();
      // A delay of 0 shows the first text at once, and the ticks then come every 1000 ms.
      mTimer.schedule(mTimerTask, 0, 1000);
    }
  }

  //腾讯TCaptchaDialog对象
  private TCaptchaDialog ecDialog;

  private void TCaptchaDialogShow() {
    try {
      // Any previous captcha dialog is dismissed first, so only one is ever open.
      if (ecDialog != null)
        ecDialog.dismiss();
      ecDialog = new TCaptchaDialog(this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null);
      ecDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //点击验证框关闭
  private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
    @Override
    public void onCancel(DialogInterface arg0) {

    }
  };

  //验证码回调
  private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
    @Override
    public void onVerifyCallback(JSONObject jsonObject) {
      handleCallback(jsonObject);
    }
  };

  //验证码回调结果判断
  private void handleCallback(JSONObject jsonObject) {
    try {
      String msg = "";
      Log.e("----jsonObject", jsonObject.toString());
      // A ret of 0 sends the SMS request with the whole callback JSON as the ticket. Only -1001
      // shows a toast; for any other value the message is built but not shown.
      int ret = jsonObject.getInt("ret");
      if (ret == 0) {
        msg = String.format("验证成功:%s", jsonObject.toString());
        sendCode(jsonObject.toString());
      } else if (ret == -1001) {
        msg = String.format("验证码加载错误:%s", jsonObject.toString());
      } else {
        msg = String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString());
      }
      if (ret == -1001) {
        ToastUtils.showToast(mActivity, msg);
      }
    } catch (Exception e) {
      // This is also reached when "ret" is missing, because getInt throws in that case.
      e.printStackTrace();
      ToastUtils.showToast(mActivity, "验证码加载错误");
    }

  }

  //发送验证码
  private void sendCode(String jsonObject) {

    // The phone number must be non-empty and exactly 11 characters long; the characters themselves
    // are not checked.
    if (edCardPhone.getText().toString().equals("")) {
      ToastUtils.showToast(mActivity, "手机号为空");
      return;
    }
    if (edCardPhone.getText().toString().length() != 11) {
      ToastUtils.showToast(mActivity, "手机位数不对应为11位");
      return;
    }

    Map<String, Object> map = new HashMap<>();
    map.put("mobile", edCardPhone.getText().toString());
    map.put("type", "2");
    map.put("ticket", jsonObject);
    HttpConnection.CommonRequest(false,
            URLConst.URL_USER_SEND_CODE, map, null,
            new RequestListener<JSONObject>() {
              @Override
              public void onSuccess(JSONObject response) throws JSONException {
                // The countdown starts only after the server accepts the request; on error the
                // send button stays enabled.
                startCountingDown();
                ToastUtils.showToast(UserBandleCardActivity.this, response.optString("msg"));
              }

              @Override
              public void onError(String errorMsg) {
                ToastUtils.showToast(UserBandleCardActivity.this, errorMsg);
              }
            });

  }

  private void BundleCard() {
    // The checks run in order, and the first empty field shows its toast and returns, so each tap
    // gives at most one message.
    if (edCardNmae.getText().toString().equals("")) {
      ToastUtils.showToast(this, "请填写持卡人姓名");
      return;
    }
    if (edCardId.getText().toString().equals("")) {
      ToastUtils.showToast(this, "请填写身份证号");
      return;
    }
    CharSequence startDate = tvCardDateStart.getText();
    CharSequence endDate = tvCardDateEnd.getText();
    if(TextUtils.isEmpty(startDate)){
      ToastUtils.showToast(this, "请填写身份证有效期开始时间");
      return;
    }
    if(TextUtils.isEmpty(endDate)){
      ToastUtils.showToast(this, "请填写身份证有效期结束时间");
      return;
    }
    if(TextUtils.isEmpty(tvProfessionType.getText().toString())){
      ToastUtils.showToast(this, "请选择职业");
      return;
    }
    if(TextUtils.isEmpty(etAddressContent.getText().toString())){
      ToastUtils.showToast(this, "请填写常住地");
      return;
    }
    if (edCardNum.getText().toString().equals("")) {
      ToastUtils.showToast(this, "请填写银行卡号");
      return;
    }
    if (edCardPhone.getText().toString().equals("")) {
      ToastUtils.showToast(this, "请填写银行预留手机号");
      return;
    }
    if (edCode.getText().toString().equals("")) {
      ToastUtils.showToast(this, "请填写校验码");
      return;
    }
    // Agreement is checked last, so empty fields are reported before a missing consent.
    if (isCheck == false) {
      ToastUtils.showToast(this, "请阅读并同意《一直花用户绑卡协议》");
      return;
    }

    dialog.show();


    Map<String, String> map = new HashMap<>();
    map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
    map.put("userName", edCardNmae.getText().toString());//用户真实姓名
    map.put("cardNumber", edCardId.getText().toString());//身份证号
    map.put("bankNumber", edCardNum.getText().toString());//银行卡号
    map.put("phoneNum", edCardPhone.getText().toString());//银行预留手机号
    map.put("msgCode", edCode.getText().toString());//短信验证码
    map.put("bindType", "1");//绑定类型
    map.put("customerCertExpiry", startDate.toString());//证件有效期开始时间
    // A "长期" end date is replaced by the fixed value in the same digit form the picker produces.
    if(endDate.toString().equals("长期")){
      map.put("customerCertExpiryend", "20991231");//证件有效期结束时间
    }else {
      map.put("customerCertExpiryend", endDate.toString());//证件有效期结束时间
    }
    map.put("customerOccupation", professionBean.getCustomerOccupationCode());//职业
    map.put("citizenship", nationality);//国籍
    map.put("sex", String.valueOf(gender));//性别
    map.put("alwaysLiveHome", etAddressContent.getText().toString());//常住地址
    map.put("cardImgObverse", mFrontImgUrl);//身份证正面
    map.put("cardImgReverse", mReverseImgUrl);//身份证反面
    // The request body is the map turned into a JSONObject in the fourth argument, whereas
    // sendCode passes its map in the third.
    HttpConnection.CommonRequest(true,
            URLConst.URL_USER_BAND_CARD, null, new JSONObject(map),
            new RequestListener<JSONObject>() {
              @Override
              public void onSuccess(JSONObject response) throws JSONException {
                ToastUtils.showToast(UserBandleCardActivity.this, response.optString("msg"));
                // On success MainActivity is started; this activity is not finished here.
                IntentUtils.startActivity(UserBandleCardActivity.this, MainActivity.class);
                dialog.dismiss();
              }

              @Override
              public void onError(String errorMsg) {
                dialog.dismiss();
                ToastUtils.showToast(UserBandleCardActivity.this, errorMsg);
              }
            });


  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling the timer stops any further ticks from posting view updates after destruction.
    if (mTimer != null) {
      mTimer.cancel();
      mTimer = null;
    }
    if (ecDialog != null) {
      ecDialog.dismiss();
      ecDialog = null;
    }
  }

  @Override
  public int getLayout() {
    return R.layout.activity_user_bundle_card;
  }
}
