/*
 * Supplies a list view with rows built from TempletBean items, where each item's getType value
 * picks one of seven layouts to inflate. getView inflates a new row and creates a holder when no
 * recycled view is passed; otherwise it reads the holder back from the view's tag. The banner-type
 * row is set up once, when it is inflated. showBanner fills the ConvenientBanner and starts it
 * turning, and initPage fills a two-page ViewPager. initPage's indicator dots are built by
 * initPointer and switched by a page listener, so initPointer must run before imageViews is
 * touched.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.ClassifyBean;
import com.galnero.spend.yw.user.newedition.bean.TempletBean;
import com.galnero.spend.yw.user.view.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

public class TempletAdapter extends BaseAdapter {

    /**
     * Held as passed in; getCount, getItem and getItemViewType all index straight into it by
     * position.
     */
    private List<TempletBean> myList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Grid adapter for the classify page, replaced each time initPage runs.
     */
    private CommAdapter<ClassifyBean> commAdapter;
//banner
    public static final int VALUE_BANNER = 0;
//    时间提醒
    public static final int VALUE_TIME_TIP = 1;
//    左边文字
    public static final int VALUE_LEFT_TEXT = 2;
//    左边图片
    public static final int VALUE_LEFT_IMAGE = 3;
//    左边音频
    public static final int VALUE_LEFT_AUDIO = 4;
//    右边文字
    public static final int VALUE_RIGHT_TEXT = 5;
//    右边图片
    public static final int VALUE_RIGHT_IMAGE = 6;

    /**
     * Pages of the banner row's ViewPager; initPointer sizes the dot array from this list, so
     * initPage fills it first.
     */
    private List<View> viewPages = new ArrayList<>();
    /**
     * test keeps a view from the first pager page; imageView ends up holding only the last dot
     * that initPointer created.
     */
    private ImageView test,imageView;
    private AdvertisementPageAdapter adapter;
    /**
     * One dot per page, indexed by page position so the page listener can find the dot for the
     * selected page.
     */
    private ImageView[] imageViews;
    private GridView gvClassify;

    public TempletAdapter(Context context, List<TempletBean> list){
        myList = list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Must exceed the largest type constant (0 to 6 here), since the list view expects
     * getItemViewType values from 0 to count minus 1.
     */
    @Override
    public int getViewTypeCount() {
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is returned unchanged, so each bean must carry one of the VALUE_
        // constants for getView to inflate a row.
        TempletBean bean = myList.get(position);
        int type = bean.getType();
        Log.e("TYPE:",type+"");
        return type;
    }

    /**
     * Holder classes keep a row's child views per layout; each non-banner holder is stored as its
     * row's tag so a recycled row can be read back.
     */
    class ViewHolderLeftText{
        private ImageView ivLeftIcon;
        private Button btnLeftText;
    }
    class ViewHolderLeftImg{
        private ImageView ivLeftIcon;
        private ImageView ivLeftImage;
    }
    class ViewHolderRightText{
        private ImageView ivRightIcon;
        private Button btnRightText;
    }
    class ViewHolderRightImg{
        private ImageView ivRightIcon;
        private ImageView ivRightImage;
    }
    class ViewHolderLeftAudio{
        private ImageView ivLeftIcon;
        private Button btnLeftAudio;
        private TextView tvLeftAudioTime;
    }
    class ViewHolderRightAudio{
        private ImageView ivRightIcon;
        private Button btnRightAudio;
        private TextView tvRightAudioTime;
    }
    class ViewHolderTime{
        private TextView tvTimeTip;
    }
    /**
     * Holds the banner row's child views only while that row is inflated; it is not set as the
     * view's tag.
     */
    class ViewHolderBanner{
        private ConvenientBanner<String> banner;
        private ViewPager viewPager;
        private ViewGroup group;
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int i) {
        return myList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows its item only while the list order
        // stays the same.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        TempletBean bean = myList.get(position);
        // The list view passes back only a recycled view made for this same type, which is why the
        // else branch can cast the tag directly.
        int type = getItemViewType(position);

        // Only the holder matching this row's type is assigned; the rest stay null.
        ViewHolderLeftAudio viewHolderLeftAudio = null;
        ViewHolderLeftImg viewHolderLeftImg = null;
        ViewHolderLeftText viewHolderLeftText = null;
        ViewHolderRightAudio viewHolderRightAudio = null;
        ViewHolderRightImg viewHolderRightImg = null;
        ViewHolderRightText viewHolderRightText = null;
        ViewHolderTime viewHolderTime = null;
        ViewHolderBanner viewHolderBanner = null;

        if (view == null) {
            switch (type) {
                case VALUE_BANNER:
                    viewHolderBanner = new ViewHolderBanner();
                    // Inflating with a null parent drops the layout root's own layout attributes
                    // from the XML.
                    view = mInflater.inflate(R.layout.fragment_home_header_test, null);
                    viewHolderBanner.banner = (ConvenientBanner) view.findViewById(R.id.banner);
                    viewHolderBanner.viewPager = (ViewPager) view.findViewById(R.id.view_pager);
                    viewHolderBanner.group = (ViewGroup) view.findViewById(R.id.ll_indicator);
                    // Banner and pager setup run only here, so a recycled banner row keeps the
                    // pages it already shows.
                    showBanner(viewHolderBanner.banner, constructTestDatas());
                    initPage(viewHolderBanner.viewPager, viewHolderBanner.group);
                    break;
                case VALUE_TIME_TIP:
                    viewHolderTime = new ViewHolderTime();
                    view = mInflater.inflate(R.layout.item_home_header_seckill, null);
                    view.setTag(viewHolderTime);
                    break;
                case VALUE_LEFT_TEXT:
                    viewHolderLeftText = new ViewHolderLeftText();
                    view = mInflater.inflate(R.layout.item_home_header_new_products, null);
                    view.setTag(viewHolderLeftText);
                    break;
                case VALUE_LEFT_IMAGE:
                    viewHolderLeftImg = new ViewHolderLeftImg();
                    view = mInflater.inflate(R.layout.item_home_header_share, null);
                    view.setTag(viewHolderLeftImg);
                    break;
                case VALUE_LEFT_AUDIO:
                    viewHolderLeftAudio = new ViewHolderLeftAudio();
                    view = mInflater.inflate(R.layout.item_home_header_advertisement, null);
                    view.setTag(viewHolderLeftAudio);
                    break;
                case VALUE_RIGHT_TEXT:
                    viewHolderRightText = new ViewHolderRightText();
                    view = mInflater.inflate(R.layout.item_home_header_special, null);
                    view.setTag(viewHolderRightText);
                    break;
                case VALUE_RIGHT_IMAGE:
                    viewHolderRightImg = new ViewHolderRightImg();
                    view = mInflater.inflate(R.layout.item_home_header_business, null);
                    view.setTag(viewHolderRightImg);
                    break;
            }

        } else {
            Log.d("baseAdapter", "Adapter_:"+(view == null));
            // VALUE_BANNER has no case here, so a recycled banner row is returned as it is.
            switch (type) {
                case VALUE_TIME_TIP:
                    viewHolderTime = (ViewHolderTime) view.getTag();
                    break;
                case VALUE_LEFT_TEXT:
                    viewHolderLeftText = (ViewHolderLeftText) view.getTag();
                    break;
                case VALUE_LEFT_IMAGE:
                    viewHolderLeftImg = (ViewHolderLeftImg) view.getTag();
                    break;
                case VALUE_LEFT_AUDIO:
                    viewHolderLeftAudio = (ViewHolderLeftAudio) view.getTag();
                    break;
                case VALUE_RIGHT_TEXT:
                    viewHolderRightText = (ViewHolderRightText) view.getTag();
                    break;
                case VALUE_RIGHT_IMAGE:
                    viewHolderRightImg = (ViewHolderRightImg) view.getTag();
                    break;
            }
        }
        return view;
    }

    /**
     * Builds the five image addresses shown by the banner, in display order.
     */
    private List<String> constructTestDatas() {
        List<String> list = new ArrayList<>();
        list.add("http://media.example/2019030512_9970567f-a");
        list.add("http://media.example/2019030512_5d1701a1-e");
        list.add("http://media.example/2019030512_e3027ce3-2");
        list.add("http://media.example/2019030512_052c638b-c");
        list.add("http://media.example/2019030512_bc9aa629-d");
        return list;
    }

    /**
     * A null or empty list leaves the banner untouched.
     */
    public void showBanner(ConvenientBanner<String> b, List<String> list) {
        if (list != null && list.size() > 0) {
            // Copies the entries into a new list, so the banner holds its own list rather than the
            // caller's.
            List<String> adPictures = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                adPictures.add(list.get(i));
            }
            // Each banner page is inflated from item_banners and bound through BannerImageHolder,
            // one page per address in adPictures.
            b.setPages(
                    new CBViewHolderCreator() {
                        @Override
                        public Holder createHolder(View itemView) {
                            return new BannerImageHolder(itemView, mContext);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_banners;
                        }
                    },
                    adPictures)
                    .setPageIndicator(new int[]{R.drawable.banner_page_indicator, R.drawable.banner_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setPointViewVisible(true)
                    .setOnItemClickListener(
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                }
                            });
            // The turning interval is in milliseconds: 5*1000 moves to the next page every 5
            // seconds.
            b.startTurning(5*1000);
        }
    }

    /**
     * Each call builds new page views, a new pager adapter and a new dot array, replacing the
     * fields set by any earlier call. The dots are appended to linearLayout, so calling it again
     * on the same group adds more dots.
     */
    private void initPage(ViewPager viewPager, ViewGroup linearLayout) {
        LayoutInflater lf = LayoutInflater.from(mContext);
        View view1 = lf.inflate(R.layout.pager_fragment_home_header_advertisement,null);
        View view2 = lf.inflate(R.layout.pager_fragment_home_deader_classify,null);
        viewPages = new ArrayList<>();
        viewPages.add(view1);
        viewPages.add(view2);
        adapter = new AdvertisementPageAdapter(viewPages);
        viewPager.setAdapter(adapter);

        test = view1.findViewById(R.id.rimg_ls_s_left);
        gvClassify = view2.findViewById(R.id.gv_fg_header_classify);
        // Must run before the next line reads imageViews[0]; with the two pages here it creates
        // two dots.
        initPointer(linearLayout);
        imageViews[0].setBackgroundResource(R.drawable.sy_guanggao_qiehuan1);

        // Fills the grid with seven entries that all refer to one shared ClassifyBean instance.
        List<ClassifyBean> llist = new ArrayList<ClassifyBean>();
        ClassifyBean cb = new ClassifyBean();
        for (int i =0 ;i<7;i++){
            llist.add(cb);
        }

        // convert binds nothing, so each grid cell shows its layout exactly as inflated.
        commAdapter = new CommAdapter<ClassifyBean>(mContext,llist,R.layout.item_pager_fragment_home_header_classify) {
            @Override
            public void convert(ViewHolder holder, ClassifyBean item, int position) {

            }
        };
        gvClassify.setAdapter(commAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Gives the dot at the selected page the first drawable and every other dot the
            // second. With two pages, selecting page 1 sets dot 1 to the first drawable and dot 0
            // to the second.
            @Override
            public void onPageSelected(int i) {
                // i 新的position
                for (int j=0;j<imageViews.length;j++){
                    imageViews[i].setBackgroundResource(R.drawable.sy_guanggao_qiehuan1);
                    if (i!=j) {
                        imageViews[j].setBackgroundResource(R.drawable.sy_guanggao_qiehuan2);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Creates one dot per entry in viewPages and adds each to group in order; only the first
     * starts with the selected drawable.
     */
    private void initPointer(ViewGroup group) {
        imageViews = new ImageView[viewPages.size()];

        for (int i = 0;i<imageViews.length;i++){
            imageView = new ImageView(mContext);
            // ViewGroup.LayoutParams takes raw pixels, so each dot is 80 by 6 pixels whatever the
            // screen density.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(80,6);
            imageView.setLayoutParams(params);

            imageViews[i] = imageView;
            if (i==0) {
                imageViews[i].setBackgroundResource(R.drawable.sy_guanggao_qiehuan1);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.sy_guanggao_qiehuan2);
            }

            group.addView(imageViews[i]);
        }
    }
}
