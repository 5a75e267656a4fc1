/*
 * Empty subclass of SysParams that the other Params classes extend.
 */
package com.melnofen.futureheadmastershome.data.model.params;

import com.solrolor.www.lib.data.model.SysParams;

public class BaseParams extends SysParams {

}
