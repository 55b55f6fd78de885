/*
 * Maps Android layout resource ids to the binding classes that wrap views inflated from those
 * layouts, for 239 layouts in all. A static SparseIntArray turns each R.layout id into a dense
 * internal number from 1 to 239. getDataBinder checks that the root view carries a tag, then picks
 * one of five dispatch methods by computing (number - 1) / 50. That method compares the tag string
 * and constructs the matching BindingImpl, or throws if the tag is wrong. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through the lazily built InnerLayoutIdLookup
 * map, whose keys are the same strings the dispatch methods accept. convertBrIdToString and
 * collectDependencies answer the remaining DataBinderMapper queries from a one-entry table and a
 * fixed list of three other mappers.
 */
package com.selvelio.zszn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.databinding.ActivityAboutUsBindingImpl;
import com.selvelio.zszn.databinding.ActivityAddMapGroupBindingImpl;
import com.selvelio.zszn.databinding.ActivityAddNsCsBindingImpl;
import com.selvelio.zszn.databinding.ActivityAddStaffBindingImpl;
import com.selvelio.zszn.databinding.ActivityAddZy2BindingImpl;
import com.selvelio.zszn.databinding.ActivityAddZyBindingImpl;
import com.selvelio.zszn.databinding.ActivityAlertListBindingImpl;
import com.selvelio.zszn.databinding.ActivityAreaBindingImpl;
import com.selvelio.zszn.databinding.ActivityCamListBindingImpl;
import com.selvelio.zszn.databinding.ActivityCertificateBindingImpl;
import com.selvelio.zszn.databinding.ActivityCompanyManagerBindingImpl;
import com.selvelio.zszn.databinding.ActivityCropDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityDiseaseDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityDiseaseLayBindingImpl;
import com.selvelio.zszn.databinding.ActivityDiseaseListBindingImpl;
import com.selvelio.zszn.databinding.ActivityDkAddBindingImpl;
import com.selvelio.zszn.databinding.ActivityDkDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityEditNameBindingImpl;
import com.selvelio.zszn.databinding.ActivityEdtextBindingImpl;
import com.selvelio.zszn.databinding.ActivityEnterpriseEditBindingImpl;
import com.selvelio.zszn.databinding.ActivityEnterpriseListBindingImpl;
import com.selvelio.zszn.databinding.ActivityEquipmentDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityEtMobileBindingImpl;
import com.selvelio.zszn.databinding.ActivityEtStaffBindingImpl;
import com.selvelio.zszn.databinding.ActivityExpertDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityExpertListBindingImpl;
import com.selvelio.zszn.databinding.ActivityFarmDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityFarmManagerBindingImpl;
import com.selvelio.zszn.databinding.ActivityFarmNewBindingImpl;
import com.selvelio.zszn.databinding.ActivityFarmSwitchBindingImpl;
import com.selvelio.zszn.databinding.ActivityFinishBindingImpl;
import com.selvelio.zszn.databinding.ActivityFinishNsBindingImpl;
import com.selvelio.zszn.databinding.ActivityHelpBindingImpl;
import com.selvelio.zszn.databinding.ActivityHistoryZyListBindingImpl;
import com.selvelio.zszn.databinding.ActivityImDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityImHomeBindingImpl;
import com.selvelio.zszn.databinding.ActivityImSqBindingImpl;
import com.selvelio.zszn.databinding.ActivityIssueDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityIssuePostsBindingImpl;
import com.selvelio.zszn.databinding.ActivityKcDetailsLogBindingImpl;
import com.selvelio.zszn.databinding.ActivityKcListBindingImpl;
import com.selvelio.zszn.databinding.ActivityKcLossBindingImpl;
import com.selvelio.zszn.databinding.ActivityKcOutnewBindingImpl;
import com.selvelio.zszn.databinding.ActivityLoginBindingImpl;
import com.selvelio.zszn.databinding.ActivityMainBindingImpl;
import com.selvelio.zszn.databinding.ActivityMapAddBindingImpl;
import com.selvelio.zszn.databinding.ActivityMapSelectBindingImpl;
import com.selvelio.zszn.databinding.ActivityMapShowBindingImpl;
import com.selvelio.zszn.databinding.ActivityMsgImBindingImpl;
import com.selvelio.zszn.databinding.ActivityMyDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityNcpKcStorageBindingImpl;
import com.selvelio.zszn.databinding.ActivityNcpListBindingImpl;
import com.selvelio.zszn.databinding.ActivityNcpLogDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityNsClassSelectBindingImpl;
import com.selvelio.zszn.databinding.ActivityNsCsAdd2BindingImpl;
import com.selvelio.zszn.databinding.ActivityNsDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityNsEndBindingImpl;
import com.selvelio.zszn.databinding.ActivityNsSelectClass2BindingImpl;
import com.selvelio.zszn.databinding.ActivityNsSelectClassBindingImpl;
import com.selvelio.zszn.databinding.ActivityNsZyListBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzClTjBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzKcAcquiredListBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzKcDetailsListBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzListBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzLogDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzLyBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzLyNumberBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzReceiveBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzRuAdd2BindingImpl;
import com.selvelio.zszn.databinding.ActivityNzRuAddBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzSelectListBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzThBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzTjBindingImpl;
import com.selvelio.zszn.databinding.ActivityNzYlTjBindingImpl;
import com.selvelio.zszn.databinding.ActivityPickDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityPlantingModelBindingImpl;
import com.selvelio.zszn.databinding.ActivityPsstTheIssueBindingImpl;
import com.selvelio.zszn.databinding.ActivityRegisteredUserBindingImpl;
import com.selvelio.zszn.databinding.ActivityReportBindingImpl;
import com.selvelio.zszn.databinding.ActivityRoleSleectListBindingImpl;
import com.selvelio.zszn.databinding.ActivitySelectZyBindingImpl;
import com.selvelio.zszn.databinding.ActivitySessionBindingImpl;
import com.selvelio.zszn.databinding.ActivitySpecsBindingImpl;
import com.selvelio.zszn.databinding.ActivityStaffManageBindingImpl;
import com.selvelio.zszn.databinding.ActivitySystemMsgListBindingImpl;
import com.selvelio.zszn.databinding.ActivityTraceabilityCardBindingImpl;
import com.selvelio.zszn.databinding.ActivityUserAgreementBindingImpl;
import com.selvelio.zszn.databinding.ActivityUserSelectListBindingImpl;
import com.selvelio.zszn.databinding.ActivityVideoAllBindingImpl;
import com.selvelio.zszn.databinding.ActivityVideoBindingImpl;
import com.selvelio.zszn.databinding.ActivityWlwHistoryListBindingImpl;
import com.selvelio.zszn.databinding.ActivityWlwListBindingImpl;
import com.selvelio.zszn.databinding.ActivityWlwSwitchDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityWlwjcdDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityZjImBindingImpl;
import com.selvelio.zszn.databinding.ActivityZnAllDetailsBindingImpl;
import com.selvelio.zszn.databinding.ActivityZxEndBindingImpl;
import com.selvelio.zszn.databinding.AddLayBindingImpl;
import com.selvelio.zszn.databinding.Bottom10BindingImpl;
import com.selvelio.zszn.databinding.BottonLogin10BindingImpl;
import com.selvelio.zszn.databinding.BottonLoginBindingImpl;
import com.selvelio.zszn.databinding.ColorDialogBindingImpl;
import com.selvelio.zszn.databinding.CropNullBindingImpl;
import com.selvelio.zszn.databinding.CsLayItemBindingImpl;
import com.selvelio.zszn.databinding.CustomPagerDrawerBindingImpl;
import com.selvelio.zszn.databinding.DialogAddTypeBindingImpl;
import com.selvelio.zszn.databinding.DialogClassMapTypeBindingImpl;
import com.selvelio.zszn.databinding.DialogClassTypeBindingImpl;
import com.selvelio.zszn.databinding.DialogDmBindingImpl;
import com.selvelio.zszn.databinding.DialogEndZyBindingImpl;
import com.selvelio.zszn.databinding.DialogImageDeleteBindingImpl;
import com.selvelio.zszn.databinding.DialogRxpermissionsLayBindingImpl;
import com.selvelio.zszn.databinding.FragmentCsBindingImpl;
import com.selvelio.zszn.databinding.FragmentDeleteBindingImpl;
import com.selvelio.zszn.databinding.FragmentDkBindingImpl;
import com.selvelio.zszn.databinding.FragmentHomeBindingImpl;
import com.selvelio.zszn.databinding.FragmentKcBindingImpl;
import com.selvelio.zszn.databinding.FragmentListMapBindingImpl;
import com.selvelio.zszn.databinding.FragmentMapBindingImpl;
import com.selvelio.zszn.databinding.FragmentNsBindingImpl;
import com.selvelio.zszn.databinding.FragmentNsEndBindingImpl;
import com.selvelio.zszn.databinding.FragmentNsItemLayBindingImpl;
import com.selvelio.zszn.databinding.FragmentNsjlBindingImpl;
import com.selvelio.zszn.databinding.FragmentNz2BindingImpl;
import com.selvelio.zszn.databinding.FragmentNzBindingImpl;
import com.selvelio.zszn.databinding.FragmentTjBindingImpl;
import com.selvelio.zszn.databinding.FragmentVideoBindingImpl;
import com.selvelio.zszn.databinding.FragmentWebBindingImpl;
import com.selvelio.zszn.databinding.FragmentWlwSwitchBindingImpl;
import com.selvelio.zszn.databinding.FragmentZyBindingImpl;
import com.selvelio.zszn.databinding.ImLayHomeBindingImpl;
import com.selvelio.zszn.databinding.ImLayHomeDetailsBindingImpl;
import com.selvelio.zszn.databinding.ImageLayBindingImpl;
import com.selvelio.zszn.databinding.ImageLayHBindingImpl;
import com.selvelio.zszn.databinding.ImageLayWBindingImpl;
import com.selvelio.zszn.databinding.ImageShowDialogBindingImpl;
import com.selvelio.zszn.databinding.InputItemLayBindingImpl;
import com.selvelio.zszn.databinding.InputLoginBindingImpl;
import com.selvelio.zszn.databinding.ItemAlertLayBindingImpl;
import com.selvelio.zszn.databinding.ItemCertificateLayBindingImpl;
import com.selvelio.zszn.databinding.ItemCltjLayBindingImpl;
import com.selvelio.zszn.databinding.ItemColorBindingImpl;
import com.selvelio.zszn.databinding.ItemCommentLayBindingImpl;
import com.selvelio.zszn.databinding.ItemDialogClassTypeBindingImpl;
import com.selvelio.zszn.databinding.ItemDiseaseLayItemBindingImpl;
import com.selvelio.zszn.databinding.ItemGroupMapBindingImpl;
import com.selvelio.zszn.databinding.ItemHfLayBindingImpl;
import com.selvelio.zszn.databinding.ItemKcLayBindingImpl;
import com.selvelio.zszn.databinding.ItemKcTypeBindingImpl;
import com.selvelio.zszn.databinding.ItemLayAllBindingImpl;
import com.selvelio.zszn.databinding.ItemLayAllItemBindingImpl;
import com.selvelio.zszn.databinding.ItemLayCompanyBindingImpl;
import com.selvelio.zszn.databinding.ItemLayDetailsNzBindingImpl;
import com.selvelio.zszn.databinding.ItemLayDiseaseClassBindingImpl;
import com.selvelio.zszn.databinding.ItemLayDkBindingImpl;
import com.selvelio.zszn.databinding.ItemLayEquipmentBindingImpl;
import com.selvelio.zszn.databinding.ItemLayHitoryBindingImpl;
import com.selvelio.zszn.databinding.ItemLayLeftTitleBindingImpl;
import com.selvelio.zszn.databinding.ItemLayMapBindingImpl;
import com.selvelio.zszn.databinding.ItemLayNz2BindingImpl;
import com.selvelio.zszn.databinding.ItemLayNzBindingImpl;
import com.selvelio.zszn.databinding.ItemLayNzListBindingImpl;
import com.selvelio.zszn.databinding.ItemLayNzSxBindingImpl;
import com.selvelio.zszn.databinding.ItemLayNzThBindingImpl;
import com.selvelio.zszn.databinding.ItemLaySelectBindingImpl;
import com.selvelio.zszn.databinding.ItemLayTraceabilityCardBindingImpl;
import com.selvelio.zszn.databinding.ItemLayWlwSbBindingImpl;
import com.selvelio.zszn.databinding.ItemLayWlwSwitchBindingImpl;
import com.selvelio.zszn.databinding.ItemLayZyHistoryBindingImpl;
import com.selvelio.zszn.databinding.ItemListCamBindingImpl;
import com.selvelio.zszn.databinding.ItemMapDkBindingImpl;
import com.selvelio.zszn.databinding.ItemMapPz2BindingImpl;
import com.selvelio.zszn.databinding.ItemMapPzBindingImpl;
import com.selvelio.zszn.databinding.ItemMapTjLay2BindingImpl;
import com.selvelio.zszn.databinding.ItemMapTjLayBindingImpl;
import com.selvelio.zszn.databinding.ItemMapTypeZlBindingImpl;
import com.selvelio.zszn.databinding.ItemMjtjLayBindingImpl;
import com.selvelio.zszn.databinding.ItemNcpListLayBindingImpl;
import com.selvelio.zszn.databinding.ItemNsjlLayBindingImpl;
import com.selvelio.zszn.databinding.ItemNzAllBindingImpl;
import com.selvelio.zszn.databinding.ItemNzAllDetailsBindingImpl;
import com.selvelio.zszn.databinding.ItemNzLayBindingImpl;
import com.selvelio.zszn.databinding.ItemNzListItemBindingImpl;
import com.selvelio.zszn.databinding.ItemNzTjLayBindingImpl;
import com.selvelio.zszn.databinding.ItemNzcrkTjBindingImpl;
import com.selvelio.zszn.databinding.ItemRoleLayBindingImpl;
import com.selvelio.zszn.databinding.ItemSelectBindingImpl;
import com.selvelio.zszn.databinding.ItemSelectTypeBindingImpl;
import com.selvelio.zszn.databinding.ItemStaffLayBindingImpl;
import com.selvelio.zszn.databinding.ItemStaffListBindingImpl;
import com.selvelio.zszn.databinding.ItemSystemLayBindingImpl;
import com.selvelio.zszn.databinding.ItemTextBindingImpl;
import com.selvelio.zszn.databinding.ItemTopNsBindingImpl;
import com.selvelio.zszn.databinding.ItemWlwDetailsBindingImpl;
import com.selvelio.zszn.databinding.ItemWlwJkBindingImpl;
import com.selvelio.zszn.databinding.ItemWlwSwitchBindingImpl;
import com.selvelio.zszn.databinding.ItemWlwTitleBindingImpl;
import com.selvelio.zszn.databinding.ItemZjLayBindingImpl;
import com.selvelio.zszn.databinding.ItemZyLayBindingImpl;
import com.selvelio.zszn.databinding.KcTypeLayBindingImpl;
import com.selvelio.zszn.databinding.LayCardLayBindingImpl;
import com.selvelio.zszn.databinding.LayCropInfoBindingImpl;
import com.selvelio.zszn.databinding.LayDkImageBindingImpl;
import com.selvelio.zszn.databinding.LayGroupItemBindingImpl;
import com.selvelio.zszn.databinding.LayGroupListBindingImpl;
import com.selvelio.zszn.databinding.LayItemUserSelectBindingImpl;
import com.selvelio.zszn.databinding.LayLxBindingImpl;
import com.selvelio.zszn.databinding.LaySearchBindingImpl;
import com.selvelio.zszn.databinding.LaySearchTwoBindingImpl;
import com.selvelio.zszn.databinding.LayTitle2BindingImpl;
import com.selvelio.zszn.databinding.LayTitleBindingImpl;
import com.selvelio.zszn.databinding.LayTsBindingImpl;
import com.selvelio.zszn.databinding.LayVideoLayBindingImpl;
import com.selvelio.zszn.databinding.LayXjBindingImpl;
import com.selvelio.zszn.databinding.LayZjImTopBindingImpl;
import com.selvelio.zszn.databinding.LayoutMarkerviewBindingImpl;
import com.selvelio.zszn.databinding.LinBindingImpl;
import com.selvelio.zszn.databinding.MapSearchLayBindingImpl;
import com.selvelio.zszn.databinding.MapTjLayoutBindingImpl;
import com.selvelio.zszn.databinding.MaxMarkerBindingImpl;
import com.selvelio.zszn.databinding.NsSelectLayBindingImpl;
import com.selvelio.zszn.databinding.NullLay2BindingImpl;
import com.selvelio.zszn.databinding.NullLay3BindingImpl;
import com.selvelio.zszn.databinding.NullLay4BindingImpl;
import com.selvelio.zszn.databinding.NullLayBindingImpl;
import com.selvelio.zszn.databinding.NullLyBindingImpl;
import com.selvelio.zszn.databinding.PopupviewMapBindingImpl;
import com.selvelio.zszn.databinding.PrivateDialogBindingImpl;
import com.selvelio.zszn.databinding.SelectNzTypeBindingImpl;
import com.selvelio.zszn.databinding.SwitchItemLayBindingImpl;
import com.selvelio.zszn.databinding.TitleMapLayBindingImpl;
import com.selvelio.zszn.databinding.TjLayNzBindingImpl;
import com.selvelio.zszn.databinding.TopTitleLay2BindingImpl;
import com.selvelio.zszn.databinding.TopTitleLay3BindingImpl;
import com.selvelio.zszn.databinding.TopTitleLayBindingImpl;
import com.selvelio.zszn.databinding.WlwActivityDetailsBindingImpl;
import com.selvelio.zszn.databinding.WlwFragmentDetailsBindingImpl;
import com.selvelio.zszn.databinding.ZyLayNullBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table this class reads is static and is filled in a static initializer, so instances hold
 * no state of their own. Any number of instances answer every query the same way. The JVM finishes
 * a class's static initialization before any thread can read its static fields, so each method
 * sees a fully filled table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as a layout this mapper does not know. Values 1 through 50
   * form bucket 0: (1 - 1) / 50 = 0, so LAYOUT_ACTIVITYABOUTUS is handled in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDMAPGROUP = 2;

  private static final int LAYOUT_ACTIVITYADDNSCS = 3;

  private static final int LAYOUT_ACTIVITYADDSTAFF = 4;

  /**
   * Values 5 and 6 belong to activity_add_zy and activity_add_zy_2. The trailing 2 is part of the
   * second layout's name, so each layout needs its own constant, its own put in the static block
   * and its own case in the dispatch switch.
   */
  private static final int LAYOUT_ACTIVITYADDZY = 5;

  private static final int LAYOUT_ACTIVITYADDZY2 = 6;

  private static final int LAYOUT_ACTIVITYALERTLIST = 7;

  private static final int LAYOUT_ACTIVITYAREA = 8;

  private static final int LAYOUT_ACTIVITYCAMLIST = 9;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 10;

  private static final int LAYOUT_ACTIVITYCOMPANYMANAGER = 11;

  private static final int LAYOUT_ACTIVITYCROPDETAILS = 12;

  private static final int LAYOUT_ACTIVITYDISEASEDETAILS = 13;

  private static final int LAYOUT_ACTIVITYDISEASELAY = 14;

  private static final int LAYOUT_ACTIVITYDISEASELIST = 15;

  private static final int LAYOUT_ACTIVITYDKADD = 16;

  private static final int LAYOUT_ACTIVITYDKDETAILS = 17;

  private static final int LAYOUT_ACTIVITYEDITNAME = 18;

  private static final int LAYOUT_ACTIVITYEDTEXT = 19;

  private static final int LAYOUT_ACTIVITYENTERPRISEEDIT = 20;

  private static final int LAYOUT_ACTIVITYENTERPRISELIST = 21;

  private static final int LAYOUT_ACTIVITYEQUIPMENTDETAILS = 22;

  private static final int LAYOUT_ACTIVITYETMOBILE = 23;

  private static final int LAYOUT_ACTIVITYETSTAFF = 24;

  private static final int LAYOUT_ACTIVITYEXPERTDETAILS = 25;

  private static final int LAYOUT_ACTIVITYEXPERTLIST = 26;

  private static final int LAYOUT_ACTIVITYFARMDETAILS = 27;

  private static final int LAYOUT_ACTIVITYFARMMANAGER = 28;

  private static final int LAYOUT_ACTIVITYFARMNEW = 29;

  private static final int LAYOUT_ACTIVITYFARMSWITCH = 30;

  private static final int LAYOUT_ACTIVITYFINISH = 31;

  private static final int LAYOUT_ACTIVITYFINISHNS = 32;

  private static final int LAYOUT_ACTIVITYHELP = 33;

  private static final int LAYOUT_ACTIVITYHISTORYZYLIST = 34;

  private static final int LAYOUT_ACTIVITYIMDETAILS = 35;

  private static final int LAYOUT_ACTIVITYIMHOME = 36;

  private static final int LAYOUT_ACTIVITYIMSQ = 37;

  private static final int LAYOUT_ACTIVITYISSUEDETAILS = 38;

  private static final int LAYOUT_ACTIVITYISSUEPOSTS = 39;

  private static final int LAYOUT_ACTIVITYKCDETAILSLOG = 40;

  private static final int LAYOUT_ACTIVITYKCLIST = 41;

  private static final int LAYOUT_ACTIVITYKCLOSS = 42;

  private static final int LAYOUT_ACTIVITYKCOUTNEW = 43;

  /**
   * Worked trace: a view inflated from R.layout.activity_login is mapped to 44 by the lookup
   * table. Then (44 - 1) / 50 = 0 selects internalGetViewDataBinding0, which builds
   * ActivityLoginBindingImpl only if the view's tag equals "layout/activity_login_0".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 44;

  private static final int LAYOUT_ACTIVITYMAIN = 45;

  private static final int LAYOUT_ACTIVITYMAPADD = 46;

  private static final int LAYOUT_ACTIVITYMAPSELECT = 47;

  private static final int LAYOUT_ACTIVITYMAPSHOW = 48;

  private static final int LAYOUT_ACTIVITYMSGIM = 49;

  /**
   * 50 is the top of bucket 0, because (50 - 1) / 50 = 0 while (51 - 1) / 50 = 1. Its case
   * therefore has to live in internalGetViewDataBinding0. If a constant is renumbered across a
   * multiple of 50, its case must move to the method for its new bucket.
   */
  private static final int LAYOUT_ACTIVITYMYDETAILS = 50;

  /**
   * 51 opens bucket 1, which covers 51 to 100 and is served by internalGetViewDataBinding1. A case
   * placed in the wrong method still compiles, but that method's switch never receives the value,
   * so the caller gets null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYNCPKCSTORAGE = 51;

  private static final int LAYOUT_ACTIVITYNCPLIST = 52;

  private static final int LAYOUT_ACTIVITYNCPLOGDETAILS = 53;

  private static final int LAYOUT_ACTIVITYNSCLASSSELECT = 54;

  private static final int LAYOUT_ACTIVITYNSCSADD2 = 55;

  private static final int LAYOUT_ACTIVITYNSDETAILS = 56;

  private static final int LAYOUT_ACTIVITYNSEND = 57;

  private static final int LAYOUT_ACTIVITYNSSELECTCLASS = 58;

  private static final int LAYOUT_ACTIVITYNSSELECTCLASS2 = 59;

  private static final int LAYOUT_ACTIVITYNSZYLIST = 60;

  private static final int LAYOUT_ACTIVITYNZCLTJ = 61;

  private static final int LAYOUT_ACTIVITYNZDETAILS = 62;

  private static final int LAYOUT_ACTIVITYNZKCACQUIREDLIST = 63;

  private static final int LAYOUT_ACTIVITYNZKCDETAILSLIST = 64;

  private static final int LAYOUT_ACTIVITYNZLIST = 65;

  private static final int LAYOUT_ACTIVITYNZLOGDETAILS = 66;

  private static final int LAYOUT_ACTIVITYNZLY = 67;

  private static final int LAYOUT_ACTIVITYNZLYNUMBER = 68;

  private static final int LAYOUT_ACTIVITYNZRECEIVE = 69;

  /**
   * 70 and 71 belong to activity_nz_ru_add and activity_nz_ru_add2. (70 - 1) / 50 and (71 - 1) /
   * 50 both equal 1, so both cases sit in the bucket 1 method.
   */
  private static final int LAYOUT_ACTIVITYNZRUADD = 70;

  private static final int LAYOUT_ACTIVITYNZRUADD2 = 71;

  private static final int LAYOUT_ACTIVITYNZSELECTLIST = 72;

  private static final int LAYOUT_ACTIVITYNZTH = 73;

  private static final int LAYOUT_ACTIVITYNZTJ = 74;

  private static final int LAYOUT_ACTIVITYNZYLTJ = 75;

  private static final int LAYOUT_ACTIVITYPICKDETAILS = 76;

  private static final int LAYOUT_ACTIVITYPLANTINGMODEL = 77;

  private static final int LAYOUT_ACTIVITYPSSTTHEISSUE = 78;

  private static final int LAYOUT_ACTIVITYREGISTEREDUSER = 79;

  private static final int LAYOUT_ACTIVITYREPORT = 80;

  private static final int LAYOUT_ACTIVITYROLESLEECTLIST = 81;

  private static final int LAYOUT_ACTIVITYSELECTZY = 82;

  private static final int LAYOUT_ACTIVITYSESSION = 83;

  private static final int LAYOUT_ACTIVITYSPECS = 84;

  private static final int LAYOUT_ACTIVITYSTAFFMANAGE = 85;

  private static final int LAYOUT_ACTIVITYSYSTEMMSGLIST = 86;

  private static final int LAYOUT_ACTIVITYTRACEABILITYCARD = 87;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 88;

  private static final int LAYOUT_ACTIVITYUSERSELECTLIST = 89;

  private static final int LAYOUT_ACTIVITYVIDEO = 90;

  private static final int LAYOUT_ACTIVITYVIDEOALL = 91;

  private static final int LAYOUT_ACTIVITYWLWHISTORYLIST = 92;

  private static final int LAYOUT_ACTIVITYWLWLIST = 93;

  private static final int LAYOUT_ACTIVITYWLWSWITCHDETAILS = 94;

  private static final int LAYOUT_ACTIVITYWLWJCDDETAILS = 95;

  private static final int LAYOUT_ACTIVITYZJIM = 96;

  private static final int LAYOUT_ACTIVITYZNALLDETAILS = 97;

  private static final int LAYOUT_ACTIVITYZXEND = 98;

  /**
   * The activity_ layouts end at 98, and the numbering continues with no gap into add_lay at 99.
   * The bucket arithmetic relies only on the numeric value and not on any prefix of the layout
   * name.
   */
  private static final int LAYOUT_ADDLAY = 99;

  /**
   * 100 is the top of bucket 1: (100 - 1) / 50 = 1. So bottom_10 is handled by
   * internalGetViewDataBinding1, while its neighbours at 101 and 102 move on to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_BOTTOM10 = 100;

  /**
   * 101 opens bucket 2: (101 - 1) / 50 = 2. Bucket 2 covers 101 to 150, all dispatched to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_BOTTONLOGIN = 101;

  /**
   * The code relies only on each value being unique and on the bucket it falls in. Apart from
   * that, the order of the numbers means nothing to the methods below.
   */
  private static final int LAYOUT_BOTTONLOGIN10 = 102;

  private static final int LAYOUT_COLORDIALOG = 103;

  private static final int LAYOUT_CROPNULL = 104;

  private static final int LAYOUT_CSLAYITEM = 105;

  private static final int LAYOUT_CUSTOMPAGERDRAWER = 106;

  private static final int LAYOUT_DIALOGADDTYPE = 107;

  private static final int LAYOUT_DIALOGCLASSMAPTYPE = 108;

  private static final int LAYOUT_DIALOGCLASSTYPE = 109;

  private static final int LAYOUT_DIALOGDM = 110;

  private static final int LAYOUT_DIALOGENDZY = 111;

  private static final int LAYOUT_DIALOGIMAGEDELETE = 112;

  private static final int LAYOUT_DIALOGRXPERMISSIONSLAY = 113;

  /**
   * The fragment_ layouts take 114 through 131. All of them fall in bucket 2, since (114 - 1) / 50
   * and (131 - 1) / 50 both equal 2.
   */
  private static final int LAYOUT_FRAGMENTCS = 114;

  private static final int LAYOUT_FRAGMENTDELETE = 115;

  private static final int LAYOUT_FRAGMENTDK = 116;

  private static final int LAYOUT_FRAGMENTHOME = 117;

  private static final int LAYOUT_FRAGMENTKC = 118;

  private static final int LAYOUT_FRAGMENTLISTMAP = 119;

  private static final int LAYOUT_FRAGMENTMAP = 120;

  private static final int LAYOUT_FRAGMENTNS = 121;

  private static final int LAYOUT_FRAGMENTNSEND = 122;

  private static final int LAYOUT_FRAGMENTNSITEMLAY = 123;

  private static final int LAYOUT_FRAGMENTNSJL = 124;

  private static final int LAYOUT_FRAGMENTNZ = 125;

  private static final int LAYOUT_FRAGMENTNZ2 = 126;

  private static final int LAYOUT_FRAGMENTTJ = 127;

  private static final int LAYOUT_FRAGMENTVIDEO = 128;

  private static final int LAYOUT_FRAGMENTWEB = 129;

  private static final int LAYOUT_FRAGMENTWLWSWITCH = 130;

  private static final int LAYOUT_FRAGMENTZY = 131;

  private static final int LAYOUT_IMLAYHOME = 132;

  private static final int LAYOUT_IMLAYHOMEDETAILS = 133;

  private static final int LAYOUT_IMAGELAY = 134;

  private static final int LAYOUT_IMAGELAYH = 135;

  private static final int LAYOUT_IMAGELAYW = 136;

  private static final int LAYOUT_IMAGESHOWDIALOG = 137;

  private static final int LAYOUT_INPUTITEMLAY = 138;

  private static final int LAYOUT_INPUTLOGIN = 139;

  private static final int LAYOUT_ITEMALERTLAY = 140;

  private static final int LAYOUT_ITEMCERTIFICATELAY = 141;

  private static final int LAYOUT_ITEMCLTJLAY = 142;

  private static final int LAYOUT_ITEMCOLOR = 143;

  private static final int LAYOUT_ITEMCOMMENTLAY = 144;

  private static final int LAYOUT_ITEMDIALOGCLASSTYPE = 145;

  private static final int LAYOUT_ITEMDISEASELAYITEM = 146;

  private static final int LAYOUT_ITEMGROUPMAP = 147;

  private static final int LAYOUT_ITEMHFLAY = 148;

  private static final int LAYOUT_ITEMKCLAY = 149;

  /**
   * 150 closes bucket 2, so the case for item_kc_type must stay in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMKCTYPE = 150;

  /**
   * 151 starts bucket 3, the range 151 to 200 dispatched to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMLAYALL = 151;

  private static final int LAYOUT_ITEMLAYALLITEM = 152;

  private static final int LAYOUT_ITEMLAYCOMPANY = 153;

  private static final int LAYOUT_ITEMLAYDETAILSNZ = 154;

  private static final int LAYOUT_ITEMLAYDISEASECLASS = 155;

  private static final int LAYOUT_ITEMLAYDK = 156;

  private static final int LAYOUT_ITEMLAYEQUIPMENT = 157;

  private static final int LAYOUT_ITEMLAYHITORY = 158;

  private static final int LAYOUT_ITEMLAYLEFTTITLE = 159;

  private static final int LAYOUT_ITEMLAYMAP = 160;

  private static final int LAYOUT_ITEMLAYNZ = 161;

  private static final int LAYOUT_ITEMLAYNZ2 = 162;

  private static final int LAYOUT_ITEMLAYNZLIST = 163;

  private static final int LAYOUT_ITEMLAYNZSX = 164;

  private static final int LAYOUT_ITEMLAYNZTH = 165;

  private static final int LAYOUT_ITEMLAYSELECT = 166;

  private static final int LAYOUT_ITEMLAYTRACEABILITYCARD = 167;

  private static final int LAYOUT_ITEMLAYWLWSB = 168;

  private static final int LAYOUT_ITEMLAYWLWSWITCH = 169;

  private static final int LAYOUT_ITEMLAYZYHISTORY = 170;

  private static final int LAYOUT_ITEMLISTCAM = 171;

  private static final int LAYOUT_ITEMMAPDK = 172;

  private static final int LAYOUT_ITEMMAPPZ = 173;

  private static final int LAYOUT_ITEMMAPPZ2 = 174;

  private static final int LAYOUT_ITEMMAPTJLAY = 175;

  private static final int LAYOUT_ITEMMAPTJLAY2 = 176;

  private static final int LAYOUT_ITEMMAPTYPEZL = 177;

  private static final int LAYOUT_ITEMMJTJLAY = 178;

  private static final int LAYOUT_ITEMNCPLISTLAY = 179;

  private static final int LAYOUT_ITEMNSJLLAY = 180;

  private static final int LAYOUT_ITEMNZALL = 181;

  private static final int LAYOUT_ITEMNZALLDETAILS = 182;

  private static final int LAYOUT_ITEMNZLAY = 183;

  private static final int LAYOUT_ITEMNZLISTITEM = 184;

  private static final int LAYOUT_ITEMNZTJLAY = 185;

  private static final int LAYOUT_ITEMNZCRKTJ = 186;

  private static final int LAYOUT_ITEMROLELAY = 187;

  private static final int LAYOUT_ITEMSELECT = 188;

  private static final int LAYOUT_ITEMSELECTTYPE = 189;

  private static final int LAYOUT_ITEMSTAFFLAY = 190;

  private static final int LAYOUT_ITEMSTAFFLIST = 191;

  private static final int LAYOUT_ITEMSYSTEMLAY = 192;

  private static final int LAYOUT_ITEMTEXT = 193;

  private static final int LAYOUT_ITEMTOPNS = 194;

  private static final int LAYOUT_ITEMWLWDETAILS = 195;

  private static final int LAYOUT_ITEMWLWJK = 196;

  private static final int LAYOUT_ITEMWLWSWITCH = 197;

  private static final int LAYOUT_ITEMWLWTITLE = 198;

  private static final int LAYOUT_ITEMZJLAY = 199;

  /**
   * 200 ends bucket 3, because (200 - 1) / 50 = 3 while (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMZYLAY = 200;

  /**
   * 201 begins bucket 4, the last bucket, handled by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_KCTYPELAY = 201;

  private static final int LAYOUT_LAYCARDLAY = 202;

  private static final int LAYOUT_LAYCROPINFO = 203;

  private static final int LAYOUT_LAYDKIMAGE = 204;

  private static final int LAYOUT_LAYGROUPITEM = 205;

  private static final int LAYOUT_LAYGROUPLIST = 206;

  private static final int LAYOUT_LAYITEMUSERSELECT = 207;

  private static final int LAYOUT_LAYLX = 208;

  private static final int LAYOUT_LAYSEARCH = 209;

  private static final int LAYOUT_LAYSEARCHTWO = 210;

  private static final int LAYOUT_LAYTITLE = 211;

  private static final int LAYOUT_LAYTITLE2 = 212;

  private static final int LAYOUT_LAYTS = 213;

  private static final int LAYOUT_LAYVIDEOLAY = 214;

  private static final int LAYOUT_LAYXJ = 215;

  private static final int LAYOUT_LAYZJIMTOP = 216;

  private static final int LAYOUT_LAYOUTMARKERVIEW = 217;

  private static final int LAYOUT_LIN = 218;

  private static final int LAYOUT_MAPSEARCHLAY = 219;

  private static final int LAYOUT_MAPTJLAYOUT = 220;

  private static final int LAYOUT_MAXMARKER = 221;

  private static final int LAYOUT_NSSELECTLAY = 222;

  /**
   * null_lay (223) and null_ly (227) are different layouts with close names. Their constants,
   * their tags "layout/null_lay_0" and "layout/null_ly_0", and their binding classes must stay
   * paired and must not be swapped.
   */
  private static final int LAYOUT_NULLLAY = 223;

  private static final int LAYOUT_NULLLAY2 = 224;

  private static final int LAYOUT_NULLLAY3 = 225;

  private static final int LAYOUT_NULLLAY4 = 226;

  private static final int LAYOUT_NULLLY = 227;

  private static final int LAYOUT_POPUPVIEWMAP = 228;

  private static final int LAYOUT_PRIVATEDIALOG = 229;

  private static final int LAYOUT_SELECTNZTYPE = 230;

  private static final int LAYOUT_SWITCHITEMLAY = 231;

  private static final int LAYOUT_TITLEMAPLAY = 232;

  private static final int LAYOUT_TJLAYNZ = 233;

  private static final int LAYOUT_TOPTITLELAY = 234;

  private static final int LAYOUT_TOPTITLELAY2 = 235;

  private static final int LAYOUT_TOPTITLELAY3 = 236;

  private static final int LAYOUT_WLWACTIVITYDETAILS = 237;

  private static final int LAYOUT_WLWFRAGMENTDETAILS = 238;

  /**
   * 239 is the highest value, and (239 - 1) / 50 = 4. Bucket 4 has room up to 250, so eleven more
   * values, 240 to 250, could join it. Value 251 would give (251 - 1) / 50 = 5, which needs a
   * sixth dispatch method and a case 5 in getDataBinder.
   */
  private static final int LAYOUT_ZYLAYNULL = 239;

  /**
   * The capacity of 239 matches the number of puts below, so the backing arrays never have to grow
   * while the static block fills them. Keys are R.layout ids and values are the internal numbers
   * above. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among
   * 239 keys takes about 8 comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(239);

  static {
    // Each put pairs a layout's R.layout id with its internal number. Put order does not affect
    // correctness, because SparseIntArray sorts keys as they are inserted. What matters is that
    // each internal number appears once, and that every layout with a case below is also put here.
    // Otherwise getDataBinder returns null for that layout before any dispatch method runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_map_group, LAYOUT_ACTIVITYADDMAPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ns_cs, LAYOUT_ACTIVITYADDNSCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_staff, LAYOUT_ACTIVITYADDSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_zy, LAYOUT_ACTIVITYADDZY);
    // activity_add_zy_2 maps to 6. The tag its case expects is "layout/activity_add_zy_2_0", with
    // a final _0 after the layout's own _2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_zy_2, LAYOUT_ACTIVITYADDZY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_list, LAYOUT_ACTIVITYALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cam_list, LAYOUT_ACTIVITYCAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_manager, LAYOUT_ACTIVITYCOMPANYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_details, LAYOUT_ACTIVITYCROPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease_details, LAYOUT_ACTIVITYDISEASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease_lay, LAYOUT_ACTIVITYDISEASELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease_list, LAYOUT_ACTIVITYDISEASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dk_add, LAYOUT_ACTIVITYDKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dk_details, LAYOUT_ACTIVITYDKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edtext, LAYOUT_ACTIVITYEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_edit, LAYOUT_ACTIVITYENTERPRISEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_list, LAYOUT_ACTIVITYENTERPRISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_details, LAYOUT_ACTIVITYEQUIPMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_et_mobile, LAYOUT_ACTIVITYETMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_et_staff, LAYOUT_ACTIVITYETSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_details, LAYOUT_ACTIVITYEXPERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_list, LAYOUT_ACTIVITYEXPERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_details, LAYOUT_ACTIVITYFARMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_manager, LAYOUT_ACTIVITYFARMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_new, LAYOUT_ACTIVITYFARMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_switch, LAYOUT_ACTIVITYFARMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish, LAYOUT_ACTIVITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_ns, LAYOUT_ACTIVITYFINISHNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_zy_list, LAYOUT_ACTIVITYHISTORYZYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_details, LAYOUT_ACTIVITYIMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_home, LAYOUT_ACTIVITYIMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_sq, LAYOUT_ACTIVITYIMSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue_details, LAYOUT_ACTIVITYISSUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue_posts, LAYOUT_ACTIVITYISSUEPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kc_details_log, LAYOUT_ACTIVITYKCDETAILSLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kc_list, LAYOUT_ACTIVITYKCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kc_loss, LAYOUT_ACTIVITYKCLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kc_outnew, LAYOUT_ACTIVITYKCOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 45. (45 - 1) / 50 = 0, so ActivityMainBindingImpl is constructed in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_add, LAYOUT_ACTIVITYMAPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_select, LAYOUT_ACTIVITYMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_show, LAYOUT_ACTIVITYMAPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_im, LAYOUT_ACTIVITYMSGIM);
    // activity_my_details maps to 50. This is the last put whose value feeds
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_details, LAYOUT_ACTIVITYMYDETAILS);
    // activity_ncp_kc_storage maps to 51. This is the first put routed to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ncp_kc_storage, LAYOUT_ACTIVITYNCPKCSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ncp_list, LAYOUT_ACTIVITYNCPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ncp_log_details, LAYOUT_ACTIVITYNCPLOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ns_class_select, LAYOUT_ACTIVITYNSCLASSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ns_cs_add2, LAYOUT_ACTIVITYNSCSADD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ns_details, LAYOUT_ACTIVITYNSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ns_end, LAYOUT_ACTIVITYNSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ns_select_class, LAYOUT_ACTIVITYNSSELECTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ns_select_class2, LAYOUT_ACTIVITYNSSELECTCLASS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ns_zy_list, LAYOUT_ACTIVITYNSZYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_cl_tj, LAYOUT_ACTIVITYNZCLTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_details, LAYOUT_ACTIVITYNZDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_kc_acquired_list, LAYOUT_ACTIVITYNZKCACQUIREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_kc_details_list, LAYOUT_ACTIVITYNZKCDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_list, LAYOUT_ACTIVITYNZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_log_details, LAYOUT_ACTIVITYNZLOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_ly, LAYOUT_ACTIVITYNZLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_ly_number, LAYOUT_ACTIVITYNZLYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_receive, LAYOUT_ACTIVITYNZRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_ru_add, LAYOUT_ACTIVITYNZRUADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_ru_add2, LAYOUT_ACTIVITYNZRUADD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_select_list, LAYOUT_ACTIVITYNZSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_th, LAYOUT_ACTIVITYNZTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_tj, LAYOUT_ACTIVITYNZTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nz_yl_tj, LAYOUT_ACTIVITYNZYLTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_details, LAYOUT_ACTIVITYPICKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planting_model, LAYOUT_ACTIVITYPLANTINGMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psst_the_issue, LAYOUT_ACTIVITYPSSTTHEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered_user, LAYOUT_ACTIVITYREGISTEREDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_sleect_list, LAYOUT_ACTIVITYROLESLEECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_zy, LAYOUT_ACTIVITYSELECTZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session, LAYOUT_ACTIVITYSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specs, LAYOUT_ACTIVITYSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_manage, LAYOUT_ACTIVITYSTAFFMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg_list, LAYOUT_ACTIVITYSYSTEMMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traceability_card, LAYOUT_ACTIVITYTRACEABILITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_select_list, LAYOUT_ACTIVITYUSERSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_all, LAYOUT_ACTIVITYVIDEOALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wlw_history_list, LAYOUT_ACTIVITYWLWHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wlw_list, LAYOUT_ACTIVITYWLWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wlw_switch_details, LAYOUT_ACTIVITYWLWSWITCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wlwjcd_details, LAYOUT_ACTIVITYWLWJCDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zj_im, LAYOUT_ACTIVITYZJIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zn_all_details, LAYOUT_ACTIVITYZNALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zx_end, LAYOUT_ACTIVITYZXEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_lay, LAYOUT_ADDLAY);
    // bottom_10 maps to 100, the last value of bucket 1. Its tag is "layout/bottom_10_0", where
    // the _10 comes from the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_10, LAYOUT_BOTTOM10);
    // botton_login maps to 101, the first value of bucket 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.botton_login, LAYOUT_BOTTONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.botton_login_10, LAYOUT_BOTTONLOGIN10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_dialog, LAYOUT_COLORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_null, LAYOUT_CROPNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs_lay_item, LAYOUT_CSLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_pager_drawer, LAYOUT_CUSTOMPAGERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_type, LAYOUT_DIALOGADDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_class_map_type, LAYOUT_DIALOGCLASSMAPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_class_type, LAYOUT_DIALOGCLASSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dm, LAYOUT_DIALOGDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_zy, LAYOUT_DIALOGENDZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_delete, LAYOUT_DIALOGIMAGEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rxpermissions_lay, LAYOUT_DIALOGRXPERMISSIONSLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cs, LAYOUT_FRAGMENTCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete, LAYOUT_FRAGMENTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dk, LAYOUT_FRAGMENTDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kc, LAYOUT_FRAGMENTKC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_map, LAYOUT_FRAGMENTLISTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ns, LAYOUT_FRAGMENTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ns_end, LAYOUT_FRAGMENTNSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ns_item_lay, LAYOUT_FRAGMENTNSITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nsjl, LAYOUT_FRAGMENTNSJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nz, LAYOUT_FRAGMENTNZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nz2, LAYOUT_FRAGMENTNZ2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tj, LAYOUT_FRAGMENTTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wlw_switch, LAYOUT_FRAGMENTWLWSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zy, LAYOUT_FRAGMENTZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_lay_home, LAYOUT_IMLAYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_lay_home_details, LAYOUT_IMLAYHOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_lay, LAYOUT_IMAGELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_lay_h, LAYOUT_IMAGELAYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_lay_w, LAYOUT_IMAGELAYW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_show_dialog, LAYOUT_IMAGESHOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_item_lay, LAYOUT_INPUTITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_login, LAYOUT_INPUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_lay, LAYOUT_ITEMALERTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_lay, LAYOUT_ITEMCERTIFICATELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cltj_lay, LAYOUT_ITEMCLTJLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_lay, LAYOUT_ITEMCOMMENTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_class_type, LAYOUT_ITEMDIALOGCLASSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disease_lay_item, LAYOUT_ITEMDISEASELAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_map, LAYOUT_ITEMGROUPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hf_lay, LAYOUT_ITEMHFLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kc_lay, LAYOUT_ITEMKCLAY);
    // item_kc_type maps to 150, the last entry dispatched by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kc_type, LAYOUT_ITEMKCTYPE);
    // item_lay_all maps to 151, the first entry dispatched by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_all, LAYOUT_ITEMLAYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_all_item, LAYOUT_ITEMLAYALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_company, LAYOUT_ITEMLAYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_details_nz, LAYOUT_ITEMLAYDETAILSNZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_disease_class, LAYOUT_ITEMLAYDISEASECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_dk, LAYOUT_ITEMLAYDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_equipment, LAYOUT_ITEMLAYEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_hitory, LAYOUT_ITEMLAYHITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_left_title, LAYOUT_ITEMLAYLEFTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_map, LAYOUT_ITEMLAYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_nz, LAYOUT_ITEMLAYNZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_nz_2, LAYOUT_ITEMLAYNZ2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_nz_list, LAYOUT_ITEMLAYNZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_nz_sx, LAYOUT_ITEMLAYNZSX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_nz_th, LAYOUT_ITEMLAYNZTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_select, LAYOUT_ITEMLAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_traceability_card, LAYOUT_ITEMLAYTRACEABILITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_wlw_sb, LAYOUT_ITEMLAYWLWSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_wlw_switch, LAYOUT_ITEMLAYWLWSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lay_zy_history, LAYOUT_ITEMLAYZYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_cam, LAYOUT_ITEMLISTCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_dk, LAYOUT_ITEMMAPDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_pz, LAYOUT_ITEMMAPPZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_pz_2, LAYOUT_ITEMMAPPZ2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_tj_lay, LAYOUT_ITEMMAPTJLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_tj_lay_2, LAYOUT_ITEMMAPTJLAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_type_zl, LAYOUT_ITEMMAPTYPEZL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mjtj_lay, LAYOUT_ITEMMJTJLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ncp_list_lay, LAYOUT_ITEMNCPLISTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nsjl_lay, LAYOUT_ITEMNSJLLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nz_all, LAYOUT_ITEMNZALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nz_all_details, LAYOUT_ITEMNZALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nz_lay, LAYOUT_ITEMNZLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nz_list_item, LAYOUT_ITEMNZLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nz_tj_lay, LAYOUT_ITEMNZTJLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nzcrk_tj, LAYOUT_ITEMNZCRKTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_lay, LAYOUT_ITEMROLELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_type, LAYOUT_ITEMSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_lay, LAYOUT_ITEMSTAFFLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_list, LAYOUT_ITEMSTAFFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_lay, LAYOUT_ITEMSYSTEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_ns, LAYOUT_ITEMTOPNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wlw_details, LAYOUT_ITEMWLWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wlw_jk, LAYOUT_ITEMWLWJK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wlw_switch, LAYOUT_ITEMWLWSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wlw_title, LAYOUT_ITEMWLWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zj_lay, LAYOUT_ITEMZJLAY);
    // item_zy_lay maps to 200, closing bucket 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zy_lay, LAYOUT_ITEMZYLAY);
    // kc_type_lay maps to 201, opening bucket 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kc_type_lay, LAYOUT_KCTYPELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_card_lay, LAYOUT_LAYCARDLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_crop_info, LAYOUT_LAYCROPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_dk_image, LAYOUT_LAYDKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_group_item, LAYOUT_LAYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_group_list, LAYOUT_LAYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_item_user_select, LAYOUT_LAYITEMUSERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_lx, LAYOUT_LAYLX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_search, LAYOUT_LAYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_search_two, LAYOUT_LAYSEARCHTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_title, LAYOUT_LAYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_title_2, LAYOUT_LAYTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_ts, LAYOUT_LAYTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_video_lay, LAYOUT_LAYVIDEOLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_xj, LAYOUT_LAYXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_zj_im_top, LAYOUT_LAYZJIMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_markerview, LAYOUT_LAYOUTMARKERVIEW);
    // The short layout name lin still needs its own entry. It maps to 218, and (218 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lin, LAYOUT_LIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_lay, LAYOUT_MAPSEARCHLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_tj_layout, LAYOUT_MAPTJLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.max_marker, LAYOUT_MAXMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ns_select_lay, LAYOUT_NSSELECTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.null_lay, LAYOUT_NULLLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.null_lay_2, LAYOUT_NULLLAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.null_lay_3, LAYOUT_NULLLAY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.null_lay_4, LAYOUT_NULLLAY4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.null_ly, LAYOUT_NULLLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupview_map, LAYOUT_POPUPVIEWMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_dialog, LAYOUT_PRIVATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_nz_type, LAYOUT_SELECTNZTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_item_lay, LAYOUT_SWITCHITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_map_lay, LAYOUT_TITLEMAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tj_lay_nz, LAYOUT_TJLAYNZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_title_lay, LAYOUT_TOPTITLELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_title_lay_2, LAYOUT_TOPTITLELAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_title_lay_3, LAYOUT_TOPTITLELAY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wlw_activity_details, LAYOUT_WLWACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wlw_fragment_details, LAYOUT_WLWFRAGMENTDETAILS);
    // zy_lay_null maps to 239, the last entry. Any layout added later needs a put here as well as
    // a constant, a case and an InnerLayoutIdLookup entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zy_lay_null, LAYOUT_ZYLAYNULL);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The number arrives already translated by
   * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder has already checked the tag for null. component
   * and view are passed unchanged to the chosen constructor. Every case either returns or throws,
   * so no case falls through into the next.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the 1-based internal number, not an R.layout id. Passing a raw resource id
    // here would match no case and reach the null return at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver of equals, so a null or non-String tag compares false
        // rather than throwing NullPointerException. Such a tag then reaches the throw below,
        // whose message shows "null" or the object's string form.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding is constructed on every call and this mapper caches nothing. Two
          // getDataBinder calls for the same view and layout therefore return two distinct binding
          // objects.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the view carries another layout's tag. Example: a view tagged
        // "layout/activity_main_0" passed with R.layout.activity_about_us gives "The tag for
        // activity_about_us is invalid. Received: layout/activity_main_0". Quoting the tag
        // received shows which layout the view actually came from.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMAPGROUP: {
        if ("layout/activity_add_map_group_0".equals(tag)) {
          return new ActivityAddMapGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_map_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNSCS: {
        if ("layout/activity_add_ns_cs_0".equals(tag)) {
          return new ActivityAddNsCsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ns_cs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTAFF: {
        if ("layout/activity_add_staff_0".equals(tag)) {
          return new ActivityAddStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDZY: {
        if ("layout/activity_add_zy_0".equals(tag)) {
          return new ActivityAddZyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_zy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDZY2: {
        // The accepted tag is "layout/activity_add_zy_2_0". The _0 follows the layout's own _2, so
        // "layout/activity_add_zy_2" without the final _0 fails and throws.
        if ("layout/activity_add_zy_2_0".equals(tag)) {
          return new ActivityAddZy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_zy_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERTLIST: {
        if ("layout/activity_alert_list_0".equals(tag)) {
          return new ActivityAlertListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREA: {
        if ("layout/activity_area_0".equals(tag)) {
          return new ActivityAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMLIST: {
        if ("layout/activity_cam_list_0".equals(tag)) {
          return new ActivityCamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cam_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATE: {
        if ("layout/activity_certificate_0".equals(tag)) {
          return new ActivityCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYMANAGER: {
        if ("layout/activity_company_manager_0".equals(tag)) {
          return new ActivityCompanyManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPDETAILS: {
        if ("layout/activity_crop_details_0".equals(tag)) {
          return new ActivityCropDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISEASEDETAILS: {
        if ("layout/activity_disease_details_0".equals(tag)) {
          return new ActivityDiseaseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disease_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISEASELAY: {
        if ("layout/activity_disease_lay_0".equals(tag)) {
          return new ActivityDiseaseLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disease_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISEASELIST: {
        if ("layout/activity_disease_list_0".equals(tag)) {
          return new ActivityDiseaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disease_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDKADD: {
        if ("layout/activity_dk_add_0".equals(tag)) {
          return new ActivityDkAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dk_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDKDETAILS: {
        if ("layout/activity_dk_details_0".equals(tag)) {
          return new ActivityDkDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dk_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNAME: {
        if ("layout/activity_edit_name_0".equals(tag)) {
          return new ActivityEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDTEXT: {
        if ("layout/activity_edtext_0".equals(tag)) {
          return new ActivityEdtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edtext is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISEEDIT: {
        if ("layout/activity_enterprise_edit_0".equals(tag)) {
          return new ActivityEnterpriseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISELIST: {
        if ("layout/activity_enterprise_list_0".equals(tag)) {
          return new ActivityEnterpriseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPMENTDETAILS: {
        if ("layout/activity_equipment_details_0".equals(tag)) {
          return new ActivityEquipmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYETMOBILE: {
        if ("layout/activity_et_mobile_0".equals(tag)) {
          return new ActivityEtMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_et_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYETSTAFF: {
        if ("layout/activity_et_staff_0".equals(tag)) {
          return new ActivityEtStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_et_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTDETAILS: {
        if ("layout/activity_expert_details_0".equals(tag)) {
          return new ActivityExpertDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTLIST: {
        if ("layout/activity_expert_list_0".equals(tag)) {
          return new ActivityExpertListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMDETAILS: {
        if ("layout/activity_farm_details_0".equals(tag)) {
          return new ActivityFarmDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMMANAGER: {
        if ("layout/activity_farm_manager_0".equals(tag)) {
          return new ActivityFarmManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMNEW: {
        if ("layout/activity_farm_new_0".equals(tag)) {
          return new ActivityFarmNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMSWITCH: {
        if ("layout/activity_farm_switch_0".equals(tag)) {
          return new ActivityFarmSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINISH: {
        if ("layout/activity_finish_0".equals(tag)) {
          return new ActivityFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINISHNS: {
        if ("layout/activity_finish_ns_0".equals(tag)) {
          return new ActivityFinishNsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finish_ns is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYZYLIST: {
        if ("layout/activity_history_zy_list_0".equals(tag)) {
          return new ActivityHistoryZyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_zy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMDETAILS: {
        if ("layout/activity_im_details_0".equals(tag)) {
          return new ActivityImDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMHOME: {
        if ("layout/activity_im_home_0".equals(tag)) {
          return new ActivityImHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMSQ: {
        if ("layout/activity_im_sq_0".equals(tag)) {
          return new ActivityImSqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_sq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISSUEDETAILS: {
        if ("layout/activity_issue_details_0".equals(tag)) {
          return new ActivityIssueDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISSUEPOSTS: {
        if ("layout/activity_issue_posts_0".equals(tag)) {
          return new ActivityIssuePostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKCDETAILSLOG: {
        if ("layout/activity_kc_details_log_0".equals(tag)) {
          return new ActivityKcDetailsLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kc_details_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKCLIST: {
        if ("layout/activity_kc_list_0".equals(tag)) {
          return new ActivityKcListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKCLOSS: {
        if ("layout/activity_kc_loss_0".equals(tag)) {
          return new ActivityKcLossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kc_loss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKCOUTNEW: {
        if ("layout/activity_kc_outnew_0".equals(tag)) {
          return new ActivityKcOutnewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kc_outnew is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        // Case 44 from the trace at LAYOUT_ACTIVITYLOGIN. The binding is created only for the
        // exact tag "layout/activity_login_0".
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPADD: {
        if ("layout/activity_map_add_0".equals(tag)) {
          return new ActivityMapAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPSELECT: {
        if ("layout/activity_map_select_0".equals(tag)) {
          return new ActivityMapSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPSHOW: {
        if ("layout/activity_map_show_0".equals(tag)) {
          return new ActivityMapShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGIM: {
        if ("layout/activity_msg_im_0".equals(tag)) {
          return new ActivityMsgImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_im is invalid. Received: " + tag);
      }
      // Last case in this method, internal number 50. A case for 51 or above added here would
      // never run, because getDataBinder sends those numbers to other methods.
      case  LAYOUT_ACTIVITYMYDETAILS: {
        if ("layout/activity_my_details_0".equals(tag)) {
          return new ActivityMyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50 or has no case here. getDataBinder sends
    // this method only bucket 0 numbers, each of which has a case above.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal numbers 51 to 100. getDataBinder
   * calls it when (localizedLayoutId - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 51 through 100 have cases here. Any other value falls out of the switch to the null
    // return.
    switch(internalId) {
      // The first case of bucket 1, internal number 51, reached for
      // R.layout.activity_ncp_kc_storage.
      case  LAYOUT_ACTIVITYNCPKCSTORAGE: {
        if ("layout/activity_ncp_kc_storage_0".equals(tag)) {
          return new ActivityNcpKcStorageBindingImpl(component, view);
        }
        // The message names the layout the caller asked for, not the one the tag points to. The
        // tag received is appended after it, so a mismatch shows both.
        throw new IllegalArgumentException("The tag for activity_ncp_kc_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNCPLIST: {
        if ("layout/activity_ncp_list_0".equals(tag)) {
          return new ActivityNcpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ncp_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNCPLOGDETAILS: {
        if ("layout/activity_ncp_log_details_0".equals(tag)) {
          return new ActivityNcpLogDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ncp_log_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNSCLASSSELECT: {
        if ("layout/activity_ns_class_select_0".equals(tag)) {
          return new ActivityNsClassSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ns_class_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNSCSADD2: {
        // The tag is "layout/activity_ns_cs_add2_0". This layout name has no underscore before its
        // 2, so the tag has none either, unlike the tag checked for activity_add_zy_2.
        if ("layout/activity_ns_cs_add2_0".equals(tag)) {
          return new ActivityNsCsAdd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ns_cs_add2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNSDETAILS: {
        if ("layout/activity_ns_details_0".equals(tag)) {
          return new ActivityNsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ns_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNSEND: {
        if ("layout/activity_ns_end_0".equals(tag)) {
          return new ActivityNsEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ns_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNSSELECTCLASS: {
        if ("layout/activity_ns_select_class_0".equals(tag)) {
          return new ActivityNsSelectClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ns_select_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNSSELECTCLASS2: {
        if ("layout/activity_ns_select_class2_0".equals(tag)) {
          return new ActivityNsSelectClass2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ns_select_class2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNSZYLIST: {
        if ("layout/activity_ns_zy_list_0".equals(tag)) {
          return new ActivityNsZyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ns_zy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZCLTJ: {
        if ("layout/activity_nz_cl_tj_0".equals(tag)) {
          return new ActivityNzClTjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_cl_tj is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZDETAILS: {
        if ("layout/activity_nz_details_0".equals(tag)) {
          return new ActivityNzDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZKCACQUIREDLIST: {
        if ("layout/activity_nz_kc_acquired_list_0".equals(tag)) {
          return new ActivityNzKcAcquiredListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_kc_acquired_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZKCDETAILSLIST: {
        if ("layout/activity_nz_kc_details_list_0".equals(tag)) {
          return new ActivityNzKcDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_kc_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZLIST: {
        if ("layout/activity_nz_list_0".equals(tag)) {
          return new ActivityNzListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZLOGDETAILS: {
        if ("layout/activity_nz_log_details_0".equals(tag)) {
          return new ActivityNzLogDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_log_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZLY: {
        if ("layout/activity_nz_ly_0".equals(tag)) {
          return new ActivityNzLyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_ly is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZLYNUMBER: {
        if ("layout/activity_nz_ly_number_0".equals(tag)) {
          return new ActivityNzLyNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_ly_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZRECEIVE: {
        if ("layout/activity_nz_receive_0".equals(tag)) {
          return new ActivityNzReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZRUADD: {
        if ("layout/activity_nz_ru_add_0".equals(tag)) {
          return new ActivityNzRuAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_ru_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZRUADD2: {
        // activity_nz_ru_add2 (71) is checked separately from activity_nz_ru_add (70). A view
        // tagged "layout/activity_nz_ru_add_0" that reaches this case throws, even though the
        // names differ only by the final 2.
        if ("layout/activity_nz_ru_add2_0".equals(tag)) {
          return new ActivityNzRuAdd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_ru_add2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZSELECTLIST: {
        if ("layout/activity_nz_select_list_0".equals(tag)) {
          return new ActivityNzSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZTH: {
        if ("layout/activity_nz_th_0".equals(tag)) {
          return new ActivityNzThBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_th is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZTJ: {
        if ("layout/activity_nz_tj_0".equals(tag)) {
          return new ActivityNzTjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_tj is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNZYLTJ: {
        if ("layout/activity_nz_yl_tj_0".equals(tag)) {
          return new ActivityNzYlTjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nz_yl_tj is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKDETAILS: {
        if ("layout/activity_pick_details_0".equals(tag)) {
          return new ActivityPickDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANTINGMODEL: {
        if ("layout/activity_planting_model_0".equals(tag)) {
          return new ActivityPlantingModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_planting_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPSSTTHEISSUE: {
        if ("layout/activity_psst_the_issue_0".equals(tag)) {
          return new ActivityPsstTheIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_psst_the_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTEREDUSER: {
        if ("layout/activity_registered_user_0".equals(tag)) {
          return new ActivityRegisteredUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registered_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLESLEECTLIST: {
        if ("layout/activity_role_sleect_list_0".equals(tag)) {
          return new ActivityRoleSleectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_sleect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTZY: {
        if ("layout/activity_select_zy_0".equals(tag)) {
          return new ActivitySelectZyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_zy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSESSION: {
        if ("layout/activity_session_0".equals(tag)) {
          return new ActivitySessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECS: {
        if ("layout/activity_specs_0".equals(tag)) {
          return new ActivitySpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFMANAGE: {
        if ("layout/activity_staff_manage_0".equals(tag)) {
          return new ActivityStaffManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMSGLIST: {
        if ("layout/activity_system_msg_list_0".equals(tag)) {
          return new ActivitySystemMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACEABILITYCARD: {
        if ("layout/activity_traceability_card_0".equals(tag)) {
          return new ActivityTraceabilityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traceability_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREEMENT: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new ActivityUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSELECTLIST: {
        if ("layout/activity_user_select_list_0".equals(tag)) {
          return new ActivityUserSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOALL: {
        if ("layout/activity_video_all_0".equals(tag)) {
          return new ActivityVideoAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWLWHISTORYLIST: {
        if ("layout/activity_wlw_history_list_0".equals(tag)) {
          return new ActivityWlwHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wlw_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWLWLIST: {
        if ("layout/activity_wlw_list_0".equals(tag)) {
          return new ActivityWlwListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wlw_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWLWSWITCHDETAILS: {
        if ("layout/activity_wlw_switch_details_0".equals(tag)) {
          return new ActivityWlwSwitchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wlw_switch_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWLWJCDDETAILS: {
        if ("layout/activity_wlwjcd_details_0".equals(tag)) {
          return new ActivityWlwjcdDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wlwjcd_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZJIM: {
        if ("layout/activity_zj_im_0".equals(tag)) {
          return new ActivityZjImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zj_im is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZNALLDETAILS: {
        if ("layout/activity_zn_all_details_0".equals(tag)) {
          return new ActivityZnAllDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zn_all_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZXEND: {
        if ("layout/activity_zx_end_0".equals(tag)) {
          return new ActivityZxEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zx_end is invalid. Received: " + tag);
      }
      // add_lay (99) is the first non-activity layout, and it still falls in bucket 1 because (99
      // - 1) / 50 = 1.
      case  LAYOUT_ADDLAY: {
        if ("layout/add_lay_0".equals(tag)) {
          return new AddLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOM10: {
        // bottom_10 is the last case of this method (100). Its tag "layout/bottom_10_0" carries
        // two number groups: 10 from the layout name and the trailing 0.
        if ("layout/bottom_10_0".equals(tag)) {
          return new Bottom10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_10 is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. getDataBinder routes only bucket 1 ids here.
    return null;
  }

  /**
   * Handles internal numbers 101 to 150, chosen when (localizedLayoutId - 1) / 50 equals 2. It
   * covers dialogs, fragments, image and input layouts, and the first item_ rows.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from LAYOUT_BOTTONLOGIN (101) to LAYOUT_ITEMKCTYPE (150). Any other value falls
    // out of the switch to the null return.
    switch(internalId) {
      case  LAYOUT_BOTTONLOGIN: {
        // botton_login (101) accepts only "layout/botton_login_0". A view tagged
        // "layout/botton_login_10_0" sent with this layout id throws, because the match is on the
        // whole string.
        if ("layout/botton_login_0".equals(tag)) {
          return new BottonLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for botton_login is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTONLOGIN10: {
        // botton_login_10 (102) has its own tag "layout/botton_login_10_0" and its own binding
        // class, BottonLogin10BindingImpl.
        if ("layout/botton_login_10_0".equals(tag)) {
          return new BottonLogin10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for botton_login_10 is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORDIALOG: {
        if ("layout/color_dialog_0".equals(tag)) {
          return new ColorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CROPNULL: {
        if ("layout/crop_null_0".equals(tag)) {
          return new CropNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crop_null is invalid. Received: " + tag);
      }
      case  LAYOUT_CSLAYITEM: {
        if ("layout/cs_lay_item_0".equals(tag)) {
          return new CsLayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cs_lay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPAGERDRAWER: {
        if ("layout/custom_pager_drawer_0".equals(tag)) {
          return new CustomPagerDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_pager_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDTYPE: {
        if ("layout/dialog_add_type_0".equals(tag)) {
          return new DialogAddTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLASSMAPTYPE: {
        if ("layout/dialog_class_map_type_0".equals(tag)) {
          return new DialogClassMapTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_class_map_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLASSTYPE: {
        if ("layout/dialog_class_type_0".equals(tag)) {
          return new DialogClassTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_class_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDM: {
        if ("layout/dialog_dm_0".equals(tag)) {
          return new DialogDmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENDZY: {
        if ("layout/dialog_end_zy_0".equals(tag)) {
          return new DialogEndZyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_zy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGEDELETE: {
        if ("layout/dialog_image_delete_0".equals(tag)) {
          return new DialogImageDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRXPERMISSIONSLAY: {
        // The tag comparison is case-sensitive and exact, so "layout/dialog_rxpermissions_lay_0"
        // must match character for character. Any other spelling throws IllegalArgumentException.
        if ("layout/dialog_rxpermissions_lay_0".equals(tag)) {
          return new DialogRxpermissionsLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rxpermissions_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCS: {
        if ("layout/fragment_cs_0".equals(tag)) {
          return new FragmentCsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETE: {
        if ("layout/fragment_delete_0".equals(tag)) {
          return new FragmentDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDK: {
        if ("layout/fragment_dk_0".equals(tag)) {
          return new FragmentDkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKC: {
        if ("layout/fragment_kc_0".equals(tag)) {
          return new FragmentKcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTMAP: {
        if ("layout/fragment_list_map_0".equals(tag)) {
          return new FragmentListMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNS: {
        if ("layout/fragment_ns_0".equals(tag)) {
          return new FragmentNsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ns is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNSEND: {
        if ("layout/fragment_ns_end_0".equals(tag)) {
          return new FragmentNsEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ns_end is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNSITEMLAY: {
        if ("layout/fragment_ns_item_lay_0".equals(tag)) {
          return new FragmentNsItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ns_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNSJL: {
        if ("layout/fragment_nsjl_0".equals(tag)) {
          return new FragmentNsjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nsjl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNZ: {
        if ("layout/fragment_nz_0".equals(tag)) {
          return new FragmentNzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNZ2: {
        // fragment_nz2 (126) is distinct from fragment_nz (125). Its tag "layout/fragment_nz2_0"
        // has no underscore before the 2.
        if ("layout/fragment_nz2_0".equals(tag)) {
          return new FragmentNz2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nz2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTJ: {
        if ("layout/fragment_tj_0".equals(tag)) {
          return new FragmentTjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWLWSWITCH: {
        if ("layout/fragment_wlw_switch_0".equals(tag)) {
          return new FragmentWlwSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wlw_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZY: {
        if ("layout/fragment_zy_0".equals(tag)) {
          return new FragmentZyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zy is invalid. Received: " + tag);
      }
      case  LAYOUT_IMLAYHOME: {
        if ("layout/im_lay_home_0".equals(tag)) {
          return new ImLayHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_lay_home is invalid. Received: " + tag);
      }
      case  LAYOUT_IMLAYHOMEDETAILS: {
        if ("layout/im_lay_home_details_0".equals(tag)) {
          return new ImLayHomeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_lay_home_details is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGELAY: {
        if ("layout/image_lay_0".equals(tag)) {
          return new ImageLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGELAYH: {
        if ("layout/image_lay_h_0".equals(tag)) {
          return new ImageLayHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_lay_h is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGELAYW: {
        if ("layout/image_lay_w_0".equals(tag)) {
          return new ImageLayWBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_lay_w is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESHOWDIALOG: {
        if ("layout/image_show_dialog_0".equals(tag)) {
          return new ImageShowDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_show_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTITEMLAY: {
        if ("layout/input_item_lay_0".equals(tag)) {
          return new InputItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTLOGIN: {
        if ("layout/input_login_0".equals(tag)) {
          return new InputLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTLAY: {
        if ("layout/item_alert_lay_0".equals(tag)) {
          return new ItemAlertLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIFICATELAY: {
        if ("layout/item_certificate_lay_0".equals(tag)) {
          return new ItemCertificateLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLTJLAY: {
        if ("layout/item_cltj_lay_0".equals(tag)) {
          return new ItemCltjLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cltj_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLAY: {
        if ("layout/item_comment_lay_0".equals(tag)) {
          return new ItemCommentLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCLASSTYPE: {
        if ("layout/item_dialog_class_type_0".equals(tag)) {
          return new ItemDialogClassTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_class_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISEASELAYITEM: {
        if ("layout/item_disease_lay_item_0".equals(tag)) {
          return new ItemDiseaseLayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disease_lay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMAP: {
        if ("layout/item_group_map_0".equals(tag)) {
          return new ItemGroupMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHFLAY: {
        if ("layout/item_hf_lay_0".equals(tag)) {
          return new ItemHfLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hf_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKCLAY: {
        if ("layout/item_kc_lay_0".equals(tag)) {
          return new ItemKcLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kc_lay is invalid. Received: " + tag);
      }
      // Last case of bucket 2, internal number 150. A layout numbered 151 or higher has no case
      // here.
      case  LAYOUT_ITEMKCTYPE: {
        if ("layout/item_kc_type_0".equals(tag)) {
          return new ItemKcTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kc_type is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder never routes to this method.
    return null;
  }

  /**
   * Handles internal numbers 151 to 200, chosen when (localizedLayoutId - 1) / 50 equals 3. Its
   * cases are the item_ row layouts from item_lay_all to item_zy_lay.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 151 through 200 have cases here.
    switch(internalId) {
      // item_lay_all (151) opens this bucket: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMLAYALL: {
        if ("layout/item_lay_all_0".equals(tag)) {
          return new ItemLayAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYALLITEM: {
        if ("layout/item_lay_all_item_0".equals(tag)) {
          return new ItemLayAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYCOMPANY: {
        if ("layout/item_lay_company_0".equals(tag)) {
          return new ItemLayCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYDETAILSNZ: {
        if ("layout/item_lay_details_nz_0".equals(tag)) {
          return new ItemLayDetailsNzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_details_nz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYDISEASECLASS: {
        if ("layout/item_lay_disease_class_0".equals(tag)) {
          return new ItemLayDiseaseClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_disease_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYDK: {
        if ("layout/item_lay_dk_0".equals(tag)) {
          return new ItemLayDkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_dk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYEQUIPMENT: {
        if ("layout/item_lay_equipment_0".equals(tag)) {
          return new ItemLayEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_equipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYHITORY: {
        if ("layout/item_lay_hitory_0".equals(tag)) {
          return new ItemLayHitoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_hitory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYLEFTTITLE: {
        if ("layout/item_lay_left_title_0".equals(tag)) {
          return new ItemLayLeftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_left_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYMAP: {
        if ("layout/item_lay_map_0".equals(tag)) {
          return new ItemLayMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYNZ: {
        if ("layout/item_lay_nz_0".equals(tag)) {
          return new ItemLayNzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_nz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYNZ2: {
        // item_lay_nz_2 uses the tag "layout/item_lay_nz_2_0". The plain item_lay_nz case above
        // expects "layout/item_lay_nz_0", so the two tags cannot be confused.
        if ("layout/item_lay_nz_2_0".equals(tag)) {
          return new ItemLayNz2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_nz_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYNZLIST: {
        if ("layout/item_lay_nz_list_0".equals(tag)) {
          return new ItemLayNzListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_nz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYNZSX: {
        if ("layout/item_lay_nz_sx_0".equals(tag)) {
          return new ItemLayNzSxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_nz_sx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYNZTH: {
        if ("layout/item_lay_nz_th_0".equals(tag)) {
          return new ItemLayNzThBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_nz_th is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYSELECT: {
        if ("layout/item_lay_select_0".equals(tag)) {
          return new ItemLaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYTRACEABILITYCARD: {
        if ("layout/item_lay_traceability_card_0".equals(tag)) {
          return new ItemLayTraceabilityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_traceability_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYWLWSB: {
        if ("layout/item_lay_wlw_sb_0".equals(tag)) {
          return new ItemLayWlwSbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_wlw_sb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYWLWSWITCH: {
        if ("layout/item_lay_wlw_switch_0".equals(tag)) {
          return new ItemLayWlwSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_wlw_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYZYHISTORY: {
        if ("layout/item_lay_zy_history_0".equals(tag)) {
          return new ItemLayZyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_zy_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCAM: {
        if ("layout/item_list_cam_0".equals(tag)) {
          return new ItemListCamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_cam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPDK: {
        if ("layout/item_map_dk_0".equals(tag)) {
          return new ItemMapDkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_dk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPPZ: {
        if ("layout/item_map_pz_0".equals(tag)) {
          return new ItemMapPzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_pz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPPZ2: {
        // item_map_pz_2 (174) and item_map_pz (173) follow the same rule: the layout's own _2
        // stays and _0 is added after it.
        if ("layout/item_map_pz_2_0".equals(tag)) {
          return new ItemMapPz2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_pz_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPTJLAY: {
        if ("layout/item_map_tj_lay_0".equals(tag)) {
          return new ItemMapTjLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_tj_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPTJLAY2: {
        if ("layout/item_map_tj_lay_2_0".equals(tag)) {
          return new ItemMapTjLay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_tj_lay_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPTYPEZL: {
        if ("layout/item_map_type_zl_0".equals(tag)) {
          return new ItemMapTypeZlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_type_zl is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMJTJLAY: {
        if ("layout/item_mjtj_lay_0".equals(tag)) {
          return new ItemMjtjLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mjtj_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNCPLISTLAY: {
        if ("layout/item_ncp_list_lay_0".equals(tag)) {
          return new ItemNcpListLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ncp_list_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNSJLLAY: {
        if ("layout/item_nsjl_lay_0".equals(tag)) {
          return new ItemNsjlLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nsjl_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNZALL: {
        if ("layout/item_nz_all_0".equals(tag)) {
          return new ItemNzAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nz_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNZALLDETAILS: {
        if ("layout/item_nz_all_details_0".equals(tag)) {
          return new ItemNzAllDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nz_all_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNZLAY: {
        if ("layout/item_nz_lay_0".equals(tag)) {
          return new ItemNzLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nz_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNZLISTITEM: {
        if ("layout/item_nz_list_item_0".equals(tag)) {
          return new ItemNzListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nz_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNZTJLAY: {
        if ("layout/item_nz_tj_lay_0".equals(tag)) {
          return new ItemNzTjLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nz_tj_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNZCRKTJ: {
        // item_nzcrk_tj (186) takes its value from the constant, not from where the case sits in
        // the switch. Reordering cases inside one method changes nothing, as long as each case
        // stays in its bucket's method.
        if ("layout/item_nzcrk_tj_0".equals(tag)) {
          return new ItemNzcrkTjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nzcrk_tj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLELAY: {
        if ("layout/item_role_lay_0".equals(tag)) {
          return new ItemRoleLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECT: {
        if ("layout/item_select_0".equals(tag)) {
          return new ItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTYPE: {
        if ("layout/item_select_type_0".equals(tag)) {
          return new ItemSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFLAY: {
        if ("layout/item_staff_lay_0".equals(tag)) {
          return new ItemStaffLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFLIST: {
        if ("layout/item_staff_list_0".equals(tag)) {
          return new ItemStaffListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMLAY: {
        if ("layout/item_system_lay_0".equals(tag)) {
          return new ItemSystemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPNS: {
        if ("layout/item_top_ns_0".equals(tag)) {
          return new ItemTopNsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_ns is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWLWDETAILS: {
        if ("layout/item_wlw_details_0".equals(tag)) {
          return new ItemWlwDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wlw_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWLWJK: {
        if ("layout/item_wlw_jk_0".equals(tag)) {
          return new ItemWlwJkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wlw_jk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWLWSWITCH: {
        if ("layout/item_wlw_switch_0".equals(tag)) {
          return new ItemWlwSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wlw_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWLWTITLE: {
        if ("layout/item_wlw_title_0".equals(tag)) {
          return new ItemWlwTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wlw_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZJLAY: {
        if ("layout/item_zj_lay_0".equals(tag)) {
          return new ItemZjLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zj_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZYLAY: {
        // Last case of bucket 3 (200), building ItemZyLayBindingImpl for the tag
        // "layout/item_zy_lay_0".
        if ("layout/item_zy_lay_0".equals(tag)) {
          return new ItemZyLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zy_lay is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200.
    return null;
  }

  /**
   * Handles internal numbers 201 to 239, the final bucket, chosen when (localizedLayoutId - 1) /
   * 50 equals 4. The bucket is not full: values 240 to 250 would also route here.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from LAYOUT_KCTYPELAY (201) to LAYOUT_ZYLAYNULL (239).
    switch(internalId) {
      // kc_type_lay (201) is the first case here, since (201 - 1) / 50 = 4.
      case  LAYOUT_KCTYPELAY: {
        if ("layout/kc_type_lay_0".equals(tag)) {
          return new KcTypeLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kc_type_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYCARDLAY: {
        if ("layout/lay_card_lay_0".equals(tag)) {
          return new LayCardLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_card_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYCROPINFO: {
        if ("layout/lay_crop_info_0".equals(tag)) {
          return new LayCropInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_crop_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYDKIMAGE: {
        if ("layout/lay_dk_image_0".equals(tag)) {
          return new LayDkImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_dk_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYGROUPITEM: {
        if ("layout/lay_group_item_0".equals(tag)) {
          return new LayGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYGROUPLIST: {
        if ("layout/lay_group_list_0".equals(tag)) {
          return new LayGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYITEMUSERSELECT: {
        if ("layout/lay_item_user_select_0".equals(tag)) {
          return new LayItemUserSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_user_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYLX: {
        if ("layout/lay_lx_0".equals(tag)) {
          return new LayLxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_lx is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYSEARCH: {
        if ("layout/lay_search_0".equals(tag)) {
          return new LaySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYSEARCHTWO: {
        if ("layout/lay_search_two_0".equals(tag)) {
          return new LaySearchTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_search_two is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYTITLE: {
        if ("layout/lay_title_0".equals(tag)) {
          return new LayTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYTITLE2: {
        if ("layout/lay_title_2_0".equals(tag)) {
          return new LayTitle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_title_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYTS: {
        if ("layout/lay_ts_0".equals(tag)) {
          return new LayTsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_ts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYVIDEOLAY: {
        if ("layout/lay_video_lay_0".equals(tag)) {
          return new LayVideoLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_video_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYXJ: {
        if ("layout/lay_xj_0".equals(tag)) {
          return new LayXjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_xj is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYZJIMTOP: {
        if ("layout/lay_zj_im_top_0".equals(tag)) {
          return new LayZjImTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_zj_im_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKERVIEW: {
        if ("layout/layout_markerview_0".equals(tag)) {
          return new LayoutMarkerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_markerview is invalid. Received: " + tag);
      }
      case  LAYOUT_LIN: {
        // lin (218) accepts only "layout/lin_0". A tag such as "layout/line_0" does not match and
        // throws.
        if ("layout/lin_0".equals(tag)) {
          return new LinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lin is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSEARCHLAY: {
        if ("layout/map_search_lay_0".equals(tag)) {
          return new MapSearchLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_search_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPTJLAYOUT: {
        if ("layout/map_tj_layout_0".equals(tag)) {
          return new MapTjLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_tj_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXMARKER: {
        if ("layout/max_marker_0".equals(tag)) {
          return new MaxMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for max_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_NSSELECTLAY: {
        if ("layout/ns_select_lay_0".equals(tag)) {
          return new NsSelectLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ns_select_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NULLLAY: {
        // null_lay (223) expects "layout/null_lay_0", while null_lay_2, null_lay_3 and null_lay_4
        // each expect their own number before the _0.
        if ("layout/null_lay_0".equals(tag)) {
          return new NullLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for null_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NULLLAY2: {
        if ("layout/null_lay_2_0".equals(tag)) {
          return new NullLay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for null_lay_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NULLLAY3: {
        if ("layout/null_lay_3_0".equals(tag)) {
          return new NullLay3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for null_lay_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_NULLLAY4: {
        if ("layout/null_lay_4_0".equals(tag)) {
          return new NullLay4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for null_lay_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_NULLLY: {
        // null_ly (227) is matched on "layout/null_ly_0" and is a separate layout from null_lay.
        if ("layout/null_ly_0".equals(tag)) {
          return new NullLyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for null_ly is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIEWMAP: {
        if ("layout/popupview_map_0".equals(tag)) {
          return new PopupviewMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupview_map is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVATEDIALOG: {
        if ("layout/private_dialog_0".equals(tag)) {
          return new PrivateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for private_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTNZTYPE: {
        if ("layout/select_nz_type_0".equals(tag)) {
          return new SelectNzTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_nz_type is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHITEMLAY: {
        if ("layout/switch_item_lay_0".equals(tag)) {
          return new SwitchItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEMAPLAY: {
        if ("layout/title_map_lay_0".equals(tag)) {
          return new TitleMapLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_map_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TJLAYNZ: {
        if ("layout/tj_lay_nz_0".equals(tag)) {
          return new TjLayNzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tj_lay_nz is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPTITLELAY: {
        if ("layout/top_title_lay_0".equals(tag)) {
          return new TopTitleLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_title_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPTITLELAY2: {
        if ("layout/top_title_lay_2_0".equals(tag)) {
          return new TopTitleLay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_title_lay_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPTITLELAY3: {
        if ("layout/top_title_lay_3_0".equals(tag)) {
          return new TopTitleLay3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_title_lay_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_WLWACTIVITYDETAILS: {
        if ("layout/wlw_activity_details_0".equals(tag)) {
          return new WlwActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wlw_activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_WLWFRAGMENTDETAILS: {
        if ("layout/wlw_fragment_details_0".equals(tag)) {
          return new WlwFragmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wlw_fragment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ZYLAYNULL: {
        // zy_lay_null (239) is the last case in the whole mapper.
        if ("layout/zy_lay_null_0".equals(tag)) {
          return new ZyLayNullBindingImpl(component, view);
        }
        // As in every case, the message names the layout requested by id and appends the tag that
        // was received.
        throw new IllegalArgumentException("The tag for zy_lay_null is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 239. Within bucket 4, values 240 to 250 have no layout
    // assigned, so nothing produces them.
    return null;
  }

  /**
   * Resolves a single root view. It translates layoutId to an internal number, requires a non-null
   * tag on the view, and hands both to the dispatch method for the number's bucket. It returns
   * null for ids this mapper does not know. It throws RuntimeException for a missing tag and
   * IllegalArgumentException for a tag that does not belong to the requested layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. Because the internal numbers start
    // at 1, 0 can only mean the layout is unknown to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely and go straight to the final null. For those ids the
    // view is never read, so even a null view returns null without an exception.
    if(localizedLayoutId > 0) {
      // For a known layout the view must not be null, since getTag is called on it here. A null
      // view at this point throws NullPointerException.
      final Object tag = view.getTag();
      // The tag is checked here, before any dispatch. This gives a missing tag its own message,
      // separate from the per-layout message for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits internal numbers 1 to 239 into blocks of 50. Examples: 1 -> 0, 50 -> 0, 51 -> 1,
      // 100 -> 1, 101 -> 2, 151 -> 3, 201 -> 4, 239 -> 4. Every stored value lands in case 0 to 4,
      // so the missing default case is never needed.
      switch((localizedLayoutId-1)/50) {
        // Bucket 0, internal numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1, internal numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2, internal numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Bucket 3, internal numbers 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Bucket 4, internal numbers 201 to 239. A value of 251 or more would reach no case and
        // fall to the null below.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layoutId, and also if a bucket index had no case. Null means this
    // mapper has no binding for the id, as opposed to a tag error, which throws.
    return null;
  }

  /**
   * Counterpart for a layout whose content arrives as several root views. It reads the tag only
   * from views[0]. Its switch has no cases, so for every layout this mapper knows, it checks the
   * first view's tag and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null at once, before layoutId is looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the id is unknown and leads straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null element at index 0 throws NullPointerException
      // here.
      final Object tag = views[0].getTag();
      // A missing tag throws even though no binding would be built afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The bucket is computed as in the single-view overload, but with no case labels nothing is
      // selected, and control continues to the null below.
      switch((localizedLayoutId-1)/50) {
      }
    }
    // Reached for every call that passes the checks above.
    return null;
  }

  /**
   * Maps a tag string, such as "layout/activity_login_0", to its R.layout id, here
   * R.layout.activity_login. It returns 0 for null or unknown tags, and 0 is never a valid Android
   * resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, so it never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map of
    // 239 entries is built only when getLayoutId is first called with a non-null tag. Matching is
    // exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. The ternary returns 0 instead, so auto-unboxing never
    // sees null and cannot throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id using InnerBrLookup. Only id 0 has a name; any other id, negative
   * ones included, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that is absent, so this line never throws for an
    // unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this mapper's layouts depend on, in a fixed order. A new list and
   * new mapper instances are created on every call, so callers may modify the returned list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper for the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper in the com.chad.library package, named by its fully qualified class so it does not
    // clash with this class's own simple name.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper in the com.netting.baselibrary package, also named by its full path because every
    // mapper class here shares the simple name DataBinderMapperImpl.
    result.add(new com.netting.baselibrary.DataBinderMapperImpl());
    // The order is add order: androidx first, then com.chad.library, then com.netting.baselibrary.
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class, so the table is built on
   * the first call to that method rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry: id 0 maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id map for getLayoutId. Like InnerBrLookup, it is built when its field
   * is first read. Its keys are the same strings the dispatch methods compare against, so
   * getLayoutId(tag) and getDataBinder agree on which layout a tag names.
   */
  private static class InnerLayoutIdLookup {
    /**
     * java.util.HashMap rounds the capacity 239 up to a table of 256. With the default load factor
     * of 0.75, that table holds 192 entries before doubling, so adding all 239 entries doubles it
     * once, to 512, during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(239);

    static {
      // Each key is "layout/" followed by the layout name and then "_0". Each value is the
      // R.layout id, written with the full package path.
      sKeys.put("layout/activity_about_us_0", com.selvelio.zszn.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_map_group_0", com.selvelio.zszn.R.layout.activity_add_map_group);
      sKeys.put("layout/activity_add_ns_cs_0", com.selvelio.zszn.R.layout.activity_add_ns_cs);
      sKeys.put("layout/activity_add_staff_0", com.selvelio.zszn.R.layout.activity_add_staff);
      sKeys.put("layout/activity_add_zy_0", com.selvelio.zszn.R.layout.activity_add_zy);
      // The key for activity_add_zy_2 is "layout/activity_add_zy_2_0", identical to the string
      // checked in that layout's case.
      sKeys.put("layout/activity_add_zy_2_0", com.selvelio.zszn.R.layout.activity_add_zy_2);
      sKeys.put("layout/activity_alert_list_0", com.selvelio.zszn.R.layout.activity_alert_list);
      sKeys.put("layout/activity_area_0", com.selvelio.zszn.R.layout.activity_area);
      sKeys.put("layout/activity_cam_list_0", com.selvelio.zszn.R.layout.activity_cam_list);
      sKeys.put("layout/activity_certificate_0", com.selvelio.zszn.R.layout.activity_certificate);
      sKeys.put("layout/activity_company_manager_0", com.selvelio.zszn.R.layout.activity_company_manager);
      sKeys.put("layout/activity_crop_details_0", com.selvelio.zszn.R.layout.activity_crop_details);
      sKeys.put("layout/activity_disease_details_0", com.selvelio.zszn.R.layout.activity_disease_details);
      sKeys.put("layout/activity_disease_lay_0", com.selvelio.zszn.R.layout.activity_disease_lay);
      sKeys.put("layout/activity_disease_list_0", com.selvelio.zszn.R.layout.activity_disease_list);
      sKeys.put("layout/activity_dk_add_0", com.selvelio.zszn.R.layout.activity_dk_add);
      sKeys.put("layout/activity_dk_details_0", com.selvelio.zszn.R.layout.activity_dk_details);
      sKeys.put("layout/activity_edit_name_0", com.selvelio.zszn.R.layout.activity_edit_name);
      sKeys.put("layout/activity_edtext_0", com.selvelio.zszn.R.layout.activity_edtext);
      sKeys.put("layout/activity_enterprise_edit_0", com.selvelio.zszn.R.layout.activity_enterprise_edit);
      sKeys.put("layout/activity_enterprise_list_0", com.selvelio.zszn.R.layout.activity_enterprise_list);
      sKeys.put("layout/activity_equipment_details_0", com.selvelio.zszn.R.layout.activity_equipment_details);
      sKeys.put("layout/activity_et_mobile_0", com.selvelio.zszn.R.layout.activity_et_mobile);
      sKeys.put("layout/activity_et_staff_0", com.selvelio.zszn.R.layout.activity_et_staff);
      sKeys.put("layout/activity_expert_details_0", com.selvelio.zszn.R.layout.activity_expert_details);
      sKeys.put("layout/activity_expert_list_0", com.selvelio.zszn.R.layout.activity_expert_list);
      sKeys.put("layout/activity_farm_details_0", com.selvelio.zszn.R.layout.activity_farm_details);
      sKeys.put("layout/activity_farm_manager_0", com.selvelio.zszn.R.layout.activity_farm_manager);
      sKeys.put("layout/activity_farm_new_0", com.selvelio.zszn.R.layout.activity_farm_new);
      sKeys.put("layout/activity_farm_switch_0", com.selvelio.zszn.R.layout.activity_farm_switch);
      sKeys.put("layout/activity_finish_0", com.selvelio.zszn.R.layout.activity_finish);
      sKeys.put("layout/activity_finish_ns_0", com.selvelio.zszn.R.layout.activity_finish_ns);
      sKeys.put("layout/activity_help_0", com.selvelio.zszn.R.layout.activity_help);
      sKeys.put("layout/activity_history_zy_list_0", com.selvelio.zszn.R.layout.activity_history_zy_list);
      sKeys.put("layout/activity_im_details_0", com.selvelio.zszn.R.layout.activity_im_details);
      sKeys.put("layout/activity_im_home_0", com.selvelio.zszn.R.layout.activity_im_home);
      sKeys.put("layout/activity_im_sq_0", com.selvelio.zszn.R.layout.activity_im_sq);
      sKeys.put("layout/activity_issue_details_0", com.selvelio.zszn.R.layout.activity_issue_details);
      sKeys.put("layout/activity_issue_posts_0", com.selvelio.zszn.R.layout.activity_issue_posts);
      sKeys.put("layout/activity_kc_details_log_0", com.selvelio.zszn.R.layout.activity_kc_details_log);
      sKeys.put("layout/activity_kc_list_0", com.selvelio.zszn.R.layout.activity_kc_list);
      sKeys.put("layout/activity_kc_loss_0", com.selvelio.zszn.R.layout.activity_kc_loss);
      sKeys.put("layout/activity_kc_outnew_0", com.selvelio.zszn.R.layout.activity_kc_outnew);
      sKeys.put("layout/activity_login_0", com.selvelio.zszn.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.selvelio.zszn.R.layout.activity_main);
      sKeys.put("layout/activity_map_add_0", com.selvelio.zszn.R.layout.activity_map_add);
      sKeys.put("layout/activity_map_select_0", com.selvelio.zszn.R.layout.activity_map_select);
      sKeys.put("layout/activity_map_show_0", com.selvelio.zszn.R.layout.activity_map_show);
      sKeys.put("layout/activity_msg_im_0", com.selvelio.zszn.R.layout.activity_msg_im);
      sKeys.put("layout/activity_my_details_0", com.selvelio.zszn.R.layout.activity_my_details);
      sKeys.put("layout/activity_ncp_kc_storage_0", com.selvelio.zszn.R.layout.activity_ncp_kc_storage);
      sKeys.put("layout/activity_ncp_list_0", com.selvelio.zszn.R.layout.activity_ncp_list);
      sKeys.put("layout/activity_ncp_log_details_0", com.selvelio.zszn.R.layout.activity_ncp_log_details);
      sKeys.put("layout/activity_ns_class_select_0", com.selvelio.zszn.R.layout.activity_ns_class_select);
      sKeys.put("layout/activity_ns_cs_add2_0", com.selvelio.zszn.R.layout.activity_ns_cs_add2);
      sKeys.put("layout/activity_ns_details_0", com.selvelio.zszn.R.layout.activity_ns_details);
      sKeys.put("layout/activity_ns_end_0", com.selvelio.zszn.R.layout.activity_ns_end);
      sKeys.put("layout/activity_ns_select_class_0", com.selvelio.zszn.R.layout.activity_ns_select_class);
      sKeys.put("layout/activity_ns_select_class2_0", com.selvelio.zszn.R.layout.activity_ns_select_class2);
      sKeys.put("layout/activity_ns_zy_list_0", com.selvelio.zszn.R.layout.activity_ns_zy_list);
      sKeys.put("layout/activity_nz_cl_tj_0", com.selvelio.zszn.R.layout.activity_nz_cl_tj);
      sKeys.put("layout/activity_nz_details_0", com.selvelio.zszn.R.layout.activity_nz_details);
      sKeys.put("layout/activity_nz_kc_acquired_list_0", com.selvelio.zszn.R.layout.activity_nz_kc_acquired_list);
      sKeys.put("layout/activity_nz_kc_details_list_0", com.selvelio.zszn.R.layout.activity_nz_kc_details_list);
      sKeys.put("layout/activity_nz_list_0", com.selvelio.zszn.R.layout.activity_nz_list);
      sKeys.put("layout/activity_nz_log_details_0", com.selvelio.zszn.R.layout.activity_nz_log_details);
      sKeys.put("layout/activity_nz_ly_0", com.selvelio.zszn.R.layout.activity_nz_ly);
      sKeys.put("layout/activity_nz_ly_number_0", com.selvelio.zszn.R.layout.activity_nz_ly_number);
      sKeys.put("layout/activity_nz_receive_0", com.selvelio.zszn.R.layout.activity_nz_receive);
      sKeys.put("layout/activity_nz_ru_add_0", com.selvelio.zszn.R.layout.activity_nz_ru_add);
      sKeys.put("layout/activity_nz_ru_add2_0", com.selvelio.zszn.R.layout.activity_nz_ru_add2);
      sKeys.put("layout/activity_nz_select_list_0", com.selvelio.zszn.R.layout.activity_nz_select_list);
      sKeys.put("layout/activity_nz_th_0", com.selvelio.zszn.R.layout.activity_nz_th);
      sKeys.put("layout/activity_nz_tj_0", com.selvelio.zszn.R.layout.activity_nz_tj);
      sKeys.put("layout/activity_nz_yl_tj_0", com.selvelio.zszn.R.layout.activity_nz_yl_tj);
      sKeys.put("layout/activity_pick_details_0", com.selvelio.zszn.R.layout.activity_pick_details);
      sKeys.put("layout/activity_planting_model_0", com.selvelio.zszn.R.layout.activity_planting_model);
      sKeys.put("layout/activity_psst_the_issue_0", com.selvelio.zszn.R.layout.activity_psst_the_issue);
      sKeys.put("layout/activity_registered_user_0", com.selvelio.zszn.R.layout.activity_registered_user);
      sKeys.put("layout/activity_report_0", com.selvelio.zszn.R.layout.activity_report);
      sKeys.put("layout/activity_role_sleect_list_0", com.selvelio.zszn.R.layout.activity_role_sleect_list);
      sKeys.put("layout/activity_select_zy_0", com.selvelio.zszn.R.layout.activity_select_zy);
      sKeys.put("layout/activity_session_0", com.selvelio.zszn.R.layout.activity_session);
      sKeys.put("layout/activity_specs_0", com.selvelio.zszn.R.layout.activity_specs);
      sKeys.put("layout/activity_staff_manage_0", com.selvelio.zszn.R.layout.activity_staff_manage);
      sKeys.put("layout/activity_system_msg_list_0", com.selvelio.zszn.R.layout.activity_system_msg_list);
      sKeys.put("layout/activity_traceability_card_0", com.selvelio.zszn.R.layout.activity_traceability_card);
      sKeys.put("layout/activity_user_agreement_0", com.selvelio.zszn.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_user_select_list_0", com.selvelio.zszn.R.layout.activity_user_select_list);
      sKeys.put("layout/activity_video_0", com.selvelio.zszn.R.layout.activity_video);
      sKeys.put("layout/activity_video_all_0", com.selvelio.zszn.R.layout.activity_video_all);
      sKeys.put("layout/activity_wlw_history_list_0", com.selvelio.zszn.R.layout.activity_wlw_history_list);
      sKeys.put("layout/activity_wlw_list_0", com.selvelio.zszn.R.layout.activity_wlw_list);
      sKeys.put("layout/activity_wlw_switch_details_0", com.selvelio.zszn.R.layout.activity_wlw_switch_details);
      sKeys.put("layout/activity_wlwjcd_details_0", com.selvelio.zszn.R.layout.activity_wlwjcd_details);
      sKeys.put("layout/activity_zj_im_0", com.selvelio.zszn.R.layout.activity_zj_im);
      sKeys.put("layout/activity_zn_all_details_0", com.selvelio.zszn.R.layout.activity_zn_all_details);
      sKeys.put("layout/activity_zx_end_0", com.selvelio.zszn.R.layout.activity_zx_end);
      sKeys.put("layout/add_lay_0", com.selvelio.zszn.R.layout.add_lay);
      // "layout/bottom_10_0" maps to R.layout.bottom_10. Together with the put of that id in
      // INTERNAL_LAYOUT_ID_LOOKUP, this closes the round trip: the tag gives the resource id, and
      // the resource id gives internal number 100.
      sKeys.put("layout/bottom_10_0", com.selvelio.zszn.R.layout.bottom_10);
      // "layout/botton_login_0" and "layout/botton_login_10_0" are separate keys. HashMap matches
      // whole strings, so neither can stand for the other.
      sKeys.put("layout/botton_login_0", com.selvelio.zszn.R.layout.botton_login);
      sKeys.put("layout/botton_login_10_0", com.selvelio.zszn.R.layout.botton_login_10);
      sKeys.put("layout/color_dialog_0", com.selvelio.zszn.R.layout.color_dialog);
      sKeys.put("layout/crop_null_0", com.selvelio.zszn.R.layout.crop_null);
      sKeys.put("layout/cs_lay_item_0", com.selvelio.zszn.R.layout.cs_lay_item);
      sKeys.put("layout/custom_pager_drawer_0", com.selvelio.zszn.R.layout.custom_pager_drawer);
      sKeys.put("layout/dialog_add_type_0", com.selvelio.zszn.R.layout.dialog_add_type);
      sKeys.put("layout/dialog_class_map_type_0", com.selvelio.zszn.R.layout.dialog_class_map_type);
      sKeys.put("layout/dialog_class_type_0", com.selvelio.zszn.R.layout.dialog_class_type);
      sKeys.put("layout/dialog_dm_0", com.selvelio.zszn.R.layout.dialog_dm);
      sKeys.put("layout/dialog_end_zy_0", com.selvelio.zszn.R.layout.dialog_end_zy);
      sKeys.put("layout/dialog_image_delete_0", com.selvelio.zszn.R.layout.dialog_image_delete);
      sKeys.put("layout/dialog_rxpermissions_lay_0", com.selvelio.zszn.R.layout.dialog_rxpermissions_lay);
      sKeys.put("layout/fragment_cs_0", com.selvelio.zszn.R.layout.fragment_cs);
      sKeys.put("layout/fragment_delete_0", com.selvelio.zszn.R.layout.fragment_delete);
      sKeys.put("layout/fragment_dk_0", com.selvelio.zszn.R.layout.fragment_dk);
      sKeys.put("layout/fragment_home_0", com.selvelio.zszn.R.layout.fragment_home);
      sKeys.put("layout/fragment_kc_0", com.selvelio.zszn.R.layout.fragment_kc);
      sKeys.put("layout/fragment_list_map_0", com.selvelio.zszn.R.layout.fragment_list_map);
      sKeys.put("layout/fragment_map_0", com.selvelio.zszn.R.layout.fragment_map);
      sKeys.put("layout/fragment_ns_0", com.selvelio.zszn.R.layout.fragment_ns);
      sKeys.put("layout/fragment_ns_end_0", com.selvelio.zszn.R.layout.fragment_ns_end);
      sKeys.put("layout/fragment_ns_item_lay_0", com.selvelio.zszn.R.layout.fragment_ns_item_lay);
      sKeys.put("layout/fragment_nsjl_0", com.selvelio.zszn.R.layout.fragment_nsjl);
      sKeys.put("layout/fragment_nz_0", com.selvelio.zszn.R.layout.fragment_nz);
      sKeys.put("layout/fragment_nz2_0", com.selvelio.zszn.R.layout.fragment_nz2);
      sKeys.put("layout/fragment_tj_0", com.selvelio.zszn.R.layout.fragment_tj);
      sKeys.put("layout/fragment_video_0", com.selvelio.zszn.R.layout.fragment_video);
      sKeys.put("layout/fragment_web_0", com.selvelio.zszn.R.layout.fragment_web);
      sKeys.put("layout/fragment_wlw_switch_0", com.selvelio.zszn.R.layout.fragment_wlw_switch);
      sKeys.put("layout/fragment_zy_0", com.selvelio.zszn.R.layout.fragment_zy);
      sKeys.put("layout/im_lay_home_0", com.selvelio.zszn.R.layout.im_lay_home);
      sKeys.put("layout/im_lay_home_details_0", com.selvelio.zszn.R.layout.im_lay_home_details);
      sKeys.put("layout/image_lay_0", com.selvelio.zszn.R.layout.image_lay);
      sKeys.put("layout/image_lay_h_0", com.selvelio.zszn.R.layout.image_lay_h);
      sKeys.put("layout/image_lay_w_0", com.selvelio.zszn.R.layout.image_lay_w);
      sKeys.put("layout/image_show_dialog_0", com.selvelio.zszn.R.layout.image_show_dialog);
      sKeys.put("layout/input_item_lay_0", com.selvelio.zszn.R.layout.input_item_lay);
      sKeys.put("layout/input_login_0", com.selvelio.zszn.R.layout.input_login);
      sKeys.put("layout/item_alert_lay_0", com.selvelio.zszn.R.layout.item_alert_lay);
      sKeys.put("layout/item_certificate_lay_0", com.selvelio.zszn.R.layout.item_certificate_lay);
      sKeys.put("layout/item_cltj_lay_0", com.selvelio.zszn.R.layout.item_cltj_lay);
      sKeys.put("layout/item_color_0", com.selvelio.zszn.R.layout.item_color);
      sKeys.put("layout/item_comment_lay_0", com.selvelio.zszn.R.layout.item_comment_lay);
      sKeys.put("layout/item_dialog_class_type_0", com.selvelio.zszn.R.layout.item_dialog_class_type);
      sKeys.put("layout/item_disease_lay_item_0", com.selvelio.zszn.R.layout.item_disease_lay_item);
      sKeys.put("layout/item_group_map_0", com.selvelio.zszn.R.layout.item_group_map);
      sKeys.put("layout/item_hf_lay_0", com.selvelio.zszn.R.layout.item_hf_lay);
      sKeys.put("layout/item_kc_lay_0", com.selvelio.zszn.R.layout.item_kc_lay);
      sKeys.put("layout/item_kc_type_0", com.selvelio.zszn.R.layout.item_kc_type);
      sKeys.put("layout/item_lay_all_0", com.selvelio.zszn.R.layout.item_lay_all);
      sKeys.put("layout/item_lay_all_item_0", com.selvelio.zszn.R.layout.item_lay_all_item);
      sKeys.put("layout/item_lay_company_0", com.selvelio.zszn.R.layout.item_lay_company);
      sKeys.put("layout/item_lay_details_nz_0", com.selvelio.zszn.R.layout.item_lay_details_nz);
      sKeys.put("layout/item_lay_disease_class_0", com.selvelio.zszn.R.layout.item_lay_disease_class);
      sKeys.put("layout/item_lay_dk_0", com.selvelio.zszn.R.layout.item_lay_dk);
      sKeys.put("layout/item_lay_equipment_0", com.selvelio.zszn.R.layout.item_lay_equipment);
      sKeys.put("layout/item_lay_hitory_0", com.selvelio.zszn.R.layout.item_lay_hitory);
      sKeys.put("layout/item_lay_left_title_0", com.selvelio.zszn.R.layout.item_lay_left_title);
      sKeys.put("layout/item_lay_map_0", com.selvelio.zszn.R.layout.item_lay_map);
      sKeys.put("layout/item_lay_nz_0", com.selvelio.zszn.R.layout.item_lay_nz);
      sKeys.put("layout/item_lay_nz_2_0", com.selvelio.zszn.R.layout.item_lay_nz_2);
      sKeys.put("layout/item_lay_nz_list_0", com.selvelio.zszn.R.layout.item_lay_nz_list);
      sKeys.put("layout/item_lay_nz_sx_0", com.selvelio.zszn.R.layout.item_lay_nz_sx);
      sKeys.put("layout/item_lay_nz_th_0", com.selvelio.zszn.R.layout.item_lay_nz_th);
      sKeys.put("layout/item_lay_select_0", com.selvelio.zszn.R.layout.item_lay_select);
      sKeys.put("layout/item_lay_traceability_card_0", com.selvelio.zszn.R.layout.item_lay_traceability_card);
      sKeys.put("layout/item_lay_wlw_sb_0", com.selvelio.zszn.R.layout.item_lay_wlw_sb);
      sKeys.put("layout/item_lay_wlw_switch_0", com.selvelio.zszn.R.layout.item_lay_wlw_switch);
      sKeys.put("layout/item_lay_zy_history_0", com.selvelio.zszn.R.layout.item_lay_zy_history);
      sKeys.put("layout/item_list_cam_0", com.selvelio.zszn.R.layout.item_list_cam);
      sKeys.put("layout/item_map_dk_0", com.selvelio.zszn.R.layout.item_map_dk);
      sKeys.put("layout/item_map_pz_0", com.selvelio.zszn.R.layout.item_map_pz);
      sKeys.put("layout/item_map_pz_2_0", com.selvelio.zszn.R.layout.item_map_pz_2);
      sKeys.put("layout/item_map_tj_lay_0", com.selvelio.zszn.R.layout.item_map_tj_lay);
      sKeys.put("layout/item_map_tj_lay_2_0", com.selvelio.zszn.R.layout.item_map_tj_lay_2);
      sKeys.put("layout/item_map_type_zl_0", com.selvelio.zszn.R.layout.item_map_type_zl);
      sKeys.put("layout/item_mjtj_lay_0", com.selvelio.zszn.R.layout.item_mjtj_lay);
      sKeys.put("layout/item_ncp_list_lay_0", com.selvelio.zszn.R.layout.item_ncp_list_lay);
      sKeys.put("layout/item_nsjl_lay_0", com.selvelio.zszn.R.layout.item_nsjl_lay);
      sKeys.put("layout/item_nz_all_0", com.selvelio.zszn.R.layout.item_nz_all);
      sKeys.put("layout/item_nz_all_details_0", com.selvelio.zszn.R.layout.item_nz_all_details);
      sKeys.put("layout/item_nz_lay_0", com.selvelio.zszn.R.layout.item_nz_lay);
      sKeys.put("layout/item_nz_list_item_0", com.selvelio.zszn.R.layout.item_nz_list_item);
      sKeys.put("layout/item_nz_tj_lay_0", com.selvelio.zszn.R.layout.item_nz_tj_lay);
      sKeys.put("layout/item_nzcrk_tj_0", com.selvelio.zszn.R.layout.item_nzcrk_tj);
      sKeys.put("layout/item_role_lay_0", com.selvelio.zszn.R.layout.item_role_lay);
      sKeys.put("layout/item_select_0", com.selvelio.zszn.R.layout.item_select);
      sKeys.put("layout/item_select_type_0", com.selvelio.zszn.R.layout.item_select_type);
      sKeys.put("layout/item_staff_lay_0", com.selvelio.zszn.R.layout.item_staff_lay);
      sKeys.put("layout/item_staff_list_0", com.selvelio.zszn.R.layout.item_staff_list);
      sKeys.put("layout/item_system_lay_0", com.selvelio.zszn.R.layout.item_system_lay);
      sKeys.put("layout/item_text_0", com.selvelio.zszn.R.layout.item_text);
      sKeys.put("layout/item_top_ns_0", com.selvelio.zszn.R.layout.item_top_ns);
      sKeys.put("layout/item_wlw_details_0", com.selvelio.zszn.R.layout.item_wlw_details);
      sKeys.put("layout/item_wlw_jk_0", com.selvelio.zszn.R.layout.item_wlw_jk);
      sKeys.put("layout/item_wlw_switch_0", com.selvelio.zszn.R.layout.item_wlw_switch);
      sKeys.put("layout/item_wlw_title_0", com.selvelio.zszn.R.layout.item_wlw_title);
      sKeys.put("layout/item_zj_lay_0", com.selvelio.zszn.R.layout.item_zj_lay);
      sKeys.put("layout/item_zy_lay_0", com.selvelio.zszn.R.layout.item_zy_lay);
      sKeys.put("layout/kc_type_lay_0", com.selvelio.zszn.R.layout.kc_type_lay);
      sKeys.put("layout/lay_card_lay_0", com.selvelio.zszn.R.layout.lay_card_lay);
      sKeys.put("layout/lay_crop_info_0", com.selvelio.zszn.R.layout.lay_crop_info);
      sKeys.put("layout/lay_dk_image_0", com.selvelio.zszn.R.layout.lay_dk_image);
      sKeys.put("layout/lay_group_item_0", com.selvelio.zszn.R.layout.lay_group_item);
      sKeys.put("layout/lay_group_list_0", com.selvelio.zszn.R.layout.lay_group_list);
      sKeys.put("layout/lay_item_user_select_0", com.selvelio.zszn.R.layout.lay_item_user_select);
      sKeys.put("layout/lay_lx_0", com.selvelio.zszn.R.layout.lay_lx);
      sKeys.put("layout/lay_search_0", com.selvelio.zszn.R.layout.lay_search);
      sKeys.put("layout/lay_search_two_0", com.selvelio.zszn.R.layout.lay_search_two);
      sKeys.put("layout/lay_title_0", com.selvelio.zszn.R.layout.lay_title);
      sKeys.put("layout/lay_title_2_0", com.selvelio.zszn.R.layout.lay_title_2);
      sKeys.put("layout/lay_ts_0", com.selvelio.zszn.R.layout.lay_ts);
      sKeys.put("layout/lay_video_lay_0", com.selvelio.zszn.R.layout.lay_video_lay);
      sKeys.put("layout/lay_xj_0", com.selvelio.zszn.R.layout.lay_xj);
      sKeys.put("layout/lay_zj_im_top_0", com.selvelio.zszn.R.layout.lay_zj_im_top);
      sKeys.put("layout/layout_markerview_0", com.selvelio.zszn.R.layout.layout_markerview);
      // "layout/lin_0" maps to R.layout.lin. A tag missing the _0, such as "layout/lin", is not a
      // key, and getLayoutId returns 0 for it.
      sKeys.put("layout/lin_0", com.selvelio.zszn.R.layout.lin);
      sKeys.put("layout/map_search_lay_0", com.selvelio.zszn.R.layout.map_search_lay);
      sKeys.put("layout/map_tj_layout_0", com.selvelio.zszn.R.layout.map_tj_layout);
      sKeys.put("layout/max_marker_0", com.selvelio.zszn.R.layout.max_marker);
      sKeys.put("layout/ns_select_lay_0", com.selvelio.zszn.R.layout.ns_select_lay);
      sKeys.put("layout/null_lay_0", com.selvelio.zszn.R.layout.null_lay);
      sKeys.put("layout/null_lay_2_0", com.selvelio.zszn.R.layout.null_lay_2);
      sKeys.put("layout/null_lay_3_0", com.selvelio.zszn.R.layout.null_lay_3);
      sKeys.put("layout/null_lay_4_0", com.selvelio.zszn.R.layout.null_lay_4);
      // The key for null_ly is separate from the four null_lay keys above it. A duplicate key here
      // would silently replace the earlier value instead of failing.
      sKeys.put("layout/null_ly_0", com.selvelio.zszn.R.layout.null_ly);
      sKeys.put("layout/popupview_map_0", com.selvelio.zszn.R.layout.popupview_map);
      sKeys.put("layout/private_dialog_0", com.selvelio.zszn.R.layout.private_dialog);
      sKeys.put("layout/select_nz_type_0", com.selvelio.zszn.R.layout.select_nz_type);
      sKeys.put("layout/switch_item_lay_0", com.selvelio.zszn.R.layout.switch_item_lay);
      sKeys.put("layout/title_map_lay_0", com.selvelio.zszn.R.layout.title_map_lay);
      sKeys.put("layout/tj_lay_nz_0", com.selvelio.zszn.R.layout.tj_lay_nz);
      sKeys.put("layout/top_title_lay_0", com.selvelio.zszn.R.layout.top_title_lay);
      sKeys.put("layout/top_title_lay_2_0", com.selvelio.zszn.R.layout.top_title_lay_2);
      sKeys.put("layout/top_title_lay_3_0", com.selvelio.zszn.R.layout.top_title_lay_3);
      sKeys.put("layout/wlw_activity_details_0", com.selvelio.zszn.R.layout.wlw_activity_details);
      sKeys.put("layout/wlw_fragment_details_0", com.selvelio.zszn.R.layout.wlw_fragment_details);
      // Last of the 239 entries, matching the number of internal constants and lookup puts. A new
      // layout needs an entry here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/zy_lay_null_0", com.selvelio.zszn.R.layout.zy_lay_null);
    }
  }
}
