/*
 * Hosts fragments in the constraintFragment container. The first fragment comes from a class
 * stored in the launch intent under this activity's class name, with FragmentRechargePayment as
 * the fallback. Later calls to startActivity with no component open more fragments the same way
 * and push them on the back stack, while an Activity class is launched normally. setTitle shows or
 * hides the header, and the back button pops through onBackPressed.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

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
import com.galnero.spend.yw.user.ui.costliving.FragmentRechargePayment;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.util.ArrayList;

public class ActivityShelfMoreColumns extends AppCompatActivity {
  private ImageView imageBack;
  private TextView textTitle;
  /**
   * Fragments started through this host; a fragment already listed is not added again.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * Ensures the back-stack listener is registered at most once.
   */
  private boolean backStackListenerAdded;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_costliving);
    StatusBarUtil.Companion.darkMode(this);
    imageBack = findViewById(R.id.imageBack);
    textTitle = findViewById(R.id.textTitle);
    View.OnClickListener onClickListener = initClickListener();
    imageBack.setOnClickListener(onClickListener);
    // Runs only on first creation; on recreation the FragmentManager restores the fragments
    // itself.
    if (savedInstanceState == null) {
      fragments = new ArrayList<>();
      Intent intent = getIntent();
      Fragment fragment = intentDealWith(intent);
      fragments.add(fragment);
      // commitNow attaches the first fragment before onCreate returns.
      getSupportFragmentManager().beginTransaction()
              .replace(R.id.constraintFragment, fragments.get(0))
              .commitNow();
    }
  }

  private View.OnClickListener initClickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageBack) {
          onBackPressed();
        }
      }
    };
  }

  public void startFragment(Fragment fragment) {
    int size = getSupportFragmentManager().getFragments().size();
    // The listener is registered on the first call made while the manager holds two or fewer
    // fragments.
    if (!backStackListenerAdded && ((getSupportFragmentManager().getFragments() == null)
            || (2 >= size))) {
      backStackListenerAdded = true;
      getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
          // After a pop, the fragment now on top is resumed by hand, so screens that set their
          // title in onResume refresh it.
          getSupportFragmentManager().findFragmentById(R.id.constraintFragment).onResume();
        }
      });
    }
    if (!fragments.contains(fragment)) {
      fragments.add(fragment);
    }
    // add rather than replace keeps the previous fragment underneath, and the back-stack entry
    // named by class lets back return to it.
    getSupportFragmentManager().beginTransaction()
            .add(R.id.constraintFragment, fragment, fragment.getClass().getName())
            .addToBackStack(fragment.getClass().getName())
            .commit();
  }

  @Override
  public void startActivity(Intent intent) {
    // An intent with an explicit component is launched normally.
    if ((intent.getComponent() != null) && (intent.getComponent().getClassName() != null)) {
      super.startActivity(intent);
    } else {
      // Without a component, the target class is passed under this activity's class name
      try {
        Class<Fragment> fragmentClass = Fragment.class;
        // Without the extra, the intent is started as it is.
        Class cls = (Class) intent.getSerializableExtra(getClass().getName());
        if (cls == null) {
          super.startActivity(intent);
          return;
        }
        // The Fragment check comes first, so a Fragment class is shown inside this host and an
        // Activity class is started as an activity.
        if (fragmentClass.isAssignableFrom(cls)) {
          // The class needs a public no-argument constructor; errors from creating it are caught
          // and only printed.
          Fragment fragment = fragmentClass.cast(cls.newInstance());
          fragment.setArguments(intent.getExtras());
          this.startFragment(fragment);
        } else if (Activity.class.isAssignableFrom(cls)) {
          intent.setClass(this, cls);
          super.startActivity(intent);
        } else {
          // A class that is neither a Fragment nor an Activity is only logged.
          LogUtil.debugE(getClass().getName(), "获取fragment错误");
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void setTitle(CharSequence title) {
    // A null or empty title hides both the back button and the title text.
    if (!TextUtils.isEmpty(title)) {
      imageBack.setVisibility(View.VISIBLE);
      textTitle.setVisibility(View.VISIBLE);
      textTitle.setText(title);
    } else {
      imageBack.setVisibility(View.GONE);
      textTitle.setVisibility(View.GONE);
    }
  }

  private Fragment intentDealWith(final Intent intent) {
    try {
      Class<Fragment> fragmentClass = Fragment.class;
      Class cls = (Class) intent.getSerializableExtra(getClass().getName());
      // A missing extra or a class that is not a Fragment falls back to FragmentRechargePayment,
      // and any exception during lookup or creation gives the same fallback.
      if (fragmentClass.isAssignableFrom(cls)) {
        Fragment fragment = fragmentClass.cast(cls.newInstance());
        fragment.setArguments(intent.getExtras());
        return fragment;
      } else return FragmentRechargePayment.newInstance();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return FragmentRechargePayment.newInstance();
  }
}
