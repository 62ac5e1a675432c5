/*
 * Shows the sign-in screen: a seven-column grid of sign-in entries, a count of days signed in and
 * a button to sign in. Initial data loads the sign-in status from the presenter. A tap on the
 * button shows loading and asks the presenter to sign in. Results arrive through the signins
 * callback, and closeLoad ends the loading. The button is enabled only when the callback says
 * signing in is still possible.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.utils.SpanUtil;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterSignin;
import com.galnero.spend.yw.user.ui.costliving.model.Signin;

import java.util.List;

public class FragmentSignin extends FragmentCostLiving<FragmentSigninPresenter> {
    private RecyclerView recyclerView;
    private TextView textSignin;
    private TextView textSignedin;

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(null);
    }

    @Override
    protected FragmentSigninPresenter getPresenter() {
        // Each call makes a new presenter around a new view callback; all callbacks update this
        // fragment's fields.
        return new FragmentSigninPresenter(requireActivity(), new FragmentSigninPresenter.FragmentSigninView() {
            @Override
            public void closeLoad() {
                loadDismiss();
            }

            @Override
            public void signins(List<Signin> signinList, int signinsDays, boolean isSignin) {
                setSignInStatus(signinsDays);
                ((AdapterSignin) recyclerView.getAdapter()).update(signinList, false);
                // When isSignin is true, the button invites a sign-in and stays enabled. When it
                // is false, the button shows the received text and is disabled, which blocks a
                // second tap.
                textSignin.setText(isSignin ? R.string.clickToSigninToReceiveFlowers : R.string.received);
                textSignin.setEnabled(isSignin);
            }
        });
    }

    @Override
    protected void initView() {
        View.OnClickListener clickListener = initClickListener();
        mView.findViewById(R.id.imageBack).setOnClickListener(clickListener);
        textSignin = mView.findViewById(R.id.textSignin);
        textSignin.setOnClickListener(clickListener);
        textSignedin = mView.findViewById(R.id.textSignedin);
        recyclerView = mView.findViewById(R.id.recycler);
        recyclerSignin(recyclerView);
    }

    @Override
    protected void initData() {
        getPresenter().getSignInStatus();
    }

    private View.OnClickListener initClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imageBack:
                        requireActivity().onBackPressed();
                        break;
                    case R.id.textSignin:
                        loadShow();
                        getPresenter().pushSignin(requireActivity());
                        break;
                }
            }
        };
    }

    /**
     * Guarded by isAdded because the result can arrive after the fragment is detached, when
     * getString and requireActivity would throw. The format puts a tab between the label and the
     * count, then the day unit: 5 days gives label, tab, 5, unit. Only the label text is
     * recolored.
     */
    private void setSignInStatus(int registrationsCount) {
        if (isAdded())
            SpanUtil.newInstance(requireActivity())
                    .appendText(String.format("%s\t%d%s", getString(R.string.signedin), registrationsCount, getString(R.string.sky)))
                    .setFontColorByKey(Color.parseColor("#333333"), getString(R.string.signedin)).build(textSignedin);
    }

    private void recyclerSignin(RecyclerView view) {
        view.setLayoutManager(new GridLayoutManager(requireActivity(), 7, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; the signins callback fills it.
        view.setAdapter(new AdapterSignin(null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signin;
    }
}
