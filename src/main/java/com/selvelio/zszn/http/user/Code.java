/*
 * Declares an empty class with no fields or methods at all.
 */
package com.selvelio.zszn.http.user;

public class Code {

}
