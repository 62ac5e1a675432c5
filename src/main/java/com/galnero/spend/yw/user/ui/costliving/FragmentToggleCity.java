/*
 * City picker with three lists: a grouped city list, a search-result list under the search box,
 * and a letter index. initData asks the presenter for cities, and the callback keeps the flat list
 * for searching and gives the grouped list to the city adapter. Scrolling the city list highlights
 * the matching letter, and tapping a letter scrolls the city list to that group; both use the
 * presenter's binary searches. Picking a city in either list writes it as JSON into the host
 * activity's intent, keyed by this class's name, and then calls onBackPressed.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterText;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterTextColor;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterToggleCitys;
import com.galnero.spend.yw.user.ui.costliving.model.Ascii;

import java.util.ArrayList;
import java.util.List;

public class FragmentToggleCity extends FragmentCostLiving<FragmentToggleCityPresenter> {

	private RecyclerView recyclerCitys, recyclerSearch;
	private RecyclerView recyclerLetter;

	/**
	 * Flat city list from the last load, used only by search. It is null until the first response
	 * arrives, and the presenter's searchCitys returns an empty list for null.
	 */
	private List searchCitys;
	/**
	 * page stays 1 in this code, so the update flag computed as 1 < page is false.
	 */
	private int page = 1;

	@Override
	public void onResume() {
		super.onResume();
		// The title is set in onResume so it is applied again each time the fragment comes back to
		// the foreground.
		requireActivity().setTitle(R.string.selectCity);
	}

	@Override
	protected FragmentToggleCityPresenter getPresenter() {
		// Each call builds a new presenter. The helpers called on it here (searchCitys, halfFind,
		// halfFindLetter, createLetter) read only their arguments, so a fresh instance gives the
		// same answers.
		return new FragmentToggleCityPresenter(requireActivity(), new FragmentToggleCityPresenter.FragmentToggleCityView() {
			@Override
			public void citys(List searchCitys, List citys, boolean isLastPage) {
				// Hides the loader that initData showed before the request.
				loadDismiss();
				FragmentToggleCity.this.searchCitys = searchCitys;
				AdapterToggleCitys adapter = (AdapterToggleCitys) recyclerCitys.getAdapter();
				adapter.update(citys, 1 < page);
			}
		});
	}

	@Override
	protected void initView() {
		EditText editSearch = mView.findViewById(R.id.editSearch);
		editSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				// The search runs on every keystroke. It matches cities whose first letter equals
				// the text ignoring case, or whose name equals the text exactly; for example "b"
				// matches every city with first letter "B". No match hides the result list.
				List searchs = getPresenter().searchCitys(searchCitys, charSequence.toString());
				if (null != searchs && searchs.size() > 0) {
					recyclerSearch.setVisibility(View.VISIBLE);
					AdapterText adapter = (AdapterText) recyclerSearch.getAdapter();
					adapter.update(searchs, false);
				} else
					recyclerSearch.setVisibility(View.GONE);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The watcher reads recyclerSearch only when the text changes, so it must be assigned here
		// before any text is entered.
		recyclerSearch = mView.findViewById(R.id.recyclerSearch);
		searchRecycler(recyclerSearch);

		// The current city name comes from arguments keyed by this class's full name. It is shown
		// after the label's hint with a colon, so hint "Located" and name "Foo" read
		// "Located:Foo".
		String cityName = getArguments().getString(getClass().getName());
		TextView textLocation = mView.findViewById(R.id.textLocation);
		textLocation.setText(String.format("%s:%s", textLocation.getHint().toString(), cityName));
		recyclerCitys = mView.findViewById(R.id.recycler);
		cityRecycler(recyclerCitys);
		recyclerLetter = mView.findViewById(R.id.recyclerLetter);
		letterRecycler(recyclerLetter);
	}

	@Override
	protected void initData() {
		loadShow();
		// Requests page 1 with up to 10000 cities in one reply. Grouping, search and the letter
		// index see only the cities in that reply.
		getPresenter().pullCitys(page, 10000);
	}

	private void searchRecycler(RecyclerView recyclerView) {
		recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
		AdapterText adapter = new AdapterText(new ArrayList()) {
			@Override
			public void itemClick(Object entity) {
				// The chosen city is serialized with Gson into the activity's intent under this
				// class's name before going back.
				requireActivity().getIntent().putExtra(FragmentToggleCity.class.getName(), new Gson().toJson(entity));
				requireActivity().onBackPressed();
			}

			@Override
			public int setTextView(TextView textView, Object entity) {
				CityEntity.DataBean.ListBean listBean = (CityEntity.DataBean.ListBean) entity;
				textView.setText(listBean.getAreaName());
				return Gravity.LEFT;
			}
		};
		recyclerView.setAdapter(adapter);
	}

	private void cityRecycler(RecyclerView recyclerView) {
		recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
		// The adapter starts with no list; the citys callback fills it with the grouped list.
		AdapterToggleCitys adapter = new AdapterToggleCitys(null) {
			@Override
			public void itemClick(CityEntity.DataBean.ListBean listBean) {
				requireActivity().getIntent().putExtra(FragmentToggleCity.class.getName(), new Gson().toJson(listBean));
				requireActivity().onBackPressed();
			}
		};
		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				RecyclerView.LayoutManager layoutManger = recyclerView.getLayoutManager();
				LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManger;
				int firstVisibleItemPosition = layoutManager1.findFirstVisibleItemPosition();
				AdapterToggleCitys citysAdapter = (AdapterToggleCitys) recyclerCitys.getAdapter();
				// The adapter's list holds groups, so the first visible position is a group index.
				// The first city in that group supplies the group's letter.
				List<CityEntity.DataBean.ListBean> list = citysAdapter.getList().get(firstVisibleItemPosition);
				CityEntity.DataBean.ListBean listBean = list.get(0);
				String str = listBean.getFirstLetter();

				AdapterTextColor letterAdapter = (AdapterTextColor) recyclerLetter.getAdapter();
				// The index is moved only when the letter changes, so scrolling inside one group
				// runs no search.
				if (!str.equals(((Ascii) letterAdapter.getCurrentText()).getCharacter())) {
					//一样就不滚动
					List<Ascii> letterList = letterAdapter.getList();
					//二分法选择
					int findLetter = getPresenter().halfFindLetter(letterList, str);
					// If the letter is not in the index, halfFindLetter returns the last position
					// it probed, and that position is highlighted.
					letterAdapter.setProtrudePosition(findLetter);
				}
			}
		});
	}

	private void letterRecycler(RecyclerView recyclerView) {
		// Padding and background color are resolved once here and captured by the row binder
		// below.
		int padding = requireActivity().getResources().getDimensionPixelOffset(R.dimen.dp0);
		int backgroundColor = ContextCompat.getColor(requireActivity(), android.R.color.transparent);
		recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
		// Index entries come from the presenter's createLetter slice of the ascii asset.
		AdapterTextColor adapter = new AdapterTextColor(getPresenter().createLetter(requireActivity()), R.color.ff6, R.color.text_E81F15, 0) {
			@Override
			public void itemClick(Object entity) {
				Ascii ascii = (Ascii) entity;
				String str = ascii.getCharacter();

				AdapterToggleCitys citysAdapter = (AdapterToggleCitys) recyclerCitys.getAdapter();
				List<List<CityEntity.DataBean.ListBean>> list = citysAdapter.getList();

				//二分法选择
				int findCity = getPresenter().halfFind(list, str);
				((LinearLayoutManager) recyclerCitys.getLayoutManager()).scrollToPositionWithOffset(findCity, 0);
			}

			@Override
			public int setTextView(TextView textView, Object entity) {
				Ascii ascii = (Ascii) entity;
				textView.setTextSize(12);
				textView.setText(ascii.getCharacter());
				textView.setPadding(padding, padding, padding, padding);
				textView.setBackgroundColor(backgroundColor);
				return Gravity.CENTER;
			}
		};
		recyclerView.setAdapter(adapter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_toggle_city;
	}
}
