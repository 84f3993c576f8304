/*
 * Lets the user pick an area one level at a time and returns the choice to the caller as an
 * AreaEntity in the result Intent. initData2 adds the first AreaListFragment with no list, so that
 * fragment loads the top level itself. Each pick then comes back through onAreaPicked, which
 * appends to selectedAreas and advances step, and onSubLevelLoaded stacks a new fragment for the
 * next level. The "type" extra, read in initView, decides whether the final picks are returned at
 * once as province and city, or first sent to AppController.fetchLocationZip, whose LocationResult
 * arrives through ZipResultHandler.
 */
package com.talmevan.android.ui.loan.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.loan.model.LocationResult;
import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.AreaList;
import com.talmevan.android.bean.account.LocationZipInfo;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.databinding.ActivityAreaHierarchyBinding;
import com.talmevan.android.util.ToastUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaHierarchyActivity extends BaseV2Activity<ActivityAreaHierarchyBinding>
    implements AreaListFragment.OnRegionClickListener {
    /**
     * Extra key for the AreaEntity result; the non-zip branch of submitSelection puts the same
     * value as a literal string.
     */
    public static final String EXTRA_AREA_ENTITY = "extra_area_entity";

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_area_hierarchy;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    /**
     * Receives the LocationResult that follows submitSelection's zip request while registered. It
     * dismisses the loading shown there. A code of 0 returns the location and finishes; any other
     * code shows the message as a toast and leaves the activity open.
     */
    private static final class ZipResultHandler extends EventSubscriber {
        private final AreaHierarchyActivity activity;

        public ZipResultHandler(AreaHierarchyActivity activity) {
            this.activity = activity;
        }

        public void onEvent(LocationResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                activity.returnLocationZip(event.location);
            } else {
                ToastUtils2.showToast(event.getMessage());
            }
        }
    }

    /**
     * Created and registered in initView and unregistered in onDestroy, so it listens for the
     * activity's whole visible life.
     */
    private ZipResultHandler eventHandler;
    private FragmentTransaction transaction;
    private SparseArray fragmentMap;
    /**
     * Level given to the next fragment, starting at 1. addArea raises it before onSubLevelLoaded
     * builds that fragment, so a pick at level 1 yields a level-2 fragment.
     */
    private int step = 1;
    /**
     * Picks in order from the top level down: index 0 province and 1 city, plus 2 district and 3
     * village for type 0.
     */
    private ArrayList<AreaList.AreaBean> selectedAreas = new ArrayList<>();
    /**
     * Taken from the "type" extra, 0 when absent, and handed to every fragment, where it sets how
     * many levels are walked.
     */
    private int type = 0;
    @Override
    protected void initData2() {
        super.initData2();
        // A null list and parent id make the first fragment fetch the top level itself.
        showAreaFragment(null, null);
    }

    @Override
    protected void initView() {
        super.initView();
        eventHandler = new ZipResultHandler(this);
        eventHandler.register();
        this.type = getIntent().getIntExtra("type", 0);
        binding.viewToolbar.titleText.setText("Provinsi dan Kota");
        binding.viewToolbar.backButton.setOnClickListener(view -> {
            onCloseClicked(view);
        });
    }

    /**
     * Adds rather than replaces, so each level's fragment stays in the container beneath the new
     * one. A null areaList makes the new fragment fetch its own list; otherwise it shows the list
     * it was given. The activity sets itself as listener before the commit, so picks can be
     * reported as soon as the fragment is shown.
     */
    private void showAreaFragment(List areaList, String parentId) {
        this.transaction = getSupportFragmentManager().beginTransaction();
        AreaListFragment fragment = AreaListFragment.newInstance(this.type, parentId, this.step, areaList);
        this.fragmentMap = new SparseArray();
        this.fragmentMap.put(this.step, fragment);
        fragment.setOnRegionClickListener(this);
        this.transaction.add(R2.IdRes2.area_hierarchy_content, fragment);
        this.transaction.commitAllowingStateLoss();
    }

    /**
     * Stores only the id and name in a fresh bean. The step increment must happen here, before the
     * next fragment is built, since showAreaFragment uses step as that fragment's level.
     */
    private void addArea(String id, String name) {
        this.step++;
        AreaList.AreaBean areaBean = new AreaList.AreaBean();
        areaBean.setAreaId(id);
        areaBean.setAreaName(name);
        this.selectedAreas.add(areaBean);
    }

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED.
     */
    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void onAreaPicked(int currentType, AreaList.AreaBean areaBean, boolean isLast) {
        addArea(areaBean.getAreaId(), areaBean.getAreaName());
        if (isLast) {
            submitSelection();
        }
    }

    // Type 0 resolves the four picked levels to a zip code; other types return province and city directly.
    private void submitSelection() {
        // Does nothing while no pick has been stored.
        if (!this.selectedAreas.isEmpty() && this.selectedAreas.size() > 0) {
            AreaList.AreaBean provinceBean = this.selectedAreas.get(0);
            AreaList.AreaBean cityBean = this.selectedAreas.get(1);
            // The zip branch does not finish here; the activity closes only when ZipResultHandler
            // gets a successful answer.
            if (this.type == 0) {
                AreaList.AreaBean districtBean = this.selectedAreas.get(2);
                AreaList.AreaBean villageBean = this.selectedAreas.get(3);
                // ZipResultHandler dismisses this loading on either outcome.
                showLoading();
                AppController.getInstance().fetchLocationZip(provinceBean.getAreaName(),
                    cityBean.getAreaName(), districtBean.getAreaName(), villageBean.getAreaName());
            } else {
                // Only the names are returned; the ids kept in selectedAreas are not passed on.
                Intent intent = new Intent();
                intent.putExtra("extra_area_entity",
                    new AreaEntity(provinceBean.getAreaName(), cityBean.getAreaName()));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Builds the five-field AreaEntity from the LocationResult's location, so the returned names
     * are those in that answer rather than the picked beans.
     */
    private void returnLocationZip(LocationZipInfo.LocationZipBean bean) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_AREA_ENTITY,
            new AreaEntity(bean.getProvince(),
                bean.getCity(),
                bean.getDistrict(),
                bean.getVillage(),
                bean.getZipCode()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called by the current fragment once the children of its picked row are fetched; parentId is
     * that row's id.
     */
    @Override
    public void onSubLevelLoaded(List areaList, String parentId) {
        showAreaFragment(areaList, parentId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps ZipResultHandler from acting on a destroyed activity.
        eventHandler.unregister();
    }

    /**
     * Builds the launch Intent; the type put here is read back in initView.
     */
    public static Intent createIntent(Context context, int type) {
        return new Intent(context, AreaHierarchyActivity.class)
            .putExtra("type", type);
    }

    /**
     * Result value carried in the Intent extra; being Serializable lets putExtra store it. Fields
     * a constructor does not take stay null, for example district, village and zipCode with the
     * two-argument form.
     */
    public static class AreaEntity implements Serializable {
        private String village;
        private String city;
        private String district;
        private String zipCode;
        private String province;

        public AreaEntity(String province, String city) {
            this.province = province;
            this.city = city;
        }

        public AreaEntity(String province, String city, String district, String village) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.village = village;
        }

        public AreaEntity(String province, String city, String district, String village, String zipCode) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.village = village;
            this.zipCode = zipCode;
        }

        public final String getCity() {
            return this.city;
        }

        public final String getDistrict() {
            return this.district;
        }

        public final String getProvince() {
            return this.province;
        }

        public final String getVillage() {
            return this.village;
        }

        public String getZipCode() {
            return zipCode;
        }

        public final void setCity(String city) {
            this.city = city;
        }

        public final void setDistrict(String district) {
            this.district = district;
        }

        public final void setProvince(String province) {
            this.province = province;
        }

        public final void setVillage(String village) {
            this.village = village;
        }
    }
}
