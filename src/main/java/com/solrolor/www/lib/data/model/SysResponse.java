package com.solrolor.www.lib.data.model;

/**
 * 系统回包
 *
 */
public class SysResponse extends SModel {

}
