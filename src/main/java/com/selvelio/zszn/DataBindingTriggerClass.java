package com.selvelio.zszn;

/**
 * <p>This class is a trigger to let DataBinding know which classes to use in Application module.</p>
 */
@SuppressWarnings("all")
public class DataBindingTriggerClass {
}
