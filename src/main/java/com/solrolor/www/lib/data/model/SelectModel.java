package com.solrolor.www.lib.data.model;

/**
 * Base of the items a SelectDialog offers.
 */
public class SelectModel extends SModel {
}
