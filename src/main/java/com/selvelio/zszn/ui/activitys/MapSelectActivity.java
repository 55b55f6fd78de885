/*
 * Lets the user pick land plots from one list page and filter it by crop, by group and by search
 * text, with a select-all box shown only in MapViewModel's multiple-selection mode. The selection
 * lives in the shared MapViewModel singleton as a map keyed by land id. The select-all handler
 * posts that singleton on LiveDataBus under MapViewModel's class name, and this activity observes
 * the same key to refresh the bottom summary and the box. Each filter popup is built on first use
 * and reused; its callback passes the new filter to MapListFragment and refreshes the summary.
 * Both the confirm button and back just finish, leaving the selection in MapViewModel.
 */
package com.selvelio.zszn.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.readystatesoftware.chuck.internal.support.SimpleOnPageChangedListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityMapSelectBinding;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.adapters.ViewPagerAdapter;
import com.selvelio.zszn.ui.fragments.MapListFragment;
import com.selvelio.zszn.utils.ViewUtils;
import com.selvelio.zszn.views.GrouPopupView;
import com.selvelio.zszn.views.MapPopupViewClass;

import java.util.ArrayList;
import java.util.List;

public class MapSelectActivity extends BaseActivity<ActivityMapSelectBinding> {


    public static final String TYPE = "type";
    /**
     * Holds only the plot list fragment, so the pager has a single page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    //地块列表
    private MapListFragment mapListFragment;
    /**
     * Both popups are built on first open and kept, so later opens reuse the same instance with
     * its original anchor and callback.
     */
    private MapPopupViewClass popupView;
    private GrouPopupView group;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_map_select;
    }


    @Override
    protected void initView() {
        //标题栏
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });
        binding.llTitle.tvTitle.setText("地块选择");
        // Must be created before any listener below runs, since search, select-all and
        // getBottomText all call into this fragment.
        mapListFragment = new MapListFragment();
        fragmentList.add(mapListFragment);
        //选择种类接口
        ViewUtils.showClickTitle(getApplicationContext(), binding.llTitle3, new ViewUtils.CallBack() {
            @Override
            public void onClick(int type) {
                // Type 0 is the first title tab and opens the crop filter; type 1 is the second
                // tab and opens the group filter; any other value does nothing.
                switch (type) {
                    case 0:
                        showPartShadow(binding.llTitle3.tvTop1, "空闲地块");
                        break;
                    case 1:
                        showGroupPartShadow(binding.llTitle3.tvTop2);
                        break;
                    default:
                        break;
                }
            }
        });
        // A crop already stored in CaiShouViewModel is shown as the tab label in the alternate
        // colour, and its arrow is made INVISIBLE so the tab keeps its width.
        if (CaiShouViewModel.getInstance().getCropInfo()!=null){
            binding.llTitle3.tvTop1.setText(CaiShouViewModel.getInstance().getCropInfo().getCropName());
            binding.llTitle3.tvTop1.setTextColor(getResources().getColor(R.color.colorText3));
            binding.llTitle3.ivTop1.setVisibility(View.INVISIBLE);
        }else{
            binding.llTitle3.tvTop1.setText("种养品种");
        }
        binding.llTitle3.tvTop2.setText("按分组筛选");
        //viewpager
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragmentList(fragmentList);
        binding.vpViewpager.setAdapter(viewPagerAdapter);
        binding.vpViewpager.addOnPageChangeListener(new SimpleOnPageChangedListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        //搜索
        binding.searchLay.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit with the trimmed text, so clearing the box searches with
                // an empty string.
                mapListFragment.search(binding.searchLay.etInput.getText().toString().trim());
            }
        });
        if (MapViewModel.getInstance().isMultipleSelection()) {
            binding.boxAll.setVisibility(View.VISIBLE);
        } else {
            binding.boxAll.setVisibility(View.GONE);
        }
        binding.boxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // getBottomText calls setChecked from code, which also fires this listener; only a
                // press by the user may change the selection, otherwise a computed uncheck would
                // wipe it.
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Checking adds every plot now in the fragment's list, keyed by land id so repeats
                // overwrite; unchecking clears the whole selection, including plots outside the
                // current list.
                if (b) {
                    List<MapInfo> mapInfoList = mapListFragment.getMapInfoList();
                    for (int i = 0; i < mapInfoList.size(); i++) {
                        MapInfo mapInfo = mapInfoList.get(i);
                        MapViewModel.getInstance().getSelectList().put(mapInfo.getLandId(), mapInfo);
                    }
                } else {

                    MapViewModel.getInstance().getSelectList().clear();
                }
                mapListFragment.notifyData();
                // The observer registered in initData receives this post and calls getBottomText.
                LiveDataBus.get().with(MapViewModel.class.getName()).postValue(MapViewModel.getInstance());
            }
        });
        binding.tvQd.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        // Called once directly so a selection already held in MapViewModel is shown before any
        // post arrives.
        getBottomText();
        LiveDataBus.get().with(MapViewModel.class.getName(), MapViewModel.class).observe(this, new Observer<MapViewModel>() {
            @Override
            public void onChanged(MapViewModel mapViewModel) {
                getBottomText();
            }
        });
    }

    //获取底部提示
    public void getBottomText() {
        // With nothing selected the note is hidden but keeps its space, and the select-all box is
        // left as it was.
        if (MapViewModel.getInstance().getSelectList().size() <= 0) {
            binding.tvTsNote.setVisibility(View.INVISIBLE);
        } else {
            //检查是否全选
            List<MapInfo> mapInfoList = mapListFragment.getMapInfoList();
            // The box ends checked only if every listed land id is in the selection: three listed
            // plots with two selected gives false. An empty list leaves the box untouched.
            if (mapInfoList.size() > 0) {
                boolean all = true;
                for (int i = 0; i < mapInfoList.size(); i++) {
                    MapInfo mapInfo = mapInfoList.get(i);
                    if (!MapViewModel.getInstance().getSelectList().containsKey(mapInfo.getLandId())) {
                        all = false;
                    }
                }
                binding.boxAll.setChecked(all);
            }
            binding.tvTsNote.setVisibility(View.VISIBLE);
            // The acreage comes from MapViewModel.getTotal(), not from the listed plots.
            binding.tvTsNote.setText("已选择" + MapViewModel.getInstance().getSelectList().size() + "个地块" + "（共" + MapViewModel.getInstance().getTotal() + "亩）");
        }
    }

    //按作物种类筛选
    private void showPartShadow(View view, String from) {
        // The from label is used only when the popup is first built.
        if (popupView == null) {
            MapPopupViewClass pop = new MapPopupViewClass(this,from);
            popupView = (MapPopupViewClass) new XPopup.Builder(this)
                    .atView(view)
                    .isRequestFocus(false)
                    .isTouchThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Resets the crop tab's header state whenever the popup closes.
                            ViewUtils.showClickTitleInitfalse(getApplicationContext(), binding.llTitle3, 0);
                        }
                    })
                    .asCustom(pop);
            pop.setCallBack(new MapPopupViewClass.CallBack() {
                @Override
                public void onClickDis(CropInfo cropInfo) {
                    // The crop is stored before the search is re-run with the current text, and
                    // the summary is refreshed last.
                    CaiShouViewModel.getInstance().setCropInfo(cropInfo);
                    String s = binding.searchLay.etInput.getText().toString().trim();
                    mapListFragment.search(s);
                    String cropName = cropInfo.getCropName();
                    binding.llTitle3.tvTop1.setText(cropName);
                    getBottomText();
                }
            });
        }
        popupView.show();
    }
    //按分组筛选
    private void showGroupPartShadow(View view) {
        if (group == null) {
            GrouPopupView pop = new GrouPopupView(this);
            group = (GrouPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .isRequestFocus(false)
                    .isTouchThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ViewUtils.showClickTitleInitfalse(getApplicationContext(), binding.llTitle3, 1);
                        }
                    })
                    .asCustom(pop);
            pop.setCallBack(new GrouPopupView.CallBack() {
                @Override
                public void onClick(String id, String groupName) {
                    // An empty group name falls back to the default label; the id is passed to the
                    // fragment unchanged.
                    if (groupName.equals("")) {
                        groupName="地块分组";
                    }
                    mapListFragment.searchGroupId(id);
                    binding.llTitle3.tvTop2.setText(groupName);
                    getBottomText();
                    // Resets the group tab's header state here as well as in onDismiss.
                    ViewUtils.showClickTitleInitfalse(getApplicationContext(), binding.llTitle3, 1);
                }

                @Override
                public void onNewMap() {
                    // Opens the group creation screen; the popup itself is not dismissed here.
                    ActivityUtils.startActivity(MapSelectActivity.this,AddMapGroupActivity.class);
                }
            });
        }
        group.show();
    }
}
