package com.melbelix.baselib.bean

/** A category's values, as the shop category filter reads them: its subcategories. */
val Category.`val`: List<SubCategory>
    get() = subCategory

/** A subcategory's code, as the shop category filter reads it: its value. */
val SubCategory.code: String
    get() = value
