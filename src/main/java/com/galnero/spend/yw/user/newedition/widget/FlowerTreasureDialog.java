/*
 * Bottom-anchored dialog where the user picks a count from 1 to 3 and sees its cost at 100 flower
 * seeds per unit. The Builder constructor inflates the layout, looks up the views, shows the
 * starting count and wires the close, minus, plus and submit clicks. create() then makes the
 * dialog dismissable and returns it for the caller to show. The count lives in the Builder's nums
 * field; each minus or plus click updates it, rewrites both labels and calls setImg to restyle the
 * buttons.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class FlowerTreasureDialog extends Dialog {

    public FlowerTreasureDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {

        private FlowerTreasureDialog mDialog;
        private TextView tvClose;                   //关闭按钮
        private TextView tvNums;                   //选中数量
        private TextView tvFlowerNums;             //需要消耗的花种
        private TextView tvAllFlowerNums;          //拥有的花种总数
        private TextView tvSubmission;             //提交
        private ImageView imgReduce;                //减号
        private ImageView imgAdd;                   //加号

        /**
         * Overwritten by the constructor with allNums, so this 1 never shows.
         */
        private int nums = 1;                       //参与的数量

        public Builder(final Context context, int allNums) {


            //设置dialog样式
            mDialog = new FlowerTreasureDialog(context, R.style.AnimBottom);
            //设置布局并获取窗口
            mDialog.setContentView(R.layout.dialog_flower_treasure);
            // The window is read after setContentView so the findViewById calls below find the
            // inflated layout's views.
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Height follows the content, and with bottom gravity the dialog sits on the screen's
            // bottom edge.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            //初始化组件
            tvClose = window.findViewById(R.id.tvClose);
            tvNums = window.findViewById(R.id.tvNums);
            tvFlowerNums = window.findViewById(R.id.tvFlowerNums);
            tvAllFlowerNums = window.findViewById(R.id.tvAllFlowerNums);
            tvSubmission = window.findViewById(R.id.tvSubmission);
            imgReduce = window.findViewById(R.id.imgReduce);
            imgAdd = window.findViewById(R.id.imgAdd);

            // allNums is taken as is. setImg only restyles for 1, 2 or 3, and the cost label shows
            // 100 times the count, so 2 gives 消耗200花种.
            nums = allNums;                      //参与的数量
            //设置默认值
            tvNums.setText(nums +"");
            tvFlowerNums.setText("消耗" + (100 * nums) + "花种");

            setImg();

            //关闭按钮点击
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mDialog.dismiss();

                }
            });

            //减号点击
            imgReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // setOnClickListener marks a view clickable again, undoing setImg's first
                    // setClickable(false), so this bound check is what keeps nums at 1 or more. At
                    // 1 the labels are simply rewritten unchanged.
                    if (nums > 1){
                        nums -= 1;
                    }

                    tvNums.setText(nums+"");
                    tvFlowerNums.setText("消耗" + (100 * nums) + "花种");

                    setImg();


                }
            });

            //加号加数
            imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The upper bound 3 matches the largest case setImg handles; from 3 a tap
                    // leaves nums and the cost of 300 as they are.
                    if (nums < 3){
                        nums += 1;
                    }

                    tvNums.setText(nums+"");
                    tvFlowerNums.setText("消耗" + (100 * nums) + "花种");

                    setImg();

                }
            });

            //提交
            tvSubmission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Submission only shows a toast; the dialog stays open and nums is not passed
                    // anywhere.
                    ToastUtils.showToast(context, "杀产品祭天!!!");

                }
            });

    }

        /**
         * Sets the minus and plus icons and their clickability from nums: minus is disabled at 1,
         * plus at 3, and both are enabled at 2. Any other value matches no case and leaves the
         * buttons as they were.
         */
        private void setImg(){
            switch (nums){
                case 1:
                    imgReduce.setImageResource(R.mipmap.hfly_huazhongduobao3);
                    imgAdd.setImageResource(R.mipmap.hfly_huazhongduobao1);
                    imgReduce.setClickable(false);
                    imgAdd.setClickable(true);
                    break;
                case 2:
                    imgReduce.setImageResource(R.mipmap.hfly_huazhongduobao4);
                    imgAdd.setImageResource(R.mipmap.hfly_huazhongduobao1);
                    imgReduce.setClickable(true);
                    imgAdd.setClickable(true);
                    break;
                case 3:
                    imgReduce.setImageResource(R.mipmap.hfly_huazhongduobao4);
                    imgAdd.setImageResource(R.mipmap.hfly_huazhongduobao2);
                    imgReduce.setClickable(true);
                    imgAdd.setClickable(false);
                    break;
            }

        }

        public FlowerTreasureDialog create() {
            // Lets the back key and a touch outside the dialog dismiss it.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }
    }
}
