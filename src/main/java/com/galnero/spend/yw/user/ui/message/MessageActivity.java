/*
 * A message center with two tabbed fragments, chat at index 0 and system at index 1, switched by a
 * radio group. initView reads the starting tab from the "position" extra. It adds only the
 * fragments not already held under tags "fragment0" and "fragment1", hides them all and shows the
 * selected one. It then checks the matching radio button. The screen uses no presenter.
 */
package com.galnero.spend.yw.user.ui.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.ui.message.chat.ChatFragment;
import com.galnero.spend.yw.user.ui.message.system.SystemFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.rg_message)
    RadioGroup rg;
    @BindView(R.id.rb_chat)
    RadioButton rbChat;
    @BindView(R.id.rb_system)
    RadioButton rbSystem;
    List<Fragment> fragments;
    private FragmentManager fragmentManager;
    int position=0;

    @Override
    public void initView() {
        // The intent must carry extras with "position" set to 0 or 1. Without extras this throws,
        // and any other value makes fragments.get below throw.
        position=this.getIntent().getExtras().getInt("position");
        initBarView();
        fragments = new ArrayList<>();
        fragments.add(new ChatFragment());
        fragments.add(new SystemFragment());
        // add all fragments hidden, then show the selected one
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // After the activity is recreated, the fragment manager already holds fragments under
            // these tags. Reusing them avoids adding duplicates that would overlap in the
            // container.
            Fragment fragment = fragmentManager.findFragmentByTag("fragment" + i);
            if (fragment != null) {
                fragments.set(i, fragment);
            } else {
                fragment = fragments.get(i);
                fragmentTransaction.add(R.id.fl_message, fragment, "fragment" + i);
            }
            fragmentTransaction.hide(fragment);
        }
        // With position 1, both fragments are hidden first and then only the system fragment is
        // shown.
        fragmentTransaction.show(fragments.get(position));
        fragmentTransaction.commit();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each change hides every fragment, shows the chosen one and records its index in
                // position.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                for (Fragment fragment : fragments) {
                    fragmentTransaction.hide(fragment);
                }
                switch (i) {
                    case R.id.rb_chat:
                        fragmentTransaction.show(fragments.get(0));
                        position=0;
                        break;
                    case R.id.rb_system:
                        fragmentTransaction.show(fragments.get(1));
                        position=1;
                        break;
                }
                fragmentTransaction.commit();
            }
        });
        // The listener is installed first, so checking a button that was not already checked fires
        // it. That commits a second transaction showing the same fragment and keeps the tab and
        // the button in step.
        if (position==0) {
            rbChat.setChecked(true);
        }else if (position==1){
            rbSystem.setChecked(true);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public BasePresenter getPresenter() {
        // There is no presenter for this screen.
        return null;
    }

    @Override
    public void initData() {

    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        ibtnBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvName.setVisibility(View.VISIBLE);
        // Sets the bar title for the message center.
        tvName.setText("消息中心");
    }
}
