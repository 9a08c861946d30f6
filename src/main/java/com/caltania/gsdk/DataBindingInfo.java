package com.caltania.gsdk;

/**
 *数据绑定
 */
public class DataBindingInfo  {

}
