/*
 * Membership sign-up step where the user picks a province, city and area and then continues. A
 * loading indicator shows while the presenter reads the region data; its callback stores a
 * three-element list (provinces, cities per province, areas per city) and ends the loading. A pick
 * fills the area text, tags and enables the next button, and stores the names in App.areas. Next
 * asks for confirmation through a dialog, and confirming opens the activity passed in the
 * arguments or else the VIP goods list.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.activity.VipGoodsListActivity;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.utils.DialogUtils;

import java.util.List;

public class FragmenVipRegisterArea extends FragmentCostLiving<FragmenVipRegisterAreaPresenter> {
    private TextView textNext;
    /**
     * Holds provinces, cities and areas at indices 0, 1 and 2 once the presenter reports them;
     * null until then.
     */
    private List areas;

    @Override
    protected FragmenVipRegisterAreaPresenter getPresenter() {
        // A new presenter with these view callbacks is built on each call.
        return new FragmenVipRegisterAreaPresenter(requireActivity(), new FragmenVipRegisterAreaPresenter.VipRegisterAreaView() {
            @Override
            public void areas(List areas) {
                FragmenVipRegisterArea.this.areas = areas;
                loadDismiss();
            }

            @Override
            public void next() {
                startActivity(new Intent(requireActivity(), VipGoodsListActivity.class));
                requireActivity().finish();
            }

            @Override
            public void closeLoad() {
                loadDismiss();
            }
        });
    }

    @Override
    protected void initView() {
        View.OnClickListener onClick = initClickListener();
        mView.<TextView>findViewById(R.id.textArea).setOnClickListener(onClick);
        textNext = (TextView) mView.findViewById(R.id.textNext);
        textNext.setOnClickListener(onClick);
    }

    @Override
    protected void initData() {
        loadShow();
        getPresenter().initJsonData(requireActivity());
    }

    private View.OnClickListener initClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.textArea:
                        displaySelectArea((TextView) v);
                        break;
                    case R.id.textNext:
                        // This same listener is handed to the dialog helper; the textSure and
                        // textCancel cases below handle clicks on views with those ids.
                        DialogUtils.dialogLocationNotObtained(requireActivity(),
                                getString(R.string.kindTips),
                                getString(R.string.confirmTheChangeArea),
                                this);
                        break;
                    case R.id.textSure:
                        if (v.getTag() != null && v.getTag() instanceof AlertDialog) {
                            ((AlertDialog) v.getTag()).dismiss();
                        }
                        // A String array tag on textNext is set only after an area is picked, so
                        // confirming opens nothing until then.
                        if (textNext.getTag() != null && textNext.getTag().getClass().isArray()) {
                            // The Intent to open next may be passed in the arguments under this
                            // fragment's simple class name; without one, the VIP goods list opens.
                            Intent intent = getArguments().getParcelable(FragmenVipRegisterArea.this.getClass().getSimpleName());
                            if (intent != null && intent instanceof Intent) {
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(requireActivity(), VipGoodsListActivity.class));
                            }
                        }
                        break;
                    case R.id.textCancel:
                        if (v.getTag() != null && v.getTag() instanceof AlertDialog) {
                            ((AlertDialog) v.getTag()).dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void displaySelectArea(final TextView view) {
        // The picker needs all three levels; before the data arrives, or if the data has another
        // shape, the tap is ignored.
        if (areas == null || 3 != areas.size()) {
            return;
        }
        new DialogLevel3Picker().showPickerAreaView(requireActivity(),
                (List<JsonBean>) areas.get(0),
                (List<List<String>>) areas.get(1),
                (List<List<List<String>>>) areas.get(2),
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int p, int c, int a, View v) {
                        // Each name falls back to an empty string when its list is empty, so the
                        // text and the tag always hold three parts, e.g. "Province City " when the
                        // chosen city has no areas.
                        String province = ((List<JsonBean>) areas.get(0)).size() > 0 ? ((List<JsonBean>) areas.get(0)).get(p).getPickerViewText() : "";
                        String city = ((List<List<String>>) areas.get(1)).size() > 0 && ((List<List<String>>) areas.get(1)).get(p).size() > 0 ? ((List<List<String>>) areas.get(1)).get(p).get(c) : "";
                        String area = ((List<List<List<String>>>) areas.get(2)).size() > 0 && ((List<List<List<String>>>) areas.get(2)).get(p).size() > 0 && ((List<List<List<String>>>) areas.get(2)).get(p).get(c).size() > 0 ? ((List<List<List<String>>>) areas.get(2)).get(p).get(c).get(a) : "";
                        String text = province + " " + city + " " + area;
                        view.setText(text);
                        textNext.setTag(new String[]{province, city, area});
                        textNext.setEnabled(true);
                        textNext.setSelected(true);
                        App.areas = new String[]{province, city, area};
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume; in ActivityShelf a non-empty title shows the title
        // bar, and that activity's back-stack listener calls onResume again when a pop reveals
        // this fragment.
        requireActivity().setTitle(R.string.joinMembership);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_register_area;
    }
}
