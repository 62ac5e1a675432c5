package com.galnero.spend.yw.user.base;

/**
 * Base of the screens shown as dialogs (red packet, grab order, pay password, record). They are
 * built like every NewBaseActivity.
 */
public abstract class CheckBaseActivity extends NewBaseActivity {
}
