/*
 * Checked exception carrying a message plus an integer code field that starts at zero.
 */
package com.solrolor.www.lib.tools.form;

public class FormException extends Exception{
    int code=0;
    public FormException(String detailMessage) {
        super(detailMessage);
    }
}
