/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.selvelio.zszn.http.entitys;

public class NcpInfo {
}
