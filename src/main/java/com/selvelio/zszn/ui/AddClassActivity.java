/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.selvelio.zszn.ui;

public class AddClassActivity{
}
