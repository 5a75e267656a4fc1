/*
 * The three outcomes PermissionManager reports to a PermissionCallback.
 */
package com.solrolor.www.lib.tools.permission;

enum PermissionResult {
    GRANTED,
    DENIED,
    NOT_FOUND
}
