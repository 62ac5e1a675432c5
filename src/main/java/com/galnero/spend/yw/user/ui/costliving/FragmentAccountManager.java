/*
 * Lists the user's saved payment accounts and deletes one after the user confirms. initData asks
 * the presenter for the list, and the accountManager callback fills the adapter and switches
 * between the list and the empty message. Tapping a row stores that account and opens a confirm
 * dialog. Its Sure button sends the delete, and delectAccount removes the row and checks for
 * emptiness again.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterAccountManager;
import com.galnero.spend.yw.user.ui.costliving.model.LifePaymentAccount;
import com.galnero.spend.yw.user.utils.DialogUtils;

import java.util.List;

public class FragmentAccountManager extends FragmentCostLiving<FragmentAccountManagerPresenter> {
    private RecyclerView recyclerView;
    /**
     * Nothing here changes it from 0, so update is always called with false for its second
     * argument.
     */
    private int page=0;
    private TextView textNoAccount;
    /**
     * Carries the tapped account from itemClick to the Sure button handler; the delete sends
     * whatever was tapped last.
     */
    private LifePaymentAccount deleteLifePaymentAccount=null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_manager;
    }

    @Override
    protected FragmentAccountManagerPresenter getPresenter() {
        return new FragmentAccountManagerPresenter(requireActivity(),new FragmentAccountManagerPresenter.FragmentAccountManagerView(){
            @Override
            public void accountManager(List data,boolean cache) {
                // data is null when the request failed or the server returned no data; the empty
                // check below runs on the adapter's resulting count.
                loadDismiss();
                ((AdapterAccountManager)recyclerView.getAdapter()).update(data, page>0);
                noAccount(recyclerView.getAdapter().getItemCount()<=0);
            }

            @Override
            public void delectAccount(LifePaymentAccount lifePaymentAccount) {
                // The presenter passes null on failure or refusal, so this call also ends the
                // loading state when nothing was deleted.
                loadDismiss();
                ((AdapterAccountManager)recyclerView.getAdapter()).remove(lifePaymentAccount);
                noAccount(recyclerView.getAdapter().getItemCount()<=0);
            }
        });
    }

    @Override
    protected void initView() {
        textNoAccount=(TextView)mView.findViewById(R.id.textNoAccount);
        recycler(recyclerView=(RecyclerView)mView.findViewById(R.id.recycler));
    }

    @Override
    protected void initData() {
        getPresenter().pullAccountManager(requireActivity());
    }
    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.accountNumberManagement);
    }
    private View.OnClickListener initClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textSure:
                        // The button only acts when its tag holds an AlertDialog, and dismisses
                        // that dialog before showing loading and sending the delete.
                        if(view.getTag()!=null&&view.getTag() instanceof AlertDialog){
                            ((AlertDialog)view.getTag()).dismiss();
                            loadShow();
                            getPresenter().pushDeleteAccount(requireActivity(),deleteLifePaymentAccount);
                        }
                        break;
                    case R.id.textCancel:
                        if(view.getTag()!=null&&view.getTag() instanceof AlertDialog)
                            ((AlertDialog)view.getTag()).dismiss();
                        break;
                }
            }
        };
    }
    private void recycler(RecyclerView recycler){
        recycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL,false));
        DividerItemDecoration itemDecoration=new DividerItemDecoration(requireActivity(),DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.line_solid_horizontal));
        recycler.addItemDecoration(itemDecoration);
        // The adapter starts with null data until the first accountManager callback arrives.
        recycler.setAdapter(new AdapterAccountManager(null){
            @Override
            public void itemClick(LifePaymentAccount data) {
                deleteLifePaymentAccount=data;
                DialogUtils.dialogDeleteHint(requireActivity(),getString(R.string.confirmToDeleteAccountNumber),getString(R.string.onceDeletedItCannotBeRecovered),initClickListener());
            }
        });
    }

    /**
     * true means no accounts: the list is hidden and the empty-state text is shown.
     */
    private void noAccount(boolean b) {
        recyclerView.setVisibility(b?View.GONE:View.VISIBLE);
        textNoAccount.setVisibility(b?View.VISIBLE:View.GONE);
    }
}
