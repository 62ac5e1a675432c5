/*
 * Forwards a category tap from the business-category dialog to the activity as a new category
 * request.
 */
package com.galnero.spend.yw.user.newedition.activity

import com.galnero.spend.yw.user.newedition.bean.CategoryStairBean
import com.galnero.spend.yw.user.newedition.dialog.BusinessCategoryDialog

class CategoryStairClickListener(private val listener: CategoryStairRequestListener) : BusinessCategoryDialog.OnClickItemListener {

    override fun onClickItem(bean: CategoryStairBean.DataBean?) {
        // An id of -1 requests with an empty id; any other bean, or a null one, requests with the
        // id converted to a string.
        if (bean != null && bean.id == -1L){
            listener.activity.getCategoryStairBean("")
        } else {
            listener.activity.getCategoryStairBean(bean?.id.toString())
        }
    }
}
