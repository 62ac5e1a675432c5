/*
 * Pairs a list of hot questions with a list of question categories.
 */
package com.galnero.spend.yw.user.bean

data class CommonProblemParentData(
    val hotQuestionList: List<HotQuestion>,
    val questionCategoryList: List<QuestionCategory>
)
