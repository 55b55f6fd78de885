package com.selvelio.zszn.http.entitys;

/**
 * 温室大棚
 */

public class HothouseInfo {
}
