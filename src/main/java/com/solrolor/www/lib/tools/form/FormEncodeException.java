/*
 * Checked exception whose only state is the message passed to its constructor.
 */
package com.solrolor.www.lib.tools.form;

public class FormEncodeException extends Exception{

    public FormEncodeException(String detailMessage) {
        super(detailMessage);
    }

}
