/*
 * Screen where the user enters an account number for a payment item and binds it through
 * FragmentAccountPresenter. The item arrives as a parcelable argument keyed by this fragment's
 * class name and fills the logo, title, city and unit fields. The Next button is enabled only
 * while the number field is non-empty. Tapping it shows loading and sends the bind request, and on
 * success bindAccount opens FragmentLivingExpenses with a MyPayment built from the returned
 * account and the same item.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.model.LifeAccount;
import com.galnero.spend.yw.user.ui.costliving.model.MyPayment;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentCompany;
import com.galnero.spend.yw.user.utils.DialogUtils;

public class FragmentAccount extends FragmentCostLiving<FragmentAccountPresenter> {
    private EditText editAccountNumber;
    /**
     * Stays 0 until initView finds an item, and onResume then falls back to the selectPaymentUnit
     * title.
     */
    private int titleStrId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected FragmentAccountPresenter getPresenter() {
        // Each call builds a new presenter and a new set of view callbacks, so the Next tap at the
        // bind call works through a fresh presenter.
        return new FragmentAccountPresenter(requireActivity(),new FragmentAccountPresenter.FragmentAccountView(){
            @Override
            public void closeLoad() {
                loadDismiss();
            }

            @Override
            public void bindAccount(LifeAccount bean) {
                startFragment(bean);
            }
        });
    }

    @Override
    protected void initView() {
        View.OnClickListener onClickListener=initClickListener();
        mView.findViewById(R.id.textAccountNumber).setOnClickListener(onClickListener);
        mView.findViewById(R.id.textCity).setOnClickListener(onClickListener);
        TextView next=(TextView) mView.findViewById(R.id.textNext);
        next.setOnClickListener(onClickListener);

        editAccountNumber=(EditText) mView.findViewById(R.id.editAccountNumber);
        editAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field back to empty disables Next again; the selected state is set
                // together with enabled.
                boolean b=s.length()>0;
                next.setSelected(b);
                next.setEnabled(b);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // getArguments() must be non-null, and the parcelable is looked up under this fragment's
        // class name.
        PaymentCompany.ListBean bean=(PaymentCompany.ListBean)getArguments().getParcelable(getClass().getName());
        if(bean!=null){
            Glide.with(requireActivity()).load(bean.getImage()).into((ImageView)mView.findViewById(R.id.image));
            ((TextView)mView.findViewById(R.id.text)).setText(titleStrId=bean.getNameResId());
            ((TextView)mView.findViewById(R.id.textCity)).setText(bean.getCity());
            ((TextView)mView.findViewById(R.id.textPayUnit)).setText(bean.getItemName());
        }
    }

    private View.OnClickListener initClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textCity:
                        // The intent names no component: the fragment to show is put under the
                        // hosting activity's class name, and the current city text goes under
                        // FragmentToggleCity's name.
                        Intent intent=new Intent();
                        intent.putExtra(requireActivity().getClass().getName(),FragmentToggleCity.class);
                        intent.putExtra(FragmentToggleCity.class.getName(),((TextView)view).getText().toString());
                        startActivity(intent);
                        break;
                    case R.id.textAccountNumber:
                        DialogUtils.dialogHint(requireActivity(),getString(R.string.howToCheckAccountNumber),getString(R.string.viewAccountNumber));
                        break;case R.id.textNext:
                    loadShow();
                    // FragmentAccount.this is needed because getClass() inside this anonymous
                    // listener would give the listener's class and miss the argument key.
                    PaymentCompany.ListBean bean=(PaymentCompany.ListBean)getArguments().getParcelable(FragmentAccount.this.getClass().getName());
                    // The item must be present here, or getItemId throws; the account number is
                    // sent exactly as typed.
                    getPresenter().pushBindLifeAccount(requireActivity(),bean.getItemId(),editAccountNumber.getText().toString());
                        break;
                }
            }
        };
    }

    private void startFragment(LifeAccount lifeAccount) {
        PaymentCompany.ListBean bean=(PaymentCompany.ListBean)getArguments().getParcelable(getClass().getName());
        MyPayment myPayment=new MyPayment(lifeAccount,bean);
        Intent intent=new Intent();
        // Unlike the city picker, the fragment key here is ActivityShelf's class name, and the
        // payload goes under FragmentLivingExpenses's name.
        intent.putExtra(ActivityShelf.class.getName(),FragmentLivingExpenses.class);
        intent.putExtra(FragmentLivingExpenses.class.getName(),myPayment);
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity=requireActivity();
        activity.setTitle(titleStrId==0?R.string.selectPaymentUnit:titleStrId);
    }
}
