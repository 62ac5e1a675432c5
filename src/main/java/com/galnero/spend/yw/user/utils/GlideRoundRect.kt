/*
 * Declares GlideRoundRect, an empty class with no members or behaviour.
 */
package com.galnero.spend.yw.user.utils

class GlideRoundRect
