package com.selvelio.zszn.http.entitys;

/**
 * 地块
 */

public class DkInfo {
}
