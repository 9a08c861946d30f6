/*
 * Numbers the data-binding variables, which DataBinderMapperImpl maps back to their names.
 */
package com.caltania.gsdk;

/*** 数据绑定
 * BR
 */
public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int viewModel = 2;
}
