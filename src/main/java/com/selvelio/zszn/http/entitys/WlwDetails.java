package com.selvelio.zszn.http.entitys;

//物联网设备信息
public class WlwDetails {
}
