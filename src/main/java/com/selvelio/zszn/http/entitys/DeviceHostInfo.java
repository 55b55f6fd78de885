/*
 * An empty class with no fields, only methods inherited from Object.
 */
package com.selvelio.zszn.http.entitys;

public class DeviceHostInfo {
}
