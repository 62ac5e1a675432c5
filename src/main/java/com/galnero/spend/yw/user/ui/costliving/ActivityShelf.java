/*
 * Single-activity host that shows a stack of fragments in one container and routes intents to a
 * new fragment, an activity or the platform. On a fresh start the first fragment comes from the
 * launch intent: a fragment class stored as an extra under this activity's class name, else a
 * route looked up from a deep-link URI, else the recharge-payment fragment. Later startActivity
 * calls that carry a class extra push fragments onto the back stack, optionally popping back to a
 * named fragment first, and fragments set the title bar through setTitle.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ActivityShelf extends AppCompatActivity {
    private ImageView imageBack;
    private TextView textTitle;
    /**
     * Only ever appended to; the first entry is the one attached at startup, and contains() keeps
     * a fragment from being listed twice.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean backStackListenerAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_costliving);
        StatusBarUtil.Companion.darkMode(this);
        imageBack = findViewById(R.id.imageBack);
        textTitle = findViewById(R.id.textTitle);
        View.OnClickListener onClick = initClickListener();
        imageBack.setOnClickListener(onClick);
        // The first fragment is listed and attached only on a fresh start. After
        // recreation, the fragment manager restores its own fragments.
        if (savedInstanceState == null) {
            fragments = new ArrayList<>();
            fragments.add(intentDealWith(getIntent()));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.constraintFragment, fragments.get(0), fragments.get(0).getClass().getName())
                    .commitNow();
        }
    }

    private View.OnClickListener initClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imageBack:
                        ActivityShelf.this.onBackPressed();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Pushes a fragment on top of the container, tagged and named in the back stack by its class
     * name so that popupFragment can later find it by that name. The commit is asynchronous,
     * unlike the commitNow used for the first fragment.
     */
    public void startFragment(Fragment fragment) {
        int backStackEntryCount = getSupportFragmentManager().getFragments().size();
        // The first call made while two or fewer fragments are added registers the listener once. The
        // listener re-runs onResume on the container's top fragment after a pop, so the fragment
        // that is revealed refreshes its state, such as the title.
        if (!backStackListenerAdded && (getSupportFragmentManager().getFragments() == null || 2 >= backStackEntryCount)) {
            backStackListenerAdded = true;
            getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    getSupportFragmentManager().findFragmentById(R.id.constraintFragment).onResume();
                }
            });
        }
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.constraintFragment, fragment, fragment.getClass().getName()).addToBackStack(fragment.getClass().getName()).commit();
    }

    @Override
    public void startActivity(Intent intent) {
        if (intent.getComponent() == null || intent.getComponent().getClassName() == null) {
            try {
                // The class to open is read from the extra keyed by this activity's full class
                // name; without it the intent goes to the platform unchanged.
                Class target = (Class) intent.getSerializableExtra(getClass().getName());
                if (target == null) {
                    super.startActivity(intent);
                    return;
                }
                // Before the target opens, the back stack is unwound down to the fragment class
                // stored under this activity's simple class name, if one is given.
                popupFragment(intent.getSerializableExtra(getClass().getSimpleName()));
                // The target is known to be present here.
                if (Fragment.class.isAssignableFrom(target)) {
                    Fragment fragment = (Fragment) target.newInstance();
                    fragment.setArguments(intent.getExtras());
                    startFragment(fragment);
                } else if (Activity.class.isAssignableFrom(target)) {
                    intent.setClass(this, target);
                    super.startActivity(intent);
                } else {
                    LogUtil.debugE(getClass().getName(), "获取fragment错误");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.startActivity(intent);
        }
    }

    /**
     * Pops back-stack entries from the top until it has popped the one whose name equals the given
     * fragment class name, so that entry goes as well. With entries A, B, C and class B, C and B
     * are popped and A stays; if no name matches, every entry is popped. Null or a non-fragment
     * class does nothing.
     */
    private void popupFragment(Serializable serializable) {
        if (serializable == null || !Fragment.class.isAssignableFrom((Class) serializable)) {
            return;
        }
        String className = ((Class) serializable).getName();
        for (int i = getSupportFragmentManager().getBackStackEntryCount() - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(i);
            // Each popBackStack call queues one pop of the current top, while entries are read by
            // index beforehand, so the loop walks the stack as it was when it began.
            getSupportFragmentManager().popBackStack();
            if (backStackEntry.getName().equals(className)) {
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * An empty or null title hides both the back button and the title text; any other title shows
     * them.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            imageBack.setVisibility(View.VISIBLE);
            textTitle.setVisibility(View.VISIBLE);
            textTitle.setText(title);
        } else {
            imageBack.setVisibility(View.GONE);
            textTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the first fragment from the launch intent and never returns null: a fragment class
     * extra comes first, then a deep-link route, and any failure falls back to the
     * recharge-payment fragment.
     */
    private Fragment intentDealWith(Intent intent) {
        try {
            Class target = (Class) intent.getSerializableExtra(getClass().getName());
            if (target != null && Fragment.class.isAssignableFrom(target)) {
                Fragment fragment = (Fragment) target.newInstance();
                fragment.setArguments(intent.getExtras());
                return fragment;
            } else {
                Fragment fragment = reflexFragment(intent);
                if (fragment == null) {
                    fragment = FragmentRechargePayment.newInstance();
                }
                return fragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FragmentRechargePayment.newInstance();
    }

    /**
     * Resolves a fragment from the launch URI through the presenter's route table by instantiating
     * the class named under "fragment". The fragment gets the whole route map as its only
     * argument, keyed by its own class name. Errors are caught and give null, which the caller
     * replaces with the default fragment.
     */
    public Fragment reflexFragment(Intent intent) {
        Fragment fragment = null;
        try {
            ActivityShelfPresenter presenter = new ActivityShelfPresenter();
            LinkedHashMap<String, String> map = presenter.routeTarget(this, intent);
            if (map != null) {
                fragment = (Fragment) Class.forName(map.get("fragment")).newInstance();
                Bundle bundle = new Bundle();
                bundle.putSerializable(fragment.getClass().getName(), map);
                fragment.setArguments(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }
}
