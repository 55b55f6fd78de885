/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.selvelio.zszn.http.viewmodels;

public class MapSxViewModel {
}
