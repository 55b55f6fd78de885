package com.selvelio.zszn.ui.activitys;

/**
 * 病虫害搜索
 */
public class DiseaseSearchActivity {

}
