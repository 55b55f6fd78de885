package com.selvelio.zszn;

/**
 * <p>A data binding holder class.</p>
 *
 * <p>Holds the ids assigned to data binding variables.</p>
 */
@SuppressWarnings("all")
public class BR {
  /**
   * Id 0 means every variable; change handlers match it as BR._all.
   */
  public static final int _all = 0;

}
