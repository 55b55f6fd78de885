/** Stand-in for the base library (com.netting.baselibrary): base of the app's shared state holders. */
package com.netting.baselibrary.viewmodel;

public class BaseViewModel {
}
