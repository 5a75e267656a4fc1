package com.solrolor.www.lib.widget.dialog;

import android.widget.PopupWindow;

/**
 * Base class for popup dialogs.
 */
public abstract class BasePopup extends PopupWindow {
}
