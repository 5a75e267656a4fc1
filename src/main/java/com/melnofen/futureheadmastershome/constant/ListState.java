/*
 * Holds the two empty-page types that list screens pass to the lib, taken directly from
 * EmptyPageLayout so they equal its own constants.
 */
package com.melnofen.futureheadmastershome.constant;

import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout.EmptyTypeBuilder.EmptyType;

/**
 * 列表的空页面状态：出错（可刷新）与无数据。
 */
public class ListState {
    public static final EmptyType STATE_EMPTY = EmptyPageLayout.noDataType;
    public static final EmptyType STATE_ERROR = EmptyPageLayout.netErrorType;
}
