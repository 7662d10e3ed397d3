/*
 * Groups one current affairs article's bilingual fields, from its title and highlights to prelims
 * and mains points and one quiz question.
 */
package com.elbetix.data.model

/**
 * Every property has a default, so the class can be built with no arguments and absent fields fall
 * back to those defaults.
 */
data class CurrentAffairsArticle(
    val id: String = "",
    val category: BilingualText = BilingualText(),
    val title: BilingualText = BilingualText(),
    val date: String = "",
    val whyInNews: BilingualText = BilingualText(),
    val keyHighlights: BilingualList = BilingualList(),
    val prelimsPoints: BilingualList = BilingualList(),
    val mainsPoints: BilingualList = BilingualList(),
    val mcq: CurrentAffairsMcq = CurrentAffairsMcq()
)
